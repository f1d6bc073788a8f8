/*
 * execute runs two steps in order, SVM creation and then volume creation, inside a try whose
 * finally prints the shared result container to the job. Volume creation sorts each volume pair
 * into created, existing or failed, and turns each non-empty group into one list entry. It then
 * copies the SVM's volume map into the session cache. The result container is passed in by the
 * caller, and both steps add to it.
 */
package com.soltevo.transition.operations.start.resources;

import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.container.VserverInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.GenericTransitionPropertiesEnum;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.StartResourcesResultContainer;
import com.soltevo.transition.operations.result.container.generated.StartResourcesResultContainer.ResultType;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Creates what the start of a copy-based project needs on the cluster: the SVM, when the tool is to
 * create it and has not yet, and a data protection volume for each volume pair, on the pair's
 * aggregate and as large as its 7-Mode volume. A volume of the SVM that exists already is kept. The
 * results go to the job at the end, also when an SVM that cannot be created ends the job.
 */
public class TransitionStartResourceCreateHandler extends AbstractOp {

    /**
     * Appended to the SVM name to name its root volume, so "svm1" gives "svm1_root".
     */
    private static final String ROOT_VOLUME_SUFFIX = "_root";

    /**
     * Marked transient, so Java serialization skips it; entries from both steps collect here and
     * are printed once.
     */
    private final transient StartResourcesResultContainer resultContainer;

    public TransitionStartResourceCreateHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final StartResourcesResultContainer resultContainer) {
        super(operationsInfoCache);
        this.resultContainer = resultContainer;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {
        try {
            // False only when SVM creation was attempted and failed.
            if (!createVserverIfNeeded()) {
                getJob().terminateJob();
            }
            createVolumes();
        } finally {
            // In finally so that entries recorded so far reach the job even when a step throws.
            resultContainer.print(getJob());
        }
    }

    private boolean createVserverIfNeeded() throws TransitionSessionException, TransitionOperationException,
            CredentialBankException, JobManagerException {
        final VserverInfo vserver = getVserverInfo();
        // No SVM info, an SVM that is not new, or one already created all skip creation, so a
        // rerun does not create it twice.
        if (vserver == null || !vserver.isNewVserver() || vserver.isCreated()) {
            return true;
        }
        // Set before the call so that the job shows this step if creation fails.
        getJob().setCurrentStep(OperationStep.START_VSERVER_CREATE);
        try {
            // The SVM comment is localized with the 7-Mode vFiler host name and the session name.
            getOnTapGenericCModeOps().createVserver(getVserverName(), getVserverName() + ROOT_VOLUME_SUFFIX,
                    vserver.getRootVolAggrName(), vserver.getIpspace(),
                    MsgKey.VSERVER_CREATE_COMMENT.localize(getvFilerHostName7Mode(), getSessionName()));
        } catch (final ZapiExecutionException e) {
            resultContainer.addResultEntry(ResultType.START_RESOURCES_VSERVER_CREATE_FAILURE, getClusterSVMAR().withException(e));
            return false;
        }
        // Both the session flag and the VserverInfo are marked, so the isCreated check above skips
        // creation on a later run.
        getSession().setVserverCreated(true);
        vserver.setCreated(true);
        resultContainer.addResultEntry(ResultType.START_RESOURCES_VSERVER_CREATE_SUCCESS, getClusterSVMAR());
        return true;
    }

    private void createVolumes() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException {
        getJob().setCurrentStep(OperationStep.START_VOLUMES_CREATE);
        final List<AffectedObject> created = new ArrayList<AffectedObject>();
        final List<AffectedObject> existing = new ArrayList<AffectedObject>();
        final List<AffectedObject> failed = new ArrayList<AffectedObject>();
        final Map<String, VolumeInfo> sevenModeVolumes;
        final Map<String, VolumeAttributes> svmVolumes;
        // A failure of either fetch adds one failure entry with the exception and returns before
        // any volume is touched, leaving the session cache unchanged.
        try {
            sevenModeVolumes = getOnTapGeneric7ModeOps().fetch7mVolumesInfo(GenericTransitionPropertiesEnum.EXCLUDE_UNKNOWN_VOLUMES);
            svmVolumes = getOnTapWaflCModeOps().fetchVserverVolInfoMap();
        } catch (final ZapiExecutionException e) {
            resultContainer.addResultEntry(ResultType.START_RESOURCES_VOLUME_CREATE_FAILURE_LIST, getClusterSVMAR().withException(e));
            return;
        }
        // Keys are 7-Mode volume names, used to look up the source volume; values describe the
        // cluster target.
        for (final Map.Entry<String, CmodeVolumeInfo> pair : getVolumeMap().entrySet()) {
            final String target = pair.getValue().getVolumeName();
            // A target already on the SVM is kept as it is; neither its size nor its aggregate is
            // checked.
            if (svmVolumes.containsKey(target)) {
                existing.add(new AffectedObject(EObjectType.VOL_CMODE, target));
                continue;
            }
            final VolumeInfo source = sevenModeVolumes.get(pair.getKey());
            // Recorded against the 7-Mode name with no exception, since no create call was made
            // for this pair.
            if (source == null || source.getSizeTotal() == null) {
                failed.add(new AffectedObject(EObjectType.VOL_7MODE, pair.getKey()));
                continue;
            }
            try {
                // One pair's failure is recorded with its exception, and the loop goes on to the
                // next pair.
                getOnTapWaflCModeOps().createDpVolume(target, pair.getValue().getAggregate(), source.getSizeTotal());
                created.add(new AffectedObject(EObjectType.VOL_CMODE, target));
            } catch (final ZapiExecutionException e) {
                failed.add(new AffectedObject(EObjectType.VOL_CMODE, target, e));
            }
        }
        // Empty groups add no entry, so an empty volume map adds no volume results at all.
        if (!created.isEmpty()) {
            resultContainer.addResultEntry(ResultType.START_RESOURCES_VOLUME_CREATE_SUCCESS_LIST,
                    getClusterSVMAR().withAffectedObjects(created));
        }
        if (!existing.isEmpty()) {
            resultContainer.addResultEntry(ResultType.START_RESOURCES_VOLUME_CREATE_EXISTS_LIST,
                    getClusterSVMAR().withAffectedObjects(existing));
        }
        if (!failed.isEmpty()) {
            resultContainer.addResultEntry(ResultType.START_RESOURCES_VOLUME_CREATE_FAILURE_LIST,
                    getClusterSVMAR().withAffectedObjects(failed));
        }
        // the start that follows protects the target volumes by their types, read from the project's cache
        try {
            // With nothing created, the map fetched before the loop is still current and is
            // reused; otherwise it is fetched again to include the new volumes. putAll adds or
            // overwrites keys but removes none.
            getSessionVserverVolsInfoMap().putAll(created.isEmpty() ? svmVolumes : getOnTapWaflCModeOps().fetchVserverVolInfoMap());
        } catch (final ZapiExecutionException e) {
            // The exception goes under the same failure result type used for volume creation, and
            // the cache is left as it was.
            resultContainer.addResultEntry(ResultType.START_RESOURCES_VOLUME_CREATE_FAILURE_LIST, getClusterSVMAR().withException(e));
        }
    }
}
