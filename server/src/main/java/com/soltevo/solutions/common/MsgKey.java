/*
 * Lists the message keys of one message bundle. Each constant holds the property name it is found
 * under, and localize passes the constant and its parameters to MessageBundle.localizeMessage to
 * get the text.
 */
package com.soltevo.solutions.common;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for solutions-messages.properties.
 */
@Bundle("com/soltevo/solutions/common/solutions-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/solutions/common/solutions-messages.properties */
{
    /**
     * Each constant's argument is the value that getPropertyName returns.
     */
    IMT_HTTPS_PROXY_HOST("option.imtHttpsProxyHost"),
    IMT_HTTPS_PROXY_PORT("option.imtHttpsProxyPort");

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
}
