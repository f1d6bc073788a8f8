package com.soltevo.dfm.webui.shared.dto.fas;

/**
 * Represent the error states exposed by a NodePairDto
 */
public enum NodePairDtoErrorState {

    ERROR("error"),
    WARNING("warning"),
    NORMAL("normal");

    String errorState = null;

    private NodePairDtoErrorState(String errorState) {
        this.errorState = errorState;
    }

    public String getErrorState() {
        return this.errorState;
    }

    /**
     * Given the error state this return an enum value
     * @param errorState
     * @return the matching state; null if none matches
     */
    public static NodePairDtoErrorState fromErrorStateValue(final String errorState) {
        // Stays null when the input is null or matches no state.
        NodePairDtoErrorState errorStateVal = null;
        if (errorState != null) {
            for (NodePairDtoErrorState state : NodePairDtoErrorState.values()) {
                // Matching is exact and case sensitive, so "Error" does not map to ERROR.
                if (errorState.equals(state.getErrorState())) {
                    errorStateVal = state;
                    break;
                }
            }
        }

        return errorStateVal;
    }
}
