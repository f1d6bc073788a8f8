/*
 * Exposes the treemap volume live list as a service by giving the generic live-list service
 * implementation the treemap DAO, which does the querying and sorting.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.webui.shared.dto.storage.VolumeTreemapDto;
import com.soltevo.dfm.webui.shared.service.treemap.TreemapVolumeService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@RequestScoped
@Named
class TreemapVolumeServiceImpl extends LiveListServiceImpl<VolumeTreemapDto> implements TreemapVolumeService {

    @Inject
    private TreemapVolumeDao volumeTreemapDao;

    /**
     * Every list request of this service is answered through this DAO.
     */
    @Override
    protected LiveListDao<VolumeTreemapDto> getLiveListDao() {
        return volumeTreemapDao;
    }

}
