package com.soltevo.dfm.webui.shared.service.annotation;

import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationRuleLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

/**
 * The Live List Service interface for the Annotation Rule Entity.
 *
 */
public interface AnnotationRuleLiveListService extends LiveListService<AnnotationRuleLiveListDto> {
}
