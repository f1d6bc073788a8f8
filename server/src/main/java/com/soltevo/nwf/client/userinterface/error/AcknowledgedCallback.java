package com.soltevo.nwf.client.userinterface.error;

/**
 * Told when the user acknowledged an error (closed its dialog).
 */
public interface AcknowledgedCallback {

    /**
     * Called once the error dialog is closed.
     */
    void onAcknowledged();
}
