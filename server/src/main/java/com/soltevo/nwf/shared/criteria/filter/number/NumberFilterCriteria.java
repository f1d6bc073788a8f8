/*
 * Holds the equals, upper-bound and lower-bound values a numeric filter reads, each null when
 * unset, alongside the property id kept by FilterCriteria. The constructors, copyTo and the copy
 * constructor move these values between instances. equals and hashCode cover the three numbers
 * plus whatever the superclass compares, so equal criteria hash alike. UnitFilterCriteria extends
 * this class with a unit for each value.
 */
package com.soltevo.nwf.shared.criteria.filter.number;

import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;

/**
 * A number GWT serializable criteria object used in the UI for filtering number values.
 * Contains maximum, minimum and equals value that can the property take.
 * 
 * 
 */
public class NumberFilterCriteria extends FilterCriteria {

	protected Number lesserThanValue;
	protected Number equalsValue;
	protected Number greaterThanValue;

	/**
	 * Package-private no-argument constructor, also reached from the copy constructor through
	 * this().
	 */
	@SuppressWarnings("unused")
	NumberFilterCriteria() {
		super();
	}

	public NumberFilterCriteria(final String propertyId) {
		super(propertyId);
	}

	public NumberFilterCriteria(final String propertyId, Number equalsValue, Number lesserThanValue, Number greaterThanValue) {
		super(propertyId);
		this.setEqualsValue(equalsValue);
		this.setLesserThanValue(lesserThanValue);
		this.setGreaterThanValue(greaterThanValue);
	}
	
	/**
	 * A null source leaves every value null; otherwise the source's own copyTo fills this
	 * instance, so a subclass source also copies its extra fields when this instance is that
	 * subclass.
	 */
	public NumberFilterCriteria(NumberFilterCriteria filterCriteriaToCopy) {
		this();
		if (filterCriteriaToCopy != null) {
			filterCriteriaToCopy.copyTo(this);
		}
	}

	public Number getLesserThanValue() {
		return lesserThanValue;
	}

	public final void setLesserThanValue(final Number lesserThanValue) {
		this.lesserThanValue = lesserThanValue;
	}

	public Number getEqualsValue() {
		return equalsValue;
	}

	public final void setEqualsValue(final Number equalsValue) {
		this.equalsValue = equalsValue;
	}

	public Number getGreaterThanValue() {
		return greaterThanValue;
	}

	public final void setGreaterThanValue(final Number greaterThanValue) {
		this.greaterThanValue = greaterThanValue;
	}

	@Override
	public boolean isCleared() {
		// True only when all three values are null; the property id is not consulted.
		return lesserThanValue == null && greaterThanValue == null && equalsValue == null ? true : false;
	}

	@Override
	public boolean isSame(final Object object) {
		return object instanceof NumberFilterCriteria && super.isSame(object);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((equalsValue == null) ? 0 : equalsValue.hashCode());
		result = prime * result + ((greaterThanValue == null) ? 0 : greaterThanValue.hashCode());
		result = prime * result + ((lesserThanValue == null) ? 0 : lesserThanValue.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		NumberFilterCriteria that = (NumberFilterCriteria) obj;
		// Each pair of values is equal when both are null or Number.equals agrees, so an Integer 5
		// and a Long 5 count as different.
		Boolean eqEqual = equalsValue != null ? equalsValue.equals(that.equalsValue) : that.equalsValue == null;
		Boolean gtEqual = greaterThanValue != null ? greaterThanValue.equals(that.greaterThanValue) : that.greaterThanValue == null;
		Boolean ltEqual = lesserThanValue != null ? lesserThanValue.equals(that.lesserThanValue) : that.lesserThanValue == null;
		return eqEqual && gtEqual && ltEqual && super.equals(that);
	}

	@Override
	public void clear() {
		// Resets only the three values; propertyId is kept.
		greaterThanValue = null;
		lesserThanValue = null;
		equalsValue = null;
	}

	@Override
	public void copyTo(FilterCriteria destinationFilterCriteria) {
		// Any destination that is not a NumberFilterCriteria, including null, makes this throw
		// IllegalArgumentException.
		if (destinationFilterCriteria instanceof NumberFilterCriteria) {
			NumberFilterCriteria numberDestinationFilterCriteria = (NumberFilterCriteria) destinationFilterCriteria;
			numberDestinationFilterCriteria.propertyId = this.propertyId;
			numberDestinationFilterCriteria.lesserThanValue = this.getLesserThanValue();
			numberDestinationFilterCriteria.equalsValue = this.getEqualsValue();
			numberDestinationFilterCriteria.greaterThanValue = this.getGreaterThanValue();
		} else {
			throw new IllegalArgumentException();
		}
	}
}
