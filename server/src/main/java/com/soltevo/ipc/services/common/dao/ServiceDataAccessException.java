package com.soltevo.ipc.services.common.dao;

/**
 * Thrown by the DAOs when a database operation fails; wraps the data access exception.
 */
public class ServiceDataAccessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ServiceDataAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
