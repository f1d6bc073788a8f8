package com.soltevo.mcctb.stats;

import java.sql.Timestamp;
import java.util.Date;

/**
 * The statistics class for configuration monitoring thread.
 */
public class StatsConfigurationMonitor {
	
	/** The last modified timestamp of config file. */
	private Timestamp configFileLastModified;
	
	/** 
	 * The config file's last modified timestamp updated in MCCTB's
	 * configuration tree.
	 */
	private Timestamp mcctbConfigurationLastModified;
	
	/** 
	 * If true, this field denotes that MCCTB configuration have been 
	 * updated for latest configuration file change.
	 */
	private boolean inSync;
	
	/* If true, this field denotes that configuration file is available. */
	private boolean configFilePresent;
	
	/* Contains the error message. */
	private String error; 
	
	/** StatsConfigurationMonitor constructor. */
	public StatsConfigurationMonitor() {
		// " - " is the "no error" marker; updateMcctbConfigurationLastModified restores the same
		// value.
		error = " - ";
	}
		
	/**
	 * Sets the time when configration file was last modified.
	 * @param configFileLastModified the timestamp object
	 */
	public void setConfigFileLastModified(Timestamp configFileLastModified) {
		this.configFileLastModified = configFileLastModified;
	}
	
	/**
	 * Returns the time when config file was last modified.
	 * @return the configFileLastModified
	 */
	public Timestamp getConfigFileLastModified() {
		return configFileLastModified;
	}
	
	/** 
	 * Sets the mcctbConfigurationLastModified to the timestamp 
	 * of configFileLastModified.
	 */
	public void updateMcctbConfigurationLastModified() {
		// Marking the configuration tree as loaded also clears any earlier error.
		inSync = true;
		error = " - ";
		// Copies the file timestamp, so the two timestamps are equal exactly when the tree
		// reflects the last recorded file change.
		mcctbConfigurationLastModified = configFileLastModified;
	}
	
	/**
	 * Returns the time when MCCTB's configuration tree was last modified
	 * (by reading configuration file).
	 * @return the mcctbConfigurationLastModified
	 */
	public Timestamp getMcctbConfigurationLastModified() {
		return mcctbConfigurationLastModified;
	}
	
	/**
	 * Sets the value of configuration synchronization.
	 * @param value true or false
	 */
	public void setInSync(boolean value) {
		inSync = value;
	}
	
	/**
	 * Returns true is MCCTB's configuration tree are in sync
	 * with configuration file.
	 * @return true if configuration tree is in sync with file
	 */
	public boolean isInSync() {
		return inSync;
	}
	
	/** 
	 * Sets the configFileLastModified with the system time,
	 * inSync to false and configFilePresent to true.
	 */
	public void update() {
		Date nowDate = new Date();
		// Records the detection time of the change, not the file's own modification time.
		configFileLastModified = new Timestamp(nowDate.getTime());
		// A new file change leaves the configuration tree out of sync until
		// updateMcctbConfigurationLastModified runs.
		inSync = false;
		configFilePresent = true;
	}
	
	/** Clears the timestamp and synchronization member variables. */
	public void clear() {
		// The error message is not reset here.
		configFileLastModified = null;
		mcctbConfigurationLastModified = null;
		inSync = false;
		configFilePresent = false;
	}
	
	/**
	 * Sets if config file is present.
	 * @param isPresent true if file is present
	 */
	public void setConfigFilePresent(boolean isPresent) {
		configFilePresent = isPresent;
	}
	
	/**
	 * Returns if config file is there.
	 * @return the configFilePresent
	 */
	public boolean isConfigFilePresent() {
		return configFilePresent;
	}
 
	/** 
	 * Sets the error message.
	 * @param error the error message
	 */
	public void setError(String error) {
		this.error = error;
	}
	
	/** 
	 * Returns the error message.
	 * @return the error
	 */
	public String getError() {
		return error;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("<StatsConfigurationMonitor>\n");
		builder.append("<configFileLastModified>");
		// Unlike the monitor classes, null timestamps print as "null" here, not "-".
		builder.append(configFileLastModified);
		builder.append("</configFileLastModified>\n");
		builder.append("<mcctbConfigurationLastModified>");
		builder.append(mcctbConfigurationLastModified);
		builder.append("</mcctbConfigurationLastModified>\n");
		builder.append("<inSync>");
		builder.append(inSync);
		builder.append("</inSync>\n");
		builder.append("<configFilePresent>");
		builder.append(configFilePresent);
		builder.append("</configFilePresent>\n");
		builder.append("<error>");
		builder.append(error);
		builder.append("</error>\n");
		builder.append("</StatsConfigurationMonitor>\n");
		return builder.toString();
	}
}
