/*
 * Lists the possible conclusions of a contention analysis, each with a readable display name.
 */
package com.soltevo.ipc.analyses.contention.domain.results;

public enum ContentionAnalysisConclusion {
    VICTIMS_ONLY ("Victims only"),
    DRIVERS_ONLY("Drivers only"),
    SINGLE_DRIVER("Single driver"),
    MANY_DRIVERS_VICTIMS("Many drivers and victims"),
    NO_DRIVER_OR_VICTIM_OR_HISTORY("No driver, victim or historical statistics"),
    NO_DRIVER_OR_VICTIM("No driver or victim");
    
    private String displayName;
    
    private ContentionAnalysisConclusion(String displayName){
        this.displayName = displayName;
    }
    
    public String displayName(){
        return displayName;
    }
    
    /**
     * Returns the display name rather than the constant name, so string output reads like "Victims
     * only".
     */
    @Override public String toString(){
        return displayName;
    }
}
