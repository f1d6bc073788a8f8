package com.soltevo.dfm.apihandler.util;

import com.google.common.base.Function;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.Size;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.typedefs.KeyValuePair;
import com.soltevo.dfm.apihandler.MsgKey;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class APIHandlerUtils
{
	private APIHandlerUtils()
	{
	}

	/**
	 * Returns whichever password field was set, cleartext or encrypted. It returns null when
	 * neither was set and throws EINVALIDINPUT when both were.
	 */
	public static <T> String getPassword(
			T passwordContainingObject, 
			PasswordRetrievalCallback<T> passwordRetrievalCallback)
	{
		String cleartextPasswordFieldValue = passwordRetrievalCallback.getCleartextPasswordFieldValue(passwordContainingObject);
		String encryptedPasswordFieldValue = passwordRetrievalCallback.getEncryptedPasswordFieldValue(passwordContainingObject);
		
		// Setting both fields is rejected, because the handler cannot tell which one the caller
		// meant.
		if (cleartextPasswordFieldValue != null)
		{
			if (encryptedPasswordFieldValue != null)
			{
				throw new APIException
				(
					ErrorEnum.EINVALIDINPUT, 
					MsgKey.CLEARTEXT_AND_ENCRYPTED_PASSWORD_PROVIDED.localize()
				);
			}
			else
			{
				return cleartextPasswordFieldValue;
			}
		}
		else if (encryptedPasswordFieldValue != null)
		{
			return encryptedPasswordFieldValue;
		}
		
		// Callers must handle null, which means no password was supplied at all.
		return null;
	}

	public static interface PasswordRetrievalCallback<T>
	{
		/**
		 * Obtains the cleartext password specified in the given object.
		 * 
		 * @param passwordContainingObject
		 *            An API type that may or may not define the cleartext
		 *            password, or implement an interface that may or may not
		 *            define the cleartext password.
		 * @return The cleartext password, or null if none was given.
		 */
		String getCleartextPasswordFieldValue(T passwordContainingObject);

		/**
		 * Obtains the encrypted password specified in the given object.
		 * 
		 * @param passwordContainingObject
		 *            An API type that may or may not define the encrypted
		 *            password, or implement an interface that may or may not
		 *            define the encrypted password.
		 * @return The encrypted password, or null if none was given.
		 */
		String getEncryptedPasswordFieldValue(T passwordContainingObject);
	}
	
	public static final Function<Map.Entry<String, String>, KeyValuePair> MAP_ENTRY_TO_KEY_VALUE_PAIR_CONVERTER = new Function<Map.Entry<String, String>, KeyValuePair>()
	{
		@Override
		public KeyValuePair apply(Map.Entry<String, String> entry)
		{
			return new KeyValuePair().withKey(entry.getKey()).withValue(entry.getValue());
		}
	};
	
	/**
	 * The pattern accepts digits, optional whitespace, then zero to two letters, for example
	 * "38MB" or "512". The commas stripped below cannot match \d, so inputs with commas fail here.
	 */
	private static final Pattern SIZE_STRING_PATTERN = Pattern.compile("(\\d+)\\s*([a-zA-Z]{0,2})");
	
	public static final String HOST_STATUS_DOWN = "down";
	public static final String HOST_STATUS_UNKNOWN = "unknown";
	public static final String HOST_STATUS_UP = "up";
	public static final String UNKNOWN_HOST_MODEL_VALUE = "unknown";
	
	public static enum ObjectManagementFilterType
	{
		CLUSTER,
		NODE
	}
	
	/**
	 * Maps a tri-state flag to a status string: true gives "up", false gives "down", and null
	 * gives "unknown".
	 */
	public static String hostStatusToZapiString(Boolean isUp)
	{
		String hostStatus;
		if (isUp != null)
		{
			hostStatus = isUp ? HOST_STATUS_UP : HOST_STATUS_DOWN;
		}
		else
		{
			hostStatus = HOST_STATUS_UNKNOWN;
		}
		return hostStatus;
	}
	
	/**
	 * Parses string patterns like "38MB" into a Size object representing the same size. Does not
	 * handle all possible measurement units.
	 * 
	 * @param size an integer optionally followed by a unit of up to two letters
	 * @return the parsed size; bytes if no unit is given
	 */
	public static Size stringToSize(String size)
	{
		Matcher matcher = SIZE_STRING_PATTERN.matcher(size);
		
		if (!matcher.matches())
		{
			// The whole string must match, so "38 MB " with a trailing space or a unit of three
			// letters is rejected.
			throw new IllegalArgumentException(size);
		}
		
		return new Size
		(
			Long.parseLong(matcher.group(1).replace(",", "")),
			matcher.group(2).isEmpty() 
			? Size.Unit.B 
			: Size.Unit.valueOf(matcher.group(2).toUpperCase())
		);
	}
}
