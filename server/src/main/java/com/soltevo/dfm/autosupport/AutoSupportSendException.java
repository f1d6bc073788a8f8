/*
 * Checked exception for clients to handle. The no-argument form uses an empty message, and the
 * other form wraps a cause.
 */
package com.soltevo.dfm.autosupport;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.io.Serializable;

/**
 * Serializable exception for clients to handle.
 */
@RuntimeRetainedGwtCompatible
public class AutoSupportSendException extends Exception implements Serializable
{
    public AutoSupportSendException()
    {
        super("");
    }

    public AutoSupportSendException(Throwable cause)
    {
        super(cause);
    }
}
