/*
 * Adapts the logging interfaces to SLF4J: the factory wraps the named SLF4J logger, and each
 * adapter routes a LogLevel to the matching SLF4J method. The overloads without a throwable pass
 * null to the three-argument forms. LogMessage calls are filtered through isLogLevelEnabled first.
 */
package com.soltevo.common.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Log adapters writing to SLF4J. Constructing this factory fails with NoClassDefFoundError when SLF4J is not on the
 * class path.
 */
public class SLF4JAdapterFactory implements LogAdapterFactory
    {
    public SLF4JAdapterFactory()
        {
        // Touching the SLF4J factory here makes a missing SLF4J fail when this factory is built,
        // rather than at the first createLogAdapter call.
        LoggerFactory.getILoggerFactory();
        }

    @Override
    public LogAdapter createLogAdapter( String name )
        {
        return new SLF4JAdapter( LoggerFactory.getLogger( name ) );
        }

    private static class SLF4JAdapter implements LogAdapter
        {
        private final Logger logger;

        SLF4JAdapter( Logger logger )
            {
            this.logger = logger;
            }

        @Override
        public void log( LogLevel level, String msg )
            {
            log( level, msg, null );
            }

        @Override
        public void log( LogLevel level, String msg, Throwable t )
            {
            // PROGRESS logs at info, and the default branch sends ERROR and FATAL to error; this
            // switch and the one in isLogLevelEnabled must map each level the same way.
            switch ( level )
                {
                case TRACE:
                    logger.trace( msg, t );
                    break;
                case DEBUG:
                    logger.debug( msg, t );
                    break;
                case INFO:
                case PROGRESS:
                    logger.info( msg, t );
                    break;
                case WARN:
                    logger.warn( msg, t );
                    break;
                default:
                    logger.error( msg, t );
                    break;
                }
            }

        @Override
        public void log( LogMessage msg )
            {
            log( msg, null );
            }

        @Override
        public void log( LogMessage msg, Throwable t )
            {
            // The message is localized only when its level is on.
            if (isLogLevelEnabled( msg.getLevel() ))
                {
                log( msg.getLevel(), msg.localizedMessage(), t );
                }
            }

        @Override
        public boolean isLogLevelEnabled( LogLevel level )
            {
            // Mirrors the routing in log(LogLevel, String, Throwable), so a LogMessage is
            // localized only when the SLF4J method it will reach is enabled.
            switch ( level )
                {
                case TRACE:
                    return logger.isTraceEnabled();
                case DEBUG:
                    return logger.isDebugEnabled();
                case INFO:
                case PROGRESS:
                    return logger.isInfoEnabled();
                case WARN:
                    return logger.isWarnEnabled();
                default:
                    return logger.isErrorEnabled();
                }
            }
        }
    }
