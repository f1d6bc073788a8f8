/*
 * Names the messages of the datacenter DAO bundle. Each constant holds its property key, and
 * localize passes the constant and its parameters to MessageBundle to build the text.
 */
package com.soltevo.datacenter.dao;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for datacenter-dao-messages.properties.
 */
@Bundle("com/soltevo/datacenter/dao/datacenter-dao-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/datacenter/dao/datacenter-dao-messages.properties */
{
    ENTRY_DOESNOT_EXIST("entry.doesnotExist"),
    ERROR_MESSAGE_INVALID_CAUSE("error.messageInvalidCause"),
    ERROR_MESSAGE_INVALID_SORT("error.messageInvalidSort"),
    ERROR_MESSAGE_INVALID_SORT_COMBINATION("error.messageInvalidSortCombination"),
    ERROR_MESSAGE_INVALID_STATE("error.messageInvalidState"),
    ERROR_MESSAGE_SORT_WITHOUTSTATE("error.messageSortWithoutstate");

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
