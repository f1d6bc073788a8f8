/*
 * Holds the JAXB-bound root of the configuration XML: a version attribute, an optional autosupport
 * flag and a list of monitor entries. After unmarshalling, sanitizeConfigFile runs each monitor's
 * own check. It then rejects the whole configuration on the first repeated monitor name, or on the
 * first cluster address repeated across both clusters of all monitors. The file reader calls
 * hasUnencryptedPassword to decide whether to write the configuration back, so that plain
 * passwords end up stored encrypted. The monitor list stays null until setMonitor or addMonitor
 * assigns one, and every method that walks it treats null as empty.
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
 * Represents the configuration obtained from the MCCTB XML config file. This
 * class defines the Java bean model for MCCTB configuration XML schema. The 
 * MCCTB configuration XML file can be marshaled and un-marshaled using 
 * the JAXB marshaller-unmarshaller. The root element of the schema is 
 * "Configuration" and can contain multiple "monitor" elements.
 * 
 */

@XmlRootElement (name = "Configuration" )
@XmlType (propOrder={"version", "enableAutosupport", "monitor"})
public class Config {

    
    private final Logger logger = LoggerFactory.getLogger("Config");
    // Default for configurations built in code; a version attribute read from the XML replaces it
    // through setVersion.
    private String version = "1.0";
    // Defaults to false, so a file without this element leaves autosupport off.
    private Boolean enableAutosupport = false;
    
    // Package-private and null until setMonitor or addMonitor assigns a list.
    List<MCCConfig> monitor;

    @XmlAttribute (required =true)
    public void setVersion(String version) {
        this.version = version;
    }
    
    public String getVersion() {
        return version;
    }
    
    @XmlElement (required = false)
    public void setEnableAutosupport(Boolean enableAutosupport) {
        this.enableAutosupport = enableAutosupport;
    }
    
    public Boolean isEnableAutosupport() {
        return enableAutosupport;
    }
    
    @XmlElement (required = false)
    public void setMonitor(List<MCCConfig> monitorList) {
        this.monitor = monitorList;
    }
    
    public List<MCCConfig> getMonitor() {
        
        return monitor;
    }
    
    public void sanitizeConfigFile() throws MCCTBConfigFileException {

        // Duplicates are found by exact string equality, so a host written once as a name and once
        // as an IP address counts as two different entries.
        List<String> usedNames = new ArrayList<String>();
        List<String> usedIps = new ArrayList<String>();
        
        logger.trace(MsgKey.MCCTB_CONFIG_FILE_SANITY_CHECK.localize());
        
        // A null monitor list passes the check with nothing to verify.
        if (monitor != null) {
            for (MCCConfig m: monitor) {
                String reason = null;
                MCCTBConfigFileException mcfe = null;
                
                // Each monitor's own check runs before the cross-monitor checks, so its failure is
                // the one reported.
                m.sanitizeMCCConfig();
                if (usedNames.contains(m.getName())) {
                    reason = " Monitor "+ m.getName() +
                            " is specified more than once in the configuration";
                    mcfe = new MCCTBConfigFileException(MCCTBConfigFileException.MCCTBConfigFileExceptionType.MCCTB_CONFIG_FILE_SANITATION_EXCEPTION,
                                                        reason);
                    logger.error(MsgKey.MCCTB_CONFIG_FILE_SANITY_ERROR.localize(reason));
                    throw mcfe;
                } else {
                    usedNames.add(m.getName());
                }
                if (usedIps.contains(m.getClusterConfigA().getClusterIpAddr())) {
                    reason = "Host name/IP Address "+
                            m.getClusterConfigA().getClusterIpAddr() +
                            " is specified more than once in the configuration";
                    mcfe = new MCCTBConfigFileException(MCCTBConfigFileException.MCCTBConfigFileExceptionType.MCCTB_CONFIG_FILE_SANITATION_EXCEPTION,
                                                        reason);
                    logger.error(MsgKey.MCCTB_CONFIG_FILE_SANITY_ERROR.localize(reason));
                    throw mcfe;                    
                } else {
                    usedIps.add(m.getClusterConfigA().getClusterIpAddr());
                }
                
                if (usedIps.contains(m.getClusterConfigB().getClusterIpAddr())) {
                    reason = "Host name/IP Address "+ 
                            m.getClusterConfigB().getClusterIpAddr() +
                            " is specified more than once in the configuration";
                    mcfe = new MCCTBConfigFileException(MCCTBConfigFileException.MCCTBConfigFileExceptionType.MCCTB_CONFIG_FILE_SANITATION_EXCEPTION,
                                                        reason);
                    logger.error(MsgKey.MCCTB_CONFIG_FILE_SANITY_ERROR.localize(reason));
                    throw mcfe;
                    
                } else {
                    usedIps.add(m.getClusterConfigB().getClusterIpAddr());
                }
            }
        }
    }

    // Returns true at the first monitor that reports a plain-text password, and false for a null
    // or empty list.
    public boolean hasUnencryptedPassword() {

        if (monitor != null) {
            for (MCCConfig m: monitor) {
                if (m.hasUnencryptedPassword()) {
                    return true;
                }
            }
        }
        return false;
    }

    // Creates the list on first use, so a Config built in code can be filled without calling
    // setMonitor.
    public void addMonitor(MCCConfig mon) {
        if (monitor == null){
            monitor = new ArrayList<MCCConfig>();
        }
        monitor.add(mon);
    }
    
    // Builds an XML-like dump of the version and the monitor list's own toString output; the
    // autosupport flag is left out.
    public String toString() {
        StringBuilder toStr = new StringBuilder();
        
        toStr.append("\n<Config>");
        
        toStr.append("\n\t");
        toStr.append("<version>");
        toStr.append(version);
        toStr.append("</version>");
        toStr.append("\n\t");
        toStr.append("<monitor>");
        toStr.append(monitor);
        toStr.append("</monitor>");
        
        toStr.append("\n</Config>");
        toStr.append("\n");
        
        return toStr.toString();
    }
}
