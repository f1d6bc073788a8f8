package com.soltevo.narwhal.tsa.util;

import java.util.Locale;

/**
 * The user context of the time series analysis: the locale its messages are read in.
 */
public class UserContextTsa {
    private final Locale locale;

    public UserContextTsa(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }
}
