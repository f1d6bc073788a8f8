package com.soltevo.nwf.shared.criteria.filter.enumeration;

import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Filter criteria consisting of a collection of Enum items
 *
 */
public class EnumFilterCriteria<T extends Enum<T>> extends FilterCriteria {
	/**
	 * The selected values; filtering uses only these, never possibleValues.
	 */
	private Set<T> values = new HashSet<T>();
	private Set<T> possibleValues = new HashSet<T>();
	
	private EnumFilterCriteria() { }
	
	public EnumFilterCriteria(EnumFilterCriteria<T> filterCriteriaToCopy) {
		this();
		if ( filterCriteriaToCopy != null) {
			filterCriteriaToCopy.copyTo(this);
		}
	}

	
	public EnumFilterCriteria(String propertyId) {
		super(propertyId);
	}
	
	/**
	 * Creates a filter for the property
	 * @param propertyId the property identifier 
	 * @param possibleValues the possible values for this criteria
	 */
	public EnumFilterCriteria(String propertyId, Collection<T> possibleValues) {
		this( propertyId );
		if (possibleValues != null) {
			this.possibleValues.addAll( possibleValues );
		}
		// Selected values start empty, so a new criteria lets everything through.
		clear();		// start with no selected values
	}

	/**
	 * Gets the selected criteria values for this filter
	 * @return the values for this criteria
	 */
	public Collection<T> getValues() {
		// Returns the live set, so callers that change it alter this criteria directly.
		return this.values;
	}

	
	/**
	 * Sets the values for this filter criteria.
	 * @param values the values to set
	 */
	public void setValues(Collection<T> values) {
		this.values.clear();
		// Throws NullPointerException on a null collection, after the old values are already
		// cleared.
		this.values.addAll( values );
	}

	@SafeVarargs
	public final void setValues(T... values) {
		this.values.clear();
		for (T v : values) {
			this.values.add(v);
		}
	}
	
	public void addValue(T value) {
		this.values.add(value);
	}

	@Override
	final public void clear() {
		// Clears only the selected values; possibleValues is kept.
		this.values.clear();		// remove all criteria values
	}
	
	/**
	 * Checks if this criteria has any active values for filtering
	 * @return true if there is no active criteria for this filter to apply
	 */
	@Override
	public boolean isCleared() {
		return values.isEmpty();
	}
	
	@Override
	public boolean isSame(Object filterCriteria) {
		if (filterCriteria instanceof EnumFilterCriteria) {
			// Compares only propertyId, not the selected or possible values.
			return super.isSame(filterCriteria);
		}
	    // false if the filter type does not match
		return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((values == null) ? 0 : values.hashCode());
		// possibleValues counts toward hash and equality, so criteria with equal selections but
		// different possible values differ.
		result = prime * result + ((possibleValues == null) ? 0 : possibleValues.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		EnumFilterCriteria<?> other = (EnumFilterCriteria<?>) obj;
		final boolean valEqual = (values == null) ? (other.values==null) : values.equals( other.values );
		final boolean possibleValEqual = (possibleValues == null) ? (other.possibleValues==null) : possibleValues.equals( other.possibleValues );

		return valEqual && possibleValEqual && super.equals(other);
	}

	@Override
	public void  copyTo(FilterCriteria destinationFilterCriteria) {
		// Requires the exact same class, so a subclass instance cannot receive a copy.
		if ( (destinationFilterCriteria != null) && (this.getClass() == destinationFilterCriteria.getClass())) {
			@SuppressWarnings("unchecked")
			EnumFilterCriteria<T> enumDestinationFilterCriteria = (EnumFilterCriteria<T>) destinationFilterCriteria;
			enumDestinationFilterCriteria.propertyId = propertyId;
			// setValues clears the destination first, so its selection becomes a copy of this one.
			enumDestinationFilterCriteria.setValues( getValues() );
			// possibleValues are added, not replaced, so the destination keeps any possible values
			// it already had.
			enumDestinationFilterCriteria.possibleValues.addAll( possibleValues );
		} else {
			throw new IllegalArgumentException();
		}
	}
		
}
