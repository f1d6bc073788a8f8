/*
 * Maps the precheck messages to property names in the bundle named by the annotation. localize
 * formats them through MessageBundle, and parseKey looks a constant up by its property name.
 */
package com.soltevo.transition.setup.wizard.precheck;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Messages of the wizard's precheck screens.
 */
@Bundle("com/soltevo/transition/setup/wizard/precheck/transition-setup-wizard-precheck-messages")
public enum MsgKey implements MessageKey {
    DO_YOU_WANT_TO_RUN_PRECHECK("do.you.want.to.run.precheck"),
    /**
     * Takes the session name, and is printed after the precheck request has been accepted.
     */
    RUNNING_PRECHECK_OPERATION("running.precheck.operation"),
    /**
     * Takes the session name. QPrecheck prints it with MESSAGE_PRECHECK_FAILED when the job
     * reports errors.
     */
    PRECHECK_FAILED("precheck.failed"),
    MESSAGE_PRECHECK_FAILED("message.precheck.failed"),
    /**
     * Takes the session name and a "state(status)" string, e.g. a state S with status T is shown
     * as "S(T)".
     */
    WRONG_SESSION_STATUS("wrong.session.status");

    private final String propertyName;

    private MsgKey(final String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(final Object... args) {
        return MessageBundle.localizeMessage(this, args);
    }

    /**
     * A property name that matches no constant throws IllegalArgumentException.
     */
    public static MsgKey parseKey(final String key) {
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(key)) {
                return testKey;
            }
        }
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() + " for property name " + key);
    }
}
