package com.soltevo.dfm.webui.server.livelist;

import com.google.common.collect.Lists;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.HasUniqueId;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.List;

/**
 * CDI bean which serves the stateless dependencies for the ServerMemoryLiveListModel.
 * The model encapsulates the list of entities and thus does not use a shared DAO instance to fetch them.
 *
 * @param <T>
 *            Entity data type
 */
@RequestScoped
@Named
public class StubLiveListDao<T extends HasUniqueId> implements LiveListDao<T> {

    /**
     * Always empty; ServerMemoryLiveListModel keeps its own items and never needs ids from here.
     */
    @Override
    public List<Long> fetchIds(CriteriaList criteria) {
        return Lists.newArrayList();
    }

    /**
     * Always empty, whatever ids are asked for.
     */
    @Override
    public List<T> fetchItems(List<Long> ids) {
        return Lists.newArrayList();
    }

}
