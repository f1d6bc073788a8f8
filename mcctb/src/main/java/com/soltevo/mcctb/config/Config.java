/*
 * Maps the XML configuration root to a version attribute, an optional autosupport flag and a list
 * of monitor entries, and checks the loaded result. After unmarshalling, sanitizeConfigFile
 * validates each monitor and rejects repeated monitor names or cluster addresses.
 * hasUnencryptedPassword lets a caller decide whether the file must be written back. The monitor
 * list is shared by every method and can be null until a setter or addMonitor supplies one.
 */
package com.soltevo.mcctb.config;

import com.soltevo.mcctb.MsgKey;
import com.soltevo.mcctb.exception.MCCTBConfigFileException;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holder class that maps the xml configuration version, autosupport setting and monitors
 *
 */
@XmlRootElement(name = "Configuration")
@XmlType(propOrder = { "version", "enableAutosupport", "monitor"})
public class Config {

	private final Logger logger = LoggerFactory.getLogger("Config");  

	// These defaults only matter for instances built in code; unmarshalling overwrites them when
	// the XML supplies the values.
	private String version = "1.1";  	
	private Boolean enableAutosupport = false;

	// Package-private and possibly null, so every method that walks it checks for null first.
	List<MCCConfig> monitor;

	// Version of the configuration file
	@XmlAttribute(required=true)
	public void setVersion(String version) {
		this.version = version;
	}

	public String getVersion() {
		return version;
	}
	
	// is AutoSupport enabled
	@XmlElement(required=false)
	public void setEnableAutosupport(Boolean enableAutosupport){
		this.enableAutosupport = enableAutosupport;
	}
	
	// Returns the boxed value, so it is null if the setter was given null.
	public Boolean isEnableAutosupport(){
		return this.enableAutosupport;
	}

	// Mcc monitor configuration
	@XmlElement(required=false)
	public void setMonitor(List<MCCConfig> monitorList) {
		monitor = monitorList;
	}

	public List<MCCConfig> getMonitor() {
		return monitor;
	}

	// With no monitor list this returns without error. Otherwise monitors are checked in list
	// order: each one's own validation first, then its name, then its cluster A address, then its
	// cluster B address, each against everything seen before. The first clash throws, so later
	// monitors go unchecked.
	public void sanitizeConfigFile() throws MCCTBConfigFileException {

		List<String> usedNames = new ArrayList<String>();
		List<String> usedIps = new ArrayList<String>();

		MCCTBConfigFileException mcfe;
		String reason;

		logger.trace(MsgKey.MCCTB_CONFIG_FILE_SANITY_CHECK.localize());

		if (monitor != null) {
			for (MCCConfig m : monitor) {

				// A failure here leaves the loop before this monitor's duplicate checks.
				m.sanitizeMCCConfig(); //with exception

				//  file sanity check for duplicate monitor names and IP addresses
				if (usedNames.contains(m.getName())) {
					reason = " Monitor " + m.getName() + " is specified more than once in the configuration";
					mcfe = new MCCTBConfigFileException(MCCTBConfigFileException.MCCTBConfigFileExceptionType.MCCTB_CONFIG_FILE_SANITATION_EXCEPTION, reason);
					logger.error(MsgKey.MCCTB_CONFIG_FILE_SANITY_ERROR.localize(reason));
					throw mcfe ;					
				}
				usedNames.add(m.getName());

				if (usedIps.contains(m.getClusterConfigA().getClusterIpAddr())) {
					reason = "Host name/IP Address " + m.getClusterConfigA().getClusterIpAddr() 
							+ " is specified more than once in the configuration";
					mcfe = new MCCTBConfigFileException(MCCTBConfigFileException.MCCTBConfigFileExceptionType.MCCTB_CONFIG_FILE_SANITATION_EXCEPTION, reason);
					logger.error(MsgKey.MCCTB_CONFIG_FILE_SANITY_ERROR.localize(reason));
					throw mcfe ;
				}
				usedIps.add(m.getClusterConfigA().getClusterIpAddr());

				if (usedIps.contains(m.getClusterConfigB().getClusterIpAddr())) {
					reason = "Host name/IP Address " + m.getClusterConfigB().getClusterIpAddr() 
							+ " is specified more than once in the configuration";
					mcfe = new MCCTBConfigFileException(MCCTBConfigFileException.MCCTBConfigFileExceptionType.MCCTB_CONFIG_FILE_SANITATION_EXCEPTION, reason);
					logger.error(MsgKey.MCCTB_CONFIG_FILE_SANITY_ERROR.localize(reason));
					throw mcfe ;
				}
				usedIps.add(m.getClusterConfigB().getClusterIpAddr());
			}
		}
	}

	// Stops at the first monitor that reports an unencrypted password. Returns false for a null or
	// empty list.
	public boolean hasUnencryptedPassword() {
		if (monitor != null) {
			for (MCCConfig m : monitor) {
				if (m.hasUnencryptedPassword()) {
					return true;
				}
			}
		}
		return false;
	}
	
	// Creates the list on first use, so monitors can be added to a Config that was never given
	// one.
	public void addMonitor(MCCConfig mon){
		if(monitor == null){
			monitor = new ArrayList<MCCConfig>();
		}
		monitor.add(mon);
	}

	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append("\n<Config>");
		builder.append("\n\t<version>");
		builder.append(this.version);
		builder.append("</version>");
		builder.append("\n\t<monitor>");
		builder.append(this.monitor);
		builder.append("</monitor>");
		builder.append("\n</Config>");
		builder.append("\n");
		return builder.toString();
	}





}
