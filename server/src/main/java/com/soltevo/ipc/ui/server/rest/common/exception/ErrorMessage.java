package com.soltevo.ipc.ui.server.rest.common.exception;

/**
 * Error message payload holding the request url and the exception message.
 */
public class ErrorMessage {

    public final String url;
    public final String errorMsg;

    /**
     * Only the exception's message is kept, not its type or stack, so it may be null when the
     * exception has no message.
     */
    public ErrorMessage(String url, Exception ex) {
        this.url = url;
        this.errorMsg = ex.getMessage();
    }
}
