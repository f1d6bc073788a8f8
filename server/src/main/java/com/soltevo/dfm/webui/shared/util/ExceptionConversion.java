package com.soltevo.dfm.webui.shared.util;

import com.soltevo.dfm.protect.wfa.dto.ProtectionWorkflowExecutionException;
import com.soltevo.dfm.webui.shared.rpc.ServerErrorDetails;

/**
 * Helper CLass to convert Protection exception to Server Error Details exception.
 *
 */
public class ExceptionConversion {

    /**
     * Static helper only; the private constructor stops instantiation.
     */
    private ExceptionConversion() {
    }

    /**
     * Converts Protection specific workflow execution exception to ServerErrorDetails.
     * @param protectException
     */
    public static ServerErrorDetails convertFromProtectionException(ProtectionWorkflowExecutionException protectException) {
        // The exception is passed in and message, details and corrective action are then copied
        // from its own getters, so they replace whatever the constructor set.
        ServerErrorDetails serverErrorDetails = new ServerErrorDetails(protectException);
        serverErrorDetails.setMessage(protectException.getErrorMessage());
        serverErrorDetails.setDetails(protectException.getErrorDetails());
        serverErrorDetails.setCorrectiveAction(protectException.getCorrectiveAction());
        return serverErrorDetails;
    }
}
