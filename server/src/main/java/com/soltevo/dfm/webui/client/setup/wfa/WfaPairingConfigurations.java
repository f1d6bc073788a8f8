/*
 * Process-wide static holder for the WFA pairing flag. It reads null until setWfaPaired is first
 * called.
 */
package com.soltevo.dfm.webui.client.setup.wfa;

/**
 * Holds whether WFA is currently paired.
 */
public class WfaPairingConfigurations {

    private static Boolean isWfaPaired;

    private WfaPairingConfigurations() {
    }

    public static void setWfaPaired(Boolean isWfaPaired) {
        WfaPairingConfigurations.isWfaPaired = isWfaPaired;
    }

    public static Boolean isWfaPaired() {
        return isWfaPaired;
    }
}
