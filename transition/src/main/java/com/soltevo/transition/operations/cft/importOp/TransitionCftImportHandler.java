/*
 * Aggregates are transitioned first, then volumes, and each phase starts only what the project
 * does not yet record as complete, so a rerun after a partial failure retries only the rest. The
 * per-controller map of aggregates by 7-Mode name, built in the first phase, decides which volumes
 * are started later and supplies their target aggregates to the volume request. Failures from both
 * phases are collected in one list. The exception is thrown only after every status has been
 * written into the project and both caches are refreshed, so the recorded state is current even
 * when the import fails.
 */
package com.soltevo.transition.operations.cft.importOp;

import com.soltevo.ontap.api.storagetransition.StorageTransitionAggrStatusInfo;
import com.soltevo.ontap.api.storagetransition.StorageTransitionVolStatusInfo;
import com.soltevo.transition.cft.project.TransitionCFTProject;
import com.soltevo.transition.cft.project.TransitionCftVolumeMappingUtil;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.container.NodeAggregateInfoContainer;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.containers.TransitionCFTAggregateInfo;
import com.soltevo.transition.common.shared.containers.TransitionCFTOntapTransitionStatus;
import com.soltevo.transition.common.shared.containers.TransitionCFTVolumeInfo;
import com.soltevo.transition.common.shared.containers.TransitionStatusInfo;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

/**
 * The copy-free import: the project's 7-Mode aggregates are transitioned to their target cluster nodes, then its
 * volumes to their SVMs, each as a job of the cluster that is waited for; the state the cluster reports for every
 * aggregate and volume is recorded in the project, and the volumes' configuration is applied. The project is in
 * state IMPORT while this runs; an aggregate or volume that does not end transitioned fails the import.
 */
public class TransitionCftImportHandler extends TransitionCftImportAbstractOp {

    /**
     * Not used by the import itself; it is handed on to the configuration step at the end.
     */
    private final transient TransitionOperation operation;

    public TransitionCftImportHandler(final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            final TransitionCftCModeInfoCache cModeCache, final TransitionJobHandle job,
            final TransitionOperation operation) {
        super(transitionCFTOperationsInfoCache, cModeCache, job);
        this.operation = operation;
    }

    @Override
    public void execute() throws TransitionException {
        final TransitionCFTProject project = getProjectCache().getCftProject();
        // Set before any cluster job is started, so the project is already in this state if a
        // later step throws.
        project.setProjectForwardState(TransitionCFTProjectState.IMPORT);
        final UUID projectUuid = project.getProjectUuid();
        final OnTapGenericCModeOps genericCModeOps = getProjectCache().getCftOnTapCDotOps().getOnTapCDotOps()
                .getOnTapGenericCModeOps();
        // Holds labels such as "aggregate aggr1" or "volume vol2" from both phases; a non-empty
        // list ends the import with an exception instead of the configuration step.
        final List<String> failed = new ArrayList<String>();

        getJob().setCurrentStep(OperationStep.IMPORT_TRANSITION_AGGREGATES);
        // the aggregates of each controller by their 7-Mode names (both controllers may have an aggr0)
        final Map<String, Map<String, TransitionCFTAggregateInfo>> controllerAggrName7ModeToInfo = new HashMap<String, Map<String, TransitionCFTAggregateInfo>>();
        // Controller 1 is handled before controller 2. A controller with no aggregate info gets no
        // entry in the name map, so its volumes are also skipped in the volume phase.
        for (final String controller : new String[] { getProjectCache().getControllerIP1(), getProjectCache().getControllerIP2() }) {
            final NodeAggregateInfoContainer aggregates = getProjectCache().getAggregateInfoMap().get(controller);
            if (aggregates == null) {
                continue;
            }
            final Map<String, TransitionCFTAggregateInfo> aggrName7ModeToInfo = new HashMap<String, TransitionCFTAggregateInfo>();
            controllerAggrName7ModeToInfo.put(controller, aggrName7ModeToInfo);
            final List<TransitionCFTAggregateInfo> pending = new ArrayList<TransitionCFTAggregateInfo>();
            final Map<String, String> aggrUuidToNewName = new HashMap<String, String>();
            for (final TransitionCFTAggregateInfo aggregate : aggregates.getAggregateInfoMap().values()) {
                // Every aggregate goes into the name map, complete or not, because volumes on
                // already transitioned aggregates still need their aggregate resolved, and volume
                // status is later read for each aggregate in this map.
                aggrName7ModeToInfo.put(aggregate.getAggrName7Mode(), aggregate);
                // A missing status counts as not transitioned, so an aggregate with no recorded
                // status is started.
                if (!isTransitioned(aggregate.getTransitionStatusInfo())) {
                    pending.add(aggregate);
                    // The target name is the C-Mode name, or the 7-Mode name when the C-Mode name
                    // is blank; for example, 7-Mode "aggr1" with an empty C-Mode name is
                    // transitioned as "aggr1".
                    aggrUuidToNewName.put(aggregate.getAggrUUID(), StringUtils.defaultIfBlank(
                            aggregate.getAggrNameCMode(), aggregate.getAggrName7Mode()));
                }
            }
            // No cluster job is started for a controller whose aggregates are all complete.
            if (pending.isEmpty()) {
                continue;
            }
            // Any controller that does not equal controller 1's address is mapped to node 2.
            final String nodeName = controller.equals(getProjectCache().getControllerIP1())
                    ? getProjectCache().getNodeName1() : getProjectCache().getNodeName2();
            // One job per node covers all of its pending aggregates. The call blocks until the job
            // terminates, so the nodes are transitioned one after the other.
            TransitionCftImportUtil.pollAndWaitForTransJobToTerminate(genericCModeOps,
                    genericCModeOps.getZapiRunner().executeZapi(TransitionCftImportUtil.composeAggrTransStartRequest(
                            projectUuid, nodeName, pending, Collections.<String>emptyList(), aggrUuidToNewName))
                            .getResultJobid());
        }
        // Status is read for the whole project, not just for what was started now. Each aggregate
        // is recorded under its UUID and its new name, and any aggregate not reported complete
        // counts as a failure.
        for (final StorageTransitionAggrStatusInfo status : genericCModeOps.fetchAggregateStatus(projectUuid.toString())) {
            final TransitionCFTOntapTransitionStatus transitionStatus = TransitionCFTOntapTransitionStatus.getEnum(status.getStatusCode());
            project.setAggregateTransitionStatus(status.getAggrUuid(), status.getAggrNewName(),
                    new TransitionStatusInfo(transitionStatus));
            if (transitionStatus != TransitionCFTOntapTransitionStatus.TRANSITION_COMPLETE) {
                failed.add("aggregate " + status.getAggregate());
            }
        }
        // The name map built above still holds the aggregate objects read before this refresh, and
        // the volume phase works from those objects.
        getProjectCache().refreshAggregateInfoMap();

        getJob().setCurrentStep(OperationStep.IMPORT_TRANSITION_VOLUMES);
        // Volumes are grouped by controller and then by vFiler. A controller is skipped when it
        // had no aggregate info or has no vFiler-to-SVM map.
        for (final Map.Entry<String, Map<String, Map<String, TransitionCFTVolumeInfo>>> controller : getProjectCache()
                .getControllerToVfilerToVolUuidToVolInfoMap().entrySet()) {
            final Map<String, TransitionCFTAggregateInfo> aggrName7ModeToInfo = controllerAggrName7ModeToInfo.get(controller.getKey());
            final Map<String, String> vfilerToSvm = getProjectCache().getControllerToVfilerToSVMMap().get(controller.getKey());
            if (aggrName7ModeToInfo == null || vfilerToSvm == null) {
                continue;
            }
            final List<TransitionCFTVolumeInfo> pendingVolumes = new ArrayList<TransitionCFTVolumeInfo>();
            final Map<String, String> volUuidToVfiler = new HashMap<String, String>();
            for (final Map.Entry<String, Map<String, TransitionCFTVolumeInfo>> vfiler : controller.getValue().entrySet()) {
                for (final TransitionCFTVolumeInfo volume : vfiler.getValue().values()) {
                    // A volume whose 7-Mode aggregate is not among its controller's aggregates is
                    // not started. It is counted as failed only if the cluster reports a status
                    // for it.
                    if (!isTransitioned(volume.getTransitionStatusInfo()) && aggrName7ModeToInfo.containsKey(volume.getAggrName7Mode())) {
                        pendingVolumes.add(volume);
                        volUuidToVfiler.put(volume.getVolUUID(), vfiler.getKey());
                    }
                }
            }
            // One job per controller covers all of its vFilers. Each volume's vFiler, looked up
            // through volUuidToVfiler and vfilerToSvm, decides its target SVM.
            if (!pendingVolumes.isEmpty()) {
                TransitionCftImportUtil.pollAndWaitForTransJobToTerminate(genericCModeOps,
                        genericCModeOps.getZapiRunner().executeZapi(TransitionCftImportUtil.composeVolTransStartRequest(
                                projectUuid, pendingVolumes, volUuidToVfiler, aggrName7ModeToInfo, vfilerToSvm,
                                Collections.<String>emptyList())).getResultJobid());
            }
        }
        // Volume status is read per aggregate for every aggregate in the name map, including
        // aggregates whose volumes were complete before, so earlier results are recorded again as
        // well.
        for (final Map<String, TransitionCFTAggregateInfo> aggrName7ModeToInfo : controllerAggrName7ModeToInfo.values()) {
            for (final TransitionCFTAggregateInfo aggregate : aggrName7ModeToInfo.values()) {
                for (final StorageTransitionVolStatusInfo status : genericCModeOps.fetchVolumeStatus(projectUuid.toString(),
                        aggregate.getAggrUUID())) {
                    final TransitionCFTOntapTransitionStatus transitionStatus = TransitionCFTOntapTransitionStatus.getEnum(status.getStatusCode());
                    TransitionCftVolumeMappingUtil.setVolumeTransitionStatus(getProjectCache().getProjectName(),
                            status.getVolumeUuid(), new TransitionStatusInfo(transitionStatus));
                    if (transitionStatus != TransitionCFTOntapTransitionStatus.TRANSITION_COMPLETE) {
                        failed.add("volume " + status.getVolume());
                    }
                }
            }
        }
        // Both refreshes run before the failure check, so the caches match the recorded statuses
        // even when the import throws.
        getProjectCache().refreshVolumePairMap();
        if (!failed.isEmpty()) {
            throw new TransitionOperationException("The import did not transition " + StringUtils.join(failed, ", "));
        }

        // Reached only when every aggregate and volume the cluster reported is complete; the
        // configuration step uses the same caches, job and operation.
        new CftVolumeConfigApplyHandler(getProjectCache(), getcDotInfoCache(), getJob(), operation).execute();
    }

    /**
     * A null status info means not transitioned, so items with no recorded status are treated as
     * pending.
     */
    private static boolean isTransitioned(final TransitionStatusInfo statusInfo) {
        return statusInfo != null && statusInfo.getTransitionStatus() == TransitionCFTOntapTransitionStatus.TRANSITION_COMPLETE;
    }
}
