package com.soltevo.dfm.webui.client.navigation.places.storage;

/**
 * Encapsulate access to the status filter
 */
public interface StatusFilterable 
{
	/**
	 * The status is held as a plain string; callers decide its allowed values.
	 */
	void setStatus (String status);
	
	String getStatus ();
}
