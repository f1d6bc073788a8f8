/*
 * Serves aggregate live-list rows by giving the inherited LiveListServiceImpl logic the injected
 * AggregateSqlLiveListDao through getLiveListDao, and adds fetchItems, which sends an id list to
 * that DAO.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.dfm.webui.shared.service.storage.aggregate.inventory.AggregateLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

@Named
@RequestScoped
class AggregateLiveListServiceImpl extends LiveListServiceImpl<AggregateLiveListDto>
        implements AggregateLiveListService {

    @Inject
    private AggregateSqlLiveListDao liveListDao;

    @Override
    protected LiveListDao<AggregateLiveListDto> getLiveListDao() {
        return liveListDao;
    }

    /**
     * Goes to the DAO directly rather than through inherited methods, so how empty or unknown ids
     * are handled is decided by AggregateSqlLiveListDao.
     */
    public List<AggregateLiveListDto> fetchItems(List<Long> ids) {
        return liveListDao.fetchItems(ids);
    }

}
