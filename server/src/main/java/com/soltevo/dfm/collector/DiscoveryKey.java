package com.soltevo.dfm.collector;

/**
 * The key by which a discovered object of type {@code T} (a cluster, an SVM, a volume) is named
 * before it is in the inventory, written as one canonical string.
 */
public interface DiscoveryKey<T> {

    String toCanonicalString();
}
