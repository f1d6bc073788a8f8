/*
 * Holds an optional Boolean to match a property against. Null is the cleared state, which clear
 * sets and isCleared tests. copyTo, equals and hashCode add this value to what FilterCriteria
 * keeps.
 */
package com.soltevo.nwf.shared.criteria.filter.bool;

import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;

/**
 * Filter criteria matching a boolean property against a value; a null value filters nothing.
 */
public class BooleanFilterCriteria extends FilterCriteria {
	private Boolean value;

	public BooleanFilterCriteria() { }

	public BooleanFilterCriteria(String propertyId) {
		super(propertyId);
	}

	public Boolean getValue() {
		return value;
	}

	public void setValue(Boolean value) {
		this.value = value;
	}

	@Override
	public void clear() {
		value = null;
	}

	@Override
	public boolean isCleared() {
		return value == null;
	}

	@Override
	public void copyTo(FilterCriteria destinationFilterCriteria) {
		// The destination must be a BooleanFilterCriteria; any other FilterCriteria subclass
		// throws ClassCastException here.
		BooleanFilterCriteria destination = (BooleanFilterCriteria) destinationFilterCriteria;
		destination.propertyId = propertyId;
		destination.value = value;
	}

	@Override
	public int hashCode() {
		// Mixes the superclass hash with the value's hash, so criteria that are equal by equals
		// also hash the same.
		return 31 * super.hashCode() + ((value == null) ? 0 : value.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj)) {
			return false;
		}
		// The cast needs super.equals to return false for any object that is not a
		// BooleanFilterCriteria.
		Boolean otherValue = ((BooleanFilterCriteria) obj).value;
		return value == null ? otherValue == null : value.equals(otherValue);
	}
}
