/*
 * Describes one resource selection of an alert as a JSON-bound bean; the three list fields start
 * null and the add methods create them on first use, so readers must handle both null and empty
 * lists.
 */
package com.soltevo.manage.v2.api.dtos.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The resources of one type an alert watches: all of them (include_all), those whose names match the include
 * filters but not the exclude filters, or those named by key.
 */
public class AlertResourceDto {

    private String type;
    /**
     * Read from include_all in JSON; being a primitive, it is false whenever the value is absent.
     */
    @JsonProperty("include_all")
    private boolean includeAll;
    private List<String> include;
    private List<String> exclude;
    private List<String> keys;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isIncludeAll() {
        return includeAll;
    }

    public void setIncludeAll(boolean includeAll) {
        this.includeAll = includeAll;
    }

    public List<String> getInclude() {
        return include;
    }

    public void setInclude(List<String> include) {
        this.include = include;
    }

    /**
     * Creates the list on the first call, then appends; the filter is added even when null or
     * already present.
     */
    public void addInclude(String filter) {
        if (include == null) {
            include = new ArrayList<>();
        }
        include.add(filter);
    }

    public List<String> getExclude() {
        return exclude;
    }

    public void setExclude(List<String> exclude) {
        this.exclude = exclude;
    }

    public void addExclude(String filter) {
        if (exclude == null) {
            exclude = new ArrayList<>();
        }
        exclude.add(filter);
    }

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    /**
     * Appends a single key, creating the list on first use like the other add methods.
     */
    public void addKeys(String key) {
        if (keys == null) {
            keys = new ArrayList<>();
        }
        keys.add(key);
    }
}
