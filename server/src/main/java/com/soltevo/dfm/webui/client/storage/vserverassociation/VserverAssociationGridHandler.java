/*
 * Links the vserver association live grid to its asynchronous list service and to the provider
 * that disables delete when nothing is selected; both are injected and handed to the base
 * handler's setters in the constructor.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation;

import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationLiveListDto;
import com.soltevo.dfm.webui.shared.service.vserverassociation.VserverAssociationLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

import javax.inject.Inject;

public class VserverAssociationGridHandler
		extends ServiceLiveListHandler<VserverAssociationLiveListDto, VserverAssociationGridView, VserverAssociationLiveListServiceAsync> {

	@Inject
	public VserverAssociationGridHandler(VserverAssociationLiveListServiceAsync service,
			VserverAssociationDisabledActionIdsProvider disabledActionIdsProvider) {
		this.setService(service);
		this.setDisabledActionIdsProvider(disabledActionIdsProvider);
	}

}
