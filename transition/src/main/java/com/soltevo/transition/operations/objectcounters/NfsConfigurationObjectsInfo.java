/*
 * Keeps the NFS category's count for each configuration type, in a LinkedHashMap that preserves
 * first-insertion order in the JSON. ConfigurationObjectsPojo owns one instance.
 */
package com.soltevo.transition.operations.objectcounters;

import com.soltevo.transition.common.constants.OntapConfigurationType;

import java.util.LinkedHashMap;
import java.util.Map;

 public class NfsConfigurationObjectsInfo { private Map<OntapConfigurationType, 
ConfigurationObjectCountInfo> objectsCountInfo; 
 
    public NfsConfigurationObjectsInfo() 
    { 
        this.objectsCountInfo = new LinkedHashMap<OntapConfigurationType, ConfigurationObjectCountInfo>(); 
    } 
 
    /**
     * Returns the live map, so edits made through it become part of what is saved.
     */
    public Map<OntapConfigurationType, ConfigurationObjectCountInfo> getObjectsCountInfo() { 
        return this.objectsCountInfo; 
    } 
 
    public void setObjectsCountInfo(Map<OntapConfigurationType, ConfigurationObjectCountInfo> objectsInfo) { 
        this.objectsCountInfo = objectsInfo; 
    } 
 
    /**
     * Overwrites the entry for a type that is already present, and its position in the map stays
     * the same. For example, updating X to 2 and then to 7 leaves one X entry, with count 7.
     */
    public void updateCount(OntapConfigurationType configType, int count) 
    { 
        this.objectsCountInfo.put(configType, new ConfigurationObjectCountInfo(configType, count)); 
    } 
}
