/*
 * Checked exception signalling that sending an AutoSupport failed, optionally wrapping the
 * underlying cause.
 */
package com.soltevo.mcctb.autosupport;

import java.io.Serializable;

public class AutoSupportSendException extends Exception implements Serializable {
    public AutoSupportSendException() {
        super("Autosupport Send Exception");
    }
    public AutoSupportSendException(Throwable t) { super(t); }
}
