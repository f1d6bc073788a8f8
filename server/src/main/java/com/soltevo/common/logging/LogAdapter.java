package com.soltevo.common.logging;

/**
 * Writes log messages of one named logger to an underlying logging system.
 */
public interface LogAdapter
    {
    void log( LogLevel level, String msg );

    void log( LogLevel level, String msg, Throwable t );

    void log( LogMessage msg );

    void log( LogMessage msg, Throwable t );

    boolean isLogLevelEnabled( LogLevel level );
    }
