/*
 * Wraps an I/O failure on the connection's XDR streams, as NdmpConnection does for each
 * IOException.
 */
package com.soltevo.ndmp;

public class NdmpCommunicationException extends NdmpException {

    private static final long serialVersionUID = -8177486261714874397L;

    public NdmpCommunicationException(Throwable cause) {
        super(cause);
    }

}
