/*
 * Prepares a 7-Mode to cDOT transition by running four steps in a fixed order through execute. It
 * sets a SnapMirror cascade option on certain 7-Mode versions, then ensures a transition peering
 * exists between the cDOT SVM and the 7-Mode data-copy address. Next it enables protection on the
 * destination volumes, and then finds or creates a transition SnapMirror relationship for each
 * volume. Each step records grouped outcomes in the shared result container and returns false on
 * any failure, which stops the later steps. Only when all four pass does execute add the entry
 * that leads into the initialize stage.
 */
package com.soltevo.transition.operations.start;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.options.OptionsSetRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorCreateRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorGetRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorGetResponse;
import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.ontap.api.vserverpeertransition.VserverPeerTransitionCreateRequest;
import com.soltevo.ontap.api.vserverpeertransition.VserverPeerTransitionGetRequest;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.OntapVersion;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.CommonUtil;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.affectedobjects.AffectedObjectUtils;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.StartResultContainer;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public final class TransitionStartHandler extends AbstractOp {

    /**
     * Volumes in cModeVol format for which SnapMirror Relationship is created.
     */
    private final transient Set<String> cModeVolsForWhichvsmCreatedByTool = new HashSet<String>();

    /**
     * Shared by every step; execute prints it to the job once the four steps finish or one of them
     * throws.
     */
    final StartResultContainer resultContainer;

    /**
     * Map of cModeVolume name to SnapMirror Get Response.
     */
    private final transient Map<String, SnapmirrorGetResponse> cachecCModeVolVsmGetResponseMap = new HashMap<String, SnapmirrorGetResponse>();

    public TransitionStartHandler(final TransitionOperationsInfoCache operationsInfoCache,
            StartResultContainer startResultContainer)
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        super(operationsInfoCache);
        this.resultContainer = startResultContainer;
    }

    @Override
    public void execute()
            throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {

        // The step is set before any ZAPI call so the job shows the create phase even if the first
        // step throws.
        getJob().setCurrentStep(OperationStep.START_CREATE_SNAPMIRROR_RELATIONS);

        boolean continueWithInitialize = false;

        // The && chain short-circuits. If peering fails, volume protection and relationship
        // creation never run. The finally block still prints what earlier steps recorded,
        // including when a step throws.
        try {

            continueWithInitialize = enableVsmConcurrentCascade() && createTransitionPeering() && enableVolumeProtect()
                    && doSnapMirrorCreate();
        } finally {
            // Print intermediate resultContainer into session report
            resultContainer.print(getJob());
        }

        // True only when every one of the four steps returned true; a thrown exception skips this
        // block.
        if (continueWithInitialize) {

            // Set job current step
            getJob().setCurrentStep(OperationStep.START_SNAPMIRROR_INTITIALIZE);

            // This entry is added after the print in the finally block, so it is not part of that
            // printed report.
            resultContainer.addResultEntry(
                    StartResultContainer.ResultType.START_SNAPMIRROR_INITIALIZE_STREAM_MANAGEMENT_SCHEDULE);

        }

    }

    /**
     * Returns true without recording anything when the 7-Mode version is neither of the two
     * checked values. A ZAPI failure, either while reading the version or while setting the
     * option, is recorded against the 7-Mode vFiler and returns false.
     */
    public boolean enableVsmConcurrentCascade() throws CredentialBankException, TransitionOperationException {

        boolean passed = true;

        try {
            OntapVersion ontapVersionSevenMode = getZapiRunners().getZapiRunner7Mode().getStorageSystemVersion()
                    .getOntapVersion();
            // The option is set only for these two 7-Mode versions; every other version skips
            // straight to returning true.
            if ( (ontapVersionSevenMode == OntapVersion.ROLLINGROCK) || (ontapVersionSevenMode == OntapVersion.SIERRANEVADA)) {

                OptionsSetRequest vsmConcurrentCascadeRequest = new OptionsSetRequest();
                vsmConcurrentCascadeRequest.withName("vsm.vsm.concurrent.cascade.support");
                vsmConcurrentCascadeRequest.withValue("on");
                getZapiRunners().execute7ModeZapi((APIRequest) vsmConcurrentCascadeRequest);
                resultContainer.addResultEntry(
                        StartResultContainer.ResultType.START_VSM_VSM_CONCURRENT_CASCADE_OPTION_SUCCESS,
                        get7ModeVfilerAR());
            }
        } catch (ZapiExecutionException e) {
            // The ZAPI exception is carried on the vFiler affected object so the report shows the
            // cause.
            resultContainer.addResultEntry(
                    StartResultContainer.ResultType.START_VSM_VSM_CONCURRENT_CASCADE_OPTION_ZAPI_EXECUTION_EXCEPTION,
                    get7ModeVfilerAR().withException(e));
            passed = false;
        }

        return passed;
    }

    /**
     * Create Transition Peering between 7mode and cDOT.
     *
     * @return true if operation was successful false otherwise.
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     */
    private boolean createTransitionPeering()
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        // Returns false if any ZAPI call fails. An existing peering and a newly created one both
        // count as success.
        boolean success = true;

        final VserverPeerTransitionGetRequest getRequest = new VserverPeerTransitionGetRequest()
                .withLocalVserver(getVserverName()).withSrcFilerName(getDataCopyIpAddress());

        // The insertion order of the LinkedHashMap fixes how the IP address and SVM appear in the
        // affected object. The same object is reused for whichever entry is recorded.
        LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String>();
        subAoMap.put(EObjectType.IP_ADDRESS.getSingular(), getDataCopyIpAddress());
        subAoMap.put(EObjectType.SVM.getSingular(), getVserverName());
        AffectedObject ao = new AffectedObject(EObjectType.IP_ADDRESS, subAoMap);

        try {
            // A normal return means the peering already exists, so nothing is created.
            getZapiRunners().executeCModeZapi((APIRequest) getRequest);
            resultContainer.addResultEntry(StartResultContainer.ResultType.START_ESTABLISH_TRANSITION_PEERING_PEERING_EXISTS,
                    getClusterAR().withAffectedObject(ao));
        } catch (final ZapiExecutionException e) {
            // Only not-found leads to creation; any other status error is reported as a failure to
            // read the peering.
            if (e.getErrorCode() == ErrorEnum.EOBJECTNOTFOUND.getCode()) {
                try {

                    // StringUtils.isEmpty treats null and "" alike, so in both cases no multipath
                    // address is passed to the create request.
                    final String multiPathingIP = StringUtils.isEmpty(getFilerInfo().getAltIpAddress()) ? null
                            : getFilerInfo().getAltIpAddress();

                    final VserverPeerTransitionCreateRequest createRequest = new VserverPeerTransitionCreateRequest()
                            .withLocalVserver(getVserverName()).withSrcFilerName(getDataCopyIpAddress())
                            .withReturnRecord(true).withMultiPathAddress(multiPathingIP);
                    getZapiRunners().executeCModeZapi((APIRequest) createRequest);
                    resultContainer.addResultEntry(
                            StartResultContainer.ResultType.START_ESTABLISH_TRANSITION_PEERING_SUCCESS,
                            getClusterAR().withAffectedObject(ao));
                } catch (final ZapiExecutionException e1) {
                	// The error code and message are copied onto the shared affected object before
                	// it is recorded.
                	ao.setErrorCode(e1.getErrorCode());
                    ao.setErrorMessage(e1.getMessage());
                    resultContainer.addResultEntry(
                            StartResultContainer.ResultType.START_ESTABLISH_TRANSITION_PEERING_ZAPI_EXCEPTION_EXCEPTION,
                            getClusterAR().withAffectedObject(ao));
                    success = false;
                }
            } else {
            	ao.setErrorCode(e.getErrorCode());
                ao.setErrorMessage(e.getMessage());
                resultContainer.addResultEntry(
                        StartResultContainer.ResultType.START_ESTABLISH_TRANSITION_PEERING_ZAPI_EXECUTION_EXCEPTION_FOR_TRANSITION_PEER_STATUS,
                        getClusterAR().withAffectedObject(ao));
                success = false;
            }
        }
        return success;
    }

    /**
     * Enable the volume protection on the cdot volumes.
     *
     * @return true if operation was successful false otherwise.
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     */
    private boolean enableVolumeProtect()
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {

        // Set to false by a ZAPI failure on any volume, or by any read-write volume, even though
        // no exception occurs for those.
        boolean success = true;

        // List of volumes for which protection was enabled.
        List<AffectedObject> volsProEnabled = new ArrayList<AffectedObject>();
        // List of volumes for which protection was already enabled.
        List<AffectedObject> volsProAlreadyEnabled = new ArrayList<AffectedObject>();
        // List of volumes which are Read write hence will fail for protection.
        List<AffectedObject> volsRw = new ArrayList<AffectedObject>();
        // List of volumes for which enabling protection failed.
        List<AffectedObject> failedProtectionVols = new ArrayList<AffectedObject>();

        // Iterates volume values only, so each cDOT destination is visited once per map entry.
        for (final CmodeVolumeInfo volume : getVolumeMap().values()) {
            String volNameCMode = volume.getVolumeName();
            try {
                // Volumes with no attributes in the session map are skipped and appear in none of
                // the four lists.
                VolumeAttributes volAttr = getSessionVserverVolsInfoMap().get(volNameCMode);
                if (volAttr != null) {
                    String volumeType = volAttr.getVolumeIdAttributes().getType();
                    // Type "tmp" is taken as already protected, "rw" is listed as a volume that
                    // cannot be protected, and only "dp" volumes get the enable call. Any other
                    // type is silently ignored.
                    if ("tmp".equals(volumeType)) {
                        volsProAlreadyEnabled.add(new AffectedObject(EObjectType.VOL, volNameCMode));
                    } else if ("rw".equals(volumeType)) {
                        volsRw.add(new AffectedObject(EObjectType.VOL, volNameCMode));
                    } else if ("dp".equals(volumeType)) {
                        getOnTapWaflCModeOps().enableVolumeProtection(volNameCMode);
                        volsProEnabled.add(new AffectedObject(EObjectType.VOL, volNameCMode));              
                    }
                }
            } catch (final ZapiExecutionException e) {
                failedProtectionVols.add(new AffectedObject(EObjectType.VOL, volNameCMode).withException(e));
                success = false;
            }
        }

        if (CollectionUtils.isNotEmpty(failedProtectionVols)) {
            resultContainer.addResultEntry(StartResultContainer.ResultType.START_VOLUME_PROTECTION_FAILURE_ZAPI_EXCEPTION,
                    getClusterSVMAR().withAffectedObjects(failedProtectionVols));
        }

        if (CollectionUtils.isNotEmpty(volsProAlreadyEnabled)) {
            resultContainer.addResultEntry(StartResultContainer.ResultType.START_VOLUME_PROTECTION_ALREADY_ENABLED,
                    getClusterSVMAR().withAffectedObjects(volsProAlreadyEnabled));
        }

        // Read-write volumes fail the step. For example, one "dp" and one "rw" volume yields a
        // success entry and an RW entry, and the method returns false.
        if (CollectionUtils.isNotEmpty(volsRw)) {
            resultContainer.addResultEntry(StartResultContainer.ResultType.START_VOLUME_PROTECTION_RW_VOLUMES,
                    getClusterSVMAR().withAffectedObjects(volsRw));
            success = false;
        }

        if (CollectionUtils.isNotEmpty(volsProEnabled)) {
            resultContainer.addResultEntry(StartResultContainer.ResultType.START_VOLUME_PROTECTION_SUCCESS,
                    getClusterSVMAR().withAffectedObjects(volsProEnabled));
        }

        return success;
    }

    /**
     * Create the SnapMirror relationship between the C_DOT and 7m_Mode volumes.
     *
     * @return true if operation was successful false otherwise.
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     */
    private boolean doSnapMirrorCreate()
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {

        // Any volume with a status error, a mismatched source, or a failed create makes this
        // false, but the loop still processes every volume.
        boolean success = true;

        // A missing schedule name is sent as an empty schedule rather than being omitted.
        final String schedule = !CommonUtil.isEmptyString(getScheduleName()) ? getScheduleName() : "";
        // One create request and one get request are shared by all volumes; each iteration sets
        // the destination volume, and the create also sets the source.
        SnapmirrorCreateRequest vsmCreateRequest = new SnapmirrorCreateRequest()
                .withDestinationVserver(getVserverName()).withDestinationCluster(getClusterName())
                .withSchedule(schedule).withRelationshipType("transition_data_protection");
        SnapmirrorGetRequest vsmGetRequest = new SnapmirrorGetRequest().withDestinationCluster(getClusterName())
                .withDestinationVserver(getVserverName());

        // List of volume for which SnapMirror Relationship already exists.
        List<AffectedObject> vsmExists = new ArrayList<AffectedObject>();
        // List of volumes for which SnapMirror Relationship for is created.
        List<AffectedObject> vsmCreated = new ArrayList<AffectedObject>();
        // List of volumes for which SnapMirror Relationship exists with wrong source.
        List<AffectedObject> vsmExistsWithWrongSource = new ArrayList<AffectedObject>();
        // List of volumes for which SnapMirror Relationship creation failed.
        List<AffectedObject> vsmCreateFailed = new ArrayList<AffectedObject>();
        // List of volumes for which gathering SnapMirror Status failed.
        List<AffectedObject> vsmGetFailed = new ArrayList<AffectedObject>();

        // The map key is the 7-Mode volume name and is used to build the expected source path; the
        // value gives the cDOT destination.
        for (Map.Entry<String, CmodeVolumeInfo> entry : getVolumeMap().entrySet()) {
            String vol7Mode = entry.getKey();
            final CmodeVolumeInfo volInfoCMode = entry.getValue();
            final String volCMode = volInfoCMode.getVolumeName();

            boolean createVsm = false;

            try {
                // get volume already has VSM created for it ?
                vsmGetRequest.withDestinationVolume(volCMode);
                // A normal return means a relationship already ends at this volume. Its source is
                // then compared with the path built from the data-copy IP and the 7-Mode volume.
                SnapmirrorGetResponse vsmGetResponse = (SnapmirrorGetResponse) getZapiRunners()
                        .executeCModeZapi((APIRequest) vsmGetRequest);
                // ensure volume vsm source is 7Mode volume.
                if (StringUtils.equals(vsmGetResponse.getAttributes().getSourceLocation(),
                        getSnapMirrorPathForDataCopyIPAnd7ModeVolume(vol7Mode))) {
                    // Only relationships whose source matches are cached by cDOT volume name;
                    // mismatched ones are only reported.
                    cachecCModeVolVsmGetResponseMap.put(volCMode, vsmGetResponse);
                    vsmExists.add(new AffectedObject(EObjectType.VOL, volCMode));
                } else {
                    // An existing relationship from another source is not replaced, and it fails
                    // the step when the lists are reported below.
                    vsmExistsWithWrongSource.add(new AffectedObject(EObjectType.VOL, volCMode));
                }
            } catch (final ZapiExecutionException e) {
                // Only not-found triggers creation. Other status errors are recorded and leave
                // createVsm false, so no create is tried.
                if (e.getErrorCode() == ErrorEnum.EOBJECTNOTFOUND.getCode()) {
                    // Snap mirror relation does not exists so we need to create one
                    createVsm = true;
                } else {
                    vsmGetFailed.add(new AffectedObject(EObjectType.VOL, volCMode).withException(e));
                    success = false;
                }
            }

            // If vsm does not exist create one.
            if (createVsm) {
                // A failed create is added to vsmCreateFailed by the helper itself, so only
                // successes are listed here and remembered in the tool-created set.
                if (doSnapMirrorCreateForVol(vsmCreateRequest, volCMode, vol7Mode, vsmCreateFailed)) {
                    cModeVolsForWhichvsmCreatedByTool.add(volCMode);
                    vsmCreated.add(new AffectedObject(EObjectType.VOL, volCMode));
                } else {
                    success = false;
                }
            }
        }

        if (CollectionUtils.isNotEmpty(vsmExists)) {
            resultContainer.addResultEntry(StartResultContainer.ResultType.START_VSM_CREATE_ALREADY_EXISTS,
                    getClusterSVMAR().withAffectedObjects(vsmExists));
        }

        // The wrong-source case turns success false here rather than inside the loop, once per
        // call.
        if (CollectionUtils.isNotEmpty(vsmExistsWithWrongSource)) {
            resultContainer.addResultEntry(StartResultContainer.ResultType.START_VSM_CREATE_VSM_WITH_OTHER_SOURCE,
                    getClusterSVMAR().withAffectedObjects(vsmExistsWithWrongSource));
            success = false;
        }

        if (CollectionUtils.isNotEmpty(vsmCreated)) {
            resultContainer.addResultEntry(StartResultContainer.ResultType.START_VSM_CREATE_SUCCESS,
                    getClusterSVMAR().withAffectedObjects(vsmCreated));
        }

        if (CollectionUtils.isNotEmpty(vsmGetFailed)) {
            resultContainer.addResultEntry(
                    StartResultContainer.ResultType.START_VSM_CREATE_FAILURE_ZAPI_EXCEPTION_SNAPMIRROR_STATUS,
                    getClusterSVMAR().withAffectedObjects(vsmGetFailed));
        }

        if (CollectionUtils.isNotEmpty(vsmCreateFailed)) {
            resultContainer.addResultEntry(
                    StartResultContainer.ResultType.START_VSM_CREATE_FAILURE_ZAPI_EXCEPTION_CREATE_VSM,
                    getClusterSVMAR().withAffectedObjects(vsmCreateFailed));
        }

        // Entries are added in a fixed order: exists, wrong source, created, status failure,
        // create failure. An empty list adds no entry.
        return success;
    }

    /**
     * <p>
     * Creates the SnapMirror Relationship for the given volume.
     * </p>
     *
     * @param vsmRequest
     *            SnapMirrorCreate ZAPI.
     * @param volCMode
     *            c-mode volume.
     * @param vol7Mode
     *            7-mode volume.
     * @param vsmCreateFailed
     *            List collecting the volumes for which creation failed.
     * @return true if operation was successful false otherwise.
     * @throws TransitionSessionException
     * @throws CredentialBankException
     * @throws TransitionOperationException
     */
    private boolean doSnapMirrorCreateForVol(SnapmirrorCreateRequest vsmRequest, final String volCMode,
            final String vol7Mode, List<AffectedObject> vsmCreateFailed)
            throws TransitionSessionException, CredentialBankException, TransitionOperationException {
        // Returns false only when the create ZAPI throws a ZapiExecutionException; other exception
        // types propagate to the caller.
        boolean success = true;
        try {
            // The destination volume and source path are set on the caller's shared request,
            // replacing the values from the previous volume.
            getZapiRunners().executeCModeZapi((APIRequest) vsmRequest.withDestinationVolume(volCMode)
                    .withSourceLocation(getSnapMirrorPathForDataCopyIPAnd7ModeVolume(vol7Mode)));

        } catch (final ZapiExecutionException e) {
            // The failure is appended to the caller's list together with the exception, so the
            // caller reports it without adding it again.
            vsmCreateFailed.add(AffectedObjectUtils.getCDOTVolumeAO(volCMode, e));
            success = false;
        }
        return success;
    }
    
      
}
