package com.soltevo.dfm.webui.shared.service.annotation;

import com.soltevo.dfm.webui.shared.dto.annotation.ManualAnnotationBreakDownLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

import java.util.List;

/**
 * The Live List Service interface for the ManualAnnotationBreakDown Entity.
 *
 */
public interface ManualAnnotationBreakDownLiveListService extends LiveListService<ManualAnnotationBreakDownLiveListDto> {

    /**
     * Given a list of ids, this method returns the corresponding items.
     * @param ids a list of ids.
     * @return a list of resources.
     */
    public List<ManualAnnotationBreakDownLiveListDto> fetchItems(List<Long> ids);
}
