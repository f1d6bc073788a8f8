/*
 * Stand-in for com.onaro.sanscreen.acquisition.sessions.AcquisitionUnitException of the acquisition engine's
 * API: the checked error of reading a data source of the engine's database.
 */
package com.onaro.sanscreen.acquisition.sessions;

public class AcquisitionUnitException extends Exception {

    public AcquisitionUnitException(String message, Throwable cause) {
        super(message, cause);
    }
}
