package com.soltevo.common.util;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collection helpers: joining into text, transforming into a target collection, partitioning.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The elements one per line.
     */
    public static String collectionToString(Collection<?> collection) {
        return collectionToString(collection, "\n");
    }

    /**
     * The elements joined by the separator, e.g. [a, b] and ", " give "a, b".
     */
    public static String collectionToString(Collection<?> collection, String separator) {
        return collectionToString(collection, separator, "", "");
    }

    /**
     * Each element between prefix and suffix, joined by the separator, e.g. [a, b], ", ", "{", "}"
     * give "{a}, {b}".
     */
    public static String collectionToString(Collection<?> collection, String separator, String prefix, String suffix) {
        StringBuilder buf = new StringBuilder();
        for (Iterator<?> it = collection.iterator(); it.hasNext();) {
            buf.append(prefix).append(it.next()).append(suffix);
            if (it.hasNext()) {
                buf.append(separator);
            }
        }
        return buf.toString();
    }

    /**
     * Adds the transform of each source element to the target, in order, and returns the target.
     */
    public static <S, T, C extends Collection<? super T>> C transform(Collection<? extends S> source, C target,
                                                                   Transformer<? super S, ? extends T> transformer) {
        for (S s : source) {
            target.add(transformer.transform(s));
        }
        return target;
    }

    /**
     * Adds the function's value of each source element to the target, in order, and returns the target.
     */
    public static <S, T, C extends Collection<? super T>> C transform(Collection<? extends S> source, C target,
                                                                   final Function<? super S, ? extends T> function) {
        return transform(source, target, new Transformer<S, T>() {
            @Override
            public T transform(S s) {
                return function.apply(s);
            }
        });
    }

    /**
     * True when the two collections have an element in common.
     */
    public static boolean containsAny(Collection<?> collection, Collection<?> candidates) {
        for (Object candidate : candidates) {
            if (collection.contains(candidate)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new array of the array's type holding the prefix elements followed by the array's.
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] prepend(T[] array, T[] prefix) {
        T[] result = (T[]) Array.newInstance(array.getClass().getComponentType(), prefix.length + array.length);
        System.arraycopy(prefix, 0, result, 0, prefix.length);
        System.arraycopy(array, 0, result, prefix.length, array.length);
        return result;
    }

    /**
     * The list cut into consecutive lists of the given size (the last may be shorter).
     */
    public static <T> List<List<T>> partition(List<T> list, int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("Partition size must be positive: " + size);
        }
        List<List<T>> parts = new ArrayList<List<T>>();
        for (int i = 0; i < list.size(); i += size) {
            parts.add(new ArrayList<T>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return parts;
    }

    /**
     * True when the collection is null or has no element.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True when the map is null or has no entry.
     */
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    /**
     * The number of elements, 0 for null.
     */
    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    /**
     * The set, or an empty set for null.
     */
    public static <T> Set<T> nullSafe(Set<T> set) {
        return set == null ? Collections.<T>emptySet() : set;
    }

    /**
     * A map of the key function's value of each source key to the value function's value of its value, in the
     * source's order.
     */
    public static <K, V, K2, V2> Map<K2, V2> transform(Map<? extends K, ? extends V> source,
                                                       Function<? super K, ? extends K2> keyFunction,
                                                       Function<? super V, ? extends V2> valueFunction) {
        Map<K2, V2> result = new LinkedHashMap<K2, V2>();
        for (Map.Entry<? extends K, ? extends V> entry : source.entrySet()) {
            result.put(keyFunction.apply(entry.getKey()), valueFunction.apply(entry.getValue()));
        }
        return result;
    }

    /**
     * The function's values of the source elements, in order.
     */
    public static <S, T> List<T> transformIntoList(Iterable<? extends S> source, Function<? super S, ? extends T> function) {
        List<T> result = new ArrayList<T>();
        for (S s : source) {
            result.add(function.apply(s));
        }
        return result;
    }

    /**
     * The distinct function values of the source elements, in the order first met.
     */
    public static <S, T> Set<T> transformIntoSet(Iterable<? extends S> source, Function<? super S, ? extends T> function) {
        Set<T> result = new LinkedHashSet<T>();
        for (S s : source) {
            result.add(function.apply(s));
        }
        return result;
    }

    /**
     * Adds the function's value of each source element to the target, leaving out null values, and
     * returns the target.
     */
    public static <S, T, C extends Collection<? super T>> C transformWithFilter(Iterable<? extends S> source, C target,
                                                                             Function<? super S, ? extends T> function) {
        for (S s : source) {
            T t = function.apply(s);
            if (t != null) {
                target.add(t);
            }
        }
        return target;
    }

    /**
     * The function's non-null values of the source elements, in order: a function returning null
     * drops the element.
     */
    public static <S, T> List<T> transformWithFilterIntoList(Iterable<? extends S> source, Function<? super S, ? extends T> function) {
        return transformWithFilter(source, new ArrayList<T>(), function);
    }

    /**
     * Adds the source elements the predicate accepts to the target and returns the target.
     */
    public static <T, C extends Collection<? super T>> C filter(Iterable<? extends T> source, C target, Predicate<? super T> predicate) {
        for (T t : source) {
            if (predicate.apply(t)) {
                target.add(t);
            }
        }
        return target;
    }

    public static <T> List<T> filterIntoList(Iterable<? extends T> source, Predicate<? super T> predicate) {
        return filter(source, new ArrayList<T>(), predicate);
    }

    public static <T> Set<T> filterIntoSet(Iterable<? extends T> source, Predicate<? super T> predicate) {
        return filter(source, new LinkedHashSet<T>(), predicate);
    }

    /**
     * The first element the predicate accepts, or null.
     */
    public static <T> T find(Iterable<? extends T> source, Predicate<? super T> predicate) {
        for (T t : source) {
            if (predicate.apply(t)) {
                return t;
            }
        }
        return null;
    }

    /**
     * The only element of the collection.
     *
     * @throws java.util.NoSuchElementException if it is empty
     * @throws IllegalArgumentException if it has more than one element
     */
    public static <T> T getSingleMember(Iterable<T> collection) {
        return Iterables.getOnlyElement(collection);
    }

    /**
     * The elements keyed by the function's value of each; a later element with the same key
     * replaces an earlier one.
     */
    public static <K, V> Map<K, V> index(Iterable<? extends V> values, Function<? super V, ? extends K> keyFunction) {
        Map<K, V> result = new LinkedHashMap<K, V>();
        for (V v : values) {
            result.put(keyFunction.apply(v), v);
        }
        return result;
    }

    /**
     * The elements keyed by the value of their bean property of this name (read by its getter); a later element
     * with the same key replaces an earlier one.
     */
    public static <K, V> Map<K, V> index(Iterable<? extends V> values, final String propertyName) {
        return index(values, new Function<V, K>() {
            @Override
            @SuppressWarnings("unchecked")
            public K apply(V value) {
                try {
                    for (PropertyDescriptor property : Introspector.getBeanInfo(value.getClass()).getPropertyDescriptors()) {
                        if (property.getName().equals(propertyName) && property.getReadMethod() != null) {
                            return (K) property.getReadMethod().invoke(value);
                        }
                    }
                } catch (IntrospectionException | ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Cannot read property " + propertyName + " of " + value, e);
                }
                throw new IllegalArgumentException("No property " + propertyName + " in " + value.getClass().getName());
            }
        });
    }

    /**
     * The distinct elements of all the collections, in the order first met.
     */
    @SafeVarargs
    public static <T> Set<T> union(Collection<? extends T>... collections) {
        Set<T> result = new LinkedHashSet<T>();
        for (Collection<? extends T> collection : collections) {
            result.addAll(collection);
        }
        return result;
    }

    /**
     * The distinct elements of the inner collections, in the order first met.
     */
    public static <T> Set<T> flatten(Iterable<? extends Collection<? extends T>> collections) {
        Set<T> result = new LinkedHashSet<T>();
        for (Collection<? extends T> collection : collections) {
            result.addAll(collection);
        }
        return result;
    }

    /**
     * Two lists sorted by the comparator merged into one sorted list; on equal elements the first
     * list's come first.
     */
    public static <T> List<T> merge(List<? extends T> first, List<? extends T> second, Comparator<? super T> comparator) {
        List<T> result = new ArrayList<T>(first.size() + second.size());
        int i = 0;
        int j = 0;
        while (i < first.size() && j < second.size()) {
            if (comparator.compare(first.get(i), second.get(j)) <= 0) {
                result.add(first.get(i++));
            } else {
                result.add(second.get(j++));
            }
        }
        result.addAll(first.subList(i, first.size()));
        result.addAll(second.subList(j, second.size()));
        return result;
    }

    /**
     * Adds the element unless it is null.
     *
     * @return whether the collection changed
     */
    public static <T> boolean addIgnoreNull(Collection<T> collection, T element) {
        return element != null && collection.add(element);
    }
}
