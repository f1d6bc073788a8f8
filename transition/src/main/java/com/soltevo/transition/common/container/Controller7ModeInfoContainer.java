/*
 * Holds two 7-Mode controller records in separate fields with plain getters and setters. Neither
 * is set at construction, so both read as null until a setter is called.
 */
package com.soltevo.transition.common.container;

import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;

/**
 * The two 7-Mode controllers (an HA pair) of a copy-free project.
 */
public class Controller7ModeInfoContainer {

    /**
     * This is the first controller of the pair; no check ties the two fields to each other.
     */
    private Controller7ModeInfo controller7Mode1Info;

    private Controller7ModeInfo controller7Mode2Info;

    public Controller7ModeInfo getController7Mode1Info() {
        return controller7Mode1Info;
    }

    public void setController7Mode1Info(final Controller7ModeInfo controller7Mode1Info) {
        this.controller7Mode1Info = controller7Mode1Info;
    }

    public Controller7ModeInfo getController7Mode2Info() {
        return controller7Mode2Info;
    }

    public void setController7Mode2Info(final Controller7ModeInfo controller7Mode2Info) {
        this.controller7Mode2Info = controller7Mode2Info;
    }
}
