package com.soltevo.nwf.server.remoteservice;

import jakarta.servlet.http.HttpSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

/**
 * A simple state manager that uses the http session to save the values between same browser/app transaction,
 * it is up to the user of this state manager to use a unique stateId for each state.
 */
public class DefaultStateManager<T> implements StateManager<T> {
    /**
     * Every key is prefixed so manager states stay apart from other session attributes.
     */
    static final String STATE_MANAGER_PREFIX = "stateManager.";

    protected HttpSession httpSession;

    public DefaultStateManager(HttpSession httpSession) {
        this.httpSession = httpSession;
    }

    @Override
    public void save(final String stateId, final T state) {
        httpSession.setAttribute(STATE_MANAGER_PREFIX + stateId, state);
    }

    @Override
    public T retrieve(final String stateId) {
        return (T) httpSession.getAttribute(STATE_MANAGER_PREFIX + stateId);
    }

    @Override
    public void remove(final String stateId) {
        // Locking the session makes the read and removal one step for callers that also lock it,
        // so cleanUp runs at most once per stored state.
        synchronized (httpSession) {
            T state = retrieve(stateId);
            if (state != null) {
                httpSession.removeAttribute(STATE_MANAGER_PREFIX + stateId);
                if (state instanceof RequiresCleanUp)
                    ((RequiresCleanUp)state).cleanUp();
            }
        }
    }

    @Override
    public void removeAllForPrefix(final String prefix)
    {
        Enumeration<String> attributeNames = httpSession.getAttributeNames();
        if (attributeNames != null) {
            // Copy the names first, because remove() changes the session attributes while this
            // loop runs.
            ArrayList<String> stateIds = Collections.list(attributeNames);
            for (String stateId : stateIds) {
                if (stateId.startsWith(STATE_MANAGER_PREFIX + prefix)) {
                    // Strip only the manager prefix so remove() re-adds it; the caller's prefix
                    // stays part of the stateId, e.g. "stateManager.processVersion.1" becomes
                    // "processVersion.1".
                    remove(stateId.substring(STATE_MANAGER_PREFIX.length()));
                }
            }
        }
    }
}
