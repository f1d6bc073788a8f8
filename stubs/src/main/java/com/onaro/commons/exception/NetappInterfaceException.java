/*
 * Stand-in for com.onaro.commons.exception.NetappInterfaceException of the acquisition engine's API: the checked
 * error of its EMS listener registry.
 */
package com.onaro.commons.exception;

public class NetappInterfaceException extends Exception {

    public NetappInterfaceException(String message) {
        super(message);
    }

    public NetappInterfaceException(String message, Throwable cause) {
        super(message, cause);
    }
}
