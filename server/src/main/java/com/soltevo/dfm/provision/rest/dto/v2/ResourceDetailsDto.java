/*
 * Extends the key reference with a uuid and name, and JsonPropertyOrder writes key, uuid and name
 * first, in that order.
 */
package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A resource that an answer names: its key with its uuid and name.
 */
@JsonPropertyOrder({"key", "uuid", "name"})
public class ResourceDetailsDto extends ResourceKeyDto {

    private String uuid;
    private String name;

    public ResourceDetailsDto() {
    }

    // The uuid comes first and the key second, unlike the JSON order; the key is passed on to
    // ResourceKeyDto.
    public ResourceDetailsDto(String uuid, String key, String name) {
        super(key);
        this.uuid = uuid;
        this.name = name;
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
