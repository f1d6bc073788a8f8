/*
 * Reports a protocol violation, with text built by String.format from the given format and
 * arguments.
 */
package com.soltevo.ndmp;

public class NdmpProtocolException extends NdmpException {

    private static final long serialVersionUID = 36914462367065487L;

    public NdmpProtocolException(String format, Object... args) {
        super(String.format(format, args));
    }

}
