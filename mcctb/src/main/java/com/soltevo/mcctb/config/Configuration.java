/*
 * Defines the contract for a configuration backend: read, write, teardown, and changes to
 * monitors, autosupport and SNMP settings. The class extends Observable, so each backend reports
 * changes with the two notify methods, and observers receive an MCCTBEvent marking a modified or
 * deleted configuration.
 */
package com.soltevo.mcctb.config;

import com.soltevo.mcctb.events.MCCTBEvent;
import com.soltevo.mcctb.events.MCCTBEventSourceType;
import com.soltevo.mcctb.events.MCCTBEventType;
import com.soltevo.mcctb.exception.MCCTBConfigFileException;
import com.soltevo.mcctb.snmp.SNMPProperties;

import java.util.Observable;

/**
 * Abstract class for representing the MCCTB engine configuration data.
 * 
 */
public abstract class Configuration extends Observable{

	public Configuration(){

	}

	/**
	 * Reads the configuration.
	 * 
	 * @return the configuration
	 * @throws Exception
	 */
	public abstract Config readConfig() throws Exception;

	public abstract void writeConfig(Config config);

	public abstract void destroyConfiguration() throws MCCTBConfigFileException;


	/**
	 * Static, so it is hidden rather than overridden. Calling it through Configuration returns
	 * null; ConfigFile.createConfiguration must be called by name.
	 */
	public static Configuration createConfiguration(){
		return null;
	}

	public void notifyConfigurationModified(){
		// Observable only notifies when the changed flag is set, so without this line observers
		// would never receive the event.
		setChanged();
		notifyObservers(new MCCTBEvent(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_CONFIGURATION, 
				MCCTBEventType.CONFIGURATION_TO_CONFIG_FILE_MONITOR_CONFIGURATION_MODIFIED));
	}

	public void notifyConfigurationDeleted(){
		setChanged();
		notifyObservers(new MCCTBEvent(MCCTBEventSourceType.MCCTB_EVENT_SOURCE_CONFIGURATION,
				MCCTBEventType.CONFIGURATION_TO_CONFIG_FILE_MONITOR_CONFIGURATION_DELETED));
	}

	public abstract void addMonitorToConfiguration(MCCConfig mccConfig) throws Exception;

	public abstract void removeMonitorFromConfiguration(String name) throws Exception;

	public abstract void modifyAutosupportInConfiguration(boolean enableAutoSupport) throws Exception;

	public abstract void modifyMonitorInConfiguration(String name ,Boolean observerMode, Boolean enableMonitor, 
			Boolean overrideVetoes, Integer silentPeriod, String nMonName) throws Exception;

	public abstract void addSnmpConfiguration(SNMPProperties snmpProp) throws Exception;

	public abstract void deleteSnmpConfiguration() throws Exception;


}
