package com.soltevo.transition.wizard.sessionresync;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * List of keys messages related to resync operation.
 * 
 *
 */
@Bundle(value = "com/soltevo/transition/wizard/sessionresync/transition-wizard-sessionresync-messages")
public enum MsgKey implements MessageKey {
    DO_YOU_WANT_TO_RUN_RESYNC("do.you.want.to.run.resync"),
    HELP_RESYNC_SESSION("help.resync.session"),
    MESSAGE_RESYNC_FAILED("message.resync.failed"),
    RESYNC_FAILED("resync.failed"),
    RESYNC_SUCCESSFUL("resync.successful"),
    RUNNING_RESYNC_OPERATION("running.resync.operation"),
    TITLE_RESYNC_SESSION("title.resync.session"),
    WRONG_SESSION_STATUS("wrong.session.status");

    private final String propertyName;

    private MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * Get the message key associated with this instance.
     * @return  a message key
     */
    @Override
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * Localize this message key with the specified arguments.
     * @param args the arguments to localize this message
     * @return the localized message
     */
    @Override
    public String localize(final Object... args) {
        // Arguments fill placeholders in the message text read from the bundle named above.
        return MessageBundle.localizeMessage(this, args);
    }

    /**
     * Parse a message key from a string.
     * @param key  the key to parse into an enum
     * @return  an enum representing the specified key
     * @throws java.lang.IllegalArgumentException if there is no enum
     * in MsgKey for the specified key
     */
    public static MsgKey parseKey(final String key) {
        // Linear scan over all keys; match is exact and case sensitive, and a null key matches
        // nothing and ends in the exception.
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(key)) {
                return testKey;
            }
        }
        // Unknown names fail loudly instead of returning null, so callers need not null-check.
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName()
                + " for property name " + key);
    }
}
