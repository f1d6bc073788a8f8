/*
 * Caches the object id of each built-in event type value under the pair of its type name and
 * internal name, and answers a lookup by loading the entity by that id through the session. The
 * map is filled once, at startup or by the first get if startup left it unset, inside a
 * transaction opened through TransactionTemplate; later calls reuse it. EventTypeValueKey is the
 * map key, equal when both names are equal.
 */
package com.soltevo.dfm.entity.platform.event;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.hibernate.Session;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

@Named
@RequestScoped
public class BuiltInEventTypeValueCache {

    @Inject
    private Session session;

    @Inject
    private TransactionTemplate transactionTemplate;

    /**
     * Map from (eventTypeName, eventValueInternalName) -> getEventTypeValueId.
     */
    private volatile Map<EventTypeValueKey, Long> cacheNameToId;

    /**
     * Synchronized and null-checked, so a second call, concurrent or later, finds the map already
     * set and does nothing.
     */
    @OnStartup
    public synchronized void initCache() {
        if (cacheNameToId == null) {
            // The transaction is opened here through the template, since this method carries no
            // @Transactional of its own.
            transactionTemplate.execute(new TransactionCallbackWithoutResult() {
                @Override
                protected void doInTransactionWithoutResult(TransactionStatus status) {
                    CriteriaBuilder cb = session.getCriteriaBuilder();
                    CriteriaQuery<BuiltInEventTypeValue> cq = cb.createQuery(BuiltInEventTypeValue.class);
                    cq.from(BuiltInEventTypeValue.class);
                    List<BuiltInEventTypeValue> objects = session.createQuery(cq).getResultList();
                    cacheNameToId = Maps.newHashMap();
                    // Only ids are kept, so each get fetches the entity through the current
                    // session; if two values share both names, the later one replaces the earlier.
                    for (BuiltInEventTypeValue object : objects) {
                        cacheNameToId.put(new EventTypeValueKey(object.getType().getName(), object.getInternalName()),
                                object.getObjectId());
                    }
                }
            });
        }
    }

    @Transactional(readOnly = true)
    public BuiltInEventTypeValue get(EventTypeValueKey key) {
        // Fills the cache on demand when startup has not filled it.
        if (null == cacheNameToId) {
            initCache();
        }
        Long id = cacheNameToId.get(key);
        // An unknown key returns null without touching the database.
        return id != null ? session.get(BuiltInEventTypeValue.class, id) : null;
    }

    /**
     * Both names must be non-null at construction, which lets equals compare them without null
     * checks; hashCode combines the same two fields, so equal keys hash equally.
     */
    static class EventTypeValueKey {
        final String eventTypeName;
        final String eventTypeValueInternalName;

        EventTypeValueKey(String eventTypeName, String eventTypeValueInternalName) {
            Preconditions.checkNotNull(eventTypeName);
            Preconditions.checkNotNull(eventTypeValueInternalName);
            this.eventTypeName = eventTypeName;
            this.eventTypeValueInternalName = eventTypeValueInternalName;
        }

        @Override
        public int hashCode() {
            return new HashCodeBuilder().append(eventTypeName).append(eventTypeValueInternalName).toHashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof EventTypeValueKey)) {
                return false;
            }
            EventTypeValueKey other = (EventTypeValueKey) obj;
            return eventTypeName.equals(other.eventTypeName)
                    && eventTypeValueInternalName.equals(other.eventTypeValueInternalName);
        }
    }
}
