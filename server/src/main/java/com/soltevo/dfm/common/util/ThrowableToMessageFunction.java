package com.soltevo.dfm.common.util;

import com.google.common.base.Function;

import org.apache.commons.lang3.StringUtils;

/**
 * A function that returns the message of a throwable or if it has no message, a generic error.
 * 
 */
public class ThrowableToMessageFunction implements Function<Throwable, String> {
	/**
	 * The function holds no state, so one shared instance is enough.
	 */
	public static final ThrowableToMessageFunction INSTANCE = new ThrowableToMessageFunction();

	/**
	 * Gets the localized message of the throwable t or if the message is null,
	 * returns a generic &quot;Internal error&quot; message.
	 * 
	 * @param t
	 *            the Throwable to extract the message from
	 * @return a message describing the internal error catch by the throwable
	 *         given as input
	 */
	@Override
	public String apply(Throwable t) {
		// A null throwable raises NullPointerException; only a null message falls back to
		// "Internal error".
		return StringUtils.defaultString(t.getLocalizedMessage(), "Internal error");
	}
}
