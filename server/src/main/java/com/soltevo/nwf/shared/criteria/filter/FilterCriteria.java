package com.soltevo.nwf.shared.criteria.filter;

import com.soltevo.nwf.shared.criteria.PropertyCriteria;

/**
 * An abstract class used as a base for filter criteria instances.
 *
 */
public abstract class FilterCriteria extends PropertyCriteria {
	protected FilterCriteria() { }
	
	/**
	 * Creates filter criteria which applies for the specified propertyId.
	 * @param propertyId the propertyId for which the filter applies.
	 */
	protected FilterCriteria(String propertyId) {
		super(propertyId);
	}
	
	/**
	 * Clears this filter.
	 */
	abstract public void clear();
	
	/**
	 * @return true if this filter is cleared, false otherwise
	 */
	abstract public boolean isCleared();
	
	/**
	 * Tests if this filter instance applies equivalent filtering as the specified filter.
	 * @param filterCriteria the filter to test equivalent filtering against
	 * @return true if the specified filter is the same as this filter, false otherwise
	 */
	public boolean isSame(Object filterCriteria) {
		// Compares through PropertyCriteria.equals only, so two filters match here when their
		// propertyIds match, whatever their filter values.
		if ( filterCriteria instanceof FilterCriteria) {
			return super.equals(filterCriteria);
		}
		// false if the filter type does not match
		return false;
	}
	
	/**
	 * Copies the properties from this criteria to the supplied filter criteria.
	 * @param destinationFilterCriteria the object to copy to.
	 */
	public abstract void  copyTo(FilterCriteria destinationFilterCriteria);
}
