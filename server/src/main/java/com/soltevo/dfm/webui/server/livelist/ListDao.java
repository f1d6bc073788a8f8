package com.soltevo.dfm.webui.server.livelist;

import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.HasUniqueId;

import java.util.List;

/**
 * Data access that fetches the items of a list matching the given criteria.
 *
 * @param <T>
 *            the type of object that is "listed"
 */
public interface ListDao<T extends HasUniqueId> {

    /**
     * Returns the items matching the criteria; their order fixes the ids a
     * ServerMemoryLiveListModel hands out.
     */
    List<T> fetchItems(CriteriaList criteria);
}
