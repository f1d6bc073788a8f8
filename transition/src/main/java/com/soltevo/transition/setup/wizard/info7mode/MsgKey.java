/*
 * Maps each message of the 7-Mode information screens to its property key in the resource bundle
 * named by @Bundle. localize passes the constant and its format arguments to MessageBundle, and
 * parseKey turns a property key back into its constant.
 */
package com.soltevo.transition.setup.wizard.info7mode;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Messages of the wizard's info7mode screens.
 */
@Bundle("com/soltevo/transition/setup/wizard/info7mode/transition-setup-wizard-info7mode-messages")
public enum MsgKey implements MessageKey {
    INFO_VFILER_LIST("info.vfiler.list"),
    LOGIN_SUCCESSFULL("login.successfull"),
    NOT_PFILER_IPADDRESS("not.pfiler.ipaddress"),
    QUESTION_ALTERNATE_IP("question.alternate.ip"),
    QUESTION_ALTERNATE_IP_HELP("question.alternate.ip.help"),
    QUESTION_VFILER_NAME_7MODE("question.vfiler.name.7mode"),
    QUESTION_VFILER_NAME_7MODE_HELP("question.vfiler.name.7mode.help"),
    SCREEN_7MODE_INFO_HEADER("screen.7mode.info.header"),
    SESSION_CREATED_MESSAGE("session.created.message"),
    SESSION_CREATED_TEMP_MESSAGE("session.created.temp.message"),
    VFILER_CONTAINS_VOLUMES_CONFIGURATION("vfiler.contains.volumes.configuration"),
    YOU_CAN_GIVE_NEW_NAME_TO_SESSION("you.can.give.new.name.to.session"),
    YOU_WILL_SELECT_VOLUMES_FOR_TRANSITION("you.will.select.volumes.for.transition");

    /**
     * The key looked up in the bundle. It is the only state of a constant and is fixed when the
     * constant is created.
     */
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
     * A linear search over all constants that compares property names, not enum names.
     * parseKey("login.successfull") gives LOGIN_SUCCESSFULL, but parseKey("LOGIN_SUCCESSFULL")
     * matches nothing.
     */
    public static MsgKey parseKey(final String key) {
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(key)) {
                return testKey;
            }
        }
        // A key that no constant carries, null included, ends here with IllegalArgumentException
        // rather than a null return.
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() + " for property name " + key);
    }
}
