package com.soltevo.common.util;

import com.google.common.base.Function;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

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
                                                                   Function<? super S, ? extends T> function) {
        for (S s : source) {
            target.add(function.apply(s));
        }
        return target;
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
}
