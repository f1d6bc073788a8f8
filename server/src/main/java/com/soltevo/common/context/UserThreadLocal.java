/*
 * Keeps one UserContext per thread in a static ThreadLocal; get returns null on a thread where
 * nothing was set.
 */
package com.soltevo.common.context;

public class UserThreadLocal 
{
	private static ThreadLocal<UserContext> userThreadLocal = new ThreadLocal<UserContext>();

   
	private UserThreadLocal()
	{
	}

	public static void setUserContext(final UserContext user)
	{
		userThreadLocal.set(user);
	}

	public static UserContext getUserContext()
	{
		return userThreadLocal.get();
	}

	/**
	 * Call this when a thread is done with a user so that a reused thread does not carry the
	 * previous context.
	 */
	public static void remove()
	{
		userThreadLocal.remove();
	}
}
