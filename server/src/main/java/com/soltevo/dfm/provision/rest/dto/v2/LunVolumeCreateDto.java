package com.soltevo.dfm.provision.rest.dto.v2;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The volume of a LUN create request: the key of an existing volume to put the LUN in, or the tag that the name of
 * the volume made for it takes.
 */
public class LunVolumeCreateDto {

    @JsonProperty("key")
    private String key;

    @JsonProperty("name_tag")
    private String tag;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
