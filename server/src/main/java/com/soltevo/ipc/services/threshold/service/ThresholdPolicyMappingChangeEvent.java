/*
 * Multicast event that carries a map from long ids to lists of string lists, stored and returned
 * by reference.
 */
package com.soltevo.ipc.services.threshold.service;

import com.soltevo.dfm.core.event.multicast.MulticastEvent;

import java.util.List;
import java.util.Map;

public class ThresholdPolicyMappingChangeEvent implements MulticastEvent{

	private Map<Long, List<List<String>>> objPolicyMap;
	
	public ThresholdPolicyMappingChangeEvent(Map<Long, List<List<String>>> objPolicyMap){
		this.objPolicyMap = objPolicyMap;
	}
	
	public Map<Long, List<List<String>>> getObjPolicyMap(){
		return objPolicyMap;
	}
}
