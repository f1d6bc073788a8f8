/*
 * Client-side GWT RPC counterpart of ManualResourceMappingService: every method takes the same
 * arguments plus a trailing AsyncCallback, returns immediately, and hands the server's result or
 * failure to that callback.
 */
package com.soltevo.dfm.webui.shared.service.manualresourcemapping;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.impl.manualresourcemapping.ManualResourceMappingActionEnum;
import com.soltevo.dfm.impl.manualresourcemapping.NameContainerDto;

import java.util.List;
import java.util.Map;

public interface ManualResourceMappingServiceAsync {
	
	void loadData(AsyncCallback<List<NameContainerDto>> callback);
	
	/**
	 * GWT keeps the two loadData overloads apart by their parameter types, so both must match the
	 * synchronous ones exactly.
	 */
	void loadData(Long discoveryTaskId, ResourceType objectType, AsyncCallback<List<NameContainerDto>> callback);
	
	void validateAndSave(List<Long> objectIds, ResourceType objectType,
			Map<ManualResourceMappingActionEnum, Map<String, String>> params,
			AsyncCallback<List<String>> callback);
	
	void saveData(List<Long> objectIds, ResourceType objectType,
			Map<ManualResourceMappingActionEnum, Map<String, String>> params,
			AsyncCallback<Void> callback);
	
	void delete(List<Long> objectIds, ResourceType objectType, Map<String, String> updates,
			AsyncCallback<Void> callback);
	
}
