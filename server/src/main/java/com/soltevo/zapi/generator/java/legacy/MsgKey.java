/*
 * Enumerates the generator's localizable log messages, each tied to a property name in the bundle
 * the annotation names. localize hands the key and its parameters to MessageBundle. parseKey maps
 * a property name back to its constant by scanning values() in declaration order.
 */
package com.soltevo.zapi.generator.java.legacy;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for zapi-generator-messages.properties.
 */
@Bundle("com/soltevo/zapi/generator/java/legacy/zapi-generator-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/zapi/generator/java/legacy/zapi-generator-messages.properties */
{
    ZAPI_GENERATOR_API_FIELD_RENAMED("zapiGenerator.apiFieldRenamed"),
    ZAPI_GENERATOR_FIELD_SHOULD_HAVE_RANGE("zapiGenerator.fieldShouldHaveRange"),
    ZAPI_GENERATOR_FIELD_TYPE_NOT_FOUND("zapiGenerator.fieldTypeNotFound"),
    ZAPI_GENERATOR_WRITING_NAMESPACE("zapiGenerator.writingNamespace");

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
     * Throws IllegalArgumentException rather than returning null when no constant has that
     * property name; the comparison is exact and case-sensitive.
     */
    public static MsgKey parseKey(String propertyName) {
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName()
                + " for property name " + propertyName);
    }
}
