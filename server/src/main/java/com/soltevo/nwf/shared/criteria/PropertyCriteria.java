/*
 * Base for criteria tied to one property id, giving value equality on that id alone.
 */
package com.soltevo.nwf.shared.criteria;

/**
 * A convenience base class for criteria that apply to a property.
 */

public abstract class PropertyCriteria implements Criteria {
	protected String propertyId;
	
	protected PropertyCriteria() { }
	
	protected PropertyCriteria(String propertyId) {
		this.propertyId = propertyId;
	}
	
	public String getPropertyId() {
		return propertyId;
	}
	
	/**
	 * Hashes only propertyId, matching equals; a null id gives 31 * 1 + 0 = 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((propertyId == null) ? 0 : propertyId.hashCode());
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The exact class check means two different subclasses with the same id are never equal.
		if (obj == null || getClass() != obj.getClass())
			return false;
		PropertyCriteria other = (PropertyCriteria) obj;
		if (propertyId == null) {
			return other.propertyId == null;
		} 
		
		return propertyId.equals(other.propertyId);
	}
		
}
