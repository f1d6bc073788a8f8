package com.soltevo.ocf.rest.mvc.exceptions;

/**
 * What GlobalExceptionHandler logs and answers about a failed request: its URL, the message and,
 * for GenericRestApiException, the error code and payload.
 */
public class ErrorInfo {

    private final String url;
    private final String message;
    private final String errorCode;
    private Object errorPayload;

    public ErrorInfo(String url, String message) {
        this(url, message, null);
    }

    public ErrorInfo(String url, String message, String errorCode) {
        this.url = url;
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getUrl() {
        return url;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Object getErrorPayload() {
        return errorPayload;
    }

    public void setErrorPayload(Object errorPayload) {
        this.errorPayload = errorPayload;
    }
}
