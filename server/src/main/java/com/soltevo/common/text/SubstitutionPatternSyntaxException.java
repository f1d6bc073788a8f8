/*
 * Unchecked error raised when a substitution pattern fails validation, carrying two flags that say
 * whether required variables were missing or disallowed variables were used.
 */
package com.soltevo.common.text;

public class SubstitutionPatternSyntaxException extends RuntimeException {
    private boolean missingVariables;
    private boolean invalidVariables;

    public SubstitutionPatternSyntaxException(String message, boolean missingVariables, boolean invalidVariables) {
        super(message);
        this.missingVariables = missingVariables;
        this.invalidVariables = invalidVariables;
    }

    /**
     * Leaves both flags false.
     */
    public SubstitutionPatternSyntaxException(String message) {
        super(message);
    }

    public boolean hasMissingVariables() {
        return this.missingVariables;
    }

    public boolean hasInvalidVariables() {
        return this.invalidVariables;
    }
}
