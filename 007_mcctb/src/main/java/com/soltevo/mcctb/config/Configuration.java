package com.soltevo.mcctb.config;

import com.soltevo.mcctb.events.MCCTBEvent;
import com.soltevo.mcctb.events.MCCTBEventSourceType;
import com.soltevo.mcctb.events.MCCTBEventType;
import com.soltevo.mcctb.exception.MCCTBConfigFileException;
import com.soltevo.mcctb.snmp.SNMPProperties;

import java.util.Observable;

/**
 * This is the abstract Configuration class. This for now defines readConfig and
 * writeConfig methods. These methods are abstract, implementation will be
 * defined by concrete subclasses
 *
 */

public abstract class Configuration extends Observable {

	/*
	 * This is the abstract method to read and deserialize config. Subclass will
	 * provide the implementation
	 */
	public abstract Config readConfig() throws Exception;

	/*
	 * This is the abstract method to save/serialize config. Subclass will
	 * provide the implementation
	 */
	public abstract void writeConfig(Config config);

	/*
	 * This is the abstract method to destroy config. Subclass will
	 * provide the implementation
	 */
	public abstract void destroyConfiguration() throws MCCTBConfigFileException;

	/*
	 * Base factory method; it returns null. Subclasses provide their own
	 * static createConfiguration returning their Object
	 */
	public static Configuration createConfiguration() {

		// Static methods are hidden, not overridden, so calling this through the base type always
		// yields null. Call the subclass's own createConfiguration.
		return null;
	}

	/*
	 * This method is to notify ConfigMonitor when a change has occurred in the
	 * configuration
	 */
	public void notifyConfigurationModified() {
		// setChanged is required first; Observable.notifyObservers sends nothing while the changed
		// flag is clear.
		this.setChanged();
		this.notifyObservers(new MCCTBEvent(
				MCCTBEventSourceType.MCCTB_EVENT_SOURCE_CONFIGURATION,
				MCCTBEventType.CONFIGURATION_TO_CONFIG_FILE_MONITOR_CONFIGURATION_MODIFIED));
	}

	/*
	 * This method is to notify ConfigMonitor when configuration has been
	 * deleted
	 */
	public void notifyConfigurationDeleted() {
		// Without setChanged the delete event would be dropped silently.
		this.setChanged();
		this.notifyObservers(new MCCTBEvent(
				MCCTBEventSourceType.MCCTB_EVENT_SOURCE_CONFIGURATION,
				MCCTBEventType.CONFIGURATION_TO_CONFIG_FILE_MONITOR_CONFIGURATION_DELETED));
	}

	/* 
	 * This is the abstract method to add Monitor to Config. SubClass will
	 * provide the implementation
	 */
	public abstract void addMonitorToConfiguration(MCCConfig mccConfig )throws Exception;

	
	/*
	 * This is the abstract method to remove Monitor from Config. SubClass will
	 * provide the implementation
	 */
	public abstract void removeMonitorFromConfiguration(String monitorName)throws Exception;

	
	/*
	 * This is the abstract method to enable/disable autosuuport. SubClass will
	 * provide the implementation
	 */
	public abstract void modifyAutosupportInConfiguration(
			boolean autosupportEnable)throws Exception;

	
	/*
	 * This is the abstract method to modify a Monitor in Config. SubClass will
	 * provide the implementation
	 */
	public abstract void modifyMonitorInConfiguration(String monitorNAme,
			Boolean observerMode, Boolean enableMonitor, Boolean overrideVetoes,
			Integer silentPeriod)throws Exception;
	
	
	/*
	 * This is the abstract method to add snmp Monitor to Config. SubClass will
	 * provide the implementation
	 */
	public abstract void addSnmpConfiguration(SNMPProperties snmpProp)throws Exception;

	
	/*
	 * This is the abstract method to delete snmp Monitor from Config. SubClass will
	 * provide the implementation
	 */
	public abstract void deleteSnmpConfiguration()throws Exception;
}
