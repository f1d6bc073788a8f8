package com.soltevo.nwf.shared.criteria.filter;

/**
 * An interface for filtering objects.
 * T is the type of object to filter
 */
public interface Filter<T> {
	/**
	 * Tests this filter on the input object.
	 * @param inObj the object to test this filter on
	 * @return true if the object satisfies this filter, false otherwise
	 */
	boolean matches(T inObj);
}
