/*
 * Holds a reference to a related object as three plain values, resource key, uuid and name, and
 * can be serialized. It is built either empty and then filled through the setters, or with all
 * three values at once.
 */
package com.soltevo.dfm.entity.inventory.ontap;

import java.io.Serializable;

/**
 * Reference to a related inventory object as read from the database: its resource key, uuid and
 * name.
 */
public class NestedObjectModel implements Serializable {

    private String resourceKey;
    private String uuid;
    private String name;

    /**
     * All three fields stay null until the setters fill them.
     */
    public NestedObjectModel() {
    }

    public NestedObjectModel(String resourceKey, String uuid, String name) {
        this.resourceKey = resourceKey;
        this.uuid = uuid;
        this.name = name;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
