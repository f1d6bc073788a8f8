/*
 * Protocol exception that also carries an int timeout, passed in by its package-private creator
 * and returned by getTimeout.
 */
package com.soltevo.autozapi.client;

public class ApiTimeoutException extends ApiProtocolException {
    private int timeout;

    ApiTimeoutException(String msg, Throwable t, int timeout) {
        super(msg, t);
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }
}
