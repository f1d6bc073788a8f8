/*
 * Maps each group-management message to its key in the transition-group-messages bundle. localize
 * hands the constant to MessageBundle for the text, and parseKey turns a stored key string back
 * into its constant.
 */
package com.soltevo.transition.group;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for transition-group-messages.properties.
 */
@Bundle("com/soltevo/transition/group/transition-group-messages")
public enum MsgKey implements MessageKey
{
    DEFAULT_CANNOT_BE_DELETED("default.cannot.be.deleted"),
    DEFAULT_CANNOT_BE_RENAMED("default.cannot.be.renamed"),
    PROVIDED_GROUP_ALREADY_EXISTS("provided.group.already.exists"),
    PROVIDED_GROUP_DOES_NOT_EXISTS("provided.group.does.not.exists"),
    PROVIDED_GROUP_HAS_PROJECTS_AND_CANNOT_BE_DELETED("provided.group.has.projects.and.cannot.be.deleted");

    /**
     * Fixed at construction; the constant name and this key are separate strings, so renaming one
     * does not change the other.
     */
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
        // A linear, case-sensitive scan in declaration order, where the first constant with an
        // equal key wins.
        for (MsgKey testKey : MsgKey.values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        // A null argument matches nothing, since equals is called on the stored key, and so also
        // ends here.
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() + " for property name "
                + propertyName);
    }
}
