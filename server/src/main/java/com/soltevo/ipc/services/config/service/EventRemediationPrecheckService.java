/*
 * Decides whether an event gets a stored remediation action plan, and stores it. When the event's
 * RemediationConfiguration asks for a precheck, addEventRemediationIfNeeded sends the event's
 * fields and sanitized arguments to ScriptService, along with the cluster host name, a "precheck"
 * target marker, the server URL, and a user name with a newly generated token. It persists the
 * remediation only if the script exits with 0; without a precheck it persists unconditionally. The
 * stored plan names the same script and the registry's script directory, and
 * EventRemediationUpgradeService calls this for events older than a config's upgrade timestamp.
 */
package com.soltevo.ipc.services.config.service;

import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.script.ScriptService;
import com.soltevo.dfm.core.authentication.AuthenticationTokenManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgument;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.ipc.domain.config.RemediationConfiguration;
import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.domain.event.ExecuteScriptAction;
import com.soltevo.ipc.services.event.dao.IEventRemediationDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.AbstractMap;
import java.util.LinkedList;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

// Contains precheck related code.
@RequestScoped
@Named
public class EventRemediationPrecheckService { //NOPMD

    private static final SystemLogger logger = SystemLogger
            .getLogger(EventRemediationPrecheckService.class);

    @Inject
    private RbacEntityManager rbacEntityManager;

    @Inject
    private AuthenticationTokenManager tokenManager;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    IEventRemediationDao eventRemediationDao;

    @Inject
    private ScriptService scriptService;

    @Inject
    private EventRemediationRegistry eventRemediationRegistry;

    @Transactional
    public void addEventRemediationIfNeeded(Event event, RemediationConfiguration configInfo) { //NOPMD
        // Starts true so that a config without a precheck always leads to a persisted remediation;
        // only a failed precheck clears it.
        boolean addEventRemediation = true;
        // Generic ActionPlan add code. No event specific code
        // Run the precheck script; a non-zero exit code means no remediation is added
        if (configInfo.getRunPrecheck()) {
            // The user name can be empty when no maintenance user exists outside a dev
            // environment; a token is still generated for it and both reach the script.
            String userName = getUserNameForUmCli();
            String token = tokenManager.generateToken(userName);
            // Entries keep this order: event arguments as the event lists them (none if it has
            // none), then clusterNameOrIp, then remediationTarget.
            List<AbstractMap.SimpleEntry<String, String>> eventArguments = new LinkedList<>();
            if (null != event.getArguments()) {
                for (EventArgument<?> eventArgument : event.getArguments()) {
                    // Only the value goes through sanitizeEventArgValue; the parameter name is
                    // passed as is.
                    eventArguments.add(new AbstractMap.SimpleEntry<>(
                            eventArgument.getParameterName(), scriptService
                                    .sanitizeEventArgValue(eventArgument.getValueAsString())));
                }
            }
            // The event's cluster id is expected to resolve to a cluster, as the result is used
            // directly for its primary host name.
            Cluster cluster = clusterEntityManager.findById(event.getClusterId());

            eventArguments.add(new AbstractMap.SimpleEntry<>(
                    "clusterNameOrIp", cluster.getPrimaryHostName()));
            // only applicable for precheck script.
            eventArguments.add(new AbstractMap.SimpleEntry<>(
                    "remediationTarget",
                    "precheck"));

            // Arguments are positional: script name, directory, -1L, event id, pretty name,
            // severity, source id, source full name, resource type, state, arguments, URL, user,
            // token.
            ScriptService.ScriptParams scriptParams = new ScriptService.ScriptParams(configInfo.getScriptName(),
                    eventRemediationRegistry.getRemediationScriptsDirPath(), -1L,
                    event.getObjectId(), event.getValue().getPrettyName(), event.getValue()
                            .getSeverity().name(), event.getSource().getObjectId(),
                    event.getSourceFullName(), event.getSourceResourceType().name(), event
                            .getState().name(), eventArguments,
                    DfmEnvironmentProperties.getURLWithoutSlashUM().toString(), userName, token);

            ScriptService.ScriptResponse response = scriptService.executeScript(scriptParams);
            logger.info("Script response: %s", response.toString());
            // Any non-zero exit code, negative included, vetoes the remediation; the rest of the
            // response is only logged.
            if (response.getExitCode() != 0) {
                addEventRemediation = false;
            }
        }
        if (addEventRemediation) {
            logger.info("Adding management action");
            addEventRemediation(event, configInfo);
        }
    }

    /**
     * Persists a plan with one ExecuteScriptAction for the configured script, using the directory
     * read now from the registry, keyed by the event's object id. No existing-remediation check
     * happens here; EventRemediationUpgradeService filters out events that already have one before
     * calling.
     */
    private void addEventRemediation(Event event, RemediationConfiguration configInfo) {
        // Build a ExecuteScript info
        ExecuteScriptAction executeScriptAction = new ExecuteScriptAction(
                configInfo.getScriptName(),
                eventRemediationRegistry.getRemediationScriptsDirPath());
        EventRemediation.ActionPlan actionPlan = new EventRemediation.ActionPlan(executeScriptAction);
        //add to DB
        EventRemediation remediation = new EventRemediation(event.getObjectId(), actionPlan);
        eventRemediationDao.persistEventRemediation(remediation);
    }

    /**
     * Resolves the user whose name and token the precheck script receives: the maintenance user if
     * found, else in a dev environment the cliadmin unit, else an empty string.
     */
    private String getUserNameForUmCli() {

        AuthorizationUnit authUnit = rbacEntityManager.findMaintenanceUser();
        String userName = ""; //NOPMD
        if (null != authUnit) {
            userName = authUnit.getName();
        }
        else if (System.getProperty("dfm.environment.type",
                "customer").equalsIgnoreCase("dev")) {
            logger.info("could not find maintenance user and detected dev evironment");
            authUnit = rbacEntityManager.findAuthorizationUnitByName("cliadmin");
            if (null != authUnit) {
                userName = authUnit.getName();
            }
        }
        return userName; //NOPMD
    }

}
