/*
 * Thrown by the invocation classes for malformed or unprocessable XML; its package-private
 * constructors limit creation to this package.
 */
package com.soltevo.autozapi.client;

import com.soltevo.autozapi.ApiException;

public class ApiProtocolException extends ApiException {
    ApiProtocolException(String msg) {
        super(msg);
    }

    ApiProtocolException(String msg, Throwable t) {
        super(msg, t);
    }
}
