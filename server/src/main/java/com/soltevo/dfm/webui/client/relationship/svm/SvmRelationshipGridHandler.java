package com.soltevo.dfm.webui.client.relationship.svm;

import com.soltevo.dfm.webui.shared.dto.relationship.SvmRelationshipLiveListDto;
import com.soltevo.dfm.webui.shared.service.relationship.svm.SvmRelationshipLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

import javax.inject.Inject;

/**
 * This is the SVM Relationship Grid Handler. It should be instantiated using Guice.
 */
public class SvmRelationshipGridHandler extends
    ServiceLiveListHandler<SvmRelationshipLiveListDto, SvmRelationshipGridView, SvmRelationshipLiveListServiceAsync> {

  /**
   * The handler has to necessarily be instantiated using Guice. It needs the service and the
   * disabledActionIdsProvider to get the list from the backend and the disabled actions state
   * respectively.
   * 
   */
  @Inject
  public SvmRelationshipGridHandler(SvmRelationshipLiveListServiceAsync service,
      SvmRelationshipGridDisabledActionIdsProvider disabledActionIdsProvider) {

    // Both collaborators are set here in the constructor, so the handler can fetch rows and
    // compute action states before any view is attached to it.
    setService(service);
    // Without this provider the handler has no source for disabled action ids for this grid.
    setDisabledActionIdsProvider(disabledActionIdsProvider);

  }
}
