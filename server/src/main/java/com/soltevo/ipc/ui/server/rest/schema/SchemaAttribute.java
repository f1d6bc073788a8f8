/*
 * Describes one attribute of a REST schema for Jackson to serialize, with fluent setters that
 * return the same instance so calls can be chained. The AttributeType id and the enum type stay
 * hidden from JSON; getIdStr and getTypeStr write them as plain strings under "id" and "type". The
 * id string is worked out lazily and cached in idStr, so enableSnakeCase or setIdStr must run
 * before the first getIdStr call to change what is emitted.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.ipc.common.util.AttributeType;

public class SchemaAttribute {
    protected AttributeType id;
    private AttributeObjectType type;
    private String unit;
    private boolean sortable;
    private boolean filterable;
    private boolean supported;
    private boolean visible;
    private Object options;
    /**
     * Cached JSON id; once filled, it does not follow later setId calls.
     */
    private String idStr;

    /**
     * Each constant carries the exact string written to JSON as "type".
     */
    public enum AttributeObjectType {
        ENUM("enum"),
        ENUM_MULTIPLE("enum-multiple"),
        NUMBER("number"),
        STRING("string"),
        METRIC("metric"),
        RESOURCE("resource"),
        RESOURCE_NULL("resource_null"),
        THRESHOLDOBJECT("thresholdObject"),
        ASSOCIATEDOBJECT("associatedObjects"),
        DATETIME("dateTime"),
        SCHEDULE_FREQUENCY_OBJECT("scheduleFrequencyObject");

        String str;

        private AttributeObjectType(String str) {
            this.str = str;
        }

        public String getStr() {
            return str;
        }
    }

    /**
     * A new attribute starts with every flag true; callers switch them off with the setters.
     */
    public SchemaAttribute() {
        this.supported = true;
        this.sortable = true;
        this.filterable = true;
        this.visible = true;
    }

    /**
     * Copies every field except the cached idStr, so the copy emits id.getId() again even if the
     * source was snake-cased. Supported is forced to true whatever the source held, and options is
     * shared by reference, not copied.
     */
    public SchemaAttribute(SchemaAttribute from) {
        id = from.id;
        type = from.type;
        unit = from.unit;
        sortable = from.sortable;
        filterable = from.filterable;
        options = from.options;
        visible = from.visible;
        supported = true;
    }

    @JsonIgnore
    public AttributeType getId() {
        return id;
    }

    @JsonProperty("id")
    public String getIdStr() {
        // Without a preset idStr, id must be non-null here or this throws NullPointerException.
        if (idStr == null) {
            idStr = id.getId();
        }
        return idStr;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    public SchemaAttribute setId(AttributeType id) {
        this.id = id;
        return this;
    }

    public String getLabel() {
        if (id == null) {
            return null;
        }
        return id.getDisplayName();
    }

    public String getSecondaryLabel() {
        if (id == null) {
            return null;
        }
        return id.getSecondaryDisplayName();
    }


    @JsonIgnore
    public AttributeObjectType getType() {
        return type;
    }

    @JsonProperty("type")
    public String getTypeStr() {
        return type.getStr();
    }

    public SchemaAttribute setType(AttributeObjectType type) {
        this.type = type;
        return this;
    }

    public String getUnit() {
        return unit;
    }

    public SchemaAttribute setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public boolean isSortable() {
        return sortable;
    }

    public SchemaAttribute setSortable(boolean sortable) {
        this.sortable = sortable;
        return this;
    }

    public boolean isFilterable() {
        return filterable;
    }

    public SchemaAttribute setFilterable(boolean filterable) {
        this.filterable = filterable;
        return this;
    }

    public SchemaAttribute setOptions(Object options) {
        this.options = options;
        return this;
    }

    public Object getOptions() {
        return options;
    }

    public boolean isSupported() {
        return supported;
    }

    public SchemaAttribute setSupported(boolean supported) {
        this.supported = supported;
        return this;
    }

    public boolean getVisible() {
        return visible;
    }

    public SchemaAttribute setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * Replaces any cached or preset idStr with the snake-case form, and needs a non-null id.
     */
    public SchemaAttribute enableSnakeCase() {
        idStr = id.getSnakeId();
        return this;
    }
}
