/*
 * Adapts the logging interfaces to java.util.logging: createLogAdapter wraps the JDK logger of the
 * given name, and every adapter call converts its LogLevel through toJdkLevel before handing the
 * message on.
 */
package com.soltevo.common.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Log adapters writing to java.util.logging, used when SLF4J is not available.
 */
public class JdkLoggerAdapterFactory implements LogAdapterFactory
    {
    @Override
    public LogAdapter createLogAdapter( String name )
        {
        return new JdkLoggerAdapter( Logger.getLogger( name ) );
        }

    /**
     * PROGRESS shares INFO with INFO, and the default branch sends both ERROR and FATAL to SEVERE;
     * a null level throws NullPointerException from the switch.
     */
    private static Level toJdkLevel( LogLevel level )
        {
        switch ( level )
            {
            case TRACE:
                return Level.FINEST;
            case DEBUG:
                return Level.FINE;
            case INFO:
            case PROGRESS:
                return Level.INFO;
            case WARN:
                return Level.WARNING;
            default:
                return Level.SEVERE;
            }
        }

    private static class JdkLoggerAdapter implements LogAdapter
        {
        private final Logger logger;

        JdkLoggerAdapter( Logger logger )
            {
            this.logger = logger;
            }

        @Override
        public void log( LogLevel level, String msg )
            {
            logger.log( toJdkLevel( level ), msg );
            }

        @Override
        public void log( LogLevel level, String msg, Throwable t )
            {
            logger.log( toJdkLevel( level ), msg, t );
            }

        @Override
        public void log( LogMessage msg )
            {
            log( msg, null );
            }

        @Override
        public void log( LogMessage msg, Throwable t )
            {
            // The check comes before localizedMessage, so a message below the JDK logger's
            // threshold is never localized; a null throwable logs the text without a stack trace.
            if (isLogLevelEnabled( msg.getLevel() ))
                {
                logger.log( toJdkLevel( msg.getLevel() ), msg.localizedMessage(), t );
                }
            }

        /**
         * Uses the same mapping as the log methods, so a level counts as enabled exactly when the
         * JDK logger would record it.
         */
        @Override
        public boolean isLogLevelEnabled( LogLevel level )
            {
            return logger.isLoggable( toJdkLevel( level ) );
            }
        }
    }
