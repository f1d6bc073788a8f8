/*
 * Names each logging message by its property key in the bundle given in @Bundle, and localize
 * hands the constant and its parameters to MessageBundle for the text. The audit enums use the
 * label, priority and protocol keys to report an API name they do not know.
 */
package com.soltevo.dfm.common.logging;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for logging-messages.properties.
 */
@Bundle("com/soltevo/dfm/common/logging/logging-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/common/logging/logging-messages.properties */
{
    INVALID_AUDIT_IP_ADDRESS("audit.invalidIpAddress"),
    INVALID_AUDIT_LABEL("audit.invalidLabel"),
    INVALID_AUDIT_PRIORITY("audit.invalidPriority"),
    INVALID_AUDIT_PROTOCOL("audit.invalidProtocol");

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
