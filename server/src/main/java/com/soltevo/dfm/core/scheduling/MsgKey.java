/*
 * Holds the single scheduling message key, whose key string "option.schedulerThreadPoolSize" is
 * the constant name's first word in lower case, a dot and the rest in camel case; localize passes
 * it with its parameters to MessageBundle.localizeMessage.
 */
package com.soltevo.dfm.core.scheduling;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for scheduling-messages.properties.
 */
@Bundle("com/soltevo/dfm/core/scheduling/scheduling-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/core/scheduling/scheduling-messages.properties */
{
    OPTION_SCHEDULER_THREAD_POOL_SIZE("option.schedulerThreadPoolSize");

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
