/*
 * Gives the routes live list its asynchronous service through injection; the loading logic comes
 * from ServiceLiveListHandler.
 */
package com.soltevo.dfm.webui.client.storage.lif;

import com.soltevo.dfm.webui.shared.dto.fas.RoutesLiveListDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.RoutesLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

import javax.inject.Inject;

public class RoutesGridHandler
         extends ServiceLiveListHandler<RoutesLiveListDto, RoutesLiveListView, RoutesLiveListServiceAsync> {

      @Override
      @Inject
      public void setService(RoutesLiveListServiceAsync service) {
            super.setService(service);
      }
}
