/*
 * Holds one validation error as an immutable pair of property and message. Two errors are equal,
 * and hash alike, when both fields match, with null allowed in either field.
 */
package com.soltevo.dfm.webui.shared.validation;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * One error found by a validation: the property it concerns and the message for the user.
 */
public class ValidationError implements IsSerializable {

    private String property;
    private String message;

    /**
     * Private, so only GWT serialization creates an error without its two values.
     */
    @SuppressWarnings("unused")
    private ValidationError() {
        // for serialization
    }

    public ValidationError(String property, String message) {
        this.property = property;
        this.message = message;
    }

    public String getProperty() {
        return property;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so an error with both fields null hashes to 0. The property is
        // weighted by 31 so that swapping property and message usually changes the hash.
        return 31 * (property == null ? 0 : property.hashCode()) + (message == null ? 0 : message.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        // Compares exact classes, so an instance of a subclass never equals a plain
        // ValidationError.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ValidationError other = (ValidationError) obj;
        // Each field is compared with a null-safe test: two nulls match, and a null never matches
        // a non-null value.
        return (property == null ? other.property == null : property.equals(other.property))
                && (message == null ? other.message == null : message.equals(other.message));
    }
}
