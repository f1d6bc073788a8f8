/*
 * Names three initiator group access states, each paired with a string code that toString returns
 * and getIgroupAccessState maps back to the constant.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

/**
 * Enum for igroup access state with valid paths
 *
 */
public enum IgroupAccessState {
    
    NORMAL("Normal"),
    NO_PATH("noPathAvailable"),
    SINGLE_PATH("singlePathAvailable");
    
    private final String accessState;
    
    private IgroupAccessState(String accessState) {
        this.accessState = accessState;
    }
    
    @Override
    public String toString() {
        return accessState;
    }
    
    /**
     * Exact, case-sensitive match against each toString code; null input, or an unknown code such
     * as normal in lowercase, returns null.
     */
    public static IgroupAccessState getIgroupAccessState(String accessState) {
        if (accessState != null) {
            for (IgroupAccessState igroupAccessState : IgroupAccessState.values()) {
                if (accessState.equals(igroupAccessState.toString())) {
                    return igroupAccessState;
                }
            }
        }

        return null;
    }
}
