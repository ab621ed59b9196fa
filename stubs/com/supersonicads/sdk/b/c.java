package com.supersonicads.sdk.b;

/**
 * Stand-in for the Supersonic SDK's interstitial listener, which can't be had here.
 */
public interface c
{
	public void a(boolean available);
	public void b(String message, String details);
	public void d(String message);
	public void e(String message);
	public void f();
	public void g();
	public void h();
}
