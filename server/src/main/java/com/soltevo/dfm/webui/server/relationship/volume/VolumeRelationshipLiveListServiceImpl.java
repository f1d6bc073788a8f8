/*
 * Serves the volume relationship live list by plugging the SQL list DAO into the generic live-list
 * service, which does the querying and paging with it. The DAO is injected per request and handed
 * out unchanged on every call.
 */
package com.soltevo.dfm.webui.server.relationship.volume;

import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.dfm.webui.shared.service.relationship.volume.VolumeRelationshipLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class VolumeRelationshipLiveListServiceImpl extends LiveListServiceImpl<VolumeRelationshipLiveListDto> implements VolumeRelationshipLiveListService
{

    /**
     * Per-request DAO that reads the volume relationship view and translates list criteria into
     * SQL.
     */
    @Inject
    private VolumeRelationshipSqlLiveListDao liveListSqlDao;

    @Override
    protected LiveListDao<VolumeRelationshipLiveListDto> getLiveListDao()
    {
        return liveListSqlDao;
    }
}
