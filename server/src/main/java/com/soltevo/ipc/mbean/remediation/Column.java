package com.soltevo.ipc.mbean.remediation;

/**
 * A named column of a text table, marked once any row has data for it.
 */
public class Column {
    private final String name;
    private boolean hasData;

    public Column(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean hasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }
}
