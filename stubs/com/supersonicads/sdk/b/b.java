package com.supersonicads.sdk.b;

/**
 * Stand-in for the Supersonic SDK's offerwall listener, which can't be had here.
 */
public interface b
{
	public void a();
	public void a(String message);
	public boolean a(int credits, int totalCredits, boolean totalFlag);
	public void b();
	public void b(String message);
	public void a(String message, String details);
}
