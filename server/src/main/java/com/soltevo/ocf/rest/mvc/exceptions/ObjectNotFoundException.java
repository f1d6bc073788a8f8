/*
 * Exception that records the type and id of an object that was looked for, plus an optional
 * developer message, and exposes them through getters.
 */
package com.soltevo.ocf.rest.mvc.exceptions;

/**
 * Thrown when a requested object is not found.
 */
public class ObjectNotFoundException extends Exception {

    private String objectType;
    private String objectId;
    /**
     * Stays null when the two-argument constructor is used.
     */
    private String developerMessage;

    /**
     * Neither constructor passes text to Exception, so getMessage() returns null; callers must
     * read the getters instead.
     */
    public ObjectNotFoundException(String objectType, String objectId) {
        this.objectType = objectType;
        this.objectId = objectId;
    }

    public ObjectNotFoundException(String objectType, String objectId,
            String developerMessage) {
        this.objectType = objectType;
        this.objectId = objectId;
        this.developerMessage = developerMessage;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getDeveloperMessage() {
        return developerMessage;
    }

}
