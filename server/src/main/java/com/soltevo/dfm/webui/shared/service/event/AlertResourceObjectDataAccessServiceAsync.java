/*
 * Async mirror of AlertResourceObjectDataAccessService: the same search string and ResourceType go
 * in, and the callback receives the ManagedObjectReferenceDto list.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

import java.util.List;

public interface AlertResourceObjectDataAccessServiceAsync {

  void getFirstTwoHundredAndOneItems(String searchString, ResourceType resourceType,
      AsyncCallback<List<ManagedObjectReferenceDto>> callback);

  }
