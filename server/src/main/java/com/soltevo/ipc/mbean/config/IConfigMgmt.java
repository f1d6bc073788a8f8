package com.soltevo.ipc.mbean.config;

import org.quartz.JobExecutionException;

/**
 * Every operation returns a human-readable String rather than throwing for bad input, so a JMX
 * console can show the outcome directly.
 */
public interface IConfigMgmt {

	/**
	 * Returns a table of all the config properties and their values
	 */
	public String displayConfigProperties();

	/**
	 * Updates a config property
	 */
	public String updateConfigProperty(String name, String value);

	/**
	 * Update multiple config properties
	 */
	public String updateConfigProperties(String names, String values);

	/**
	 * Update capacity imbalance percent and the associated policy
	 */
	public String updateCapacityImbalancePcnt(int value);

	/**
	 * Refresh the config properties
	 */
	public String refreshProperties();

    /**
     * Trigger the purge of Summary data tables
     * @throws JobExecutionException
     */
    public String triggerPurgingOfSummaryTables() throws JobExecutionException;
}
