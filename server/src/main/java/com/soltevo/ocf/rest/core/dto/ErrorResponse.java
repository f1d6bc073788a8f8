package com.soltevo.ocf.rest.core.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The body of a failed REST call: {"error": {"message": ..., "target": ...}}; target names the
 * field or object at fault and is left out when unknown.
 */
public class ErrorResponse {

    private final Error error;

    public ErrorResponse(String message) {
        this(message, null);
    }

    public ErrorResponse(String message, String target) {
        this.error = new Error(message, target);
    }

    public Error getError() {
        return error;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Error {

        private final String message;
        private final String target;

        Error(String message, String target) {
            this.message = message;
            this.target = target;
        }

        public String getMessage() {
            return message;
        }

        public String getTarget() {
            return target;
        }
    }
}
