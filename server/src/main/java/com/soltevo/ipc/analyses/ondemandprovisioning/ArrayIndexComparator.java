package com.soltevo.ipc.analyses.ondemandprovisioning;

import java.util.Comparator;

/**
 * Orders the indexes of an array by the values stored at those indexes, so sorting the index array
 * gives the positions of the values in value order without moving the values.
 */
public class ArrayIndexComparator implements Comparator<Integer> {

	private final Double[] array;

	public ArrayIndexComparator(Double[] array) {
		this.array = array;
	}

	/**
	 * The indexes 0 .. length-1 of the array, in their natural order.
	 */
	public Integer[] createIndexArray() {
		Integer[] indexes = new Integer[array.length];
		for (int i = 0; i < array.length; i++) {
			indexes[i] = i;
		}
		return indexes;
	}

	@Override
	public int compare(Integer index1, Integer index2) {
		return array[index1].compareTo(array[index2]);
	}
}
