package com.soltevo.transition.setup.wizard.infocmode;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Each constant maps to a property key in this bundle; a key missing from the bundle only shows up
 * when the message is localized.
 */
@Bundle("com/soltevo/transition/setup/wizard/infocmode/transition-setup-wizard-infocmode-messages")
public enum MsgKey implements MessageKey {
	CLUSTER_MGMT_LIF_NOT_FOUND("cluster.mgmt.lif.not.found"),

    CLUSTER_NAME("cluster.name"),

    LOGIN_SUCCESSFULL("login.successfull"),
    
    LUG_CIFS_ACCESS_NOT_SUPPORTED("lug.cifs.access.not.supported"),

    QUESTION_7MODE_LUG_CIFS_ACCESS("question.7mode.lug.cifs.access"),

    QUESTION_7MODE_LUG_CIFS_ACCESS_HELP("question.7mode.lug.cifs.access.help"),

    SCREEN_CMODE_INFO_HEADER("screen.cmode.info.header"),

    USING_CLUSTER_MGMT_LIF("using.cluster.mgmt.lif"),

    USING_HOSTNAME("using.hostname");

    private final String propertyName;

    private MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * Return the property name used as the resource bundle key.
     *
     * @return the property name
     */
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * Return the localized string for the message.
     *
     * @param params
     * @return the localized string for the message
     */
    public String localize(Object... params) {
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * Retrieve the enum from a key.
     *
     * @param propertyName
     * @return the enum whose key value matches the passed in string.
     */
    public static MsgKey parseKey(String propertyName) {
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() + " for property name "
                + propertyName);
    }
}
