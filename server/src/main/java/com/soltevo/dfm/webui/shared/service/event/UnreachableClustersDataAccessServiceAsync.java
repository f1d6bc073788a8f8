/*
 * Asynchronous twin of the unreachable-clusters contract, with the list of EventDto delivered
 * through an AsyncCallback instead of a return value.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;

import java.util.List;

public interface UnreachableClustersDataAccessServiceAsync {
	
	void getListOfUnreachableClusterEvents(AsyncCallback<List<EventDto>> callback); 
}
