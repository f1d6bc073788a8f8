package com.soltevo.transition.wizard.sessioncutover;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Enum of MsgKey environment object constant names to serve as keys for MessageBundle
 * to pull localized strings
 * MessageKey that provides methods to access localized variations of key Object
 * Extension of Enum allows for convenient switch statement usage 
 * parseKey method used to obtain MsgKey entry from String value
 * 
 */
@Bundle(
    "com/soltevo/transition/wizard/sessioncutover/transition-wizard-sessioncutover-messages"
)
public enum MsgKey implements MessageKey {
    /**
     * Each constant maps to a property name in the cutover message bundle; a key missing from that
     * bundle only shows up when it is localized.
     */
    CUTOVER_FAILED("cutover.failed"),
    CUTOVER_SUCCESSFUL("cutover.successful"),
    DO_YOU_WANT_TO_RUN_CUTOVER("do.you.want.to.run.cutover"),
    HELP_CUTOVER_SESSION("help.cutover.session"),
    MESSAGE_CUTOVER_FAILED("message.cutover.failed"),
    RUNNING_CUTOVER_OPERATION("running.cutover.operation"),
    TITLE_CUTOVER_SESSION("title.cutover.session"),
    WRONG_SESSION_STATUS("wrong.session.status");

    private final String propertyName;

    private MsgKey(String propertyName) {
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
     * 
     * @param propertyName String PropertyName
     * @return  MsgKey entry for a unique String value
     */
    public static MsgKey parseKey(String propertyName) {
        // Linear scan over all constants; property names are expected to be unique, so the first
        // match is the only match.
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        // Unknown or null names end here; null never matches because equals is called on the
        // constant's name.
        throw new IllegalArgumentException(
            "No enum found in " + MsgKey.class.getName() + 
                " for property name " + propertyName);
    }

}
