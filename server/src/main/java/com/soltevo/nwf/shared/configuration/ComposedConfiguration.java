package com.soltevo.nwf.shared.configuration;

import com.soltevo.nwf.shared.configuration.common.Configuration;

import java.util.HashMap;
import java.util.Map;

/**
 * This is an instance of Configuration that in turn contains other instances of Configuration.
 * The subconfigurations are stored in a map indexed by the id parameter passed to addConfiguration
 * method.
 */
public class ComposedConfiguration extends Configuration
{
	/** The composing configurations map. */
	private Map<String, Configuration> composingConfigurationsMap = new HashMap<String, Configuration>();

	/**
	 * Gets the composing configurations map.
	 *
	 * @return the map of composing entries.
	 */
	public Map<String, Configuration> getMapOfComposingEntries()
	{
		// The live map is returned, so changes made through it do not update the last modified
		// time.
		return this.composingConfigurationsMap;
	}

	/**
	 * Adds configuration. If a subconfiguration with specified id already exists it will be
	 * overwritten.
	 *
	 * @param id the unique id of configuration
	 * @param configuration the configuration to add
	 */
	public void addConfiguration(String id, Configuration configuration)
	{
		// This does not update the last modified time of the composed configuration, and a later
		// add with the same id replaces the earlier entry.
		composingConfigurationsMap.put(id, configuration);
	}

	/**
	 * Gets the configuration.
	 *
	 * @param id the unique id of configuration
	 * @return the configuration
	 */
	public Configuration getConfiguration(String id)
	{
		// This returns null for an unknown id.
		return composingConfigurationsMap.get(id);
	}

}
