package com.soltevo.ocf.rest.core.services.mvc.dto;

import java.util.Map;

/**
 * Wraps an array of name/flag pairs returned to callers.
 */
public class GrantsDto
{
	/**
	 * Class used to return a list of grants / options to the caller
	 */
	public static class Grant
	{
		/** The name of the option / grant. */
		private String name;
		
		/** True if the grant/option has been given */ 
		private boolean value;
		
		public String getName()
		{
			return name;
		}
		
		public void setName(String name)
		{
			this.name = name;
		}

		public Grant withName(String name) {
			setName(name);
			return this;
		}

		public boolean getValue()
		{
			return value;
		}

		public void setValue(boolean value)
		{
			this.value = value;
		}

		public Grant withValue(boolean value) {
			setValue(value);
			return this;
		}

	}
	
	
	/**
	 * Held as an array; the accessors clone it so callers never share it with this DTO.
	 */
	private Grant grants[];
	
	public GrantsDto() {
	}
	

	/**
	 * The order follows the map's iteration order, so a HashMap gives no fixed order. A null
	 * Boolean value throws during unboxing.
	 */
	public GrantsDto(Map<String, Boolean> values)
	{
		grants = new Grant[values.size()];
		int index = 0;
		for (Map.Entry<String, Boolean> entry : values.entrySet())
		{
			grants[index++] = new Grant().withName(entry.getKey()).withValue(entry.getValue().booleanValue());
		}
	}

	public Grant[] getGrants()
	{
		// Clones so that callers cannot replace entries in the internal array; the Grant objects
		// themselves are still shared.
		return grants.clone();
	}

	public void setGrants(Grant[] options)
	{
		// Stores a copy of the array, so later changes to the caller's array have no effect here.
		this.grants = options.clone();
	}

	public GrantsDto withGrants(Grant[] grants) {
		setGrants(grants);
		return this;
	}
	
	
}
