/*
 * Stand-in for com.onaro.sanscreen.server.dataobject.acquisition.DsTypeAttribute of the acquisition engine's
 * API: one attribute of a data source type with its default value (a row of acquisition.ds_type_attrs).
 */
package com.onaro.sanscreen.server.dataobject.acquisition;

public class DsTypeAttribute {

    private final long dsTypeId;
    private final String name;
    private final String value;
    private final String description;
    private final String label;
    private final String type;
    private final String min;
    private final String max;
    private final String enumValues;
    private final String role;
    private final String editable;
    private final String encrypt;
    private final String guiOrder;

    public DsTypeAttribute(long dsTypeId, String name, String value, String description, String label, String type,
                           String min, String max, String enumValues, String role, String editable, String encrypt,
                           String guiOrder) {
        this.dsTypeId = dsTypeId;
        this.name = name;
        this.value = value;
        this.description = description;
        this.label = label;
        this.type = type;
        this.min = min;
        this.max = max;
        this.enumValues = enumValues;
        this.role = role;
        this.editable = editable;
        this.encrypt = encrypt;
        this.guiOrder = guiOrder;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
