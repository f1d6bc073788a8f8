/*
 * Serves the volume snapshot live list as a request-scoped service. The LiveListServiceImpl base
 * class does the work through the DAO that getLiveListDao returns.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.webui.shared.dto.storage.VolumeSnapshotDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeSnapshotLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * The service implementation class.
 * 
 */
@Named
@RequestScoped
class VolumeSnapshotLiveListServiceImpl extends LiveListServiceImpl<VolumeSnapshotDto> implements VolumeSnapshotLiveListService {

	private VolumeSnapshotLiveListDao liveListDao;
	
	/**
	 * This no-argument constructor leaves the DAO null; only the injecting constructor below sets
	 * it.
	 */
	VolumeSnapshotLiveListServiceImpl() {
	}
	@Inject
	VolumeSnapshotLiveListServiceImpl(VolumeSnapshotLiveListDao liveListDao) {
		this.liveListDao = liveListDao;
	}
	@Override
	protected VolumeSnapshotLiveListDao getLiveListDao() {
		return liveListDao;
	}
}
