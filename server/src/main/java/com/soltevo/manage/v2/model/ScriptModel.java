/*
 * Holds a script's identity and text as a mutable bean, copied from the platform's script entity
 * or filled through its setters.
 */
package com.soltevo.manage.v2.model;

import com.soltevo.dfm.entity.platform.script.Script;

/**
 * A script that alerts run, as the scripts API reads it: its id, uuid, name and description.
 */
public class ScriptModel {

    private long id;
    private String uuid;
    private String name;
    private String description;

    public ScriptModel() {
    }

    public ScriptModel(Script script) {
        // The entity's id may be null, but this field is a primitive, so a null id is stored as 0:
        // a script with no object id reads back getId() == 0.
        this.id = script.getObjectId() != null ? script.getObjectId() : 0;
        this.uuid = script.getUuid();
        this.name = script.getName();
        this.description = script.getDescription();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
