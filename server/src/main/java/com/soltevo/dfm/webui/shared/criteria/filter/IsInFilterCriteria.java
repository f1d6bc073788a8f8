/*
 * Filter criteria pairing a property id with an is-in flag and a set of values. The set is held
 * privately and copied on every read and write, so no caller shares the stored set. clear resets
 * the flag and the set, and isCleared reports exactly that state. copyTo moves the property id,
 * flag and a copy of the values into another instance, and the copy constructor relies on it.
 */
package com.soltevo.dfm.webui.shared.criteria.filter;

import com.google.common.collect.Sets;
import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;

import java.util.Set;

public class IsInFilterCriteria<T> extends FilterCriteria {

	private boolean isIn;
	private Set<T> values;

	/**
	 * Leaves the value set unassigned; the copy constructor then fills it through copyTo.
	 */
	public IsInFilterCriteria() {

		super();
	}

	/**
	 * Starts with an empty set, so clear and isCleared can be used right away.
	 */
	public IsInFilterCriteria(String propertyId) {

		super(propertyId);
		values = Sets.newHashSet();
	}

	public IsInFilterCriteria(IsInFilterCriteria<T> criteriaToCopy) {

		this();
		if (criteriaToCopy != null) {
			criteriaToCopy.copyTo(this);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void clear() {

		isIn = false;
		values.clear();
	}

	@Override
	public boolean isCleared() {

		// Cleared means the flag is false and the set holds no values. A true flag with an empty
		// set does not count as cleared.
		return isIn == false && values.isEmpty();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void copyTo(FilterCriteria destinationFilterCriteria) {

		// Any destination that is not an IsInFilterCriteria causes IllegalArgumentException. The
		// unchecked cast assumes the destination holds the same element type T.
		if (destinationFilterCriteria instanceof IsInFilterCriteria<?>) {
			IsInFilterCriteria<T> destinationIsInFilterCriteria = (IsInFilterCriteria<T>)destinationFilterCriteria;
			destinationIsInFilterCriteria.propertyId = this.propertyId;
			destinationIsInFilterCriteria.setIsIn(getIsIn());
			// getValues hands over a copy and setValues copies it again, so source and destination
			// end up with separate sets.
			destinationIsInFilterCriteria.setValues(getValues());
		} else {
			throw new IllegalArgumentException();
		}
	}

	public boolean getIsIn() {

		return isIn;
	}

	public void setIsIn(boolean isIn) {

		this.isIn = isIn;
	}

	public Set<T> getValues() {

		return Sets.newHashSet(values);
	}

	/**
	 * A null argument empties the current set in place instead of storing null. Any other set is
	 * copied, so later changes to the caller's set do not reach this criteria.
	 */
	public void setValues(Set<T> values) {

		if (values == null) {
			this.values.clear();
		} else {
			this.values = Sets.newHashSet(values);
		}
	}

	@Override
	public int hashCode() {

		final int prime = 31;
		int result = super.hashCode();
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (isIn ? 1231 : 1237);
		result = prime * result + ((values == null) ? 0 : values.hashCode());
		return result;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}

		if (super.equals(obj) == false) {
			return false;
		}

		if (getClass() != obj.getClass()) {
			return false;
		}

		// After the class check this test always holds. The flag and the sets are compared only
		// once superclass equality has already passed.
		if (obj instanceof IsInFilterCriteria<?>) {
			IsInFilterCriteria other = (IsInFilterCriteria)obj;

			if (isIn != other.isIn) {
				return false;
			}

			if (values == null) {
				if (other.values != null) {
					return false;
				}
			} else if(values.equals(other.values) == false) {
				return false;
			}
		}

		return super.equals(obj);
	}
}
