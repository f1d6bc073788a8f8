package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * Generalized exception thrown if there is any issue in protection workflow execution.
 * This class defines one extra String suggestion attribute which can be used to pass
 * correct action corresponding to this exception.
 *
 */
@RuntimeRetainedGwtCompatible
public class ProtectionWorkflowExecutionException extends RuntimeException implements ProtectWorkflowErrorDetails {

    private String suggestion;
    private String errorDetails;
    private String briefMessage;

    /**
     * <code>ProtectionWorkflowExecutionException</code> constructor used by GWT
     */
    ProtectionWorkflowExecutionException() {
        // Required for gwt-rpc serialization
    }

    /**
     * Creates the instance of <code>ProtectionWorkflowExecutionException</code>
     * 
     * @param msg brief error message
     */
    public ProtectionWorkflowExecutionException(final String msg) {
        super(msg);
        errorDetails = msg;
        briefMessage = msg;
    }
    /**
    * Creates the instance of <code>ProtectionWorkflowExecutionException</code>
    * 
    * @param cause Throwable causing this exception
    */
    public ProtectionWorkflowExecutionException(final Throwable cause) {
        // No message is passed to super here, so getMessage() comes from RuntimeException's
        // default; the cause is not chained.
        errorDetails = cause.getLocalizedMessage();
        briefMessage = cause.getLocalizedMessage();
    }
    
    /**
     * Creates the instance of <code>ProtectionWorkflowExecutionException</code>
     *
     * @param msg brief error message
     * @param cause Throwable causing this exception
     */
     public ProtectionWorkflowExecutionException(final String msg, final Throwable cause) {
         super(msg);
         // The cause's text becomes the details while msg stays the brief message; the cause
         // itself is not chained.
         errorDetails = cause.getLocalizedMessage();
         briefMessage = msg;
     }
     
    /**
     * Creates the instance of <code>ProtectionWorkflowExecutionException</code>
     * 
     * @param msg brief error message
     * @param suggestionMessage additional information to deal with this exception
     * @param cause Throwable causing this exception
     */
    public ProtectionWorkflowExecutionException(final String msg, final String suggestionMessage, final Throwable cause) {
        // Full message joins brief text, cause text and suggestion, e.g. "Failed\n timeout.\n
        // Retry".
        super(msg + "\n " + cause.getLocalizedMessage() + ".\n " + suggestionMessage);
        suggestion = suggestionMessage;
        errorDetails = cause.getLocalizedMessage();
        briefMessage = msg;
    }
    
    /**
     * Creates the instance of <code>ProtectionWorkflowExecutionException</code>
     * 
     * @param msg brief error message
     * @param suggestionMessage additional information to deal with this exception
     */
    public ProtectionWorkflowExecutionException(final String msg, final String suggestionMessage) {
        // Goes through the one-argument constructor, so details and brief message are first set to
        // the combined text and then reset to msg alone.
        this(msg + "\n " + suggestionMessage);
        suggestion = suggestionMessage;
        errorDetails = msg;
        briefMessage = msg;
    }

    /**
     * Same value as getCorrectiveAction().
     */
    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(final String suggestionMessage) {
        suggestion = suggestionMessage;
    }

    /**
     * Only details can be replaced after construction; the brief message is fixed by the
     * constructor.
     */
    public void setErrorDetails(final String details){
        this.errorDetails = details;
    }

    @Override
    public String getErrorMessage() {
        return briefMessage;
    }

    @Override
    public String getCorrectiveAction() {
        return suggestion;
    }

    @Override
    public String getErrorDetails() {
        return errorDetails;
    }

}
