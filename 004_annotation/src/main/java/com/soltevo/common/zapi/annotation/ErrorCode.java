package com.soltevo.common.zapi.annotation;

/**
 * An error code that a ZAPI request may cause.
 */
public interface ErrorCode {
    /**
     * Returns whether the given numeric code matches this error code.
     */
    boolean isCode(int code);

    int getCode();
}
