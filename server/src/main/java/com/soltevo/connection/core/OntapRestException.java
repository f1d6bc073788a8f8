package com.soltevo.connection.core;

/**
 * A REST call to a cluster that failed: the HTTP status of the answer and the error code the cluster
 * gave in its JSON error body ({"error": {"message": ..., "code": ...}}), where there was one.
 */
public class OntapRestException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final Integer httpStatusCode;
    private final Integer errorCodeFromOntap;

    public OntapRestException(String message, Throwable cause) {
        this(message, cause, null, null);
    }

    public OntapRestException(String message, Throwable cause, Integer httpStatusCode) {
        this(message, cause, httpStatusCode, null);
    }

    public OntapRestException(String message, Throwable cause, Integer httpStatusCode, Integer errorCodeFromOntap) {
        super(message, cause);
        this.httpStatusCode = httpStatusCode;
        this.errorCodeFromOntap = errorCodeFromOntap;
    }

    /**
     * The exception for an answer that is an error: the message and code of its error body, or the
     * HTTP status line where the body holds none.
     */
    public static OntapRestException fromResponse(String what, OntapRestResponse response) {
        String message = response.getErrorMessage();
        if (message == null) {
            message = "HTTP " + response.getHttpResponseCode() + " " + response.getHttpMessage();
        }
        return new OntapRestException(what + " : " + message, null, response.getHttpResponseCode(),
                response.getErrorCode());
    }

    /** HTTP status of the failed answer; null when no answer came. */
    public Integer getHttpStatusCode() {
        return httpStatusCode;
    }

    /** Error code from the cluster's error body; null when there was none. */
    public Integer getErrorCodeFromOntap() {
        return errorCodeFromOntap;
    }
}
