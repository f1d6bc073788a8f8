package com.soltevo.dfm.collector;

import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;

/**
 * This exception maps a malformed discovery key to the
 * {@link ErrorEnum#E_MALFORMED_DISCOVERY_KEY} error code.
 *
 */
public class MalformedDiscoveryKeyException extends DfmServerException {

    public MalformedDiscoveryKeyException(String objectType, String expectedFormat,
                                          String discoveryKey, Throwable cause) {
        super(ErrorEnum.E_MALFORMED_DISCOVERY_KEY,
                MsgKey.DISCOVERY_MALFORMED_CANONICAL_STRING.localize(objectType, discoveryKey, expectedFormat),
                cause);
    }
}
