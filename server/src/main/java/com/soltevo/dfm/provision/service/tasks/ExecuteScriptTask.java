/*
 * Runs a remediation script for one event and fails the task when the script exits non-zero.
 * execute resolves a user to act as and issues an authentication token for it. It then collects
 * the event's arguments with sanitized values plus three remediation arguments, and passes them
 * with the event's details to the script service. The script directory falls back to a default
 * when none is given at construction.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.script.ScriptService;
import com.soltevo.dfm.core.authentication.AuthenticationTokenManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgument;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.protect.exception.ProvisioningException;
import com.soltevo.dfm.provision.MsgKey;

import jakarta.inject.Inject;

import java.util.AbstractMap;
import java.util.LinkedList;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_EXECUTE_SCRIPT)
public class ExecuteScriptTask implements Task {

    private final static SystemLogger logger = SystemLogger.getLogger(ExecuteScriptTask.class);

    @Inject
    private transient RbacEntityManager rbacEntityManager;

    @Inject
    private transient AuthenticationTokenManager tokenManager;

    @Inject
    private transient EventEntityManager eventEntityManager;

    @Inject
    private transient ClusterEntityManager clusterEntityManager;

    @Inject
    private transient ScriptService scriptService;

    private String scriptName;
    private String scriptPath;
    private long eventId;
    private long remediationId;

    public ExecuteScriptTask(String scriptName, String scriptPath, long eventId, long remediationId) {
        this.scriptName = scriptName;
        // Null and empty paths both fall back to the default remediation script directory.
        if (null == scriptPath || scriptPath.isEmpty()) {
            this.scriptPath = DfmEnvironmentDefaults.getRemediationScriptDirPath();
        }
        else {
            this.scriptPath = scriptPath;
        }
        this.eventId = eventId;
        this.remediationId = remediationId;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_EXECUTE_SCRIPT.name();
    }

    @Override
    public String getDescription() {
        return String.format("Execute script '%s'", scriptName);
    }

    @Override
    @Transactional(readOnly = true)
    public void execute() {
        logger.info("Execute script '%s', event %d", scriptName, eventId);
        // The maintenance user is tried first. Only when it is missing and dfm.environment.type
        // equals dev (ignoring case) is cliadmin tried. Otherwise userName keeps its initial
        // value.
        AuthorizationUnit authUnit = rbacEntityManager.findMaintenanceUser();

        String userName = "";
        if (authUnit != null) {
            userName = authUnit.getName();
        }
        else if (System.getProperty("dfm.environment.type", "customer").equalsIgnoreCase("dev")) {
            logger.info("could not find maintenance user and detected dev evironment");
            authUnit = rbacEntityManager.findAuthorizationUnitByName("cliadmin");
            if (authUnit != null) {
                userName = authUnit.getName();
            }
        }

        // Generates an authentication token that is handed to the script
        String token = tokenManager.generateToken(userName);

        Event event = eventEntityManager.findEventById(eventId);

        // LinkedList keeps insertion order, so the event's own arguments come first and the three
        // remediation entries follow them.
        List<AbstractMap.SimpleEntry<String, String>> eventArguments = new LinkedList<AbstractMap.SimpleEntry<String, String>>();

        // An event without arguments still gets the three remediation entries.
        if (event.getArguments() != null) {
            for (EventArgument<?> eventArgument : event.getArguments()) {
                // Only values are sanitized; parameter names pass through as stored on the event.
                eventArguments.add(new AbstractMap.SimpleEntry<String, String>(eventArgument.getParameterName(),
                        scriptService.sanitizeEventArgValue(eventArgument.getValueAsString())));
            }
        }

        // Add extra args for remediation.

        Cluster cluster = clusterEntityManager.findById(event.getClusterId());
        // The cluster is the one the event belongs to, and its primary host name is what the
        // script receives as clusterNameOrIp.
        eventArguments.add(new AbstractMap.SimpleEntry<String, String>("clusterNameOrIp", cluster
                .getPrimaryHostName()));
        eventArguments.add(new AbstractMap.SimpleEntry<String, String>("remediationTarget", "fix"));
        eventArguments.add(new AbstractMap.SimpleEntry<String, String>("remediationId", String
                .valueOf(remediationId)));

        ScriptService.ScriptParams scriptParams = new ScriptService.ScriptParams(scriptName, scriptPath,
                -1L, eventId, event.getValue().getPrettyName(), event.getValue().getSeverity().name(), event
                        .getSource().getObjectId(), event.getSourceFullName(), event.getSourceResourceType().name(),
                event.getState().name(), eventArguments, DfmEnvironmentProperties.getURLWithoutSlashUM().toString(),
                userName, token);

        ScriptService.ScriptResponse response = scriptService.executeScript(scriptParams);
        logger.info("Script response: %s", response.toString());

        // Any non-zero exit code, negative ones included, fails the task with a localized
        // remediation-failed message naming the event. Script output is only logged.
        if (response.getExitCode() != 0) {
            throw new ProvisioningException(MsgKey.REMEDIATION_FAILED.localize(eventId));
        }

    }
}
