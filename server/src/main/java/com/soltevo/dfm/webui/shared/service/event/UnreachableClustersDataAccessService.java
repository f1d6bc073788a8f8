/*
 * GWT RPC contract, extending RemoteService, whose single argument-free call returns event DTOs
 * for clusters that cannot be reached.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;

import java.util.List;

public interface UnreachableClustersDataAccessService extends RemoteService {
	
	List<EventDto> getListOfUnreachableClusterEvents();

}
