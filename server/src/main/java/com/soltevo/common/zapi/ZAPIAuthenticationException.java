/*
 * A ZAPIException subtype for authentication failures; only code in this package can construct it.
 */
package com.soltevo.common.zapi;

public class ZAPIAuthenticationException extends ZAPIException {
    ZAPIAuthenticationException(String msg, Throwable t) {
        super(msg, t);
    }

    ZAPIAuthenticationException(String msg) {
        super(msg);
    }
}
