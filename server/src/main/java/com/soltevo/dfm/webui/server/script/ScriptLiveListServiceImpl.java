/*
 * Exposes the script live list by handing ScriptSqlLiveListDao to the generic LiveListServiceImpl,
 * and lets only holders of Storage_Administer obtain that DAO.
 */
package com.soltevo.dfm.webui.server.script;

import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.webui.shared.dto.script.ScriptDto;
import com.soltevo.dfm.webui.shared.service.script.ScriptLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Implementation of {@link ScriptLiveListService}.
 *
 */
@Named
@RequestScoped
public class ScriptLiveListServiceImpl extends LiveListServiceImpl<ScriptDto> implements ScriptLiveListService {

    @Inject
    private ScriptSqlLiveListDao manageScriptSqlLiveListDao;

    @Inject
    private AuthorizationContext authContext;

    @Override
    protected LiveListDao<ScriptDto> getLiveListDao() {
        // The privilege check sits in the DAO accessor, so a caller without Storage_Administer is
        // stopped before the DAO is handed to the base class.
        authContext.checkPrivileges(RbacPrivilege.Storage_Administer);
        return manageScriptSqlLiveListDao;
    }
}
