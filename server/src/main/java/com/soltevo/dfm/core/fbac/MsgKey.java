/*
 * Names the property keys of the fbac message texts, one key string per constant; localize passes
 * the constant and its parameters to MessageBundle.localizeMessage.
 */
package com.soltevo.dfm.core.fbac;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for fbac-messages.properties.
 */
@Bundle("com/soltevo/dfm/core/fbac/fbac-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/core/fbac/fbac-messages.properties */
{
    /**
     * FEATURE_AIQ_EVENTS maps to "feature.aiqEvents": first word in lower case, a dot, the rest in
     * camel case.
     */
    FEATURE_AIQ_EVENTS("feature.aiqEvents"),
    FEATURE_API_GATEWAY("feature.apiGateway"),
    FEATURE_POLICY_BASED_STORAGE_MANAGEMENT("feature.policyBasedStorageManagement");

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
