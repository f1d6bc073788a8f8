/*
 * A live-list handler that joins the user quota live list view to its asynchronous service, adding
 * nothing to ServiceLiveListHandler except injection of that service.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.quotas;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaLiveListDto;
import com.soltevo.dfm.webui.shared.service.storage.userquota.inventory.UserQuotaLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

public class UserQuotaGridHandler
		extends
		ServiceLiveListHandler<UserQuotaLiveListDto, UserQuotaLiveListView, UserQuotaLiveListServiceAsync> {

	@Override
	@Inject
	public void setService(UserQuotaLiveListServiceAsync service) {
		super.setService(service);
	}
}
