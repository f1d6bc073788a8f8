package com.soltevo.nwf.shared.criteria.filter;

/**
 * Filter criteria handles whether to filter at a maximum row count
 *
 */
public class MaxRowCountFilterCriteria extends FilterCriteria {
	private Integer count;

	public MaxRowCountFilterCriteria() {
		count = null;
	}
	
	/**
	 * Creates the filter for the property column id.
	 * @param propertyId the propertyId value being filtered against.
	 */
	public MaxRowCountFilterCriteria(String propertyId) {
		super(propertyId);
		count = null;
	}
	
	/**
	 * Creates filter criteria with the given count.
	 * @param count the maximum row count on this filter
	 */
	public MaxRowCountFilterCriteria(Integer count) {
		// propertyId stays null with this constructor.
		this.count = count;
	}
	
	public MaxRowCountFilterCriteria(MaxRowCountFilterCriteria filterCriteriaToCopy) {
		this();
		// A null source leaves a blank filter with null propertyId and null count.
		if ( filterCriteriaToCopy != null) {
			filterCriteriaToCopy.copyTo(this);
		}
	}
	
	/**
	 * Gets the current row count limit on this filter
	 * @return the count value 
	 */
	public Integer getCount() {
		return count;
	}
	
	/**
	 * Sets the current row count on this filter
	 * @param count the count value to set
	 */
	public void setCount(Integer count) {
		this.count = count;
	}
	
	@Override
	public void clear() {
		count = null;
	}

	@Override
	public boolean isCleared() {
		// A null count means no row limit is applied.
		return (count == null);
	}
	
	@Override
	public boolean isSame(Object filterCriteria) {
		// check if the filter type matches
		if (filterCriteria instanceof MaxRowCountFilterCriteria) {
			// Ignores count: two filters on the same propertyId are the same even with different
			// limits.
			return super.isSame(filterCriteria);
		}
		// false if the filter type does not match
		return false;
	}

	@Override
	public void copyTo(FilterCriteria destinationFilterCriteria) {
		// Only another MaxRowCountFilterCriteria may receive a copy; any other type, or null,
		// throws IllegalArgumentException.
		if (! (destinationFilterCriteria instanceof MaxRowCountFilterCriteria) ) {
			throw new IllegalArgumentException();
		}
		MaxRowCountFilterCriteria maxRowCountFilterCriteria = (MaxRowCountFilterCriteria) destinationFilterCriteria;
		maxRowCountFilterCriteria.propertyId = propertyId;
		maxRowCountFilterCriteria.count = count;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Folds count over the propertyId hash, so equal objects always hash alike.
		result = prime * result + ((count == null) ? 0 : count.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		final MaxRowCountFilterCriteria other = (MaxRowCountFilterCriteria) obj;
		if( count == null) {
			if( other.count != null)
				return false;
		} else if (!count.equals(other.count)) {
			return false;
		}
		// Checks propertyId last, after the count comparison.
		return super.equals(obj);
	}
}
