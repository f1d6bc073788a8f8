package com.soltevo.rre.bautils;

import java.util.TreeMap;

/**
 * A map from names to values in which names differing only in case are one key; a key keeps the
 * case it was first put with.
 */
public class CaselessHashMap<V> extends TreeMap<String, V> {
	private static final long serialVersionUID = 1L;

	public CaselessHashMap() {
		super(String.CASE_INSENSITIVE_ORDER);
	}
}
