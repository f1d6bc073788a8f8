package com.soltevo.dfm.common.collect;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ForwardingSet;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import net.jcip.annotations.NotThreadSafe;

/**
 * Provides an indexable collection of objects.
 * 
 * <p>
 * This class is similar to a one-to-many Multimap in Guava, in that it allows lookup of multiple values by a given key.
 * However, multiple such indexes can be created for a single collection of values, allowing for faster lookup of values
 * based on criteria that may be specified after all of the values are added.
 * </p>
 * 
 * @param <E>
 *            The type of elements in the index
 */
@NotThreadSafe
public class Index<E> extends ForwardingSet<E> {
    /**
     * Holds the distinct elements; it is the only store that add and remove keep in step with
     * every selector's multimap.
     */
    private final Set<E> elements = Sets.newHashSet();
    /**
     * Kept apart from the map keys so the get methods can reject an unregistered selector with a
     * clear argument error.
     */
    private final Set<Function<? super E, ?>> selectors = Sets.newHashSet();
    /**
     * One multimap per selector, from the selector's key to every element that yields it; the
     * selector itself is the map key, so lookups need the same Function instance or an equal one.
     */
    private final Map<Function<? super E, ?>, Multimap<?, E>> maps = Maps.newHashMap();

    private Index() {
    }

    /**
     * Creates a new Index object.
     * 
     * @param <E>
     *            The type of object stored in the collection
     * @return A new Index
     */
    public static final <E> Index<E> create() {
        return new Index<E>();
    }

    /**
     * Copies the selectors first, because withSelector refuses once any element has been added,
     * then adds only the elements that pass the predicate.
     */
    public static final <E> Index<E> filter(Index<E> input, Predicate<E> predicate) {
        Index<E> output = create();

        for (Function<? super E, ?> selector : input.selectors) {
            output.withSelector(selector);
        }

        output.addAll(Sets.filter(input.delegate(), predicate));

        return output;
    }

    /**
     * Used to specify a selector to lookup values by.
     * 
     * @param <K>
     *            The type returned by the selector
     * @param selector
     *            The selector to use
     * @return This object
     */
    public <K> Index<E> withSelector(Function<? super E, K> selector) {
        // Selectors must all exist before the first element, since add only indexes an element
        // under the selectors known at that moment.
        Preconditions.checkState(elements.isEmpty(),
                "Cannot add a selector once elements have been added to the index");
        selectors.add(selector);

        // The selector is already in the selector set when this fails, so a repeated call leaves
        // the index unchanged but still throws.
        Preconditions.checkState(!maps.containsKey(selector), "Selector already exists");
        maps.put(selector, HashMultimap.<K, E> create());
        return this;
    }

    /**
     * Adds an element to the collection.
     * 
     * @param element
     *            The element to add
     * @return true (as per the {@link Collection#add(Object)} contract)
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public boolean add(E element) {
        // Every call re-indexes the element under each selector even when it is already in the
        // set; the hash multimaps ignore the repeated key and element pair, and the result is true
        // either way.
        elements.add(element);
        for (Function<? super E, ?> selector : selectors) {
            ((Multimap) getMultimap(selector)).put(selector.apply(element), element);
        }
        return true;
    }

    /**
     * Adds all elements in the collection to this collection.
     * 
     * @param elements
     *            The elements to add
     * @return true (as per the {@link Collection#addAll(Collection)} contract)
     */
    public boolean addAll(Collection<? extends E> elements) {
        // Adds one element at a time so every element goes through the same selector indexing as
        // add.
        for (E element : elements) {
            add(element);
        }
        return true;
    }

    /**
     * Adds the element to the collection.
     * 
     * Same function as add, but returns a reference to <code>this</code> collection for easy chaining of methods.
     * 
     * @param element
     *            The element to add
     * 
     * @return a reference to <code>this</code> collection for easy chaining.
     */
    public Index<E> with(E element) {
        add(element);
        return this;
    }

    /**
     * Adds all elements in the Collection to the collection.
     * 
     * Same function as addAll, but returns a reference to <code>this</code> collection for easy chaining of methods.
     * 
     * @param elements
     *            The elements to add
     * @return a reference to <code>this</code> collection for easy chaining.
     */
    public Index<E> withAll(Collection<? extends E> elements) {
        addAll(elements);
        return this;
    }

    /**
     * Adds all the elements to the collection.
     * 
     * Same function as addAll, but returns a reference to <code>this</code> collection for easy chaining of methods.
     * 
     * @param elements
     *            The elements to add
     * @return a reference to <code>this</code> collection for easy chaining
     */
    public Index<E> withAll(E... elements) {
        addAll(Arrays.asList(elements));
        return this;
    }

    /**
     * Returns the unique element that maps to the given key according to the specified selector.
     * 
     * @param <K>
     *            The type returned by the selector
     * @param selector
     *            The selector to use
     * @param key
     *            The key to by which to select
     * @return The element that is mapped to by the given selector and key, or null if it does not exist
     */
    @SuppressFBWarnings(value = "NP_NONNULL_PARAM_VIOLATION", justification = "Findbugs ignores @NullableDecl of checkerframework")
    public <K> E get(Function<? super E, K> selector, K key) {
        // An unknown selector gives an IllegalArgumentException, not null.
        Preconditions.checkArgument(selectors.contains(selector), "Invalid selector: %s", selector);
        @SuppressWarnings("unchecked")
        Multimap<K, E> map = (Multimap<K, E>) maps.get(selector);
        // Null only when no element has the key; if two or more elements share it, getOnlyElement
        // throws IllegalArgumentException.
        return map == null ? null : Iterables.getOnlyElement(map.get(key), null);
    }

    /**
     * Returns all elements that map to the given key according to the given selector.
     * 
     * @param <K>
     *            The type returned by the selector
     * @param selector
     *            The selector to use
     * @param key
     *            The key to by which to select
     * @return All elements that are mapped to by the given selector and key.
     */
    public <K> Collection<E> getAll(Function<? super E, K> selector, K key) {
        Preconditions.checkArgument(selectors.contains(selector), "Invalid selector: %s", selector);
        @SuppressWarnings("unchecked")
        Multimap<K, E> map = (Multimap<K, E>) maps.get(selector);
        // This is a live view of the multimap, so it follows later adds and removes; changing the
        // view changes the index without touching the element set.
        return map == null ? Collections.<E> emptyList() : map.get(key);
    }

    /**
     * Checks if the given key is unique (only one value maps to the given key) according to the given selector.
     * 
     * @param <K>
     *            The type returned by the selector
     * @param selector
     *            The selector to use
     * @param key
     *            The key to by which to select
     * @return <code>true</code> if a unique element maps to the given key, <code>false</code> otherwise
     */
    public <K> boolean isUnique(Function<? super E, K> selector, K key) {
        // True only for exactly one match; zero matches and several matches both give false.
        return getAll(selector, key).size() == 1;
    }

    /**
     * Gets a sub-index of this index.
     * 
     * For example, a sub-index of all DataSets, where each DataSet shares the owner of the one in the current index.
     * 
     * @param <K>
     *            The type returned by the selector
     * @param selector
     *            The selector to use When choosing values to put in the sub-index
     * @param key
     *            The key to by which to select, used to select the values for the sub-index
     * @return A new Index containing the sub-index
     */
    public <K> Index<E> subIndex(Function<? super E, K> selector, K key) {
        Index<E> subIndex = create();

        // Add all the selectors to the sub-index except the one we're searching on
        for (Function<? super E, ?> mySelector : selectors) {
            // The searched selector is left out because every element in the sub-index shares the
            // same key for it.
            if (!mySelector.equals(selector)) {
                subIndex.withSelector(mySelector);
            }
        }

        // Add elements
        subIndex.addAll(getAll(selector, key));
        return subIndex;
    }

    /**
     * Gets a reference to all Keys that are indexed by the selector
     * 
     * @param <K>
     *            The type returned by the selector
     * @param selector
     *            The selector to use
     * @return A reference to the set of all Keys in the index
     */
    public <K> Set<K> keySet(Function<? super E, K> selector) {
        Multimap<K, E> map = getMultimap(selector);
        return map == null ? Collections.<K> emptySet() : map.keySet();
    }

    /**
     * Gets a reference to the Multimap that is indexed by the given selector
     * 
     * @param <K>
     *            The type returned by the selector
     * @param selector
     *            The selector for which to get the internal Multimap
     * @return A reference to the Multimap that is used internally to store values indexed by the given selector
     */
    public <K> Multimap<K, E> getMultimap(Function<? super E, K> selector) {
        // Returns the multimap itself, not a copy; writing to it lets the index drift away from
        // the element set.
        Preconditions.checkArgument(selectors.contains(selector), "Invalid selector: %s", selector);
        @SuppressWarnings("unchecked")
        Multimap<K, E> map = (Multimap<K, E>) maps.get(selector);
        return map;
    }

    /**
     * Returns an unmodifiable Map from the keys selected by a selector to the unique values in the collection that
     * correspond to those keys.
     * 
     * This map complies with the Map contract as close as possible. For example, if get is called on a key that does
     * not exist, null will be returned. This is in contrast to how Multimap works, and so Index does not implement
     * Multimap.
     * 
     * @param <K>
     *            The type of key for the Map
     * @param selector
     *            The selector for which to get a map
     * @return A map from key (K) to unique value (E) in the collection
     */
    public <K> Map<K, E> getMap(Function<? super E, K> selector) {
        Multimap<K, E> multimap = getMultimap(selector);

        // Any key mapped to two or more elements makes getOnlyElement throw, but only when that
        // key's value is read, not when the map is built.
        return multimap == null ? Collections.<K, E> emptyMap() : Maps.transformValues(multimap.asMap(),
                new Function<Collection<E>, E>() {
                    public E apply(Collection<E> input) {
                        // Runs again on every read, because transformValues gives a lazy view.
                        return Iterables.getOnlyElement(input);
                    }
                });
    }

    /**
     * Checks if any element maps to the given key according the given selector.
     * 
     * @param <K>
     *            The type returned by the selector
     * @param selector
     *            The selector to use
     * @param key
     *            The key to check for
     * @return <code>true</code> if any element in the collection maps to the given key according to the given selector,
     *         <code>false</code> otherwise
     */
    public <K> boolean contains(Function<? super E, K> selector, K key) {
        return !getAll(selector, key).isEmpty();
    }

    @Override
    protected Set<E> delegate() {
        // Callers get a read-only view, so every change goes through add and remove, which keep
        // the indexes in step.
        return Collections.unmodifiableSet(elements);
    }

    /**
     * Removes the element from this index
     * 
     * <p>
     * This method should be used at caution; The removal of an object can be resource intensive, and should be used
     * sparingly. Primarily, this method is intended to be used in cases where the user is iterating over a long list of
     * elements and wants to remove a limited number (e.g., we were filtering out values while iterating over them).
     * </p>
     * 
     * @param object
     *            The object to remove
     * @return true if the element was successfully removed, false otherwise
     */
    public boolean remove(Object object) {
        // An object of the wrong type reaches selector.apply and fails there with a
        // ClassCastException, not a false return.
        @SuppressWarnings("unchecked")
        E element = (E) object;

        // Remove the element from its indexes
        for (Function<? super E, ?> selector : selectors) {
            Multimap<?, E> map = maps.get(selector);
            if (map != null) {
                // The selector is re-applied to find the key, so an element whose selected value
                // changed after it was added is not found under its old key.
                map.remove(selector.apply(element), element);
            }
        }

        // The element set is changed last; the return value reflects only this set, not the
        // multimaps.
        return elements.remove(element);
    }

    /**
     * Removes the elements from this index.
     * 
     * <p>
     * See warning about general intent of remove efficiency in {@link #remove(Object)}.
     * </p>
     * 
     * @param collection
     *            The collection of objects to remove
     * @return true if any element were successfully removed, false otherwise
     */
    public boolean removeAll(Collection<?> collection) {
        boolean changed = false;
        for (Object object : collection) {
            // Uses |= so a later element that was not present does not clear an earlier true.
            changed |= remove(object);
        }
        return changed;
    }

    /* Unsupported operations */
    public void clear() {
        // Not supported; an emptied element set would otherwise leave the selector multimaps out
        // of step.
        throw new UnsupportedOperationException();
    }

    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }
}
