package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.soltevo.ocf.rest.core.resource.v2.LinkSupport;

/**
 * A reference to a resource by its key, as requests name one: {"key": ...}; answers add its links.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResourceKeyDto extends LinkSupport {

    private String key;

    public ResourceKeyDto() {
    }

    public ResourceKeyDto(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
