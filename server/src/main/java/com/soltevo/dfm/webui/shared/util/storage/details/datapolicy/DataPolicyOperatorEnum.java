/*
 * Maps each comparison operator a data policy rule can use to its textual token, and resolves a
 * token back to its constant.
 */
package com.soltevo.dfm.webui.shared.util.storage.details.datapolicy;

public enum DataPolicyOperatorEnum {

    EQUALS("=="), NOTEQUALS("!="), LESS("<"), LESSOREQUAL("<="), GREATER(">"), GREATEROREQUAL(">="), STARTS("starts"), NOTSTARTS("!starts"), ENDS("ends"), NOTENDS("!ends");

    private final String value;

    DataPolicyOperatorEnum(String v) {
        value = v;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans values() with a case-insensitive match, so "STARTS" gives STARTS; a null or unknown
     * token such as "=" gives null rather than an exception.
     */
    public static DataPolicyOperatorEnum fromValue(String operator) {
        if (operator == null) {
            return null;
        }
        for (DataPolicyOperatorEnum operatorEnum : DataPolicyOperatorEnum.values()) {
            if (operator.equalsIgnoreCase(operatorEnum.getValue())) {
                return operatorEnum;
            }
        }
        return null;
    }
}
