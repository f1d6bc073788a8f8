/*
 * Represents a multi-step relationship as an immutable, ordered chain of simple relationships. Its
 * source is the first step's source and its target is the last step's target. Equality and hashing
 * depend only on the chain, so two instances with the same steps in the same order work as the
 * same key in a topology's relationship maps.
 */
package com.soltevo.narwhal.topology;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class ComplexRelationship<T extends Enum<T>> implements Relationship<T> {
    private final T source;
    private final T target;
    private final ImmutableList<Relationship<T>> relationships;
    
    /**
     * The list must be non-null and hold at least two steps. The steps are copied into an
     * ImmutableList, so later changes to the caller's list do not reach this object.
     */
    public ComplexRelationship(List<SimpleRelationship<T>> relationships) {
        Preconditions.checkNotNull(relationships);
        Preconditions.checkArgument(relationships.size() > 1, "A complex relationship cannot be constructed with an empty list of relationships.");
        this.relationships = ImmutableList.copyOf(relationships);
        this.source = relationships.get(0).getSource();
        this.target = relationships.get(relationships.size() - 1).getTarget();
    }

    @Override
    public T getSource() {
        return source;
    }

    @Override
    public T getTarget() {
        return target;
    }

    @Override
    public List<Relationship<T>> getRelationships() {
        return relationships;
    }

    /**
     * Only the step list is hashed, since source and target are both derived from it.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((relationships == null) ? 0 : relationships.hashCode());
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ComplexRelationship<T> other = (ComplexRelationship<T>) obj;
        if (relationships == null) {
            if (other.relationships != null)
                return false;
        } else if (!relationships.equals(other.relationships))
            return false;
        return true;
    }
}
