package com.soltevo.dfm.webui.shared.rpc;

/**
 * Carries to the browser an error of a web UI service that the called method does not declare. Only
 * the text of the error is sent, since the error itself may not be serializable.
 */
public class RemoteServiceException extends ServerErrorDetails {

    RemoteServiceException() {
        // Just for serialization
    }

    public RemoteServiceException(final Throwable t) {
        super(String.valueOf(t));
    }
}
