/*
 * Debug id suffixes for the capacity grid; toString returns the suffix, so a base id plus Grid
 * reads base + "_GRID".
 */
package com.soltevo.dfm.webui.client.storage;

public enum CapacityGridDebugIds {
	Grid("_GRID"),
	EVENTSEVERITY_COLUMN("_EVENTSEVERITY"),
	NAME_COLUMN("_NAME_COLUMN"),
	CAPACITY_BAR("_CAPACITY_BAR"),
	CAPACITY_OVERCOMMITTED("_CAPACITY_OVERCOMMITTED"),
	DAYS_TO_FULL("_DAYSTOFULL");
	
	private String suffix;
	
	private CapacityGridDebugIds(String suffix)
	{
		this.suffix = suffix;
	}
	
	public String toString()
	{
		return this.suffix;
	}
}
