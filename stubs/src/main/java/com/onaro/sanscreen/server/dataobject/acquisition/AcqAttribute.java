/*
 * Stand-in for com.onaro.sanscreen.server.dataobject.acquisition.AcqAttribute of the acquisition engine's API:
 * one attribute (a row of acquisition.ds_attrs) of a data source.
 */
package com.onaro.sanscreen.server.dataobject.acquisition;

public class AcqAttribute {

    private final long id;
    private final String name;
    private final String value;

    public AcqAttribute(long id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
