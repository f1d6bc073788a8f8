/*
 * Filter criteria on a property with a three-state flag, where null means cleared; copyTo,
 * hashCode and equals each extend the base criteria's state with that flag.
 */
package com.soltevo.dfm.webui.shared.criteria.filter;

import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;

/**
 * Filter criteria keeping the items whose property is null (isNull true) or is not null (false); a
 * null flag filters nothing.
 */
public class IsNullFilterCriteria extends FilterCriteria {
	private Boolean isNull;

	public IsNullFilterCriteria() {
	}

	public IsNullFilterCriteria(String propertyId) {
		super(propertyId);
	}

	public Boolean getIsNull() {
		return isNull;
	}

	public void setIsNull(Boolean isNull) {
		this.isNull = isNull;
	}

	@Override
	public void clear() {
		isNull = null;
	}

	@Override
	public boolean isCleared() {
		return isNull == null;
	}

	/**
	 * The destination must be an IsNullFilterCriteria or the cast throws ClassCastException; the
	 * property id is copied along with the flag.
	 */
	@Override
	public void copyTo(FilterCriteria destinationFilterCriteria) {
		IsNullFilterCriteria destination = (IsNullFilterCriteria) destinationFilterCriteria;
		destination.propertyId = propertyId;
		destination.isNull = isNull;
	}

	/**
	 * For example, a base hash of 5 with isNull true (Boolean hash 1231) gives 31*5+1231 = 1386,
	 * and a null flag adds 0.
	 */
	@Override
	public int hashCode() {
		return 31 * super.hashCode() + ((isNull == null) ? 0 : isNull.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj)) {
			return false;
		}
		Boolean other = ((IsNullFilterCriteria) obj).isNull;
		return isNull == null ? other == null : isNull.equals(other);
	}
}
