package com.soltevo.common.logging;

import java.util.Locale;

/**
 * The levels of a log message, from the finest to the most severe. PROGRESS is an INFO message
 * that reports how far a long task has got.
 */
public enum LogLevel
    {
    TRACE, DEBUG, INFO, PROGRESS, WARN, ERROR, FATAL;

    /**
     * Returns the level of the given name, in any case; an unknown or null name gives INFO.
     */
    public static LogLevel parseLevel( String level )
        {
        if (level != null)
            {
            try
                {
                return valueOf( level.trim().toUpperCase( Locale.ROOT ) );
                }
            catch ( IllegalArgumentException e )
                {
                // falls through to the default
                }
            }
        return INFO;
        }
    }
