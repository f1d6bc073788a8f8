package com.soltevo.solutions.rest.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.simple.JSONArray;

/**
 * Request of a conformance check: the vendor, a name and the configurations to check.
 */
public class ConformanceRequest {

    @JsonProperty("vendor")
    private String vendor;

    @JsonProperty("name")
    private String name;

    @JsonProperty("configurations")
    private JSONArray dataSet;

    public String getVendor() {
        return vendor;
    }

    public String getName() {
        return name;
    }

    public JSONArray getDataSet() {
        return dataSet;
    }
}
