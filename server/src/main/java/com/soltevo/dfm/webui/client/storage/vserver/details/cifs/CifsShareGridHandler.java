/*
 * Live-list handler for the CIFS share grid. Its one injected method passes the share live-list
 * service to the inherited service setter and installs the provider that decides which grid
 * actions are disabled; both dependencies arrive in a single injection call.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.soltevo.dfm.webui.client.storage.vserver.action.CifsShareGridDisabledActionIdsProvider;
import com.soltevo.dfm.webui.shared.dto.fas.CifsShareLiveListDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.CifsShareLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

import javax.inject.Inject;

/**
 * Custom grid handler for CifsShareLiveListDto
 */
public class CifsShareGridHandler extends
ServiceLiveListHandler<CifsShareLiveListDto, CifsShareLiveListView, CifsShareLiveListServiceAsync> {

    @Inject
    public void setService(CifsShareLiveListServiceAsync service, CifsShareGridDisabledActionIdsProvider cifsShareGridDisabledActionIdsProvider) {
        super.setService(service);
        setDisabledActionIdsProvider(cifsShareGridDisabledActionIdsProvider);
    }
}
