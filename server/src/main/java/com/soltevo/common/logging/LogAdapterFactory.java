package com.soltevo.common.logging;

/**
 * Creates the {@link LogAdapter} of a named logger.
 */
public interface LogAdapterFactory
    {
    LogAdapter createLogAdapter( String name );
    }
