package com.soltevo.narwhal.tsa.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Utility to allow access to the properties file for internationalization
 *
 */

public class LoadBundleTsa {
	private LoadBundleTsa() {}
	
	/**
	 * Return the value of a resource bundle based on the user context locale,
	 * or the default locale if there is no user context.
	 *
	 * @param bundlename
	 * @param splitstring
	 * @return
	 */
	public static String getBundleValue(String bundlename, String splitstring) {
		UserContextTsa uc = UserThreadLocalTsa.getUserContext();
		String _totalString = "";
	
		// If user context exists then use it 
		try {
			// Try to use the context locale;
			// if not, use the default
			if (uc != null) {
				// The bundlename argument is ignored; every lookup reads the same bundle, chosen
				// only by locale.
				_totalString = getBundle(uc.getLocale()).getString(splitstring);
			}
			else {
				_totalString = getBundle(Locale.getDefault()).getString(splitstring);
			}
		} catch (MissingResourceException mre) {
			// A missing key yields a marker string rather than an exception, so callers always get
			// non-null text.
			_totalString = "MISSING RESOURCE FOR KEY: "+splitstring;
		}
	
		return _totalString;
	}

	/**
	 * The bundle argument is ignored; the locale comes from the thread's user context, else the
	 * JVM default.
	 */
	public static ResourceBundle getBundle(String bundle) {
		UserContextTsa uc = UserThreadLocalTsa.getUserContext();
		
		if (uc != null) {
			return getBundle(uc.getLocale());
		} 
		else {
			return getBundle(Locale.getDefault());
		}	
	}
	
	public static ResourceBundle getBundle(String baseName, Locale locale) {
		return getBundle(locale);
	}
	
	private static ResourceBundle getBundle(Locale uLocale) {
		// The context class loader is used so the bundle is found on the calling thread's
		// classpath.
		return ResourceBundle.getBundle("tsabundles.tsa.tsaErrorCodes", uLocale, 
				Thread.currentThread().getContextClassLoader());
	}
}
