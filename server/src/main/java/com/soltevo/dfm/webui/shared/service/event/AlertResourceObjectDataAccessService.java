/*
 * GWT RPC contract for looking up alert resource objects: a search string and a ResourceType yield
 * a list of ManagedObjectReferenceDto.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

import java.util.List;

public interface AlertResourceObjectDataAccessService extends RemoteService {

    List<ManagedObjectReferenceDto> getFirstTwoHundredAndOneItems(String searchString,
      ResourceType resourceType);

  }
