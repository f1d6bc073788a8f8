/*
 * Serves SVM relationship live-list requests by handing the LiveListServiceImpl base the injected
 * SvmRelationshipSqlLiveListDao through getLiveListDao; a new instance is created for each request
 * scope.
 */
package com.soltevo.dfm.webui.server.relationship.svm;

import com.soltevo.dfm.webui.shared.dto.relationship.SvmRelationshipLiveListDto;
import com.soltevo.dfm.webui.shared.service.relationship.svm.SvmRelationshipLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class SvmRelationshipLiveListServiceImpl extends
        LiveListServiceImpl<SvmRelationshipLiveListDto> implements
        SvmRelationshipLiveListService {

    @Inject
    private SvmRelationshipSqlLiveListDao liveListSqlDao;

    @Override
    protected LiveListDao<SvmRelationshipLiveListDto> getLiveListDao() {
        return liveListSqlDao;
    }
}
