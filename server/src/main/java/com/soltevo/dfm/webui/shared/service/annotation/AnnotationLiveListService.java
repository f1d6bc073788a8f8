package com.soltevo.dfm.webui.shared.service.annotation;

import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

import java.util.List;

/**
 * The Live List Service interface for the Annotation Entity.
 *
 */
public interface AnnotationLiveListService extends LiveListService<AnnotationLiveListDto> {

    /**
     * Returns the items for the given ids. It is declared here as well as in the generic live list
     * contract.
     */
    List<AnnotationLiveListDto> fetchItems(List<Long> ids);
}
