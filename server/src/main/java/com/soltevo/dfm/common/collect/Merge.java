package com.soltevo.dfm.common.collect;

import com.google.common.base.Function;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import net.jcip.annotations.Immutable;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Abstracts the fact that
 * <ul>
 * <li>similarities between two lists are
 * <ul>
 * <li>common items</li>
 * </ul>
 * </li>
 * <li>differences between two lists are
 * <ul>
 * <li>new items in one list which are not present in the other and</li>
 * <li>removed items in one list which are not present in the other</li>
 * </ul>
 * </li>
 * </ul>
 * 
 * This object encapsulates the differences between two sets of keys, then transforms them into collections of values
 * contained within two maps that were used to build the list of keys.
 * 
 * This object is immutable if the keys used during construction are immutable.
 */
@Immutable
public class Merge<K> {
    private final Set<K> newItems;
    private final Set<K> removedItems;
    private final Set<K> commonItems;

    private Merge(Set<K> observedItems, Set<K> knownItems) {
        // For observed {a,b} and known {b,c}: new is {a}, removed is {c}, common is {b}. These are
        // immutable copies, so later changes to the input sets do not show here.
        newItems = Sets.difference(observedItems, knownItems).immutableCopy();
        removedItems = Sets.difference(knownItems, observedItems).immutableCopy();
        commonItems = Sets.intersection(observedItems, knownItems).immutableCopy();
    }

    public static class Builder<K> {
        private Set<K> observedItems;
        private Set<K> knownItems;

        public Builder<K> withKnownItems(Set<K> knownItems) {
            this.knownItems = knownItems;
            return this;
        }

        public Builder<K> withObservedItems(Set<K> observedItems) {
            this.observedItems = observedItems;
            return this;
        }

        /**
         * Both sets must be set first; a null set makes Sets.difference throw a
         * NullPointerException.
         */
        public Merge<K> build() {
            return new Merge<K>(observedItems, knownItems);
        }
    }

    public Set<K> getNewItems() {
        return newItems;
    }

    public <T> Collection<T> getNewValues(Map<K, T> map) {
        return getValues(map, newItems);
    }

    public Set<K> getRemovedItems() {
        return removedItems;
    }

    public <T> Collection<T> getRemovedValues(Map<K, T> map) {
        return getValues(map, removedItems);
    }

    public Set<K> getCommonItems() {
        return commonItems;
    }

    public <T> Collection<T> getCommonValues(Map<K, T> map) {
        return getValues(map, commonItems);
    }

    /**
     * A lazy view; a common key missing from either map gives null on that side of the pair.
     */
    public <L, R> Collection<Pair<L, R>> getCommonPairs(final Map<K, L> map1, final Map<K, R> map2) {
        return Collections2.transform(commonItems, new Function<K, Pair<L, R>>() {
            @Override
            public Pair<L, R> apply(K key) {
                return Pair.of(map1.get(key), map2.get(key));
            }
        });
    }

    private <T> Collection<T> getValues(Map<K, T> map, Set<K> desiredKeys) {
        // A lazy filtered view of the map, so later changes to the map show in the result; keys
        // absent from the map are skipped.
        return Maps.filterKeys(map, Predicates.in(desiredKeys)).values();
    }
}
