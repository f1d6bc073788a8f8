package com.soltevo.ipc.ui.server.rest.resource;

/**
 * One allowed value of an enumerated column of the object API's schema: the value the API takes and
 * the text (or the key of the text) shown for it.
 */
public class EnumerationObject {

    private String id;
    private String value;

    public EnumerationObject(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
