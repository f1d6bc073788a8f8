/*
 * Maps each message of the LIF screens to its property key in the bundle named by @Bundle. Most
 * constants come in QUESTION_/HELP_ pairs, one pair for the getQuestion and getHelp of a wizard
 * question. The LIF screen, menu and inclusion blocks all read their texts through localize, which
 * passes the constant and its arguments to MessageBundle. parseKey maps a property key back to its
 * constant.
 */
package com.soltevo.transition.setup.wizard.lif;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Messages of the wizard's lif screens.
 */
@Bundle("com/soltevo/transition/setup/wizard/lif/transition-setup-wizard-lif-messages")
public enum MsgKey implements MessageKey {
    /**
     * SCREEN_LIF_HEADER is the title of ScreenLIF. LIF_LIST and NO_LIFS each take the session name
     * as their one argument.
     */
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
    IP_EXISTS_ON_7MODE("ip.exists.on.7mode"),
    /**
     * The three detail questions below are localized with the LIF's IP address as their argument.
     */
    QUESTION_MODIFY_NETMASK("question.modify.netmask"),
    HELP_MODIFY_NETMASK("help.modify.netmask"),
    QUESTION_MODIFY_HOME_NODE("question.modify.home.node"),
    HELP_MODIFY_HOME_NODE("help.modify.home.node"),
    QUESTION_MODIFY_DEFAULT_GATEWAY("question.modify.default.gateway"),
    HELP_MODIFY_DEFAULT_GATEWAY("help.modify.default.gateway"),
    /**
     * Takes two arguments, the home node and then the IP address, in the order
     * BlockLIFDetails.takeLif passes them.
     */
    LIF_NOT_PLACED("lif.not.placed"),
    LIFS_NOT_PLACED("lifs.not.placed"),
    LIF_MENU_ITEM_MODIFY("lif.menu.item.modify"),
    LIF_MENU_ITEM_REMOVE("lif.menu.item.remove"),
    LIF_MENU_ITEM_DONE("lif.menu.item.done"),
    HELP_LIF_MENU("help.lif.menu"),
    QUESTION_MODIFY_LIST("question.modify.list"),
    HELP_MODIFY_LIST("help.modify.list"),
    /**
     * Both confirm questions, modify and remove, receive the chosen address and the session name
     * as arguments.
     */
    QUESTION_MODIFY_CONFIRM("question.modify.confirm"),
    HELP_MODIFY_CONFIRM("help.modify.confirm"),
    QUESTION_REMOVE_LIST("question.remove.list"),
    HELP_REMOVE_LIST("help.remove.list"),
    QUESTION_REMOVE_CONFIRM("question.remove.confirm"),
    HELP_REMOVE_CONFIRM("help.remove.confirm");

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
     * Matches property names, not enum names. A key that no constant carries, null included, ends
     * in IllegalArgumentException.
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
