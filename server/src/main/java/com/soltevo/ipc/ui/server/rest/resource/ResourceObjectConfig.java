/*
 * Carries a free-form map of object configuration data as a Spring HATEOAS representation model,
 * which can also hold links.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import java.util.Map;
import java.util.Objects;

import org.springframework.hateoas.RepresentationModel;

public class ResourceObjectConfig extends RepresentationModel<ResourceObjectConfig> {
	
    private Map<String, Object> objectConfigData;
    
    public Map<String, Object> getObjectConfigData() {
		return objectConfigData;
	}

	public void setObjectConfigData(Map<String, Object> objectConfigData) {
		this.objectConfigData = objectConfigData;
	}
	
	/**
	 * Equality and the hash use only the config map, so two instances with different links still
	 * compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		if (!(obj instanceof ResourceObjectConfig)) {
			return false;
		}
			
		ResourceObjectConfig roc = (ResourceObjectConfig)obj;
		
		return Objects.equals(this.objectConfigData, roc.getObjectConfigData()); 
	}
	
	@Override
	public int hashCode() {
		return Objects.hashCode(this.objectConfigData);
	}
}
