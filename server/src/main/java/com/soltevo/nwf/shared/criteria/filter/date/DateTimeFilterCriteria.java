package com.soltevo.nwf.shared.criteria.filter.date;

import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;

import java.util.Date;

/**
 * Filter criteria for a range of dates.
 *
 */
public class DateTimeFilterCriteria extends FilterCriteria {
	private Date minDate;
	private Date maxDate;

	/**
	 * Creates a new date filter criteria which is used to test the property column id against a range of dates.
	 * Providing null for both the min date and/or max date 
	 * will allow all dates.
	 */
	private DateTimeFilterCriteria() { }
	
	/**
	 * Creates a date filter which applies to the propertyId.
	 */
	public DateTimeFilterCriteria(String propertyId) {
		super(propertyId);
	}
	
	/**
	 * Creates a date filter which applies to the propertyId and uses the date values for testing.
	 * Passing a null value for either the min and/or max date means that if applied, the 
	 * filter will either interpreted as a Before, After, or In period query.  If both
	 * min and max date are null, the filter will do nothing.
	 * @param minDate the date to use as the earliest acceptable value
	 * @param maxDate the date to use as the latest acceptable value
	 */
	public DateTimeFilterCriteria(String propertyId, Date minDate, Date maxDate) {
		super(propertyId);
		setMinDate(minDate);
		setMaxDate(maxDate);
	}
	
	public DateTimeFilterCriteria(DateTimeFilterCriteria filterCriteriaToCopy) {
		// The private no-arg constructor leaves propertyId null when the source is null.
		this();
		if ( filterCriteriaToCopy != null) {
			filterCriteriaToCopy.copyTo(this);
		}
	}
	
	/**
	 * Gets the earliest date to use in this criteria.
	 * @return the min date or null if no min date is available
	 */
	public Date getMinDate() {
		// Returns a copy so callers cannot change this criteria by mutating the returned Date.
		return (minDate == null) ? null : new Date(minDate.getTime());
	}

	/**
	 * Sets the earliest date for use in this criteria.
	 * @param minDate the min date to set (null to allow anything before this criteria's max date)
	 */
	public final void setMinDate(Date minDate) {
		// Stores a copy so later changes to the caller's Date do not alter the filter.
		this.minDate = (minDate == null) ? null : new Date(minDate.getTime());
	}
	
	/**
	 * Gets the latest date for use in this criteria.
	 * @return the max date or null if no max date is available
	 */
	public Date getMaxDate() {
		return (maxDate == null) ? null : new Date(maxDate.getTime());
	}


	/**
	 * Sets the latest date for use in this criteria.
	 * @param maxDate the max date to set (null to allow anything after this criteria's min date)
	 */
	public final void setMaxDate(Date maxDate) {
		this.maxDate = (maxDate == null) ? null : new Date(maxDate.getTime());
	}

	@Override
	public boolean isCleared() {
		// Cleared only when both bounds are null; one bound alone still filters.
		return (minDate == null) && (maxDate == null);
	}

	@Override
	public boolean isSame(Object filterCriteria) {
		if (filterCriteria instanceof DateTimeFilterCriteria) {
			// check if the filter type matches
			return super.isSame(filterCriteria);
		}
		// false if the filter type does not match
		return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((maxDate == null) ? 0 : maxDate.hashCode());
		result = prime * result + ((minDate == null) ? 0 : minDate.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// No identity shortcut here; an object still equals itself through the field comparisons.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		DateTimeFilterCriteria other = (DateTimeFilterCriteria) obj;
		// maxDate is compared first and minDate is only checked when it matches.
		final boolean maxMatch = (maxDate == null) ? (other.maxDate==null) : maxDate.equals(other.maxDate);
		if (maxMatch) {
			final boolean minMatch = (minDate == null) ? (other.minDate==null) : minDate.equals(other.minDate);
			return minMatch && super.equals(obj);
		}
		return false;
	}

	@Override
	public void clear() {
		minDate = null;
		maxDate = null;
	}

	@Override
	public void copyTo(FilterCriteria destinationFilterCriteria) {
		if (! (destinationFilterCriteria instanceof DateTimeFilterCriteria) ) {
			throw new IllegalArgumentException();
		}
		DateTimeFilterCriteria dateTimeDestinationFilterCriteria = (DateTimeFilterCriteria) destinationFilterCriteria;
		dateTimeDestinationFilterCriteria.propertyId = propertyId;
		// Goes through the getters so the destination holds its own Date copies.
		dateTimeDestinationFilterCriteria.minDate = getMinDate();
		dateTimeDestinationFilterCriteria.maxDate = getMaxDate();
	}

}
