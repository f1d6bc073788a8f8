/*
 * Maps virtual-server state strings to enum constants and back: toString gives the lowercase state
 * text, and getVservserState parses that text.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

public enum VserverState {
    RUNNING("running"), STOPPED("stopped"), STARTING("starting"), STOPPING("stopping"), BARD_UNMAPPED(null);
    
    private final String vserverState ;
    
    private VserverState(String vserverState) {
        this.vserverState = vserverState;
    }
    
    @Override
    public String toString() {
        return vserverState;
    }
    
    /**
     * Matches case-sensitively, so null or unknown text such as "Running" returns BARD_UNMAPPED.
     * BARD_UNMAPPED's own null text never matches, because equals(null) is false.
     */
    public static VserverState getVservserState(String vserverState) {
        if (vserverState != null) {
            for(VserverState vserverStateEnum : values()){
                if(vserverState.equals(vserverStateEnum.toString())){
                    return vserverStateEnum;
                }
            }
        }
        return VserverState.BARD_UNMAPPED;
    }
}
