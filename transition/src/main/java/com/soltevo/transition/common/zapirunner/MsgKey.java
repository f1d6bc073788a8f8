/*
 * Maps each message of the zapirunner messages bundle to its property name and localizes it
 * through MessageBundle. Each message kind comes in a 7-Mode form and a cluster form:
 * authentication failure, missing credentials with a corrective-action key for each, protocol
 * error, TLS handshake failure and timeout. parseKey turns a property name back into its constant.
 */
package com.soltevo.transition.common.zapirunner;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for transition-zapirunner-messages.properties.
 */
@Bundle("com/soltevo/transition/common/zapirunner/transition-zapirunner-messages")
public enum MsgKey implements MessageKey
{
    /**
     * parseKey compares these strings exactly, case included, so each must be written as the
     * property name.
     */
    AUTHENTICATION_FAILED_WITH_7MODE("authentication.failed.with.7mode"),
    AUTHENTICATION_FAILED_WITH_CMODE("authentication.failed.with.cmode"),
    CREDENTIALS_NOT_FOUND_7_MODE("credentials.not.found.7.mode"),
    CREDENTIALS_NOT_FOUND_7_MODE_CORRECTIVEACTION("credentials.not.found.7.mode.correctiveaction"),
    CREDENTIALS_NOT_FOUND_CLUSTER("credentials.not.found.cluster"),
    CREDENTIALS_NOT_FOUND_CLUSTER_CORRECTIVEACTION("credentials.not.found.cluster.correctiveaction"),
    PROTOCOL_ERROR_WITH_7MODE("protocol.error.with.7mode"),
    PROTOCOL_ERROR_WITH_CMODE("protocol.error.with.cmode"),
    PROTOCOL_SSLHANDSHAKE_FAILURE_7MODE("protocol.sslhandshake.failure.7mode"),
    PROTOCOL_SSLHANDSHAKE_FAILURE_CMODE("protocol.sslhandshake.failure.cmode"),
    TIMEOUT_WITH_7MODE("timeout.with.7mode"),
    TIMEOUT_WITH_CMODE("timeout.with.cmode");

    private final String propertyName;

    MsgKey(String propertyName) {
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
     * Get the {@link MsgKey} whose property name equals the given String value.
     */
    public static MsgKey parseKey(String propertyName) {
        // Scans all twelve constants in order; the property names are distinct, so at most one
        // matches.
        for (MsgKey testKey : MsgKey.values()) {
            // The constant's name is the receiver of equals, so a null argument matches nothing
            // and reaches the exception instead of a NullPointerException.
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        // An unknown name, or null, throws IllegalArgumentException naming this enum class and the
        // name asked for.
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() + " for property name "
                + propertyName);
    }
}
