/*
 * Reports the outcome of a CFT transition job to the audit log, to EMS and to AutoSupport. Each
 * public log method calls one private routine with its own choice of destinations. That routine
 * builds up to three events from the project held by the job and from the job's results: project
 * details, error and warning codes, and aggregate states. Each event is written to the audit file
 * first when audit is on. It is then turned into one log request, which goes to both 7-Mode
 * controllers only when their status is UP, and to the cluster's admin Vserver when the project
 * has cluster information.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.ontap.api.ems.EmsAutosupportLogRequest;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.JobOverallResult;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.logging.AuditLabel;
import com.soltevo.transition.common.logging.AuditLogger;
import com.soltevo.transition.common.logging.AuditPriority;
import com.soltevo.transition.common.shared.cft.project.ClusterInformation;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.cft.project.NodeMappingInfo;
import com.soltevo.transition.common.shared.containers.TransitionCFTAggregateInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.ontap.ControllerStatus;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.operations.ems.TransitionOperationEvent;
import com.soltevo.transition.operations.ems.TransitionOperationEventUtils;
import com.soltevo.transition.operations.ems.cft.CftOperationAggrTransStateEvent;
import com.soltevo.transition.operations.ems.cft.CftOperationErrorWarningEvent;
import com.soltevo.transition.operations.ems.cft.CftOperationEventUtils;
import com.soltevo.transition.operations.ems.cft.CftOperationProjectDetailsEvent;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractCFTJob extends AbstractJob
{
    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractCFTJob.class);
    /**
     * Set only by the project constructor; the id constructor leaves it null, while every event
     * builder below reads it through getProject().
     */
    private transient final TransitionCFTProject project;

    /**
     * One audit logger shared by all instances; logIntoAuditFile writes every audit record through
     * it.
     */
    private static final AuditLogger AUDIT_LOGGER = AuditLogger.getAuditLogger();

    public AbstractCFTJob(TransitionCFTProject cftProject,
                                   TransitionOperation tranOperation) throws JobManagerException,
            TransitionMessagesException, TransitionSessionException
    {
        // The job is named after the project, and the migration type is fixed to CFT, which
        // populateProjectAndOperationDetails later reports through getMigrationType().
        super(cftProject.getProjectName(), tranOperation, MigrationType.CFT);

        this.project = cftProject;
    }

    public AbstractCFTJob(String jobId) throws JobManagerException,
            TransitionMessagesException
    {
        // This path keeps only the job id and carries no project, so the event builders have no
        // project data to read.
        super(jobId.toString());
        this.project = null;
    }

    /**
     * The three public entry points differ only in the flags passed; the operation always comes
     * from the job itself.
     */
    @Override
    public void logJobResultToAuditLogAndEms()
    {
        // Audit and EMS, but no AutoSupport.
        logJobResult(true, true, false, getTransitionOperation());
    }

    @Override
    public void logJobResultToAuditLog()
    {
        // Audit file only; the EMS and ASUP flags are false, so no log request is built or sent.
        logJobResult(true, false, false, getTransitionOperation());
    }

    @Override
    public void logJobResultToAuditEmsAndAsup()
    {
        // All three destinations; the asup flag is passed on to getCftEventLogRequest when each
        // request is built.
        logJobResult(true, true, true, getTransitionOperation());
    }

    /**
     * Builds and sends up to three events in a fixed order: project details, then errors and
     * warnings, then aggregate states. Each is audited and posted before the next is built.
     */
    private void logJobResult(boolean audit, boolean ems, boolean asup, TransitionOperation transitionOperation)
    {
        try
        {
            if (audit || ems || asup)
            {
                // Only FAILURE counts as failed; every other overall result is reported as not
                // failed when the log requests are built.
                boolean isFailed = getJobCurrentOverallResult() == JobOverallResult.FAILURE;
                // The 7-Mode status is looked up once and shared by all three events, so they
                // agree on whether the 7-Mode controllers are posted to.
                ControllerStatus controllerStatus7Mode = CftOperationEventUtils.get7ModeControllerStatus(transitionOperation, getProject().getProjectName());

                // Post ProjectDetail Event
                postOperationEventForProjectDetails(asup, audit, ems, transitionOperation, isFailed, controllerStatus7Mode);

                // Post Operation Error/Warning Event
                postOperationEventForErrorsAndWarnings(asup, audit, ems,  transitionOperation, isFailed, controllerStatus7Mode);

                // Aggr information is posted only for operations that report aggregate states
                if (CftOperationEventUtils.getAggrStatesEmsOperations().contains(transitionOperation)) {
                    // Operations outside the set returned by getAggrStatesEmsOperations send only
                    // the first two events.
                    postOperationEventForAggrInfo(asup, audit, ems, transitionOperation, isFailed, controllerStatus7Mode);
                }
            }
        }
        catch (Exception exception)
        {
            // Posting failures are caught inside the two post methods, so an exception that
            // reaches here comes from looking up status or building an event. It ends the
            // remaining events, but earlier ones have already been sent.
            LOGGER.error("Failed to post the EMS event for operation : " +
                    this.getTransitionOperation().getDisplayString() + ", Reason: " +
                    exception.getMessage());
        }
    }

    public TransitionCFTProject getProject()
    {
        return project;
    }

    /**
     * This method populates all the information to make the EMS, ASUP and Audit log
     */
    private void postOperationEventForProjectDetails(boolean asup, boolean audit, boolean ems, TransitionOperation operation,
                                               boolean hasJobFailed, ControllerStatus controllerStatus7Mode)
            throws TransitionSessionException
    {
        EmsAutosupportLogRequest logRequest = null;
        // The event carries the shared project fields plus controller system ids and, when a
        // cluster is known, the cluster UUID and the mapped node system ids.
        CftOperationProjectDetailsEvent cftProjectDetailsEvent = new CftOperationProjectDetailsEvent();

        // Populate Information
        populateProjectAndOperationDetails(cftProjectDetailsEvent);

        // Controller Details
        Controller7ModeInfo controllerInfo1 = getProject().getController7Mode1Info();
        // Both 7-Mode controller infos are read without null checks, so the project must hold
        // both.
        Controller7ModeInfo controllerInfo2 = getProject().getController7Mode2Info();
        cftProjectDetailsEvent.setController1SystemId(controllerInfo1.getSystemId());
        cftProjectDetailsEvent.setController2SystemId(controllerInfo2.getSystemId());

        ClusterInformation clusterInfo =  getProject().getClusterInfo();
        // Without cluster information, only the project fields and controller system ids are sent,
        // and no cluster UUID or node ids are set.
        if (clusterInfo != null)
        {
            cftProjectDetailsEvent.setClusterUuid(clusterInfo.getClusterUuid());

            String hostNameController1 = controllerInfo1.getHostName();
            String hostNameController2 = controllerInfo2.getHostName();

            Map<String, NodeMappingInfo> nodeInfoMappingMap = this.getProject().getNodeMappingInfoMap();
            // Node mappings are keyed by the 7-Mode host name. For example, if controller 1's host
            // name maps to a node, that node's system id becomes node 1's id; a host with no
            // mapping leaves that node id unset.
            NodeMappingInfo node1MappingInfo = nodeInfoMappingMap.get(hostNameController1);
            NodeMappingInfo node2MappingInfo = nodeInfoMappingMap.get(hostNameController2);
            if (node1MappingInfo != null)
            {
                String node1SystemId = node1MappingInfo.getNodeSystemId();
                cftProjectDetailsEvent.setNode1SystemId(node1SystemId);
            }
            if (node2MappingInfo != null)
            {
                String node2SystemId = node2MappingInfo.getNodeSystemId();
                cftProjectDetailsEvent.setNode2SystemId(node2SystemId);
            }
        }

        // Log into Audit File
        if (audit)
        {
            // The audit record is written before any request is built, so it exists even if
            // building the EMS request later throws.
            logIntoAuditFile(cftProjectDetailsEvent);
        }

        if (ems || asup)
        {
            // One request is built and reused for every destination, so the controllers and the
            // cluster receive the same content.
            logRequest = TransitionOperationEventUtils.getCftEventLogRequest(asup, cftProjectDetailsEvent, hasJobFailed);

            // The 7-Mode controllers are skipped unless their status is UP. The cluster post below
            // is not gated by this status; it does its own check for cluster information.
            if (ControllerStatus.UP == controllerStatus7Mode)
            {
                postEmsEventToSevenModeController(logRequest);
            }

            // Log to Cluster
            postEmsEventToCluster(logRequest);

        }

    }
    /**
     * This method populates all the information to make the EMS, ASUP and Audit log
     */
    private void postOperationEventForErrorsAndWarnings(boolean asup, boolean audit, boolean ems, TransitionOperation operation,
                                                        boolean hasJobFailed, ControllerStatus controllerStatus7Mode)
            throws TransitionSessionException
    {
        EmsAutosupportLogRequest logRequest = null;
        CftOperationErrorWarningEvent cftErrorWarningsEvent = new CftOperationErrorWarningEvent();

        // Insertion-ordered sets keep codes in first-seen order and drop repeats, so the counts
        // are distinct codes. For example, blocking errors E1, E2, E1 give {E1, E2} and a count of
        // 2.
        Set<String> errorCodes = new LinkedHashSet<String>();
        Set<String> warningCodes = new LinkedHashSet<String>();

        // Error & Warning Result
        List<ResultEntry> resultList = getJobResultList();
        for (ResultEntry entry : resultList)
        {
            // Only blocking errors and serious warnings are collected; every other result type is
            // ignored.
            if (ResultEntry.Type.BLOCKING_ERROR == entry.getResult().getType())
            {
                errorCodes.add(entry.getResult().getCode());
            }
            else
                if (ResultEntry.Type.SERIOUS_WARNING == entry.getResult().getType())
                {
                    warningCodes.add(entry.getResult().getCode());
                }
        }

        // Populate Information
        populateProjectAndOperationDetails(cftErrorWarningsEvent);
        // The duration comes from the job info at the moment this event is built.
        cftErrorWarningsEvent.setDuration(getJobInfo().getDuration());
        cftErrorWarningsEvent.setErrorCodes(errorCodes);
        cftErrorWarningsEvent.setErrorCount(errorCodes.size());
        cftErrorWarningsEvent.setWarningCodes(warningCodes);
        cftErrorWarningsEvent.setWarningCount(warningCodes.size());

        getTransitionOperation();

        // Log into Audit File
        if (audit)
        {
            logIntoAuditFile(cftErrorWarningsEvent);
        }

        if (ems || asup)
        {
            logRequest = TransitionOperationEventUtils.getCftEventLogRequest(asup, cftErrorWarningsEvent, hasJobFailed);

            if (ControllerStatus.UP == controllerStatus7Mode)
            {
                postEmsEventToSevenModeController(logRequest);
            }

            // Log to Cluster
            postEmsEventToCluster(logRequest);
        }
    }

    /**
     * This method populates all the information to make the EMS, ASUP and Audit log
     */
    private void postOperationEventForAggrInfo(boolean asup, boolean audit, boolean ems, TransitionOperation operation,
                                                      boolean hasJobFailed, ControllerStatus controllerStatus7Mode)
            throws TransitionSessionException
    {
        EmsAutosupportLogRequest logRequest = null;
        CftOperationAggrTransStateEvent cftAggrInformationEvent = new CftOperationAggrTransStateEvent();

        // Each aggregate UUID maps to the numeric id of its transition status; if two aggregates
        // share a UUID, the one visited last wins.
        Map<String, Long> aggrUuidStateMap = new HashMap<String, Long>();
        Map<String, TransitionCFTAggregateInfo> aggrMap = getProject().getAllAggregatesInfoMap();
        for (TransitionCFTAggregateInfo aggrInfo : aggrMap.values())
        {
            String aggrUUID = aggrInfo.getAggrUUID();
            // The transition status info and status must be present for every aggregate, because
            // they are read without checks.
            Long transitionStatusId = aggrInfo.getTransitionStatusInfo().getTransitionStatus().getId();

            aggrUuidStateMap.put(aggrUUID, transitionStatusId);
        }

        // Populate Information
        populateProjectAndOperationDetails(cftAggrInformationEvent);
        // The UUID-to-state map is the only content specific to this event; the rest is the shared
        // project and operation fields.
        cftAggrInformationEvent.setAggrUuidStateMap(aggrUuidStateMap);

        // Log into Audit File
        if (audit)
        {
            logIntoAuditFile(cftAggrInformationEvent);
        }

        if (ems || asup)
        {
            logRequest = TransitionOperationEventUtils.getCftEventLogRequest(asup, cftAggrInformationEvent, hasJobFailed);

            if (ControllerStatus.UP == controllerStatus7Mode)
            {
                postEmsEventToSevenModeController(logRequest);
            }

            // Log to Cluster
            postEmsEventToCluster(logRequest);
        }
    }

    /**
     * Fills the fields common to all three event types. The project UUID and type are converted to
     * strings, and the migration type is sent by its short name.
     */
    private void populateProjectAndOperationDetails(TransitionOperationEvent operationEvent) throws TransitionSessionException
    {
        operationEvent.setProjectName(getProject().getProjectName());
        operationEvent.setProjectUUID(getProject().getProjectUuid().toString());
        operationEvent.setProjectType(getProject().getProjectType().getCFTProjectTypeString());
        operationEvent.setOperation(getTransitionOperation());
        operationEvent.setMigrationType(getMigrationType().getShortName());
    }

    /**
     * Controller 1 is posted before controller 2 within one try block, so an exception from the
     * first post stops the second and is only logged.
     */
    private void postEmsEventToSevenModeController(EmsAutosupportLogRequest logRequest){
        try
        {
            String hostNameController1 = this.getProject().getController7Mode1Info().getHostName();
            ZapiRunner7Mode zapiRunnerController1 = new ZapiRunner7Mode(hostNameController1);
            zapiRunnerController1.executeZapi(logRequest);

            String hostNameController2 = this.getProject().getController7Mode2Info().getHostName();
            ZapiRunner7Mode zapiRunnerController2 = new ZapiRunner7Mode(hostNameController2);
            zapiRunnerController2.executeZapi(logRequest);
        }
        catch (Exception exception)
        {
            LOGGER.error("Failed to post the EMS event to 7-Mode controllers for operation : " +
                    this.getTransitionOperation().getDisplayString() + ", Reason: " +
                    exception.getMessage());
        }
    }

    /**
     * Without cluster information nothing is sent. Errors are logged and swallowed so that later
     * events still go out.
     */
    private void postEmsEventToCluster(EmsAutosupportLogRequest logRequest){
            try
        {
            ClusterInformation clusterInfo =  getProject().getClusterInfo();
            if (clusterInfo != null)
            {
                // Get Vserver Name
                String mgmtHostName = clusterInfo.getHostName();
                // A first, unscoped connection to the cluster management host is used only to find
                // the admin Vserver's name.
                OnTapGenericCModeOps cModeOps = new OnTapGenericCModeOps(new ZapiRunnerCMode(mgmtHostName));
                String adminVserver = cModeOps.getClusterAdminVserverInfo().getVserverName();

                // Log to Cluster
                ZapiRunnerCMode zapiRunnerCmode = new ZapiRunnerCMode(mgmtHostName, adminVserver);
                zapiRunnerCmode.executeVserverizedZapi(logRequest);
            }
        }
        catch (Exception exception)
        {
            LOGGER.error("Failed to post the EMS event to cluster for operation : " +
                    this.getTransitionOperation().getDisplayString() + ", Reason: " +
                    exception.getMessage());
        }
    }
    /**
     * The audit line is the category, then ": ", then the event's string form. The category is
     * built from the event's migration type and the operation's display string.
     */
    private void logIntoAuditFile(TransitionOperationEvent operationEvent)
    {

        String category = TransitionOperationEventUtils.getCategory(operationEvent.getMigrationType(),operationEvent.getMigrationType(),
                operationEvent.getOperation().getDisplayString());
        // Log into Audit File
        AUDIT_LOGGER.log(AuditLabel.ACTION, AuditPriority.INFO,  category + ": " + operationEvent.toString());
    }
}
