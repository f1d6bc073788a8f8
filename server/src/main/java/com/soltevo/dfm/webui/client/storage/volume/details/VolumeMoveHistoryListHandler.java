package com.soltevo.dfm.webui.client.storage.volume.details;

import com.google.inject.Singleton;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.inventory.VolumeMoveHistoryLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

import javax.inject.Inject;

/**
 * The class {@link VolumeMoveHistoryListHandler} is responsible
 * for managing the live list view by using 
 * {@link VolumeMoveHistoryLiveListServiceAsync} service.
 *
 *
 */
@Singleton
public class VolumeMoveHistoryListHandler extends
		ServiceLiveListHandler<VolumeMoveHistoryDto, VolumeMoveHistoryListView, VolumeMoveHistoryLiveListServiceAsync> {

	@Override
	@Inject
	public void setService(VolumeMoveHistoryLiveListServiceAsync service) {
		super.setService(service);
	}

}
