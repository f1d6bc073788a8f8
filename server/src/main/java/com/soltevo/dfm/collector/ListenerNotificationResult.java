/*
 * Gathers throwables raised while notifying listeners into a hash set; getThrowables returns the
 * live set, not a copy.
 */
package com.soltevo.dfm.collector;

import com.google.common.collect.Sets;

import java.util.Set;

public class ListenerNotificationResult {

    private Set<Throwable> throwables = Sets.newHashSet();

    public Set<Throwable> getThrowables() {
        return throwables;
    }

    public void addThrowable(Throwable t) {
        throwables.add(t);
    }
}
