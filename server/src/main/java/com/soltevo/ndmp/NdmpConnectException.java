/*
 * Wraps any failure raised while NdmpConnection.connect opens the socket and awaits the connection
 * status.
 */
package com.soltevo.ndmp;

public class NdmpConnectException extends NdmpException {

    private static final long serialVersionUID = 5696801804273179574L;

    public NdmpConnectException(Throwable cause) {
        super(cause);
    }

}
