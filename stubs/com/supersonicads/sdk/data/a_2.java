package com.supersonicads.sdk.data;

/**
 * Stand-in for the Supersonic SDK's video availability data, which can't be had here.
 */
public class a_2
{
	
}
