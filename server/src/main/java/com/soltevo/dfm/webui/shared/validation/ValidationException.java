/*
 * Checked exception carrying a set of validation errors, copied into a new HashSet so later
 * changes to the caller's set do not reach it.
 */
package com.soltevo.dfm.webui.shared.validation;

import java.util.HashSet;
import java.util.Set;

public class ValidationException extends Exception {

    private Set<ValidationError> validationErrors;

    private ValidationException() {
    }

    public ValidationException(Set<ValidationError> validationErrors) {
        this.validationErrors = new HashSet<ValidationError>(validationErrors);
    }

    /**
     * Returns the held set itself, so callers can change it.
     */
    public Set<ValidationError> getValidationErrors() {
        return validationErrors;
    }
}
