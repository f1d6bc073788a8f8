/*
 * Names three states a resource can be in and looks them up by either their display text or their
 * command-line value.
 */
package com.soltevo.transition.common.shared.utils;

import com.soltevo.transition.common.shared.session.utils.TransitionStringUtils;

public enum ResourceStatusEnum {
    OK_CREATED("Created", "created"), EXISTING("Pre-existing", "existing"), NEW("To be created", "new");

    /**
     * Enums serialize by constant name alone, so these fields are restored from the declaration
     * whatever transient says.
     */
    private transient String stringValue;

    private transient String cliValue;

    ResourceStatusEnum(String string, String cliValue) {
        stringValue = string;
        this.cliValue = cliValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    public String getCliValue() {
        return cliValue;
    }

    /**
     * Returns the first constant, in declaration order, whose CLI value matches: "new" gives NEW,
     * while display text such as "To be created" yields null here.
     */
    public static ResourceStatusEnum getEnumFromCliValue(String value) {
        ResourceStatusEnum enumValue = null;
        for (ResourceStatusEnum type : values()) {
            if (TransitionStringUtils.isEqual(type.getCliValue(), value)) {
                enumValue = type;
                break;
            }
        }

        return enumValue;
    }

    /**
     * Same scan against display text, so "To be created" gives NEW.
     */
    public static ResourceStatusEnum getEnumFromStringValue(String value) {
        ResourceStatusEnum enumValue = null;
        for (ResourceStatusEnum type : values()) {
            if (TransitionStringUtils.isEqual(type.getStringValue(), value)) {
                enumValue = type;
                break;
            }
        }

        return enumValue;
    }

}
