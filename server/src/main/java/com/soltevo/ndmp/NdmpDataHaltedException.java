/*
 * Reports a data halted notification that arrived while some other reply or notification was
 * awaited, keeping the raw reason code and putting a readable name for it in the message.
 */
package com.soltevo.ndmp;

public class NdmpDataHaltedException extends NdmpException {

    private final int reasonCode;

    public NdmpDataHaltedException(int reasonCode) {
        super("Received unexpected data halted message, reason = "
                + NdmpDataHaltedException.getReasonString(reasonCode));
        this.reasonCode = reasonCode;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    /**
     * Maps reason codes 1 to 4 to their NDMP names; any other code, for example 7, comes back as
     * its decimal text "7".
     */
    public static String getReasonString(int reasonCode) {

        if (reasonCode == 1) {
            return "NDMP_DATA_HALT_SUCCESSFUL";
        } else if (reasonCode == 4) {
            return "NDMP_DATA_HALT_CONNECT_ERROR";
        } else if (reasonCode == 2) {
            return "NDMP_DATA_HALT_ABORTED";
        } else if (reasonCode == 3) {
            return "NDMP_DATA_HALT_INTERNAL_ERROR";
        } else {
            return Integer.toString(reasonCode);
        }
    }
}
