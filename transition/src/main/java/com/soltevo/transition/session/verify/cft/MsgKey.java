/*
 * Enumerates the message keys of the copy-free verification bundle, each bound to its property
 * name. CftVerificationUtil uses CFT_PROJECT_DOES_NOT_EXIST with the project name and
 * CFT_PROJECT_DELETE_NOT_ALLOWED with the state's string value. localize passes the constant and
 * its arguments to MessageBundle, and parseKey maps a property name back to its constant.
 */
package com.soltevo.transition.session.verify.cft;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for transition-cft-verify-messages.properties.
 */
@Bundle("com/soltevo/transition/session/verify/cft/transition-cft-verify-messages")
public enum MsgKey implements MessageKey
{
    HOST_NAME_7MODE_SAME("host.name.7mode.same"),
    INVALIDE_SVM_TYPE("invalide.svm.type"),
    INVALID_PROJECT_TYPE("invalid.project.type"),
    NODE_NAMES_SAME("node.names.same"),
    REQUEST_MANDATORY_PARAM_EMPTY("request.mandatory.param.empty"),
    VALIDATE_PROPERTY_BOTH_SVM_PARAMETER_ABSENT("validate.property.both.svm.parameter.absent"),
    VALIDATE_PROPERTY_BOTH_SVM_PARAMETER_PRESENT("validate.property.both.svm.parameter.present"),
    CFT_PROJECT_DOES_NOT_EXIST("cft.project.does.not.exist"),
    CFT_PROJECT_DELETE_NOT_ALLOWED("cft.project.delete.not.allowed");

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
        // The varargs are passed on unchanged with the key, so their count and order must match
        // what each bundle text expects.
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * Get the {@link MsgKey} whose property name equals the given String value.
     */
    public static MsgKey parseKey(String propertyName) {
        // A linear search over values() in declaration order; the first constant whose property
        // name is equal wins, and a name matching none falls through to the exception below.
        for (MsgKey testKey : MsgKey.values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() + " for property name "
                + propertyName);
    }
}
