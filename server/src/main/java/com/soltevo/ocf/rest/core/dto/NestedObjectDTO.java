package com.soltevo.ocf.rest.core.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.soltevo.ocf.rest.core.resource.v2.LinkSupport;

/**
 * Reference to a related object (cluster, svm, node, volume, ...) inside a REST record: its key,
 * uuid and name, and the links the controllers add (its self link).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"key", "uuid", "name", "_links"})
public class NestedObjectDTO extends LinkSupport {

    private String key;
    private String uuid;
    private String name;

    public NestedObjectDTO() {
    }

    public NestedObjectDTO(String key, String uuid, String name) {
        this.key = key;
        this.uuid = uuid;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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
