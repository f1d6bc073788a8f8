package com.soltevo.dfm.webui.shared.livelist;

import com.soltevo.nwf.shared.item.HasUniqueId;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

import java.util.List;

/**
 * {@link LiveListService} that can also fetch its items directly by their ids.
 */
public interface LiveListFetchingService<T extends HasUniqueId> extends LiveListService<T> {

    /**
     * Fetches the items with the given ids.
     *
     * @param selections ids of the items to fetch
     * @return the fetched items
     */
    public List<T> fetchItems(final List<Long> selections);

}
