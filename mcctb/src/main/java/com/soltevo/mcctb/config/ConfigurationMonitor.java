package com.soltevo.mcctb.config;

import com.google.common.io.Files;
import com.soltevo.mcctb.MCCTBProperties;
import com.soltevo.mcctb.MsgKey;
import com.soltevo.mcctb.events.MCCTBEvent;
import com.soltevo.mcctb.exception.MCCTBConfigFileException;
import com.soltevo.mcctb.monitor.MCCMonitor;
import com.soltevo.mcctb.stats.StatsConfigurationMonitor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Observes the configuration managed by the MCCTB daemon. This class receives
 * configuration update events, creates, modifies and destroys the MCC monitors
 * accordingly and keeps the AutoSupport setting.
 * Receives messages from: Configuration.
 * Sends messages to: MCCMonitor.
 */
public class ConfigurationMonitor implements Observer {

	private final Logger logger = LoggerFactory
			.getLogger("ConfigurationMonitor");

	/** Singleton */
	private static ConfigurationMonitor configurationMonitor;
	private Configuration configuration;
	private StatsConfigurationMonitor statsConfigurationMonitor = new StatsConfigurationMonitor();

	private HashMap<String, MCCConfig> mccConfigMap = new HashMap<String, MCCConfig>();
	private ConcurrentHashMap<String, MCCMonitor> mccMonitorMap = new ConcurrentHashMap<String, MCCMonitor>();

	private boolean autoSupportEnabled;

	/**
	 * Private constructor required by Java Singleton.
	 * 
	 * @param configuration
	 *            the configuration to be monitored.
	 */
	private ConfigurationMonitor(Configuration configuration) {
		this.configuration = configuration;
	}


	/**
	 * Creates the configuration monitor if necessary, registers it as an
	 * observer of the configuration and reads the configuration.
	 * 
	 * @param configuration
	 *            the configuration to be monitored.
	 * @return the configuration monitor.
	 */
	public static ConfigurationMonitor getConfigurationMonitorInstance(
			Configuration configuration) throws MCCTBConfigFileException {
		if (configurationMonitor == null) {
			configurationMonitor = new ConfigurationMonitor(configuration);
		}
		configurationMonitor.addObserverConfiguration();

		// Read the configuration file and create the MCC monitors.
		if (configurationMonitor.readConfigAndUpdateMCCMonitor()) {
			configurationMonitor.statsConfigurationMonitor.update();
			configurationMonitor.statsConfigurationMonitor
					.updateMcctbConfigurationLastModified();
		}
		return configurationMonitor;
	}

	/**
	 * Destroy the Configuration Monitor instance, removing observers and
	 * destroying underlying configuration and monitoring components.
	 */
	public void destroyConfigurationMonitorInstance()
			throws MCCTBConfigFileException {
		removeObserverConfiguration();
		//destroying configuration
		configuration.destroyConfiguration();

		//destroying MCCMonitor
		for (MCCMonitor mccMonitor : mccMonitorMap.values()) {
			try {
				mccMonitor.destroyMCCMonitor();
			} catch (InterruptedException e) {
				logger.warn(MsgKey.MCCTB_INTERRUPTED_DURING_CLEANUP
						.localize("MCCMonitor", e.toString()));
			}
		}
	}

	/**
	 * Add this configuration monitor as an observer of the configuration events
	 * managed by the MCCTB daemon.
	 */
	private void addObserverConfiguration() {
		configuration.addObserver(configurationMonitor);
	}

	/**
	 * Remove this configuration monitor as an observer of the monitor
	 * configuration events managed by the MCCTB daemon.
	 */
	private void removeObserverConfiguration() {
		configuration.deleteObserver(configurationMonitor);
	}

	/**
	 * Read the configuration file, check for any format or content errors
	 * and update the MCC monitors.
	 * 
	 * @return true if the configuration file was read without error.
	 */
	public boolean readConfigAndUpdateMCCMonitor() {
		Config config = null;
		try {
			config = configuration.readConfig();
		} catch (Exception e) {
			// An exception was returned when trying to read the file.
			statsConfigurationMonitor.setError(e.getMessage());
			logger.error(MsgKey.MCCTB_CONFIG_FILE_READ_FAILED.localize(e
					.getMessage()));
			return false;
		}

		try {
			config.sanitizeConfigFile();
		} catch (MCCTBConfigFileException e) {
			statsConfigurationMonitor
					.setError("MetroCluster Configuration validation failed. Reason : "
							+ e.getMessage());
			logger.error(MsgKey.MCCTB_CONFIG_FILE_SANITY_FAILED.localize());
			return false;
		}
		//Update new changes to ASUP for Config file
		File configurationFile = new File(MCCTBProperties.LOG_DIR,
				"metrocluster-tiebreaker-config.xml");
		try {
			Files.write(config.toString().getBytes(), configurationFile);
		} catch (IOException e) {
			logger.error(MsgKey.MCCTB_CONFIG_FILE_UPDATE_TO_ASUP_FAILED
					.localize(e.toString()));
		}

		// Update Auto Support Settings.
		autoSupportEnabled = config.isEnableAutosupport();

		//Update ASUP_enable status whenever monitor conf xml is updated
		//autosupport.conf file resides in the configuration directory
		File asupConf = new File(MCCTBProperties.CONFIG_DIR, "autosupport.conf");
		try {
			Files.write(("ASUP_ENABLE=" + config.isEnableAutosupport()).getBytes(), asupConf);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Check if any monitors have changed.
		identifyAndNotifyChangedMonitors(config.getMonitor());

		return true;
	}

	/**
	 * Create all the specified objects necessary to perform the requested
	 * monitoring action.
	 * 
	 * @param newConfig
	 *            MCCConfig object from xml file
	 */
	private void handleNewMCCConfig(MCCConfig newConfig) {
		mccConfigMap.put(newConfig.getName(), newConfig);
		//create MCCMonitor if MCC needs to be monitored
		if (newConfig.getEnableMonitor()) {
			MCCMonitor mm = MCCMonitor.createMCCMonitor(newConfig);
			mccMonitorMap.put(newConfig.getName(), mm);
			logger.debug(MsgKey.MCCTB_MCC_MONITOR_CREATED.localize(newConfig
					.getName()));
		}
	}

	/**
	 * Terminate the mccMonitor associated with the
	 * specified configuration
	 * 
	 * @param curConfig
	 *            Name of the MCCConfig associated
	 */
	private void terminateMCCMonitor(String curConfig) {
		if (mccConfigMap.get(curConfig).getEnableMonitor()) {
			MCCMonitor mm = mccMonitorMap.remove(curConfig);
			try {
				mm.destroyMCCMonitor();
			} catch (InterruptedException e) {
				logger.error(MsgKey.MCCTB_INTERRUPTED_DURING_CLEANUP
						.localize("MCCMonitor"));
			}
			logger.debug(MsgKey.MCCTB_MCC_MONITOR_DELETED.localize(curConfig));
		}
		mccConfigMap.remove(curConfig);
	}

	/**
	 * Identify changed monitor configurations and create, modify or destroy
	 * the MCC monitors accordingly.
	 * 
	 * @param newMCCConfigs
	 *            list of new MCCConfigs read from the xml file
	 */
	private void identifyAndNotifyChangedMonitors(
			List<MCCConfig> newMCCConfigs) {
		List<String> curMCCConfigList = new ArrayList<String>(
				mccConfigMap.keySet());
		if (newMCCConfigs == null) {
			for (String curConfig : curMCCConfigList) {
				this.terminateMCCMonitor(curConfig);
			}
			return;
		}
		for (MCCConfig newConfig : newMCCConfigs) {
			if (curMCCConfigList.contains(newConfig.getName())) {
				curMCCConfigList.remove(newConfig.getName());
			}
			// Check if the configuration is in the hash table?
			if (!mccConfigMap.containsKey(newConfig.getName())) {
				// No! So new configuration, handle new configuration
				handleNewMCCConfig(newConfig);
				continue;
			} else {
				// Yes! So the configuration is already in the hash table.
				// Check for differences in the configurations.
				MCCConfig curConfig = mccConfigMap.get(newConfig.getName());
				if (newConfig.equals(curConfig)) {
					// If the configs are equal, no need to do anything
					continue;
				}

				// MCCConfig is changed, understand what happened
				// and get things done accordingly
				logger.debug(MsgKey.MCCTB_MCC_MONITOR_MODIFIED
						.localize(curConfig.getName()));
				if (!curConfig.getEnableMonitor()
						&& newConfig.getEnableMonitor()) {
					// Monitoring is switched ON. Create MCCMonitor
					mccConfigMap.remove(curConfig.getName());
					handleNewMCCConfig(newConfig);
					continue;
				}

				// Monitoring is switched OFF. Destroy MCCMonitor
				if (curConfig.getEnableMonitor()
						&& !newConfig.getEnableMonitor()) {
					this.terminateMCCMonitor(curConfig.getName());
					mccConfigMap.put(newConfig.getName(), newConfig);
					continue;
				}

				// If the change requires it, recreate the objects.
				if (MCCConfig.requireDeleteAdd(curConfig, newConfig)) {
					this.terminateMCCMonitor(curConfig.getName());
					this.handleNewMCCConfig(newConfig);
					continue;
				}

				// The MCCConfig did not require objects to be deleted nor
				// created.
				// Signal them that the configs has changed so that they can do
				// the needful
				MCCMonitor mm = mccMonitorMap.get(curConfig.getName());
				if (mm != null) {
					mm.modifyMCCMonitor(newConfig);
				}
				// Update mccConfigMap
				mccConfigMap.remove(curConfig.getName());
				mccConfigMap.put(newConfig.getName(), newConfig);
			}
		}
		// Delete all MCCConfigs from HashMap whose configs are removed from xml
		// file during modification
		// And tear down the MCCMonitors accordingly.
		for (String curConfig : curMCCConfigList) {
			this.terminateMCCMonitor(curConfig);
		}
	}

	/**
	 * Handle events sent to the configuration monitor by the configuration.
	 * 
	 * @param subject
	 *            the object sending the event.
	 * @param arg
	 *            the event to be processed.
	 */
	@Override
	public void update(Observable subject, Object arg) {

		statsConfigurationMonitor.update();

		MCCTBEvent event = (MCCTBEvent) arg;
		logger.debug(MsgKey.MCCTB_EVENT_NOTIFICATION.localize(event.getType(),
				event.getSource()));

		switch (event.getSource()) {
		case MCCTB_EVENT_SOURCE_CONFIGURATION:
			switch (event.getType()) {
			case CONFIGURATION_TO_CONFIG_FILE_MONITOR_CONFIGURATION_MODIFIED:
				if (readConfigAndUpdateMCCMonitor()) {
					statsConfigurationMonitor
							.updateMcctbConfigurationLastModified();
				}
				return;

			case CONFIGURATION_TO_CONFIG_FILE_MONITOR_CONFIGURATION_DELETED:

				List<String> monitorConfigList = new ArrayList<String>(
						mccConfigMap.keySet());
				for (String curConfig : monitorConfigList) {
					this.terminateMCCMonitor(curConfig);
				}

				// Delete configuration xml file from Log folder, if it is
				// removed from the configuration folder
				File configurationFile = new File(MCCTBProperties.LOG_DIR,
						"metrocluster-tiebreaker-config.xml");
				if (!configurationFile.delete()) {
					logger.error(MsgKey.MCCTB_CONFIG_FILE_DELETE_FROM_ASUP_FAILED
							.localize());
				}
				statsConfigurationMonitor.clear();
				return;

			default:
				logger.warn(MsgKey.MCCTB_UNEXPECTED_EVENT_FROM_SOURCE
						.localize(event.getType(), event.getSource()));
				return;
			}

		default:
			logger.warn(MsgKey.MCCTB_UNEXPECTED_EVENT_FROM_UNEXPECTED_SOURCE
					.localize(event.getType(), event.getSource()));
			return;
		}
	}

	public HashMap<String, MCCConfig> getMonitorConfigMap() {
		return mccConfigMap;
	}

	public ConcurrentHashMap<String, MCCMonitor> getMccMonitorMap() {
		return mccMonitorMap;
	}

	public static ConfigurationMonitor getConfigurationMonitor() {
		return configurationMonitor;
	}

	public StatsConfigurationMonitor getStatsConfigurationMonitor() {
		return statsConfigurationMonitor;
	}
	
	public Configuration getConfiguration(){
		return configuration;
	}
	

	/**
	 * String of values in this class.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("<ConfigurationMonitor>\n");
		builder.append("< file>");
		builder.append("< /file>\n");
		builder.append("<statsConfigurationMonitor>");
		builder.append(statsConfigurationMonitor);
		builder.append("</statsConfigurationMonitor>\n");
		builder.append("<mccConfigMap>");
		builder.append(mccConfigMap);
		builder.append("</mccConfigMap>\n");
		builder.append("<mccMonitorMap>");
		builder.append(mccMonitorMap);
		builder.append("</mccMonitorMap>\n");
		builder.append("</ConfigurationMonitor>\n");
		return builder.toString();
	}

	/**
	 * @return the autoSupportEnabled
	 */
	public boolean isAutoSupportEnabled() {
		return autoSupportEnabled;
	}
	
}
