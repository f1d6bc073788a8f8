package com.soltevo.transition.wizard.sessionupdate;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * This MessageBundle class provides access to messages in the CLI interface.
 * 
 * 
 */
@Bundle("com/soltevo/transition/wizard/sessionupdate/transition-wizard" +
        "-sessionupdate-messages")
public enum MsgKey implements MessageKey {

    /**
     * Each constant maps to a key in the bundle named above; renaming a key string needs a
     * matching change in that properties file.
     */
    DO_YOU_WANT_TO_RUN_UPDATE("do.you.want.to.run.update"),
    HELP_UPDATE_SESSION("help.update.session"),
    MESSAGE_UPDATE_FAILED("message.update.failed"),
    RUNNING_UPDATE_OPERATION("running.update.operation"),
    TITLE_UPDATE_SESSION("title.update.session"),
    UPDATE_FAILED("update.failed"),
    UPDATE_SUCCESSFUL("update.successful"),
    WRONG_SESSION_STATUS("wrong.session.status");

    /**
     * The message property key name.
     */
    private final String propertyName;

    /**
     * Constructor that takes the passed in key.
     * 
     * @param propName
     *            The message property key name
     */
    MsgKey(final String propName) {
        // The key is fixed per constant and is what parseKey matches against.
        this.propertyName = propName;
    }

    /**
     * Get the message property key name.
     * 
     * @return The message property key name
     */
    @Override
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * This method returns the localized message for the enum key.
     * 
     * @param parameters
     *            The parameters to use to fill in the message.
     * @return The localized message
     */
    @Override
    public String localize(final Object... parameters) {
        // Fills the bundle message for this key with the given parameters in order.
        return MessageBundle.localizeMessage(this, parameters);
    }

    /**
     * Parse the passed in key into a MsgKey enum.
     * 
     * @param key
     *            The string key.
     * @return The MSG key for the string key
     */
    public static MsgKey parseKey(String key) {
        // Linear scan over all constants; the match is exact and case sensitive.
        for (MsgKey testKey : MsgKey.values()) {
            if (testKey.propertyName.equals(key)) {
                return testKey;
            }
        }
        // An unknown or null key throws instead of returning null, so callers must expect the
        // exception.
        throw new IllegalArgumentException(
                "No enum found in " + MsgKey.class.getName() +
                        " for property name " + key);
    }
}
