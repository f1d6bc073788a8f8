/*
 * Serves the script-management calls that list, look up and delete stored scripts, and each call
 * first requires the Storage_Administer privilege from the request's AuthorizationContext. Script
 * rows come from ScriptEntityManager and are turned into ScriptDto objects by the Dozer mapper.
 * Deletion removes the database row through the entity manager and then the file through
 * ScriptFileService. deleteScript calls isScriptAssociatedWithAlert on the same instance, so a
 * script that an alert refers to is refused before anything is removed.
 */
package com.soltevo.dfm.webui.server.script;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.script.Script;
import com.soltevo.dfm.entity.platform.script.ScriptEntityManager;
import com.soltevo.dfm.impl.script.ScriptFileService;
import com.soltevo.dfm.webui.shared.dto.script.ScriptDto;
import com.soltevo.dfm.webui.shared.service.script.ScriptDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.apache.commons.io.FilenameUtils;
import org.dozer.Mapper;
import org.springframework.transaction.annotation.Transactional;

/**
 *  This class represents the data access service for Storage Scripts.
 *  It implements the services offered by {@link ScriptDataAccessService}.
 */
@Named
@RequestScoped
public class ScriptDataAccessServiceImpl implements ScriptDataAccessService {
    private static SystemLogger logger = SystemLogger.getLogger();
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @Inject
    private ScriptEntityManager scriptEntityManager;

    @Inject
    private ScriptFileService scriptFileService;

    @Inject
    private Mapper mapper;

    @Inject
    private AuthorizationContext authContext;

    @Override
    public Set<ScriptDto> loadScripts() {
        // A caller without Storage_Administer gets whatever checkPrivileges throws before any
        // script rows are read.
        authContext.checkPrivileges(RbacPrivilege.Storage_Administer);
        logger.debug("Getting list of scripts");

        List<Script> scripts = this.scriptEntityManager.findAllScripts();
        Set<ScriptDto> scriptDtos = Sets.newHashSet();

        // Each Script entity is mapped to a ScriptDto by the function below and collected into the
        // hash set that is returned.
        CollectionUtils.transform(scripts, scriptDtos, new Function<Script, ScriptDto>() {
            @Override
            public ScriptDto apply(Script input) {
                return mapper.map(input, ScriptDto.class);
            }
        });

        return scriptDtos;
    }

    @Override
    public boolean isScriptExists(String scriptFileName) {
        authContext.checkPrivileges(RbacPrivilege.Storage_Administer);
        List<Script> scripts = this.scriptEntityManager.findScriptsByNames(ImmutableSet.of(FilenameUtils.getName(scriptFileName)));
        if ((scripts != null) && !scripts.isEmpty()) {
            logger.info("script with name : %s exists", scriptFileName);
            return true;
        }
        return false;
    }

    @Override
    @Transactional
    public boolean deleteScript(final ScriptDto scriptDto) {
        authContext.checkPrivileges(RbacPrivilege.Storage_Administer);
        // Built up front because two paths audit it: the refused delete and the failed file
        // removal.
        String deletionFailMsg = String.format("Script file %s was not deleted successfully.", scriptDto.getName());
        // Check if the script is associated with an alert
        if (!isScriptAssociatedWithAlert(scriptDto)) {
            // The database row goes first, then the file. A failed file removal is audited and
            // logged as an error, yet the method still returns true, so the caller sees success
            // once the row deletion call has returned.
            this.scriptEntityManager.deleteScript(scriptDto.getName());
            if (!this.scriptFileService.deleteFile(scriptDto.getName())) {
                auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, deletionFailMsg);
                logger.info(deletionFailMsg);
            } else {
                auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                        String.format("Script file %s was deleted successfully.",scriptDto.getName()));
            }
            return true;
        }
        // An alert still refers to the script, so nothing is removed and false tells the caller
        // the delete was refused.
        auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, deletionFailMsg);
        return false;
    }

    @Override
    @Transactional
    public boolean isScriptAssociatedWithAlert(final ScriptDto scriptDto) {
        authContext.checkPrivileges(RbacPrivilege.Storage_Administer);
        // The lookup uses only the DTO's name; a null or empty alert set means no association.
        Set<Alert> alerts = scriptEntityManager.getAlertbyScriptName(scriptDto.getName());
        return (alerts != null && !alerts.isEmpty());
    }
}
