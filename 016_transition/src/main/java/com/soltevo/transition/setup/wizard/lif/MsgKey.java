package com.soltevo.transition.setup.wizard.lif;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Messages of the wizard's lif screens.
 */
@Bundle("com/soltevo/transition/setup/wizard/lif/transition-setup-wizard-lif-messages")
public enum MsgKey implements MessageKey {
    SCREEN_LIF_HEADER("screen.lif.header"),
    LIF_LIST("lif.list"),
    NO_LIFS("no.lifs"),
    QUESTION_MODIFY_HOME_PORT("question.modify.home.port"),
    HELP_MODIFY_HOME_PORT("help.modify.home.port"),
    INCLUDE_IP_CONFIRMATION("include.ip.confirmation"),
    INCLUDE_IP_CONFIRMATION_HELP("include.ip.confirmation.help"),
    QUESTION_RESELECT_IP("question.reselect.ip"),
    HELP_RESELECT_IP("help.reselect.ip"),
    IP_INCLUDE_SELECTED("ip.include.selected"),
    QUESTION_INCLUDE_EXISTING("question.include.existing"),
    HELP_INCLUDE_EXISTING("help.include.existing"),
    IP_LIST_7MODE("ip.list.7mode"),
    IP_NOT_LISTED("ip.not.listed"),
    IP_EXISTS_ON_OTHER_VSERVER("ip.exists.on.other.vserver"),
    IP_EXISTS_ON_SAME_VSERVER("ip.exists.on.same.vserver"),
    QUESTION_INCLUDE_NEW("question.include.new"),
    HELP_INCLUDE_NEW("help.include.new"),
    INVALID_IP("invalid.ip"),
    IP_EXISTS_ON_7MODE("ip.exists.on.7mode");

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

    public static MsgKey parseKey(final String key) {
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(key)) {
                return testKey;
            }
        }
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() + " for property name " + key);
    }
}
