package com.soltevo.dfm.entity.asup;

/**
 * One row of ocum.customer_usage: a usage metric's name, its counted value and, for metrics kept
 * per version, the version.
 */
public class CustomerUsage {

    private long id;
    private String name;
    private String value;
    private String version;

    public CustomerUsage() {
        // for the row mapper
    }

    public CustomerUsage(long id, String name, String value, String version) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.version = version;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
