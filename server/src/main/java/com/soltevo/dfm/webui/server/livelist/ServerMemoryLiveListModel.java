package com.soltevo.dfm.webui.server.livelist;

import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.HasUniqueId;
import com.soltevo.nwf.shared.list.live.model.LiveListModel;

import java.util.List;

/**
 * Server side live list model that keeps the items fetched by a {@link ListDao} in memory and
 * uses their positions in that list as ids.
 *
 * @param <T>
 *            type of the listed items
 */
public class ServerMemoryLiveListModel<T extends HasUniqueId> extends LiveListModel<T> {
    /**
     * Replaced on every getItemIds call, so ids are only valid against the most recent fetch.
     */
    private List<T> items;

    private ListDao<T> listDao;

    /**
     * @param dao
     *            the data access object to be used in this model
     */
    public ServerMemoryLiveListModel(ListDao<T> dao) {
        // Just to pass muster in super(); stub object which doesn't do anything.
        super(new StubLiveListDao<T>());
        // The real data source; the stub given to the superclass serves nothing.
        this.listDao = dao;
    }

    @Override
    public List<Long> getItemIds(CriteriaList criteriaList) {
        // Ids are list positions, so a later call with other criteria makes earlier ids point at
        // different items.
        items = listDao.fetchItems(criteriaList);
        List<Long> returnedIds = Lists.newArrayListWithCapacity(items.size());
        // Example: three fetched items give ids 0, 1 and 2.
        for (Long i = 0L; i < items.size(); i++) {
            returnedIds.add(i);
        }
        return returnedIds;
    }

    @Override
    public List<T> fetchItems(List<Long> ids) {
        // Covers both null and empty id lists, returning a new empty list.
        if (CollectionUtils.isEmpty(ids)) {
            return Lists.newArrayList();
        }

        List<T> returnedItems = Lists.newArrayListWithCapacity(ids.size());
        for (Long id : ids) {
            // Each id is read as an index into the last fetched list; an id past its end throws,
            // and calling before getItemIds fails because items is still unset.
            returnedItems.add(items.get(id.intValue()));
        }
        return returnedItems;
    }
}
