package com.soltevo.ipc.analyses.ondemandprovisioning.domain;

/**
 * A value of a time series with its position in the series, kept as public fields; pairs sort by
 * value (a null value first), so the position of a ranked value can be found again.
 */
public class Pair implements Comparable<Pair> {

	public int index;

	public Double value;

	public Pair( int idx, Double val ) {
		index = idx;
		value = val;
	}

	@Override
	public int compareTo(Pair other) {
		if (value == null || other.value == null) {
			return value == null ? (other.value == null ? 0 : -1) : 1;
		}
		return value.compareTo(other.value);
	}
}
