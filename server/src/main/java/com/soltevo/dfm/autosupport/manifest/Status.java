package com.soltevo.dfm.autosupport.manifest;

/**
 * List of all the possible status codes after collecting contents
 */
public enum Status {
    /**
     * The string values are the manifest status texts and must stay stable for consumers of the
     * message.
     */
    COMPLETED("completed"),
    GENERAL_ERROR("general-error"),
    FILE_NOT_FOUND("file-not-found"),
    ;

    private String value;

    private Status(String value) {
        this.value = value;
    }

    String getValue() {
        return value;
    }
}
