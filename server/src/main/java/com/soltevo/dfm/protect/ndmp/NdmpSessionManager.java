/*
 * Hands out serializable numeric references to NDMP sessions so callers can hold and pass an ID
 * instead of the session. Each instance keeps its own map and counter, and every method is
 * synchronized on the instance.
 */
package com.soltevo.dfm.protect.ndmp;

import com.google.common.collect.Maps;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.ndmp.NdmpException;
import com.soltevo.ndmp.NdmpSession;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.io.Serializable;
import java.util.Map;

/**
 * A factory class to create NDMP session references. All methods in this class are thread safe.
 * 
 */
@Named
@RequestScoped
public class NdmpSessionManager {

    /**
     * Only wraps the ID, and its constructor is private, so only the manager creates references;
     * lookups go by ID, so a deserialized copy still finds its session.
     */
    public static class NdmpSessionReference implements Serializable {
        private Long id;

        private NdmpSessionReference(Long id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "NDMP session reference with ID " + id;
        }
    }

    private Map<Long, NdmpSession> sessions;
    /**
     * Pre-incremented in createSessionReference, so the first ID issued is 1.
     */
    private Long nextId = 0L;

    private NdmpSessionManager() {
        sessions = Maps.newHashMap();
    }

    public synchronized NdmpSessionReference createSessionReference(NdmpSession session) {
        NdmpSessionReference sessionReference = new NdmpSessionReference(++nextId);
        sessions.put(sessionReference.id, session);
        return sessionReference;
    }

    /**
     * Throws NdmpException with a localized message when the ID was removed or never issued by
     * this instance.
     */
    public synchronized NdmpSession getSession(NdmpSessionReference sessionReference) throws NdmpException {
        NdmpSession session = sessions.get(sessionReference.id);
        if(null == session){
        	throw new NdmpException(MsgKey.NDMP_SESSION_NOT_FOUND.localize(sessionReference));
        }
        return session;
    }

    /**
     * A null reference is ignored, and an unknown ID leaves the map unchanged.
     */
    public synchronized void removeSessionReference(NdmpSessionReference sessionReference) {
        if (sessionReference != null) {
            sessions.remove(sessionReference.id);
        }
    }
}
