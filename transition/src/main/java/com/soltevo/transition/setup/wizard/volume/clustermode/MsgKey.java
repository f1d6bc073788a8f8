/*
 * Maps each message of the cluster volume screen to its property key in the bundle named by the
 * annotation. Callers format a constant through localize with their arguments, and parseKey turns
 * a property key back into its constant.
 */
package com.soltevo.transition.setup.wizard.volume.clustermode;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * Messages of the wizard's clustermode screens.
 */
@Bundle("com/soltevo/transition/setup/wizard/volume/clustermode/transition-setup-wizard-volume-clustermode-messages")
public enum MsgKey implements MessageKey {
    SCREEN_CMODE_VOLUME_HEADER("screen.cmode.volume.header"),
    AGGREGATE_LIST("aggregate.list"),
    QUESTION_AGGREGATE("question.aggregate"),
    QUESTION_AGGREGATE_HELP("question.aggregate.help"),
    VOLUME_PAIR_SAVED("volume.pair.saved");

    /**
     * Key looked up in the bundle. The five keys shown all differ, so parseKey can match at most
     * one constant.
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
     * Linear, case-sensitive search over all constants. A null or unknown key matches nothing and
     * ends in the IllegalArgumentException.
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
