package com.soltevo.mcctb.config;

import com.soltevo.mcctb.MCCTBProperties;
import com.soltevo.mcctb.MsgKey;
import com.soltevo.mcctb.events.MCCTBEvent;
import com.soltevo.mcctb.exception.MCCTBConfigFileException;
import com.soltevo.mcctb.snmp.SNMPProperties;

import java.io.File;
import java.util.Observable;
import java.util.Observer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the ConfigFile class. This extends the Configuration abstract
 * class. This define methods and behavior to write and read from an XML
 * configuration file. This uses the JAXB Marshaller-UnMarshaller API to serialize and
 * deserialize Java object and write to and read from configuration file.
 *
 */

/* Maintenance NOTE:
 * ConfigFile class is Singleton. So if you need to use ConfigFile Object
 * just any time use ConfigFile.createConfiguration() method.
 */

public class ConfigFile extends Configuration implements Observer {

    /**
     * Watches the current file path. It is replaced when the configured path changes.
     */
    private FileListener configFileListener;
    private String file;

    /*
     * Making Constructor private to avoid instantiation. Implementing Singleton Pattern
     */
    private ConfigFile() {
        file = null;
    }
    
    private static ConfigFile configFileInstance;

    /**
     * Not synchronized, so concurrent first calls can create two instances. Each call also
     * re-checks the configured path and restarts the file listener if the path has changed.
     */
    public static ConfigFile createConfiguration() {
        if (configFileInstance == null) {
            configFileInstance = new ConfigFile();
        }
        try {
		// Errors are printed rather than thrown, so callers get the instance even when the
		// listener setup failed.
		configFileInstance.setConfigFile();
	} catch (MCCTBConfigFileException e) {
		e.printStackTrace();
	}
        
        return configFileInstance;
    }
    
    private void setConfigFile()throws MCCTBConfigFileException{
    	// On first use the path is taken from the properties. The same path keeps the running
    	// listener. A new path detaches and stops the old listener before a new one watches the
    	// new file.
    	if (file == null) {
            file = MCCTBProperties.getConfigFile();
    	} else if (file.equals(MCCTBProperties.getConfigFile())){
    		logger.warn(MsgKey.MCCTB_RECREATE_CONFIG_FILE_MONITOR.localize(MCCTBProperties.getConfigFile()));
    		return;
    	} else {
    		logger.warn(MsgKey.MCCTB_CREATE_NEW_CONFIG_FILE_MONITOR.localize(MCCTBProperties.getConfigFile()));
    		configFileListener.deleteObserver(configFileInstance);
    		configFileListener.stopFileListener();
            file = MCCTBProperties.getConfigFile();
    	}

        configFileListener = new FileListener(file);
        configFileListener.addObserver(configFileInstance);
        configFileListener.startFileListener();
    }

    private final Logger logger = LoggerFactory.getLogger("ConfigFile");
    
    @Override
    public Config readConfig() throws Exception {
        Config config = null;

        @SuppressWarnings("unchecked")
        XMLFile<Config> configFile = new XMLFile<Config>();

        /*
         * Check if config file exists file. Throw exception if file doesn't
         * exits.
         */
        File cFile = new File(file);
        // The missing-file case is checked first so it gets its own message instead of a parse
        // error.
        if (!cFile.exists()) {
            throw new Exception("No configuration file");
        }

        /*
         * Read content from XML file and deserialize it in Java bean Config
         * object
         */
        try {
            config = (Config) configFile.readFromFile(Config.class, file);
        } catch (MCCTBConfigFileException e) {
            logger.error(MsgKey.MCCTB_CONFIG_FILE_READ_FAILED.localize());
            throw new Exception(
                    "Unable to read from configuration file "
                    + "due to either xml syntax error or missing "
                    + "mandatory fields");
        }

        // Write back so plain passwords are stored encrypted
        if (config.hasUnencryptedPassword()) {
            // Writing back triggers the file listener, so observers get a modification event after
            // the password has been encrypted. The next read finds no plain password, which stops
            // the loop.
            writeConfig(config);
        }
        return config;
    }

    @Override
    public void writeConfig(Config config) {
        @SuppressWarnings("unchecked")
        XMLFile<Config> configFile = new XMLFile<Config>();

        /*
         * Serialize java bean Config object in XML format and write to the
         * configuration file
         */
        try {
            // Failures are only logged; the caller is not told that the file was left unchanged.
            configFile.writeToFile(config, file);
        } catch (MCCTBConfigFileException e) {
            logger.error(
                    MsgKey.MCCTB_ENCRYPTED_PASSWORD_WRITE_FAILED.localize());
        }
    }

    @Override
    public void update(Observable subject, Object arg) {
        // Assertions are usually disabled, so the cast below is the real type check and throws
        // ClassCastException for any other argument.
        assert (subject instanceof FileListener);

        MCCTBEvent event = (MCCTBEvent) arg;

        logger.debug(MsgKey.MCCTB_EVENT_NOTIFICATION.localize(event.getType(),
                event.getSource()));

        switch (event.getSource()) {
        case MCCTB_EVENT_SOURCE_FILE_LISTENER:

            switch (event.getType()) {
            // Created and modified both mean "reload", so they share one notification.
            case FILE_LISTENER_TO_CONFIG_FILE_MONITOR_FILE_CREATED:
            case FILE_LISTENER_TO_CONFIG_FILE_MONITOR_FILE_MODIFIED:
                /*
                 * Send Configuration Modification notification to observers
                 * (ConfigMonitor)
                 */
                notifyConfigurationModified();
                break;

            case FILE_LISTENER_TO_CONFIG_FILE_MONITOR_FILE_DELETED:
                /*
                 * Send Configuration Deletion notification to observers
                 * (ConfigMonitor)
                 */
                notifyConfigurationDeleted();
                break;

            default:
                logger.warn(MsgKey.MCCTB_UNEXPECTED_EVENT_FROM_SOURCE.localize(
                        event.getType(), event.getSource()));
                break;
            }
            break;

        default:
            logger.warn(MsgKey.MCCTB_UNEXPECTED_EVENT_FROM_UNEXPECTED_SOURCE.localize(
                    event.getType(), event.getSource()));
            break;
        }
    }

	@Override
	public void destroyConfiguration() throws MCCTBConfigFileException {
		/*
         * stop listening for changes to the configuration file
         */
        configFileListener.stopFileListener();
        // Clearing the path makes the next createConfiguration start a fresh listener instead of
        // treating the path as already watched.
        file =null;
	}

	/**
	 * These operations do nothing for the file-backed configuration.
	 */
	@Override
	public void addMonitorToConfiguration(MCCConfig mccConfig)
			throws Exception {
		
	}

	@Override
	public void removeMonitorFromConfiguration(String monitorName)
			throws Exception {
		
	}

	@Override
	public void modifyAutosupportInConfiguration(boolean autosupportEnable)
			throws Exception {
		
	}

	@Override
	public void modifyMonitorInConfiguration(String monitorNAme,
			Boolean observerMode, Boolean enableMonitor, Boolean overrideVetoes,
			Integer silentPeriod) throws Exception {
		
	}

	@Override
	public void addSnmpConfiguration(SNMPProperties snmpProp) {
		
	}

	@Override
	public void deleteSnmpConfiguration() throws Exception {
		
	}

}
