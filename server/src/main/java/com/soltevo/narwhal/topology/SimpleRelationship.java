package com.soltevo.narwhal.topology;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A single step from a source type to a target type (the target may be null for a node that ends
 * a chain). Its only step is itself.
 */
public class SimpleRelationship<T extends Enum<T>> implements Relationship<T> {
    private final T source;
    private final T target;

    public SimpleRelationship(T source, T target) {
        this.source = source;
        this.target = target;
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
        return ImmutableList.<Relationship<T>>of(this);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((source == null) ? 0 : source.hashCode());
        result = prime * result + ((target == null) ? 0 : target.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        SimpleRelationship<?> other = (SimpleRelationship<?>) obj;
        return source == other.source && target == other.target;
    }

    @Override
    public String toString() {
        return source + "->" + target;
    }
}
