/*
 * Request-scoped live list service for snapshot browser items. createLiveListModel wraps the
 * injected list DAO in a new model and also keeps that model in a field. fetchItems by id reads
 * from the stored field, so it works only after createLiveListModel has run on the same instance.
 * getLiveListDao hands the base class the injected stub DAO rather than the snapshot list DAO.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.webui.server.livelist.StubLiveListDao;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotBrowserItemDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.SnapshotBrowserItemLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.message.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.ItemRangeResponse;
import com.soltevo.nwf.shared.list.live.model.BaseLiveListModel;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

@Named @RequestScoped
class SnapshotBrowserItemLiveListServiceImpl extends LiveListServiceImpl<SnapshotBrowserItemDto>
        implements SnapshotBrowserItemLiveListService
{
    @Inject
    private SnapshotBrowserItemListDao listDao;

    @Inject
    private StubLiveListDao<SnapshotBrowserItemDto> stubLiveListDao;
    
    /**
     * Null until createLiveListModel runs; calling fetchItems before then throws
     * NullPointerException.
     */
    private SnapshotBrowserItemLiveListModel snapshotBrowserItemLiveListModel;

    @Override
    protected StubLiveListDao<SnapshotBrowserItemDto> getLiveListDao()
    {
        return stubLiveListDao;
    }

    @Override
    protected BaseLiveListModel<Long, SnapshotBrowserItemDto, ItemRangeRequest<SnapshotBrowserItemDto>, ItemRangeResponse<SnapshotBrowserItemDto>> createLiveListModel()
    {
        snapshotBrowserItemLiveListModel = new SnapshotBrowserItemLiveListModel(listDao);
        return snapshotBrowserItemLiveListModel;
    }
    
    @Override
    public List<SnapshotBrowserItemDto> fetchItems(List<Long> ids)
    {
        // Delegates id lookup to the model built for this request rather than querying the DAO
        // again.
        return snapshotBrowserItemLiveListModel.fetchItems(ids);
    }
}
