package com.soltevo.dfm.impl.manualresourcemapping;

/**
 * Marker Interface for parameter for manual resource mapping 
 *
 */
public interface ResourceMappingParam {
	
}
