/*
 * Serves the annotation value breakdown live list. It hands its request-scoped SQL DAO to the
 * generic LiveListServiceImpl base and fetches rows for specific ids straight from that same DAO,
 * so both paths read the same view through the same row mapper.
 */
package com.soltevo.dfm.webui.server.annotation;

import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationValueBreakDownLiveListDto;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationValueBreakDownLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

@Named
@RequestScoped
public class AnnotationValueBreakDownLiverListServiceImpl extends LiveListServiceImpl<AnnotationValueBreakDownLiveListDto>
        implements AnnotationValueBreakDownLiveListService {

    @Inject
    AnnotationValueBreakDownSqlLiveListDao annotationValueBreakDownSqlLiveListDao;

    @Override
    protected LiveListDao<AnnotationValueBreakDownLiveListDto> getLiveListDao() {
        return annotationValueBreakDownSqlLiveListDao;
    }

    /**
     * Skips the base class and asks the DAO for the rows whose ids are given.
     */
    @Override
    public List<AnnotationValueBreakDownLiveListDto> fetchItems(List<Long> ids) {
        return annotationValueBreakDownSqlLiveListDao.fetchItems(ids);
    }
}
