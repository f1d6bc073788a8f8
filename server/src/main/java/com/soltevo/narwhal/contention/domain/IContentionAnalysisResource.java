/*
 * Gives the id, name, array checks and detailed type of an analyzed resource.
 */
package com.soltevo.narwhal.contention.domain;

public interface IContentionAnalysisResource<DT extends Enum<DT>> {

	Long getId();
	
	String getName();
	
	boolean isNetAppArray();
    
    boolean isStorageArray();
	
	DT getDetailedResourceType();
}
