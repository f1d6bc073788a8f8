package com.soltevo.ipc.ui.server.rest.resource;

/**
 * One allowed value of an enumerated column of the object API's schema: the value the API takes and
 * the text (or the key of the text) shown for it.
 */
public class EnumerationObject {

    private String key;
    private String value;

    public EnumerationObject(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
