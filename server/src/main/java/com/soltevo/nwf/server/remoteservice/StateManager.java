package com.soltevo.nwf.server.remoteservice;

/**
 * A generic state manager that will save/retrieve state, it is up to the user of this state manager to use a unique stateId for each state.
 */
public interface StateManager<T> {
    
    /**
     * Save a state with a given state id.
     */
    void save(String stateId, T state);
    
    /**
     * Obtain state for a given state id.
     */
    T retrieve(String stateId);
    
    /**
     * Remove a state that the state manager manages.
     */
    void remove(String stateId);
    
    /**
     * Remove all states for a given prefix. To remove state for stateId with "processVersion.1":  removeAllForPrefix("processVersion.");
     */
    void removeAllForPrefix(String prefix);
}
