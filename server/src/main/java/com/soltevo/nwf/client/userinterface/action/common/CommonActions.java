/*
 * Creates the shared CommonActionConstants through GWT.create on the first call, then hands every
 * later caller that same instance.
 */
package com.soltevo.nwf.client.userinterface.action.common;

import com.google.gwt.core.client.GWT;

/**
 * Access to the names of the common actions.
 */
final class CommonActions {

    private static CommonActionConstants constants;

    private CommonActions() {
    }

    static CommonActionConstants getConstants() {
        if (constants == null) {
            constants = GWT.create(CommonActionConstants.class);
        }
        return constants;
    }
}
