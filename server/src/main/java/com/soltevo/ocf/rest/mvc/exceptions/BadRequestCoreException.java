package com.soltevo.ocf.rest.mvc.exceptions;

/**
 * Checked exception whose super() is called with no message, so getMessage() and getCause() stay
 * null; the handler reads objectId, developerMessage and exception instead.
 */
public class BadRequestCoreException extends Exception {
    private String objectId;

    private String developerMessage;

    private Exception exception;

    /**
     * @param objectId
     */
    public BadRequestCoreException(String objectId) {
        super();
        this.objectId = objectId;
    }

    /**
     * @param objectId
     * @param developerMessage
     */
    public BadRequestCoreException(String objectId, String developerMessage) {
        super();
        this.objectId = objectId;
        this.developerMessage = developerMessage;
    }

    /**
     * @param objectId
     * @param exception
     */
    public BadRequestCoreException(String objectId, Exception exception) {
        super();
        this.objectId = objectId;
        // The wrapped exception is kept in a field, not passed as the cause, so getCause() still
        // returns null.
        this.exception = exception;
    }

    /**
     * @return the objectId
     */
    public String getObjectId() {
        return objectId;
    }

    /**
     * @return the developerMessage
     */
    public String getDeveloperMessage() {
        return developerMessage;
    }

    /**
     * @return the exception
     */
    public Exception getException() {
        return exception;
    }

    /**
     * @param exception the exception to set
     */
    public void setException(Exception exception) {
        // The handler uses this exception's localized message ahead of developerMessage whenever
        // it is non-null.
        this.exception = exception;
    }
}
