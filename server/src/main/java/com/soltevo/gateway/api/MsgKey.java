/*
 * Pairs each message constant with its property key in the bundle named by the Bundle annotation.
 * Localizing a message passes the constant and its parameters to MessageBundle.localizeMessage.
 */
package com.soltevo.gateway.api;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for gateway-api-messages.properties.
 */
@Bundle("com/soltevo/gateway/api/gateway-api-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/gateway/api/gateway-api-messages.properties */
{
    /**
     * Each argument is the property key under which the message text is found in that properties
     * file.
     */
    API_GATEWAY_INVALID_RESOURCE("api.gatewayInvalidResource"),
    API_GATEWAY_PATH_EMPTY_VALUE("api.gatewayPathEmptyValue"),
    API_GATEWAY_URL_PROCESSING_TRACE("api.gatewayUrlProcessingTrace"),
    ERROR_INVALID_VALUE_ENUM("error.invalidValueEnum"),
    NEGATIVE_VALUE_NOT_ALLOWED("negative.valueNotAllowed"),
    ZERO_OR_NEGATIVE_VALUE_NOT_ALLOWED("zero.orNegativeValueNotAllowed");

    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * Returns the key given at construction, which is never changed afterwards.
     */
    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        // The params fill the placeholders of the message text looked up for this key.
        return MessageBundle.localizeMessage(this, params);
    }
}
