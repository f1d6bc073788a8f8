/*
 * Declares GWT RPC server methods that load NameContainerDto lists and validate, save or delete
 * changes for a list of object ids sharing one ResourceType, with parameters grouped per
 * ManualResourceMappingActionEnum value.
 */
package com.soltevo.dfm.webui.shared.service.manualresourcemapping;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.impl.manualresourcemapping.ManualResourceMappingActionEnum;
import com.soltevo.dfm.impl.manualresourcemapping.NameContainerDto;

import java.util.List;
import java.util.Map;

public interface ManualResourceMappingService extends RemoteService {
	
	List<NameContainerDto> loadData();
	
	List<NameContainerDto> loadData(Long discoveryTaskId, ResourceType objectType);
	
	/**
	 * Unlike saveData, returns a list of strings to the caller.
	 */
	List<String> validateAndSave(List<Long> objectIds,
									  ResourceType objectType,
									  Map<ManualResourceMappingActionEnum, Map<String, String>> params);
	
	void saveData(List<Long> objectIds,
					   ResourceType objectType,
					   Map<ManualResourceMappingActionEnum, Map<String, String>> params);
	
	void delete(List<Long> objectIds,
					 ResourceType objectType,
					 Map<String, String> updates);
	
}
