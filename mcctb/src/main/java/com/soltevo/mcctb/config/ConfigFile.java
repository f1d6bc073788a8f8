/*
 * Backs the configuration with one XML file on disk through a single shared instance.
 * createConfiguration binds that instance to the path from MCCTBProperties and starts a
 * FileListener, which it observes. Listener events come into update and are sent on to this
 * object's own observers as configuration events. readConfig unmarshals the file and writes it
 * straight back when any monitor still holds an unencrypted password. The per-monitor, autosupport
 * and SNMP mutators return without effect in this file-backed form.
 */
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
 * The Configuration Service implementation for the configuration data persisted
 * in an XML file on disk
 * 
 * 
 */
public class ConfigFile extends Configuration implements Observer {

	private FileListener configFileListener;
	
    private String file;
    
    private static ConfigFile configFileInstance;
    
	private final Logger logger = LoggerFactory.getLogger("ConfigFile");
    
    private ConfigFile() {
    	file = null;
    }
    
    /**
     * Each call re-runs the binding, even when the instance already exists. A binding failure is
     * only printed, and the instance is still returned.
     */
    public static ConfigFile createConfiguration(){
    	if(configFileInstance == null){
    		configFileInstance = new ConfigFile();
    	}
    	try{
    		configFileInstance.setConfigFile();
    	}
    	catch(MCCTBConfigFileException e){
    		e.printStackTrace();
    	}
    	return configFileInstance;
    }
    
    /**
     * Handles three cases. On the first call, or after destroyConfiguration, the path is bound. If
     * the path is unchanged, it logs a warning and keeps the running listener. If the path
     * changed, the old listener is detached and stopped before a new one is made.
     */
    private void setConfigFile()throws MCCTBConfigFileException{
    	if(file == null){
    		file = MCCTBProperties.getConfigFile();
    	}
    	else{
    		if(file.equals(MCCTBProperties.getConfigFile())){
    			logger.warn(MsgKey.MCCTB_RECREATE_CONFIG_FILE_MONITOR.localize(MCCTBProperties.getConfigFile()));
    			return;
    		}
    		logger.warn(MsgKey.MCCTB_CREATE_NEW_CONFIG_FILE_MONITOR.localize(MCCTBProperties.getConfigFile()));
    		// Detaching first means anything the old listener sends while stopping is no longer
    		// delivered here.
    		configFileListener.deleteObserver(configFileInstance);
    		configFileListener.stopFileListener();
    		file = MCCTBProperties.getConfigFile();    		
    	}
		// configFileInstance is this same object, since only the singleton ever calls this method.
		configFileListener = new FileListener(file);
        configFileListener.addObserver(configFileInstance);
        configFileListener.startFileListener();
    }
    
	@Override
	public Config readConfig() throws Exception{

		Config config = null;
		XMLFile<Config> configFile = new XMLFile<Config>();
		File cFile = new File(file);
		if (!cFile.exists()) {
			throw new Exception("No configuration file");
		}
		try {
			config = configFile.readFromFile(Config.class, file);
		} catch (MCCTBConfigFileException e) {
			logger.error(MsgKey.MCCTB_CONFIG_FILE_READ_FAILED.localize());
			throw new Exception(
					"Unable to read from configuration file due to either xml syntax error or missing mandatory fields");
		}

		if (config.hasUnencryptedPassword()) {
			writeConfig(config);
		}
		return config;
	}

	@Override
	public void writeConfig(Config config) {
		XMLFile<Config> configFile = new XMLFile<Config>();
		try {
			configFile.writeToFile(config, file);
		} catch (MCCTBConfigFileException e) {
			logger.error(MsgKey.MCCTB_ENCRYPTED_PASSWORD_WRITE_FAILED.localize());
		}
	}	

	@Override
	public void destroyConfiguration() throws MCCTBConfigFileException{
		configFileListener.stopFileListener();
		file = null;
	}

	@Override
	public void update(Observable subject, Object arg){

		// Checked only when assertions are enabled with -ea.
		assert (subject instanceof FileListener);

		MCCTBEvent event = (MCCTBEvent)arg;

		logger.debug(MsgKey.MCCTB_EVENT_NOTIFICATION.localize(event.getType(),event.getSource()));

		switch(event.getSource()){

		case MCCTB_EVENT_SOURCE_FILE_LISTENER:

			switch(event.getType()){

			case FILE_LISTENER_TO_CONFIG_FILE_MONITOR_FILE_CREATED:
			case FILE_LISTENER_TO_CONFIG_FILE_MONITOR_FILE_MODIFIED:
				// notify configuration interface
				notifyConfigurationModified();
				break;

			case FILE_LISTENER_TO_CONFIG_FILE_MONITOR_FILE_DELETED:
				// notify configuration interface
				notifyConfigurationDeleted();
				break;

			default:
				// unhandled event
				logger.warn(MsgKey.MCCTB_UNEXPECTED_EVENT_FROM_SOURCE.localize(event.getType(), event.getSource()));
				break;
			}
			break;
		default:
			logger.warn(MsgKey.MCCTB_UNEXPECTED_EVENT_FROM_UNEXPECTED_SOURCE.localize(event.getType(),event.getSource()));
			break;
		}	
		
	}
	
	@Override
	public void addMonitorToConfiguration(MCCConfig mccConfig) throws Exception {
		// Not implemented for configuration file representation
		return;
	}

	@Override
	public void removeMonitorFromConfiguration(String monitorName)
			throws Exception {
		// Not implemented for configuration file representation
		return;
	}

	@Override
	public void modifyAutosupportInConfiguration(boolean autosupportEnable)
			throws Exception {
		return;
	
	}

	@Override
	public void modifyMonitorInConfiguration(String monitorNAme,
			Boolean observerMode, Boolean enableMonitor,
			Boolean overrideVetoes, Integer silentPeriod, String newMonitorName)
			throws Exception {
		// Not implemented for configuration file representation
		return;
	}

	@Override
	public void addSnmpConfiguration(SNMPProperties snmpProp){
		// Not implemented for configuration file representation
		return;
	}

	@Override
	public void deleteSnmpConfiguration() throws Exception {
		// Not implemented for configuration file representation
		return;			
	}


}
