/*
 * Enumerates the mitigation actions an event type value can name, each paired with a message key
 * that produces its localized display text.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.entity.MsgKey;

/**
 * Constant names are stored as strings in EventTypeValue's mitigationAction column, whose enum
 * definition lists these same six names.
 */
public enum MitigationAction {

    NONE(MsgKey.MITIGATION_ACTION_NONE),
    OS_UPGRADE(MsgKey.MITIGATION_ACTION_OS_UPGRADE),
    FIRMWARE_UPGRADE(MsgKey.MITIGATION_ACTION_FIRMWARE_UPGRADE),
    SW_CONFIG_CHANGE(MsgKey.MITIGATION_ACTION_SW_CONFIG_CHANGE),
    HW_CONFIG_CHANGE(MsgKey.MITIGATION_ACTION_HW_CONFIG_CHANGE),
    HW_REPLACEMENT(MsgKey.MITIGATION_ACTION_HW_REPLACEMENT);

    private MsgKey mitigationActionName;

    MitigationAction(MsgKey name) {
        this.mitigationActionName = name;
    }

    /**
     * Localizes on each call through MsgKey.localize instead of caching the text.
     */
    public String getMitigationActionName() {
        return mitigationActionName.localize();
    }
}
