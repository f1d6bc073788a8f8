/*
 * Multicast event naming the ids of domain objects of one type whose group thresholds changed; it
 * keeps the given id set itself, not a copy, and the getter returns that same instance.
 */
package com.soltevo.dfm.impl.group;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.core.event.multicast.MulticastEvent;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import java.util.Set;

/**
 * Represents a change in group threshold
 *
 *
 * @param <T> domain object type
 */
public class GroupThresholdChangeEvent<T extends DomainObject> implements MulticastEvent {

    private final Set<Long> domainObjectIds;

    private final Class<T> clazz;

    public GroupThresholdChangeEvent(Set<Long> domainObjectIds, Class<T> clazz) {
        // A null id set fails here with NullPointerException; the class argument is stored without
        // a check.
        Preconditions.checkNotNull(domainObjectIds);
        this.domainObjectIds = domainObjectIds;
        this.clazz = clazz;
    }

    public Set<Long> getDomainObjectIds() {
        return domainObjectIds;
    }

    public Class<T> getClazz() {
        return clazz;
    }

}
