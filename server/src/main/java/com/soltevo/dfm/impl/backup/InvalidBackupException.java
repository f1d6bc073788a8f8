/*
 * Checked exception that marks a backup as invalid and offers the usual four Exception
 * constructors. The no-argument form passes an empty message rather than leaving it null.
 */
package com.soltevo.dfm.impl.backup;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.io.Serializable;

@RuntimeRetainedGwtCompatible
public class InvalidBackupException extends Exception implements Serializable {

    public InvalidBackupException() {
        super("");
    }

    public InvalidBackupException(String message) {
        super(message);
    }

    public InvalidBackupException(Throwable t) {
        super(t);
    }

    public InvalidBackupException(String message, Throwable t) {
        super(message, t);
    }
}
