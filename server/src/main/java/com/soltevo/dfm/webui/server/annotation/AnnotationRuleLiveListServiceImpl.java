/*
 * Serves the annotation rule live list: the LiveListServiceImpl base obtains its data source
 * through getLiveListDao, which here returns the injected AnnotationRuleSqlLiveListDao, one per
 * request.
 */
package com.soltevo.dfm.webui.server.annotation;

import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationRuleLiveListDto;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationRuleLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class AnnotationRuleLiveListServiceImpl extends LiveListServiceImpl<AnnotationRuleLiveListDto>
        implements AnnotationRuleLiveListService {

    @Inject
    private AnnotationRuleSqlLiveListDao annotationRuleSqlLiveListDao;

    @Override
    protected LiveListDao<AnnotationRuleLiveListDto> getLiveListDao() {
        return annotationRuleSqlLiveListDao;
    }
}
