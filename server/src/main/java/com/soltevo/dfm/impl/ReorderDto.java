package com.soltevo.dfm.impl;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * The new place of one ordered object (a rule, an action) in a reordering: its id and its
 * priority, 1 first. Two are equal when both id and priority are, so the set difference of the
 * request and the stored order leaves the objects whose priority changed.
 */
@RuntimeRetainedGwtCompatible
public abstract class ReorderDto<T extends ReorderDto<T>> implements IsSerializable {

    private Long id;
    private int priority;

    protected abstract T self();

    public T withId(Long id) {
        this.id = id;
        return self();
    }

    public T withPriority(int priority) {
        this.priority = priority;
        return self();
    }

    public Long getId() {
        return id;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        ReorderDto<?> that = (ReorderDto<?>) obj;
        return (id == null ? that.id == null : id.equals(that.id)) && priority == that.priority;
    }

    @Override
    public int hashCode() {
        return 31 * (id == null ? 0 : id.hashCode()) + priority;
    }
}
