package com.supersonicads.sdk.b;

/**
 * Stand-in for the Supersonic SDK's rewarded video listener, which can't be had here.
 */
public interface d
{
	public void a(com.supersonicads.sdk.data.a_2 data);
	public void c(String message);
	public void c();
	public void a(int credits);
	public void d();
	public void e();
}
