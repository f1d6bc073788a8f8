/*
 * Serves the manual annotation breakdown live list. It passes the request-scoped SQL DAO to the
 * LiveListServiceImpl base, which relies on it for list queries. Lookups of specific ids go
 * straight to the same DAO, so both read one view and one mapper.
 */
package com.soltevo.dfm.webui.server.annotation;

import com.soltevo.dfm.webui.shared.dto.annotation.ManualAnnotationBreakDownLiveListDto;
import com.soltevo.dfm.webui.shared.service.annotation.ManualAnnotationBreakDownLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

@Named
@RequestScoped
public class ManualAnnotationBreakDownLiverListServiceImpl extends
        LiveListServiceImpl<ManualAnnotationBreakDownLiveListDto> implements ManualAnnotationBreakDownLiveListService {

    @Inject
    ManualAnnotationValueBreakDownSqlLiveListDao manualAnnotationValueBreakDownSqlLiveListDao;

    @Override
    protected LiveListDao<ManualAnnotationBreakDownLiveListDto> getLiveListDao() {
        return manualAnnotationValueBreakDownSqlLiveListDao;
    }

    /**
     * Delegates directly to the DAO for exactly the requested ids, without going through the base
     * class.
     */
    @Override
    public List<ManualAnnotationBreakDownLiveListDto> fetchItems(List<Long> ids) {
        return manualAnnotationValueBreakDownSqlLiveListDao.fetchItems(ids);
    }
}
