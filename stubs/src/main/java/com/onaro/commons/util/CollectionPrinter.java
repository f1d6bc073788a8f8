/*
 * Stand-in for com.onaro.commons.util.CollectionPrinter of the acquisition engine's commons library: prints the
 * elements of a collection for a message, comma-separated in brackets, e.g. "[3, 7]".
 */
package com.onaro.commons.util;

import java.util.Collection;
import java.util.StringJoiner;

public final class CollectionPrinter<T> {

    public static final CollectionPrinter<Long> LONG = new CollectionPrinter<>();

    private CollectionPrinter() {
    }

    public String toString(Collection<? extends T> elements) {
        StringJoiner joined = new StringJoiner(", ", "[", "]");
        for (T element : elements) {
            joined.add(String.valueOf(element));
        }
        return joined.toString();
    }
}
