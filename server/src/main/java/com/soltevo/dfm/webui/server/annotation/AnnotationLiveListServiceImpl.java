/*
 * Supplies annotation data to the shared live list service: the inherited logic gets its DAO from
 * getLiveListDao, and fetchItems loads DTOs for given ids from that same SQL DAO.
 */
package com.soltevo.dfm.webui.server.annotation;

import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationLiveListDto;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

@Named
@RequestScoped
class AnnotationLiveListServiceImpl extends LiveListServiceImpl<AnnotationLiveListDto> implements AnnotationLiveListService {

    @Inject
    private AnnotationSqlLiveListDao liveListDao;

    @Override
    public List<AnnotationLiveListDto> fetchItems(List<Long> ids) {
        return liveListDao.fetchItems(ids);
    }

    @Override
    protected LiveListDao<AnnotationLiveListDto> getLiveListDao() {
        return liveListDao;
    }
}
