/*
 * Maps the object properties a data policy rule can test to their attribute keys, and resolves a
 * key back to its constant.
 */
package com.soltevo.dfm.webui.shared.util.storage.details.datapolicy;

public enum DataPolicyPropertyEnum {

    FILEPATH("parentURI"), FILENAME("objectName"), OWNER("cdmi_owner");

    private final String value;

    DataPolicyPropertyEnum(String v) {
        value = v;
    }

    public String getValue() {
        return value;
    }

    /**
     * Case-insensitive scan, so "ObjectName" yields FILENAME; a null or unknown key yields null
     * instead of throwing.
     */
    public static DataPolicyPropertyEnum fromValue(String property) {
        if (property == null) {
            return null;
        }
        for (DataPolicyPropertyEnum propertyEnum : DataPolicyPropertyEnum.values()) {
            if (property.equalsIgnoreCase(propertyEnum.getValue())) {
                return propertyEnum;

            }
        }
        return null;
    }
}
