package com.soltevo.ipc.domain.resource;

/**
 * One setting of a data source of the acquisition engine (acquisition.ds_attrs): the data source, the setting's
 * name and its value as text.
 */
public class DsAttrs {

    private final long dsId;
    private final String name;
    private final String value;

    public DsAttrs(long dsId, String name, String value) {
        this.dsId = dsId;
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "data source " + dsId + ": " + name + "=" + value;
    }
}
