package com.soltevo.common.logging;

/**
 * Receives every message logged through a {@link NALogger} with a message key.
 */
public interface LogListener
    {
    void append( LogMessage message );
    }
