/*
 * Live-list contract for AggregateLiveListDto rows, extended with one call that fetches rows for a
 * chosen list of aggregate ids.
 */
package com.soltevo.dfm.webui.shared.service.storage.aggregate.inventory;

import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

import java.util.List;

public interface AggregateLiveListService extends LiveListService<AggregateLiveListDto>
{
    public List<AggregateLiveListDto> fetchItems(List<Long> aggregateIds);
}
