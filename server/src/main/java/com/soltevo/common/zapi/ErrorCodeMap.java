package com.soltevo.common.zapi;

import com.soltevo.common.zapi.annotation.ErrorCode;

/**
 * Maps the errno of a failed ZAPI to the constant of an error enum that claims it.
 */
final class ErrorCodeMap<T extends Enum<T> & ErrorCode> {
    private final T[] codes;

    ErrorCodeMap(Class<T> errorEnumClass) {
        this.codes = errorEnumClass.getEnumConstants();
    }

    /**
     * The first constant whose isCode accepts the errno, or null when none does.
     */
    T lookup(int errno) {
        for (T code : codes) {
            if (code.isCode(errno)) {
                return code;
            }
        }
        return null;
    }
}
