/*
 * Extends the numeric criteria with a Unit for each of the equals, upper-bound and lower-bound
 * values, which UnitFilter passes to its subclasses for conversion. Units are paired by position:
 * the equals unit with the equals value, and so on. They follow their values through the full
 * constructor, copyTo and equality, so criteria with the same numbers but different units are
 * unequal.
 */
package com.soltevo.nwf.shared.criteria.filter.number;

import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;

/**
 * Represents filtering for the numeric values that can contain properties with units like size and duration.
 * 
 * 
 */
public class UnitFilterCriteria extends NumberFilterCriteria {

	private Unit greaterThanUnit;
	private Unit lesserThanUnit;
	private Unit equalsUnit;

	@SuppressWarnings("unused")
	UnitFilterCriteria() {
		super();
	}

	/**
	 * The superclass copy constructor calls the source's copyTo, which dispatches here and copies
	 * the units as well as the numbers; a null source leaves everything null.
	 */
	public UnitFilterCriteria(UnitFilterCriteria filterCriteriaToCopy) {
		super(filterCriteriaToCopy);
	}

	public UnitFilterCriteria(final String metadataKey) {
		super(metadataKey);
	}

	/**
	 * Argument order is equals, lesser-than, greater-than, for both the values and the units.
	 */
	public UnitFilterCriteria(final String propertyId, Number equalsValue, Number lesserThanValue, Number greaterThanValue, final Unit equalsUnit,
			final Unit lesserThanUnit, final Unit greaterThanUnit) {
		super(propertyId, equalsValue, lesserThanValue, greaterThanValue);
		this.setEqualsUnit(equalsUnit);
		this.setGreaterThanUnit(greaterThanUnit);
		this.setLesserThanUnit(lesserThanUnit);
	}

	public Unit getGreaterThanUnit() {
		return greaterThanUnit;
	}

	public final void setGreaterThanUnit(Unit greaterThanUnit) {
		this.greaterThanUnit = greaterThanUnit;
	}

	public Unit getLesserThanUnit() {
		return lesserThanUnit;
	}

	public final void setLesserThanUnit(Unit lesserThanUnit) {
		this.lesserThanUnit = lesserThanUnit;
	}

	public Unit getEqualsUnit() {
		return equalsUnit;
	}

	public void setEqualsUnit(Unit equalsUnit) {
		this.equalsUnit = equalsUnit;
	}

	@Override
	public boolean isSame(Object object) {
		return object instanceof UnitFilterCriteria && super.isSame(object);
	}

	@Override
	public void copyTo(FilterCriteria destinationFilterCriteria) {
		// The superclass copies propertyId and the three numbers first, so a destination that is a
		// NumberFilterCriteria but not a UnitFilterCriteria already holds the new numbers when the
		// IllegalArgumentException is thrown.
		super.copyTo(destinationFilterCriteria);
		if (destinationFilterCriteria instanceof UnitFilterCriteria) {
			UnitFilterCriteria capacityDestinationFilterCriteria = (UnitFilterCriteria) destinationFilterCriteria;
			capacityDestinationFilterCriteria.lesserThanUnit = this.getLesserThanUnit();
			capacityDestinationFilterCriteria.greaterThanUnit = this.getGreaterThanUnit();
			capacityDestinationFilterCriteria.equalsUnit = this.getEqualsUnit();
		} else {
			throw new IllegalArgumentException();
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((equalsUnit == null) ? 0 : equalsUnit.hashCode());
		result = prime * result + ((greaterThanUnit == null) ? 0 : greaterThanUnit.hashCode());
		result = prime * result + ((lesserThanUnit == null) ? 0 : lesserThanUnit.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		UnitFilterCriteria that = (UnitFilterCriteria) obj;
		// Units are compared through Unit.equals, which checks id, label, multiplier and
		// precision.
		Boolean eqEqual = equalsUnit != null ? equalsUnit.equals(that.equalsUnit) : that.equalsUnit == null;
		Boolean gtEqual = greaterThanUnit != null ? greaterThanUnit.equals(that.greaterThanUnit) : that.greaterThanUnit == null;
		Boolean ltEqual = lesserThanUnit != null ? lesserThanUnit.equals(that.lesserThanUnit) : that.lesserThanUnit == null;
		return eqEqual && gtEqual && ltEqual && super.equals(that);
	}
}
