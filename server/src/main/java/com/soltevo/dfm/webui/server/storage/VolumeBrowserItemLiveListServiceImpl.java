/*
 * Serves the volume browser list from an in-memory model built on VolumeBrowserItemListDao, while
 * a stub DAO fills the base class's DAO slot. createLiveListModel stores the model it builds, and
 * fetchItems reads from that stored model. So fetchItems needs createLiveListModel to have run
 * first on the same request-scoped instance.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.webui.server.livelist.StubLiveListDao;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeBrowserItemLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.message.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.ItemRangeResponse;
import com.soltevo.nwf.shared.list.live.model.BaseLiveListModel;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

@Named
@RequestScoped
class VolumeBrowserItemLiveListServiceImpl extends LiveListServiceImpl<NameIdDto> implements VolumeBrowserItemLiveListService {

    @Inject
    private VolumeBrowserItemListDao listDao;

    @Inject
    private StubLiveListDao<NameIdDto> stubLiveListDao;

    /**
     * Set only by createLiveListModel and null until then.
     */
    private VolumeBrowserItemLiveListModel volumeBrowserItemLiveListModel;

    @Override
    protected StubLiveListDao<NameIdDto> getLiveListDao() {
        return stubLiveListDao;
    }

    @Override
    protected BaseLiveListModel<Long, NameIdDto, ItemRangeRequest<NameIdDto>, ItemRangeResponse<NameIdDto>> createLiveListModel() {
        volumeBrowserItemLiveListModel = new VolumeBrowserItemLiveListModel(listDao);
        return volumeBrowserItemLiveListModel;
    }

    @Override
    public List<NameIdDto> fetchItems(List<Long> ids) {
        // Looks items up by the positional ids that the list DAO assigned when it built the
        // listing.
        return volumeBrowserItemLiveListModel.fetchItems(ids);
    }
}
