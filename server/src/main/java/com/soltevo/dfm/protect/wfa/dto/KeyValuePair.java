package com.soltevo.dfm.protect.wfa.dto;

import java.io.Serializable;

/**
 * One user input of a workflow: the input's name and its value.
 */
public class KeyValuePair<K, V> implements Serializable {

    private final K key;
    private final V value;

    public KeyValuePair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
