/*
 * Only the constructor that takes an HttpStatus sets status; the other two leave it null, so
 * callers of getStatus must allow for null. All three constructors set the code.
 */
package com.soltevo.ipc.ui.server.rest.common.exception;

import org.springframework.http.HttpStatus;

/**
 * Runtime exception carrying an error code and an optional HTTP status.
 */
public class OPMException extends RuntimeException {

    private Code code;
    private HttpStatus status;

    public enum Code {
        DB_ACCESS_ERROR(3001),
        RESOURCE_NOT_FOUND(4001),
        DATA_VALIDATION_ERROR(5001);

        private final Integer value;

        Code(Integer value) {
            this.value = value;
        }

        /**
         * Returns the code's numeric value, e.g. 4001 for RESOURCE_NOT_FOUND, even though it is
         * named getType.
         */
        public Integer getType() {
            return value;
        }
    }

    public OPMException(Code code, String msg) {
        super(msg);
        this.code = code;
    }

    public OPMException(Code code, HttpStatus status, String msg) {
        super(msg);
        this.code = code;
        this.status = status;
    }

    public OPMException(Code code, String msg, Throwable cause) {
        super(msg, cause);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    public HttpStatus getStatus() {
        return status;
    }
}
