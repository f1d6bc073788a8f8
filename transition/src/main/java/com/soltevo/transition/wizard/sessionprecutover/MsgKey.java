/*
 * Lists the message keys for the pre-cutover wizard, each bound to a property name in the bundle
 * named by the annotation. localize passes the constant and its parameters to MessageBundle, and
 * parseKey maps a property name back to its constant.
 */
package com.soltevo.transition.wizard.sessionprecutover;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Add the new enum type for every message added.
 * 
 */
@Bundle("com/soltevo/transition/wizard/sessionprecutover/transition-wizard-sessionprecutover-messages")
public enum MsgKey implements MessageKey {
    DO_YOU_WANT_TO_RUN_PRECUTOVER("do.you.want.to.run.precutover"),
    HELP_PRECUTOVER_SESSION("help.precutover.session"),
    MESSAGE_PRECUTOVER_FAILED("message.precutover.failed"),
    PRECUTOVER_FAILED("precutover.failed"),
    PRECUTOVER_SESSION_MODE_HELP("precutover.session.mode.help"),
    PRECUTOVER_SESSION_MODE_QUESTION("precutover.session.mode.question"),
    PRECUTOVER_SUCCESSFUL("precutover.successful"),
    RUNNING_PRECUTOVER_OPERATION("running.precutover.operation"),
    TITLE_PRECUTOVER_SESSION("title.precutover.session"),
    WRONG_SESSION_STATUS("wrong.session.status");
    
    /**
     * Key looked up in the resource bundle; it is unique per constant.
     */
    private final String propertyName;

    private MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

 
    public String getPropertyName() {
        return this.propertyName;
    }

    @Override
    public String localize(Object... params) {
        // Parameters fill the message placeholders, for example WRONG_SESSION_STATUS is given the
        // session name and its status.
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * Scans every constant for an exact, case-sensitive match, so "precutover.failed" returns
     * PRECUTOVER_FAILED while "Precutover.Failed" or null matches none and throws
     * IllegalArgumentException.
     */
    public static MsgKey parseKey(String propertyName) {
        for (MsgKey testKey : MsgKey.values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName()
                + " for property name " + propertyName);
    }

}
