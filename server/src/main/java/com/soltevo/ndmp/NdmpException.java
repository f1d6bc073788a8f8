/*
 * Base checked exception for NDMP failures; every other exception type here extends it, so callers
 * can catch one type for all of them.
 */
package com.soltevo.ndmp;

public class NdmpException extends Exception {

    private static final long serialVersionUID = 5945069743503961378L;

    public NdmpException() {

    }

    public NdmpException(String message) {
        super(message);
    }

    public NdmpException(String message, Throwable cause) {
        super(message, cause);
    }

    public NdmpException(Throwable cause) {
        super(cause);
    }

}
