/*
 * Mutable holder for the user agent, IP address and locale of one user, which UserThreadLocal
 * stores per thread.
 */
package com.soltevo.common.context;

import java.util.Locale;

public class UserContext
{
	private Locale userLocale;
	private String userIpAddress;
	private String userAgent;

	public UserContext(final String userAgent, final String userIpAddress, final Locale userLocale)
	{
		this.userAgent = userAgent;
		this.userIpAddress = userIpAddress;
		this.userLocale = userLocale;
	}

	/**
	 * Takes the JVM default locale at construction time; later changes to the default do not
	 * affect this instance.
	 */
	public UserContext(final String userAgent, final String userIpAddress)
	{
		this.userAgent = userAgent;
		this.userIpAddress = userIpAddress;
		/* set the default user locale */
		this.userLocale = Locale.getDefault();
	}

	public void setUserAgent(final String userAgent)
	{
		this.userAgent = userAgent;
	}

	public String getUserAgent()
	{
		return this.userAgent;
	}

	public Locale getUserLocale()
	{
		return userLocale;
	}

	public void setUserLocale(Locale userLocale)
	{
		this.userLocale = userLocale;
	}

	public String getUserIpAddress()
	{
		return userIpAddress;
	}

	public void setUserIpAddress(final String userIpAddress)
	{
		this.userIpAddress = userIpAddress;
	}
}
