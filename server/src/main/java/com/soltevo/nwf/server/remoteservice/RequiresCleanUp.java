package com.soltevo.nwf.server.remoteservice;

/**
 * Implemented by states that hold resources which need to be released
 * through the cleanUp method when the state is removed.
 */
public interface RequiresCleanUp {
    /**
     * Called by DefaultStateManager only after the state is taken out of the session.
     */
    void cleanUp();
}
