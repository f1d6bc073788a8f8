package com.soltevo.nwf.client.userinterface.wizard;

/**
 * The way a wizard moves from one page to another.
 */
public enum WizardFlowDirection {
    FORWARD, BACKWARD
}
