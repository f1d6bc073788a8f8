/*
 * Resumes the SnapMirror relationship that ends at each transitioned volume on the destination
 * cluster and SVM, then reports the outcomes grouped by kind. The volume map comes from the
 * inherited operation state. Each volume gets its own resume call followed by a wait on its
 * relationship state. The outcome puts the volume into one of four local lists. When the loop
 * ends, each non-empty list becomes one entry in the result container that was passed to the
 * constructor. An empty volume map sends nothing and adds no entries.
 */
package com.soltevo.transition.operations.resume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.snapmirror.SnapmirrorResumeRequest;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.affectedobjects.AffectedObjectUtils;
import com.soltevo.transition.common.util.ontap.dpg.SnapmirrorUtil;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.ResumeResultContainer;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TransitionResumeHandler resumes the SnapMirror relationships of the
 * transitioned volumes.
 */
public class TransitionResumeHandler extends AbstractOp {

    public static final Logger LOGGER = LoggerFactory.getLogger(TransitionResumeHandler.class);

    /**
     * Supplied by the caller; execute only adds entries to it and never prints or clears it.
     */
    private final ResumeResultContainer resultContainer;

    public TransitionResumeHandler(TransitionOperationsInfoCache operationsInfoCache,
            ResumeResultContainer resultContainer)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        super(operationsInfoCache);
        this.resultContainer = resultContainer;
    }

    /**
     * Resumes the SnapMirror relationship of each volume and records the results.
     *
     * @throws TransitionSessionException
     *             Transition Session Exception
     * @throws TransitionOperationException
     *             Transition Operation Exception
     * @throws CredentialBankException
     *             Credential Bank Exception
     * @throws TransitionMessagesException
     *             Transition messages Exception
     */
    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            TransitionMessagesException {

        // MapUtils.isNotEmpty is false for both null and empty maps, so in either case no ZAPI
        // call is made and the container is left unchanged.
        if (MapUtils.isNotEmpty(getVolumeMap())) {
            List<AffectedObject> resumeSuccessVolumes = new ArrayList<AffectedObject>();
            List<AffectedObject> resumeTimeoutVolumes = new ArrayList<AffectedObject>();
            List<AffectedObject> entryMissingRelationships = new ArrayList<AffectedObject>();
            List<AffectedObject> resumeZapiExceptionList = new ArrayList<AffectedObject>();

            // Built once with the cluster and SVM; only the destination volume differs per
            // iteration, set just before each send.
            SnapmirrorResumeRequest resumeReq = new SnapmirrorResumeRequest().withDestinationCluster(getClusterName())
                    .withDestinationVserver(getVserverName());

            // These two status names are handed to the wait call below together with an empty
            // first argument and false.
            List<String> quisedStatusList = new ArrayList<String>();
            quisedStatusList.add("quiesced");
            quisedStatusList.add("quiescing");

            // The map key (the 7-Mode name) is not used here; only the cDOT volume name from the
            // value is sent to the cluster.
            for (Map.Entry<String, CmodeVolumeInfo> vol7ModeEntry : getVolumeMap().entrySet()) {
                String volCMode = vol7ModeEntry.getValue().getVolumeName();
                try {
                    // Invoke snapmirror-resume zapi
                    getZapiRunners().executeCModeZapi((APIRequest) resumeReq.withDestinationVolume(volCMode));

                    // The wait runs only if the resume call returned without throwing; true files
                    // the volume as resumed, false files it in the list later reported as a plain
                    // failure.
                    boolean isResumeSuccess = SnapmirrorUtil.waitForCModeSnapmirrorState("",
                            quisedStatusList, false, getClusterName(), getVserverName(), volCMode,
                            getZapiRunners().getZapiRunnerCMode());
                    if (isResumeSuccess) {
                        resumeSuccessVolumes.add(AffectedObjectUtils.getCDOTVolumeAO(volCMode));
                    } else {
                        resumeTimeoutVolumes.add(AffectedObjectUtils.getCDOTVolumeAO(volCMode));
                    }
                } catch (ZapiExecutionException e) {
                    // A not-found error is kept apart from other ZAPI errors so the report can say
                    // the relationship entry is missing. Other ZAPI errors keep the exception on
                    // the affected object. Exceptions of other types are not caught and abort the
                    // loop before any entry is added.
                    if (e.getErrorCode() == ErrorEnum.EOBJECTNOTFOUND.getCode()) {
                        entryMissingRelationships.add(AffectedObjectUtils.getCDOTVolumeAO(volCMode));
                    } else {
                        resumeZapiExceptionList.add(AffectedObjectUtils.getCDOTVolumeAO(volCMode, e));
                    }
                }
            }

            // Each list yields at most one entry, so three volumes with two resumed and one not
            // found produce exactly two entries, success then relationship-invalid.
            if (CollectionUtils.isNotEmpty(resumeSuccessVolumes)) {
                resultContainer.addResultEntry(ResumeResultContainer.ResultType.RESUME_VOLUME_TRANSITION_SUCCESS,
                        getClusterSVMAR().withAffectedObjects(resumeSuccessVolumes));
            }
            if (CollectionUtils.isNotEmpty(resumeTimeoutVolumes)) {
                resultContainer.addResultEntry(ResumeResultContainer.ResultType.RESUME_VOLUME_TRANSITION_FAILURE,
                        getClusterSVMAR().withAffectedObjects(resumeTimeoutVolumes));
            }
            if (CollectionUtils.isNotEmpty(entryMissingRelationships)) {
                resultContainer.addResultEntry(
                        ResumeResultContainer.ResultType.RESUME_VOLUME_TRANSITION_FAILURE_RELATIONSHIP_ENTRY_INVALID,
                        getClusterSVMAR().withAffectedObjects(entryMissingRelationships));
            }
            if (CollectionUtils.isNotEmpty(resumeZapiExceptionList)) {
                resultContainer.addResultEntry(
                        ResumeResultContainer.ResultType.RESUME_VOLUME_TRANSITION_FAILURE_ZAPI_EXCEPTION,
                        getClusterSVMAR().withAffectedObjects(resumeZapiExceptionList));
            }
        }
    }

}
