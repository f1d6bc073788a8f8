package com.soltevo.common.logging;

/**
 * Thrown when the logging system cannot be set up, for example when a message bundle is missing.
 */
public class LoggingException extends RuntimeException
    {
    private static final long serialVersionUID = 1L;

    public LoggingException( String message, Throwable cause )
        {
        super( message, cause );
        }
    }
