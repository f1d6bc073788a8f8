/*
 * Small reference used by the igroup DTOs for the SVM and for each initiator, carrying a key and a
 * name that JSON calls "name" and Java calls initiatorName.
 */
package com.soltevo.datacenter.api.dtos.igroup;

import com.fasterxml.jackson.annotation.JsonProperty;

public class NestedObectDto {

    private String key;

    @JsonProperty("name")
    private String initiatorName;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

}
