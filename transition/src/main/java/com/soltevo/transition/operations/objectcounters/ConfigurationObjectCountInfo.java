/*
 * Pairs one configuration type with its object count. The category holders create one of these on
 * each updateCount call, so the map key is repeated inside the value.
 */
package com.soltevo.transition.operations.objectcounters;

import com.soltevo.transition.common.constants.OntapConfigurationType;

public class ConfigurationObjectCountInfo { private transient OntapConfigurationType objectType; 
    private transient int count; 
 
    /**
     * The no-argument constructor and the setters let the JSON mapper rebuild the object when the
     * counts file is read.
     */
    public ConfigurationObjectCountInfo() 
    { 
 
    } 
 
    public ConfigurationObjectCountInfo(OntapConfigurationType objectType, int count) 
    { 
        this.objectType = objectType; 
        this.count = count; 
    } 
 
    public OntapConfigurationType getObjectType() { 
        return this.objectType; 
    } 
 
    public void setObjectType(OntapConfigurationType type) { 
        this.objectType = type; 
    } 
 
    public int getCount() { 
        return this.count; 
    } 
 
    public void setCount(int count) { 
        this.count = count; 
    } 
}
