package com.soltevo.solutions.database;

/**
 * Exception to indicate that there was an error during the upgrade process.
 */
public class UpgraderException extends Exception
{
    /**
     * Wraps the underlying failure as the cause.
     */
    public UpgraderException(String msg, Throwable cause) 
    {
        super(msg, cause);
    }
}
