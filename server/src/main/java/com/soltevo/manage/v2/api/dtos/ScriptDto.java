package com.soltevo.manage.v2.api.dtos;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.soltevo.manage.v2.model.ScriptModel;

/**
 * A script in the scripts API: its key (the script's uuid, which the key filter and sort name), name and
 * description.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"key", "name", "description"})
public class ScriptDto {

    private String key;
    private String name;
    private String description;

    public ScriptDto() {
    }

    public ScriptDto(ScriptModel model) {
        this.key = model.getUuid();
        this.name = model.getName();
        this.description = model.getDescription();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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
