/*
 * Base for the storage inventory places. It keeps every filter and selection as a string under a
 * fixed key through the inherited setString/getString pair, so the values travel with the place.
 * Typed setters turn values into text and getters parse it back. Boolean getters give false when a
 * key is missing, and the Long id setters store null as an empty string, which their getters read
 * back as null. Subclasses add their own keys and override clear to drop them.
 */
package com.soltevo.dfm.webui.client.navigation.places.storage;

import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public abstract class StorageInventoryPlace extends ApplicationPlace 
{	
	public StorageInventoryPlace (String name, String id)
	{
		super (name, id);
	}
	
	public void setEventCategory (String eventCategory)
	{
		setString ("event-category", eventCategory);
	}
	
	public String getEventCategory ()
	{
		return getString("event-category");		
	}	
	
	public void setEventSeverity (String severity)
	{
		setString ("severity", severity);
	}
	
	public String getEventSeverity ()
	{
		return getString("severity");		
	}
	
	public void clearAllFilters()
	{
		setString ("clear-filters", "true");
	}
		
	public boolean isClearAllFilters ()
	{
		String clearFilterValue = getString ("clear-filters");
		// Boolean.valueOf ignores case, so "TRUE" also counts; a missing key or any other text
		// gives false.
		return (clearFilterValue != null ? Boolean.valueOf(clearFilterValue) : false);
	}	
	
	public void setImpactedFilter (Boolean flag)
	{
		// flag must not be null, because it is turned into text with toString; the same holds for
		// setPossibleCausesFilter.
		setString ("impacted-objects", flag.toString());
	}
	
	public boolean isImpactedFilter ()
	{
		String impactedFilterValue = getString("impacted-objects");
		return (impactedFilterValue != null ? Boolean.valueOf(impactedFilterValue) : false);
	}
	
	public void setPossibleCausesFilter (Boolean flag)
	{
		setString ("possible-cause-objects", flag.toString());
	}
	
	public boolean isPossibleCausesFilter ()
	{
		String causesFilterValue = getString("possible-cause-objects");
		return (causesFilterValue != null ? Boolean.valueOf(causesFilterValue) : false);
	}

	/**
	 * Does nothing here; VolumeInventoryPlace overrides it to null out its own keys.
	 */
	public void clear ()
	{
		// Add place attribute clearances here
	}
	
	public void setAnnotationName (String name)
	{
		setString ("annotation-name", name);
	}

	public void setAnnotationValue (String value)
	{
		setString ("annotation-value", value);
	}
	
	public String getAnnotationName ()
	{
		return getString ("annotation-name");
	}

	public String getAnnotationValue ()
	{
		return getString ("annotation-value");
	}
	
	public void setManualAnnotationName (String name)
	{
		setString ("annotation-manual-name", name);
	}

	public void setManualAnnotationValue (String value)
	{
		setString ("annotation-manual-value", value);
	}
	
	public String getManualAnnotationName ()
	{
		return getString ("annotation-manual-name");
	}

	public String getManualAnnotationValue ()
	{
		return getString ("annotation-manual-value");
	}
	
	public void setGroupId (Long groupId)
	{
		// A null id is stored as an empty string so that the getter can map it back to null:
		// setGroupId(null) then getGroupId() gives null, while setGroupId(42L) stores "42" and
		// reads back 42L.
		setString ("group-id", groupId != null ? String.valueOf(groupId) : "");
	}
	
	public Long getGroupId ()
	{
		String groupId = getString ("group-id");
		// Empty text counts as unset; any other non-numeric text makes Long.valueOf throw
		// NumberFormatException.
		if (null != groupId && !groupId.equalsIgnoreCase (""))
		{
			return Long.valueOf(groupId);
		}
		return null;
	}
	
	public void setGroupRuleId (Long ruleId)
	{
		setString ("group-rule-id", ruleId != null ? String.valueOf(ruleId) : "");
	}
	
	public Long getGroupRuleId ()
	{
		String ruleId = getString ("group-rule-id");
		if (null != ruleId  && !ruleId.equalsIgnoreCase (""))
		{
			return Long.valueOf(ruleId);
		}
		return null;
	}
	
	public void setAnnotationRuleId (Long ruleId)
	{
		setString ("annotation-rule-id", ruleId != null ? String.valueOf(ruleId) : "");
	}
	
	public Long getAnnotationRuleId ()
	{
		String ruleId = getString ("annotation-rule-id");
		if (null != ruleId && !ruleId.equalsIgnoreCase (""))
		{
			return Long.valueOf(ruleId);
		}
		return null;
	}
	
	/**
	 * Marks the place so that the nwfJs page is opened.
	 */
	public void setMapUiPageToken () {
		setString("show-nwfJs-page", "OPEN");
	}
	
	public String getMapUiPageToken () {
		return getString("show-nwfJs-page");
	}
	

}
