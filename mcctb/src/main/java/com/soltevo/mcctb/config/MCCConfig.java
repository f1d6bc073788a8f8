package com.soltevo.mcctb.config;

import com.soltevo.mcctb.MsgKey;
import com.soltevo.mcctb.exception.MCCTBConfigFileException;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A class to hold the Metro Cluster Configuration. All the data read from MCCTB
 * configuration file is stored in this class along with methods to
 * verify and compare the data
 * 
 */
@XmlRootElement
@XmlType(propOrder = {"name", "enableMonitor", "observerMode",
        "clusterConfigA", "clusterConfigB", "silentPeriod", "overrideVetoes"})
public class MCCConfig {
	// Declared here as an instance field, so it sits outside the JAXB propOrder and is not bound.
	private final Logger logger = LoggerFactory.getLogger("MCCConfig");
    // This is in seconds and becomes the default for silentPeriod when the file leaves that
    // element out.
    static final int DEFAULT_DIASASTER_CONFIRMAITON_SILENT_PERIOD = 10; //10 seconds
    
    // monitor name
    private String name;

    /**
     * Constructor
     * 
     * @param name
     * @param clusterConfigA
     * @param clusterConfigB
     */
    public MCCConfig(String name, ClusterConfig clusterConfigA,
            ClusterConfig clusterConfigB) {
        // Unlike setName, this constructor does not trim the name, so a name with spaces around it
        // stays as it is.
        super();
        this.name = name;
        this.clusterConfigA = clusterConfigA;
        this.clusterConfigB = clusterConfigB;
    }

    /**
     * Constructor
     */
    public MCCConfig() {
        // JAXB needs a no-argument constructor to unmarshal the config file. The field
        // initializers provide the defaults.
        super();

    }

    // flag to enable disable the MCC monitor
    private Boolean enableMonitor = true;

    // flag to run the MCC monitor in non-disruptive manner
    private Boolean observerMode = true;

    // cluster configurations
    private ClusterConfig clusterConfigA;
    private ClusterConfig clusterConfigB;

    // timer on detection of MCC disruption
    private Integer silentPeriod = DEFAULT_DIASASTER_CONFIRMAITON_SILENT_PERIOD; // in seconds

    // boolean flag to override vetoes
    private Boolean overrideVetoes = false;

    /**
     * Setter for the MCC name
     * 
     * @param name
     */
    @XmlAttribute(required = true)
    public void setName(String name) {
        // A null name throws NullPointerException here. JAXB calls this setter with the attribute
        // value, so surrounding whitespace is removed before sanitizeMCCConfig checks that the
        // name is not empty.
        this.name = name.trim();
    }

    /**
     * Getter for the MCC name
     * 
     * @return
     */
    public String getName() {
        return this.name;
    }

    /**
     * Setter for the monitor enable flag
     * 
     * @param enableMonitor
     */
    @XmlElement(required = true)
    public void setEnableMonitor(Boolean enableMonitor) {
        this.enableMonitor = enableMonitor;
    }

    /**
     * Getter for the monitor enable flag
     * 
     * @return
     */
    public Boolean getEnableMonitor() {
        return this.enableMonitor;
    }

    /**
     * Setter for the observer mode flag.
     * 
     * @param observerMode
     */
    @XmlElement(required = true)
    public void setObserverMode(Boolean observerMode) {
        this.observerMode = observerMode;
    }

    /**
     * Getter for the observer mode flag
     * 
     * @return
     */
    public Boolean getObserverMode() {
        return this.observerMode;
    }

    /**
     * Setter for cluster A configuration
     * 
     * @param clusterA
     */
    @XmlElement(required = true, name = "clusterA")
    public void setClusterConfigA(ClusterConfig clusterA) {
        this.clusterConfigA = clusterA;
    }

    /**
     * Getter for cluster A configuration
     * 
     * @return
     */
    public ClusterConfig getClusterConfigA() {
        return this.clusterConfigA;
    }

    /**
     * Setter for cluster B configuration
     * 
     * @param clusterB
     */
    @XmlElement(required = true, name = "clusterB")
    public void setClusterConfigB(ClusterConfig clusterB) {
        this.clusterConfigB = clusterB;
    }

    /**
     * Getter for cluster B configuration
     * 
     * @return
     */
    public ClusterConfig getClusterConfigB() {
        return this.clusterConfigB;
    }

    /**
     * Setter for the silent period
     * 
     * @param silentPeriod
     */
    @XmlElement(required = false)
    public void setSilentPeriod(Integer silentPeriod) {
        this.silentPeriod = silentPeriod;
    }

    /**
     * Getter for the silent period
     * 
     * @return
     */
    public Integer getSilentPeriod() {
        return this.silentPeriod;
    }

    /**
     * Setter for the overrideVetoes flag
     * 
     * @param overrideVetoes
     */
    @XmlElement(required = false)
    public void setOverrideVetoes(Boolean overrideVetoes) {
        this.overrideVetoes = overrideVetoes;
    }

    /**
     * Getter for the overrideVetoes flag
     * 
     * @return
     */
    public Boolean getOverrideVetoes() {
        return this.overrideVetoes;
    }
    
    /**
     * Sanitizes the configuration data: verifies the monitor name and
     * sanitizes both cluster configurations.
     * @throws MCCTBConfigFileException
     */
    public void sanitizeMCCConfig() throws MCCTBConfigFileException {
		// Check the MCC name
		if (name == null || name.length() <= 0) {
			String reason = " Monitor name cannot be empty";
			MCCTBConfigFileException mcfe = new MCCTBConfigFileException(
					MCCTBConfigFileException.MCCTBConfigFileExceptionType.MCCTB_CONFIG_FILE_SANITATION_EXCEPTION,
					reason);
			logger.error(MsgKey.MCCTB_CONFIG_FILE_SANITY_ERROR.localize(reason));
			throw mcfe;
		}

        // sanitize clusterConfig A & B
        this.clusterConfigA.sanitizeClusterConfig();
        // Each cluster is checked first, so the name comparison below can assume both clusters
        // have valid names.
        this.clusterConfigB.sanitizeClusterConfig();
        // Is cluster A & cluster B name same ?
        if (this.clusterConfigA.getName().equals(
                this.clusterConfigB.getName())) {
			String reason = "The cluster name " + clusterConfigA.getName()
					+ " repeated within monitor " + this.getName();
			MCCTBConfigFileException mcfe = new MCCTBConfigFileException(
					MCCTBConfigFileException.MCCTBConfigFileExceptionType.MCCTB_CONFIG_FILE_SANITATION_EXCEPTION,
					reason);
			logger.error(MsgKey.MCCTB_CONFIG_FILE_SANITY_ERROR.localize(reason));
            throw mcfe;            
        }
    }
    
    /**
     * Function to return hasUnencryptedPassword flag indicating whether
     * there are any unencrypted passwords in the config. If there are any
     * then return true, else return false.
     * @return
     */
    public boolean hasUnencryptedPassword() {
        // This returns as soon as either cluster has an unencrypted password, and neither cluster
        // may be null.
        if (clusterConfigA.hasUnencryptedPassword()) {
            return true;
        }
        if (clusterConfigB.hasUnencryptedPassword()) {
            return true;
        }
        return false;
    }

    /**
     * Method to verify if the two MCCConfig objects are identical or different
     * 
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        // The instanceof check already rejects null, so the null test adds nothing. Every field
        // compared below must be non-null on this object, or a NullPointerException is thrown.
        if (obj instanceof MCCConfig && obj != null) {
            MCCConfig monitorConfig = (MCCConfig) obj;
            // check the monitor names
            if (!this.name.equals(monitorConfig.getName())) {
                equal = false;
            }

            // check the flags and the silent period
            if (!this.enableMonitor.equals(monitorConfig.getEnableMonitor())
                    || !this.observerMode.equals(monitorConfig.getObserverMode())
                    || !this.silentPeriod.equals(monitorConfig.getSilentPeriod())
                    || !this.overrideVetoes.equals(monitorConfig.getOverrideVetoes())) {
                equal = false;
            }
            // check the clusterA/B config
            if (clusterConfigChanged(this, monitorConfig)) {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    // Always returning 0 keeps hashCode consistent with equals, but every MCCConfig lands in the
    // same bucket of a hash collection.
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Check if two MCCConfig are different so that the caller knows that a
     * mccmonitor has to be removed and a new one has to be added. This happens
     * when the cluster Config changes.
     * 
     * @param curCfg
     * @param newCfg
     * @return
     */
    public static boolean requireDeleteAdd(MCCConfig curCfg, MCCConfig newCfg) {
        // TODO: put any other checks that cause re-initialization of monitor
        // here
        if (clusterConfigChanged(curCfg, newCfg)) {
            return true;
        }
        return false;
    }

    /**
     * Check if the cluster Config changed between 2 MCCConfigs
     * 
     * @param curCfg
     * @param newCfg
     * @return
     */
    public static boolean clusterConfigChanged(MCCConfig curCfg, MCCConfig newCfg) {
        boolean changed = false;
        // check clusterConfig A and B
        if (!curCfg.clusterConfigA.equals(newCfg.getClusterConfigA())) {
            changed = true;
        }
        if (!curCfg.clusterConfigB.equals(newCfg.getClusterConfigB())) {
            changed = true;
        }
        // Both clusters are always compared, even once a difference has been found.
        return changed;
    }

    /**
     * Method to dump all args in a string
     */
    @Override
    public String toString() {
        // overrideVetoes is left out of this dump.
        StringBuilder builder = new StringBuilder();
        builder.append("<MCCConfig>\n<name>");
        builder.append(name);
        builder.append("</name>\n<enableMonitor>");
        builder.append(enableMonitor);
        builder.append("</enableMonitor>\n<observerMode>");
        builder.append(observerMode);
        builder.append("</observerMode>\n<clusterConfigA>");
        builder.append(clusterConfigA);
        builder.append("</clusterConfigA>\n<clusterConfigB>");
        builder.append(clusterConfigB);
        builder.append("</clusterConfigB>\n<silentPeriod>");
        builder.append(silentPeriod);
        builder.append("</silentPeriod>\n</MCCConfig>\n");
        return builder.toString();
    }
}
