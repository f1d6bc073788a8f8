/*
 * Provides the export rule live list under the ExportRuleDataAccessService interface. List
 * handling is inherited from LiveListServiceImpl, and getLiveListDao returns the injected SQL DAO
 * that runs the queries.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.ExportRuleLiveListDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ExportRuleDataAccessService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class ExportRuleLiveListServiceImpl extends LiveListServiceImpl<ExportRuleLiveListDto>
        implements ExportRuleDataAccessService {

    @Inject
    private ExportRuleSqlLiveListDao exportRuleSqlLiveListDao;

    @Override
    protected LiveListDao<ExportRuleLiveListDto> getLiveListDao() {
        return exportRuleSqlLiveListDao;
    }

}
