/*
 * Ties each ZAPI outbound message constant to a property name in the bundle named by @Bundle. It
 * turns a constant into text through MessageBundle, and parseKey maps a property name back to its
 * constant.
 */
package com.soltevo.dfm.ontap.outbound.zapi;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for ontap-outbound-zapi-messages.properties.
 */
@Bundle("com/soltevo/dfm/ontap/outbound/zapi/ontap-outbound-zapi-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/ontap/outbound/zapi/ontap-outbound-zapi-messages.properties */
{
    ZAPI_ONTAP_API_EXCEPTION("zapi.ontapApiException"),
    ZAPI_ONTAP_API_EXCEPTION_REQUEST_INPUT("zapi.ontapApiExceptionRequestInput");

    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * Scans the constants in declaration order. A name that matches no constant, including null,
     * falls through to the IllegalArgumentException.
     */
    public static MsgKey parseKey(String propertyName) {
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName()
                + " for property name " + propertyName);
    }
}
