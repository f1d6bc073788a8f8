/*
 * Loads, exposes and saves one session's per-category object counts as a JSON file in that
 * session's configuration-objects directory. The constructor can read the existing file. Callers
 * then get a category holder, call updateCount on it, and call savePojo to write the whole set
 * back. No copy step is needed before saving, because the getters return the live holders of the
 * current pojo.
 */
package com.soltevo.transition.operations.objectcounters;

import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.session.SessionInfoCache;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CommonProjectPathUtils;

import java.io.File;
import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigurationObjectsUtil { 
 
    /**
     * Shared by all instances. It writes indented JSON and accepts comments in the files it reads.
     * Reads and writes lock on it, so file access from different instances in the same JVM never
     * overlaps.
     */
    private final static ObjectMapper MAPPER = new ObjectMapper().configure( 
            SerializationConfig.Feature.INDENT_OUTPUT, true).configure( 
            JsonParser.Feature.ALLOW_COMMENTS, true); 
    private final static Logger LOGGER = LoggerFactory.getLogger(ConfigurationObjectsUtil.class); 
 
    private final static String CONFIG_OBJECTS_JSON_FILE_NAME = "configuration-object-info.json"; 
    private transient ConfigurationObjectsPojo configObjectsPojo; 
 
    private transient SessionInfoCache sessionInfoCache; 
 
    public ConfigurationObjectsUtil(SessionInfoCache sessionInfoCache, boolean loadFile) throws 
            TransitionOperationInternalException, TransitionSessionException { 
        this.sessionInfoCache = sessionInfoCache; 
        this.configObjectsPojo = new ConfigurationObjectsPojo(); 
 
        // If loadFile is false or no file exists yet, the instance starts with empty holders, and
        // a later savePojo overwrites any file that appears at that path.
        if (loadFile && this.getPrecheckConfigFile().exists()) { 
            this.loadPojo(); 
        } 
    } 
 
    private ConfigurationObjectsPojo loadPojo() throws 
            TransitionOperationInternalException { 
        try { 
            synchronized (MAPPER) { 
                this.configObjectsPojo = MAPPER.readValue(this.getPrecheckConfigFile(), ConfigurationObjectsPojo.class); 
            } 
            return this.configObjectsPojo; 
        } catch (IOException e) { 
            LOGGER.error("Error while loading pojo", e); 
            throw new TransitionOperationInternalException(e); 
        } 
    } 
 
    /**
     * Writes all four categories at once and replaces the whole file, not single entries.
     */
    public void savePojo() throws TransitionOperationInternalException { 
        try { 
            synchronized (MAPPER) { 
                MAPPER.writeValue(this.getPrecheckConfigFile(), this.configObjectsPojo); 
            } 
        } catch (IOException e) { 
            LOGGER.error("Error while saving pojo", e); 
            throw new TransitionOperationInternalException(e); 
        } 
    } 
 
    /**
     * The path is rebuilt on each call from the session cache, and it is the same one for loading
     * and saving.
     */
    private File getPrecheckConfigFile() { 
 
        return new File(CommonProjectPathUtils.getConfigObjectsInfoDir(this.sessionInfoCache), CONFIG_OBJECTS_JSON_FILE_NAME); 
    } 
 
    public CifsConfigurationObjectsInfo getCifsConfigInfo() { 
        return this.configObjectsPojo.getCifsConfigInfo(); 
    } 
 
    public NfsConfigurationObjectsInfo getNfsConfigInfo() { 
        return this.configObjectsPojo.getNfsConfigInfo(); 
    } 
 
    public WaflConfigurationObjectsInfo getWaflConfigInfo() { 
        return this.configObjectsPojo.getWaflConfigInfo(); 
    } 
 
	public SanConfigurationObjectsInfo getSanConfigInfo() {
		return this.configObjectsPojo.getSanConfigInfo();
	} 
}
