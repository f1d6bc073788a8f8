package com.soltevo.ipc.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectionsUtil {
	
	private CollectionsUtil () {}
	
	/**
	 * Removes elements starting from the beginning of the list, before beforeIndex. 
	 */
	public static <E> void removeBeforeIndex(final List<E> list, final int beforeIndex) {
		// An index of zero, or one past the list size, leaves the list unchanged; removing from
		// the head shifts every remaining element once for each removal.
		if ((list == null || list.isEmpty()) || 
				(beforeIndex == 0) || (beforeIndex > list.size())) {
			return;
		} else {
			// For beforeIndex 2 on [a, b, c], two removals at position 0 leave [c].
			for (int i = 0; i < beforeIndex; i++) {
				list.remove(0);
			}
		}
	}

	/**
	 * Null sets count as zero, while a null collection throws.
	 */
	public static <E> int getNumberOfObjectsInSetCollection(final Collection<Set<E>> collection) {
		int numOfObjects = 0;
		for(Set<E> set : collection) {
			if (set != null) {
				numOfObjects += set.size();
			}
		}
		return numOfObjects;
	}
	
	/**
	 * Replaces every value in place and returns the same map. Only existing keys are put, so
	 * iteration is not invalidated.
	 */
	public static <E> Map<Long, List<E>> getTrailingSubLists(final Map<Long, List<E>> map, 
			final int numOfItemsPerList) {
		for (Map.Entry<Long, List<E>> entry : map.entrySet()) {
			map.put(entry.getKey(), getTrailingSubList(entry.getValue(), numOfItemsPerList));
		}
		return map;
	}
	
	/**
	 * @param list The source list that needs to be split.
	 * @param numOfItems The number of items to split off from the end of the list.
	 * @return returns a new List obtained by splitting off numOfItems of the source list. 
	 *      If numItems <= 0 an empty list will be returned. If the list is not longer
	 *      than numOfItems, a pointer to the source list itself will be returned. 
	 *      Further, in case of null source, null will be returned.
	 */
	public static<E> List<E> getTrailingSubList(final List<E> list, final int numOfItems) {
		if (list == null) {
			return null;
		}
		if (list.isEmpty() || numOfItems <= 0) { 
			return Collections.emptyList();
		}
		final int size = list.size();
		if (size <= numOfItems) {
			return list;
		}
		// Copied so the result does not stay a view of the source. For 5 items and numOfItems 2,
		// it holds items 3 and 4.
		return new ArrayList<>(list.subList(size - numOfItems, size));
	}
}
