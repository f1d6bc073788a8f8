package com.soltevo.dfm.webui.shared.service.annotation;

import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationValueBreakDownLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

import java.util.List;

/**
 * The Live List Service interface for the AnnotationValueBreakDown Entity.
 *
 */
public interface AnnotationValueBreakDownLiveListService extends LiveListService<AnnotationValueBreakDownLiveListDto> {

    /**
     * Given a list of ids, this method returns the corresponding items.
     * @param ids a list of ids.
     * @return a list of resources.
     */
    public List<AnnotationValueBreakDownLiveListDto> fetchItems(List<Long> ids);
}
