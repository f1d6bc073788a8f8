/*
 * Enum of message keys, each tied to a property name, that turns into localized text by handing
 * itself and any parameters to MessageBundle; parseKey maps a property name back to its constant.
 */
package com.soltevo.transition.operations.cft;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

@Bundle("com/soltevo/transition/operations/cft/transition-operations-cft-messages")
public enum MsgKey implements MessageKey {

    CA_ONTAP_JOB_TIME_OUT_COMMIT("ca.ontap.job.time.out.commit"), CA_RERUN_AND_CONTACT_TS("ca.rerun.and.contact.ts"), ONTAP_JOB_TIME_OUT_COMMIT("ontap.job.time.out.commit");

    private final String propertyName;

    private MsgKey(final String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return this.propertyName;
    }

    @Override
    public String localize(final Object... params) {
        return MessageBundle.localizeMessage(this, params);
    }


    /**
     * Scans every constant and needs an exact, case-sensitive match; an unknown or null name
     * matches nothing, so it throws IllegalArgumentException rather than returning null.
     */
    public static MsgKey parseKey(final String propertyName) {
        for (final MsgKey testKey : MsgKey.values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName()
                + " for property name " + propertyName);
    }
}
