/*
 * Lists the keys of the transition-apihandler message bundle, each holding the property name it
 * stands for. localize passes the key and its parameters to MessageBundle, which builds the text.
 * parseKey maps a property name back to its constant.
 */
package com.soltevo.transition.apihandler;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for transition-apihandler-messages.properties.
 */
@Bundle("com/soltevo/transition/apihandler/transition-apihandler-messages")
public enum MsgKey implements MessageKey
{
    CFT_LIF_SAVED("cft.lif.saved"),
    CFT_LUN_MAP_EXPORTED("cft.lun.map.exported"),
    CFT_SVM_MAPPED("cft.svm.mapped"),
    CFT_SVM_MAPPING_NOT_FOUND("cft.svm.mapping.not.found"),
    CFT_VOLUME_PAIR_SAVED("cft.volume.pair.saved"),
    IGNORABLE_CATEGORY_UNKNOWN("ignorable.category.unknown"),
    MIGRATION_METHOD_UNKNOWN("migration.method.unknown"),
    OPERATION_NAME_UNKNOWN("operation.name.unknown"),
    RESULT_ENTRY_NOT_FOUND("result.entry.not.found"),
    SESSION_NOTHING_TO_MODIFY("session.nothing.to.modify");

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
        // The params fill the message's placeholders; for example, RESULT_ENTRY_NOT_FOUND gets the
        // result-entry id and the job id.
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * Get the {@link MsgKey} whose property name equals the given String value.
     */
    public static MsgKey parseKey(String propertyName) {
        // Searches the constants in declaration order with an exact, case-sensitive match. A null
        // name equals no key, so it ends in the exception below.
        for (MsgKey testKey : MsgKey.values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() + " for property name "
                + propertyName);
    }
}
