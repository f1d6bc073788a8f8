/*
 * Holds one nullable Float written to JSON as used; it is set at construction and can be replaced
 * through setUsed.
 */
package com.soltevo.datacenter.api.dtos.util;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PerformanceCapacity {

    @JsonProperty(value = "used")
    Float used;

    public PerformanceCapacity(Float used){
        this.used = used;
    }

    public Float getUsed() {
        return used;
    }

    public void setUsed(Float used) {
        this.used = used;
    }
}
