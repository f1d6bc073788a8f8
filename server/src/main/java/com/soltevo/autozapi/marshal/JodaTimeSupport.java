package com.soltevo.autozapi.marshal;

/**
 * Tells whether Joda-Time is on the class path, so {@code org.joda.time.DateTime} fields are converted only when it
 * can be loaded.
 */
public final class JodaTimeSupport {
    public static final boolean JODA_TIME_AVAILABLE = isJodaTimeAvailable();

    private JodaTimeSupport() {
    }

    private static boolean isJodaTimeAvailable() {
        try {
            Class.forName("org.joda.time.DateTime", false, JodaTimeSupport.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
