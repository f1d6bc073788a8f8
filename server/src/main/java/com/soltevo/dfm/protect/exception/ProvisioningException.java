/*
 * Unchecked exception carrying a message and an optional suggestion string; the suggestion is set
 * only through the two-argument constructor and stays null otherwise.
 */
package com.soltevo.dfm.protect.exception;

public class ProvisioningException extends RuntimeException {

    private String suggestion;
    
    public ProvisioningException(final String msg) {
        super(msg);
    }
    
    public ProvisioningException(final String msg, final String suggestion) {
        this(msg);
        this.setSuggestion(suggestion);
    }

    public String getSuggestion() {
        return this.suggestion;
    }

    private void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
    
}
