package com.soltevo.ipc.services.util;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.narwhal.util.Utils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IpcCollections {
    private IpcCollections() {
    }
    
    /**
     * @param target   The target value
     * @param function The function to evaluate
     * @param <F>      The type of input to the function
     * @param <T>      The type of the comparison value of the predicate and of the return value of the function
     * @return A predicate that evaluates a given input F by applying the function and returns whether the result equals the target.
     */
    public static <F, T> Predicate<F> functionResultEqualsTargetPredicate(T target,
                                                                          Function<F, T> function) {
        // Predicates.equalTo matches a null target only against null results, so null targets work
        // the same way here.
        return Predicates.compose(Predicates.equalTo(target), function);
    }
    
    
    /**
     * Groups the items by the value the function applied to them results in.
     *
     * @param items The collection of items to group by function
     * @param function The function to apply to each of the items
     * @param <F> The type of item
     * @param <T> The type of the result of the function
     * @return A map from function results to set of items where for each v of V, [x, ... z ] is the set ItemCollection(v) such that
     * for each ItemN of ItemCollection(v), Function(ItemN) = v
     * @throws IllegalArgumentException if the function is null
     */
    public static <F, T> Map<T, Set<F>> indexByFunction(Iterable<F> items, Function<F, T> function) {
        // Function is checked before items, so a null function throws even when items is null;
        // null items returns null, not an empty map.
        Preconditions.checkArgument(function != null);
        if (items == null) {
            return null;
        }
        final Map<T, Set<F>> results = Maps.newHashMap();
        for (F item : items) {
            final T result = function.apply(item);
            // Items whose function result is null are grouped under a null key, which the HashMap
            // accepts. Items are kept in a HashSet per key, so equal items collapse into one.
            Set<F> itemsByResult = results.get(result);
            if (itemsByResult == null) {
                itemsByResult = Sets.newHashSet();
                results.put(result, itemsByResult);
            }
            itemsByResult.add(item);
        }
        
        return results;
    }
    
    /**
     * Counts the items by the value the function applied to them results in.
     *
     * @param items The collection of items to group by function
     * @param function The function to apply to each of the items
     * @param <F> The type of item
     * @param <T> The type of the result of the function
     * @return A map from function results to count of items where for each v of V, count(v) is the number of items that, on applying the function, yields v.
     * @throws IllegalArgumentException if the function is null
     */
    public static <F, T> Map<T, Integer> countByFunction(Iterable<F> items, Function<F, T> function) {
        // Same null rules as indexByFunction; counts include every item, duplicates included.
        Preconditions.checkArgument(function != null);
        if (items == null) {
            return null;
        }
        final Map<T, Integer> results = Maps.newHashMap();
        for (F item : items) {
            final T result = function.apply(item);
            // A missing key starts at zero, so the first item of a key stores 1.
            Integer countByResult = results.get(result);
            if (countByResult == null) {
                countByResult = 0;
            }
            results.put(result, countByResult + 1);
        }
        
        return results;
    }
    
    /**
     * Collects the results from applying a function to each item into a single set
     *
     * @param items    The collection of items to apply the function to
     * @param function The function to apply to each of the items in the supplied collection
     * @param <F>      The type of the items
     * @param <T>      The type that the function results in
     * @return A single set containing the distinct results of all applications of the function.
     * @throws IllegalArgumentException if the function is null
     */
    public static <F, T> Set<T> collectFunctionResults(Collection<F> items, Function<F, T> function) {
        Preconditions.checkArgument(function != null);
        if (items == null) {
            return null;
        }
        // Sized for the worst case where every result is distinct; equal results collapse into
        // one.
        final Set<T> results = Sets.newHashSetWithExpectedSize(items.size());
        for (F item : items) {
            results.add(function.apply(item));
        }
        return results;
    }

    /**
     * For each key provided, this utility looks up the mapping for that key and aggregate the values into a single set
     *
     * @return A set of all values in the map with a corresponding key present in the collection of keys provided
     * @param map The map that the collection of keys should index into
     * @param keys The collection of keys to use to look up a mapping
     * @param <K> The type of the keys in the map, and the keys in the collection
     * @param <V> the type of the values in the map
     * @throws IllegalArgumentException if map or keys are null
     */
    public static <K, V> Set<V> getMapValues(Map<K, V> map, Collection<K> keys) {
        Preconditions.checkArgument(map != null);
        Preconditions.checkArgument(keys != null);
        final Set<V> results = Sets.newHashSetWithExpectedSize(keys.size());
        for (K key : keys) {
            // Keys that are missing or map to null contribute nothing, and equal values across
            // keys are stored once.
            final V value = map.get(key);
            if (value != null) {
                results.add(value);
            }
        }
        return results;
    }
    
    /**
     * Retrieves the nth element from the collection.
     *
     * @param items The collection of items.
     * @param index The index of the element to select.
     * @param <T>   The type of item
     * @return The item at the nth slot.
     * @throws IndexOutOfBoundsException if index is negative or not less than the size of the collection
     * @throws NullPointerException      if the collection is null.
     */
    public static <T> T nthElement(Collection<T> items, int index) {
        // Bounds are checked first, so the loop never runs past the iterator. Cost is linear in
        // index, and the order follows the collection's iterator.
        Preconditions.checkElementIndex(index, items.size());
        Iterator<T> iterator = items.iterator();
        for (int i = 0; i < index; i++) {
            iterator.next();
        }
        return iterator.next();
    }

    /**
     * Flattens a collection of lists into a single list containing all of the elements in the
     * collection of lists. Null lists are skipped.
     *
     * @param collectionOfLists the lists to flatten
     * @param <T> the type of the list elements
     * @return a list containing all of the elements in the collection of lists. The elements do not
     *         have any particular order
     * @throws NullPointerException if the first level collection is null
     */
    public static <T> List<T> collectionToList(Collection<List<T>> collectionOfLists) {
        // Presized by the outer collection's object count as a capacity hint only; the list still
        // grows to fit all the elements.
        final List<T> list = Lists.newArrayListWithExpectedSize(Utils.getNumberOfObjects(collectionOfLists));
        for (List<T> listInCollection: collectionOfLists) {
            if (listInCollection != null) {
                list.addAll(listInCollection);
            }
        }
        return list;
    }

    /**
     * Adds all entries of the source map into the destination map
     *
     * The source map and destination map have keys indexing into lists of type T. Each list in the
     * source map is placed in the corresponding list of the destination map.
     *
     * @param sourceMap the map whose entries are to be transferred
     * @param destMap the map whose entries are to be added to .
     */
    public static <T> void addMapOfListsToMap(Map<Long, List<T>> sourceMap,
                                              Map<Long, List<T>> destMap) {
        // A null map on either side makes this a no-op.
        if (sourceMap == null || destMap == null) {
            return;
        }
        for (Map.Entry<Long, List<T>> entry : sourceMap.entrySet()) {
            final Long key = entry.getKey();
            final List<T> srcList = entry.getValue();
            // Empty or null source lists are skipped, so no empty destination list is created for
            // them.
            if (srcList == null || srcList.isEmpty()) {
                continue;
            }
            // Lists already in destMap are appended to in place, and the source lists themselves
            // are never stored.
            List<T> destList = destMap.get(entry.getKey());
            if (destList == null) {
                destList = Lists.newArrayListWithExpectedSize(srcList.size());
                destMap.put(key, destList);
            }
            destList.addAll(srcList);
        }
    }
}
