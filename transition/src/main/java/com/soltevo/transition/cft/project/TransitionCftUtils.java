/*
 * Pulls storage-transition status for a project's volumes and aggregates from the cluster and
 * records it in the project. Each fetch method loads the project, asks OnTapGenericCModeOps for
 * the status list tied to the project UUID, and passes the list to an update method;
 * ZapiExecutionException is swallowed only while the project is in REVERT. The update methods turn
 * each cluster status into a TransitionStatusInfo through getTransitionStatusInfo, which fills
 * blank messages and corrective actions from the parsed message JSON and flags ignorable errors.
 * The aggregate fetch also updates the stored cluster-mode aggregate names to match those the
 * cluster now reports.
 */
package com.soltevo.transition.cft.project;

import com.soltevo.ontap.api.aggr.AggrAttributes;
import com.soltevo.ontap.api.storagetransition.StorageTransitionAggrErrorInfo;
import com.soltevo.ontap.api.storagetransition.StorageTransitionAggrStatusInfo;
import com.soltevo.ontap.api.storagetransition.StorageTransitionVolErrorInfo;
import com.soltevo.ontap.api.storagetransition.StorageTransitionVolStatusInfo;
import com.soltevo.transition.common.cft.utils.TransitionCFTAggregateIgnorableErrors;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.ignorableerrors.ECftAggrVolOntapIgnorableError;
import com.soltevo.transition.common.json.parser.errordef.ErrorDetails;
import com.soltevo.transition.common.json.parser.errordef.JsonOntapErrorInfo;
import com.soltevo.transition.common.json.parser.errordef.JsonOntapErrorInfoWrapper;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.containers.TransitionCFTAggregateInfo;
import com.soltevo.transition.common.shared.containers.TransitionCFTOntapTransitionStatus;
import com.soltevo.transition.common.shared.containers.TransitionErrorInfo;
import com.soltevo.transition.common.shared.containers.TransitionStatusInfo;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.util.ontap.OnTapWaflCModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.ignorableerrors.ProjectIgnorableErrorsUtil;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only static helpers and keeps no state between calls apart from the logger.
 */
public final class TransitionCftUtils {
    /** The Constant LOGGER. */
    private static final Logger LOGGER = LoggerFactory.getLogger(TransitionCftUtils.class);

    /**
     * Delegates to the three-argument overload with an empty string as containingAggregateUUID, so
     * the same REVERT rule applies.
     */
    public static void fetchVolTransitionStatusAndUpdateInProject(final OnTapGenericCModeOps genericCModeOps,
            final String projectName) throws CredentialBankException, ZapiExecutionException,
            TransitionSessionException, TransitionMessagesException {
        fetchVolTransitionStatusAndUpdateInProject(genericCModeOps, projectName, "");
    }

    /**
     * Fetch volume transition status.
     *
     * @param genericCModeOps
     *            the generic c mode ops
     * @param projectName
     *            the project name
     * @param containingAggregateUUID
     *            the containing Aggregate UUID
     * @throws CredentialBankException
     *             the credential bank exception
     * @throws ZapiExecutionException
     *             the zapi execution exception
     * @throws TransitionSessionException
     *             the transition session exception
     * @throws TransitionMessagesException
     */
    public static void fetchVolTransitionStatusAndUpdateInProject(final OnTapGenericCModeOps genericCModeOps,
            final String projectName, final String containingAggregateUUID) throws CredentialBankException,
            ZapiExecutionException, TransitionSessionException, TransitionMessagesException {
        // The project is loaded before the try so the catch can read its state. An exception from
        // this load is thrown as-is, whatever the project state.
        TransitionCFTProject cftProject = TransitionCFTProject.getTransitionCFTProject(projectName);

        // ZAPI errors are rethrown only when the project is not in the REVERT state.
        try {
            // The project UUID is passed as a string together with containingAggregateUUID, and
            // the update runs inside the same try.
            List<StorageTransitionVolStatusInfo> volumeTransStatusList = genericCModeOps.fetchVolumeStatus(cftProject.getProjectUuid().toString(),
                    containingAggregateUUID);
            updateVolStatusInProject(projectName, volumeTransStatusList);
        } catch (ZapiExecutionException exception) {
            // In REVERT the error is dropped and the stored volume status stays as it was; in any
            // other state the same exception is rethrown.
            if (!(cftProject.getProjectState().equals(TransitionCFTProjectState.REVERT))) {
                throw exception;
            }
        }
    }

    /**
     * Fetch aggregate transition status.
     *
     * @param genericCModeOps
     *            the generic c mode ops
     * @throws ZapiExecutionException
     * @throws CredentialBankException
     * @throws TransitionMessagesException
     */
    public static void fetchAggrTransitionStatusAndUpdateInProject(final OnTapGenericCModeOps genericCModeOps,
            final String projectName) throws CredentialBankException, ZapiExecutionException,
            TransitionSessionException, TransitionMessagesException {
        // The project is loaded outside the try, so a failed load is never filtered by the REVERT
        // check.
        TransitionCFTProject cftProject = TransitionCFTProject.getTransitionCFTProject(projectName);
        // ZAPI errors are rethrown only when the project is not in the REVERT state.
        try {
            // The status list is fetched before the message JSON is parsed, so a ZAPI failure here
            // skips the parse, the status update and the name sync.
            List<StorageTransitionAggrStatusInfo> aggregateTransStatusList = genericCModeOps.fetchAggregateStatus(cftProject.getProjectUuid().toString());

            /** Parse the JSON file name with messages. */
            JsonOntapErrorInfo ontapErrorInfo = JsonOntapErrorInfoWrapper.parseFile();
            //If no exception encountered then update as usual
            updateAggrStatusInProject(cftProject, aggregateTransStatusList, ontapErrorInfo.getAggregateErrorMap());

            // Sync the stored cluster-mode aggregate names with the names
            // currently reported by the cluster.
            Map<String, TransitionCFTAggregateInfo> aggrPairs = TransitionCftAggregateUtil.getAggregateInfoMap(projectName);
            // The WAFL ops use the cluster host stored in the project, which must be set before
            // this runs.
            OnTapWaflCModeOps onTapWaflCModeOps = new OnTapWaflCModeOps(new ZapiRunnerCMode(cftProject.getClusterInfo().getHostName()));
            Map<String, AggrAttributes> clusterAggrInfoMap = onTapWaflCModeOps.fetchCModeAggrUUIDtoInfoMap();
            // Example: a stored entry under key K with cluster-mode name aggr1, which the cluster
            // now reports under K as aggr1_new, is renamed to aggr1_new. Keys the cluster does not
            // report, and null stored entries, are skipped.
            for (Map.Entry<String, TransitionCFTAggregateInfo> aggrInfoEntry : aggrPairs.entrySet()) {
                AggrAttributes aggrAttributes = clusterAggrInfoMap.get(aggrInfoEntry.getKey());
                // StringUtils.equals treats null safely, so a stored null name counts as different
                // from any reported name and is overwritten.
                if (null != aggrAttributes && (null != aggrInfoEntry.getValue()) && !(StringUtils.equals(aggrInfoEntry.getValue().getAggrNameCMode(), aggrAttributes.getAggregateName()))) {
                    TransitionCftAggregateUtil.setAggregateNameCMode(cftProject.getProjectName(), aggrInfoEntry.getKey(), aggrAttributes.getAggregateName());
                }
            }
        } catch (ZapiExecutionException exception) {
            // During REVERT a failure at any step in the try, including the name sync, is ignored,
            // and updates already made are kept.
            if (!(cftProject.getProjectState().equals(TransitionCFTProjectState.REVERT))) {
                throw exception;
            }
        }
    }

    /**
     * Update the project with the aggregate transition status
     *
     * @param project
     * @param aggregateTransStatusList
     * @param aggrErrorMapFromMessageJson
     * @throws TransitionSessionException
     */
    public static void updateAggrStatusInProject(TransitionCFTProject project,
            final List<StorageTransitionAggrStatusInfo> aggregateTransStatusList,
            Map<String, ErrorDetails> aggrErrorMapFromMessageJson) throws TransitionSessionException {
        LOGGER.debug("Updating aggregate transition status in project: '" + project.getProjectName() + "'.");
        // A null or empty list leaves the project unchanged.
        if (CollectionUtils.isNotEmpty(aggregateTransStatusList)) {
            for (StorageTransitionAggrStatusInfo aggrStatusInfo : aggregateTransStatusList) {
                // Each status is stored under its aggregate UUID together with the new aggregate
                // name the cluster reported.
                project.setAggregateTransitionStatus(aggrStatusInfo.getAggrUuid(), aggrStatusInfo.getAggrNewName(),
                        getTransitionStatusInfo(aggrStatusInfo, aggrErrorMapFromMessageJson));
            }
        }
    }

    /**
     * Helper method which gets transition status info
     *
     * @param aggrStatusInfo
     * @param aggrErrorMapFromMessageJson
     * @return
     */
    public static TransitionStatusInfo getTransitionStatusInfo(final StorageTransitionAggrStatusInfo aggrStatusInfo,
            Map<String, ErrorDetails> aggrErrorMapFromMessageJson) {
        TransitionStatusInfo transitionStatusInfo = new TransitionStatusInfo();
        // A null status gives back a new TransitionStatusInfo with neither a status nor an error
        // list set.
        if (aggrStatusInfo != null) {
            // The numeric status code from the cluster is mapped to the project's status enum.
            transitionStatusInfo.setTransitionStatus(TransitionCFTOntapTransitionStatus.getEnum(aggrStatusInfo.getStatusCode()));

            // The ignorable codes come from the aggregate-specific list and are computed once for
            // each status, before its errors are walked.
            List<String> ignorableErrorCodes = ProjectIgnorableErrorsUtil.getOntapIgnorabelErrorCodes(getIgnorableErrorsForAggregates());

            List<TransitionErrorInfo> errorInfoList = new ArrayList<TransitionErrorInfo>();
            if (CollectionUtils.isNotEmpty(aggrStatusInfo.getStorageTransitionAggregateErrors())) {
                for (StorageTransitionAggrErrorInfo errorInfo : aggrStatusInfo.getStorageTransitionAggregateErrors()) {
                    // The error code's string form is the key into the message JSON map.
                    String errorCodeStr = errorInfo.getErrorCode() == null ? "" : errorInfo.getErrorCode().toString();
                    String errorMessage = errorInfo.getErrorString();
                    String correctiveAction = errorInfo.getCorrectiveAction();
                    // Without a matching JSON entry, the cluster's own message and corrective
                    // action are kept unchanged.
                    if (aggrErrorMapFromMessageJson.containsKey(errorCodeStr)) {
                        ErrorDetails errorDetails = aggrErrorMapFromMessageJson.get(errorCodeStr);
                        // Cluster text wins when it is present, and the JSON only fills blanks.
                        // For example, an error whose message is blank but whose corrective action
                        // is set takes only the message from the JSON.
                        if (StringUtils.isBlank(errorMessage)) {
                            errorMessage = errorDetails.getMessage();
                        }

                        if (StringUtils.isBlank(correctiveAction)) {
                            correctiveAction = errorDetails.getCorrectiveAction();
                        }

                        // For the name-exists error, and below for ignorable codes, the JSON
                        // corrective action replaces the cluster's even when the cluster supplied
                        // one.
                        if ("E_CFT_AGGR_NAME_EXISTS".equals(errorDetails.getName())) {
                            correctiveAction = errorDetails.getCorrectiveAction();
                        }

                        if (ignorableErrorCodes.contains(errorDetails.getCode())) {
                            correctiveAction = errorDetails.getCorrectiveAction();
                        }
                    }

                    // Nulls are normalized here: a missing code becomes 0 and missing texts become
                    // empty strings, so TransitionErrorInfo never gets null for these values.
                    Long errorCode = (errorInfo.getErrorCode() == null) ? 0 : errorInfo.getErrorCode().longValue();
                    errorMessage = (errorMessage == null) ? "" : errorMessage;
                    correctiveAction = (correctiveAction == null) ? "" : correctiveAction;
                    // The ignorable flag is taken from the raw cluster code, whether or not a JSON
                    // entry matched.
                    errorInfoList.add(new TransitionErrorInfo(errorCode, errorMessage, correctiveAction,
                            TransitionCFTAggregateIgnorableErrors.isIgnorable(errorInfo.getErrorCode())));
                }
            }
            // The error list is set even when it is empty, so any non-null status yields a list of
            // errors.
            transitionStatusInfo.setTransitionErrorInfo(errorInfoList);
        }
        return transitionStatusInfo;
    }

    /**
     * Update the project with the volume transition status.
     *
     * @param projectName
     *            the project name
     * @param volumeTransStatusList
     *            the volume trans status list
     * @throws TransitionSessionException
     */
    public static void updateVolStatusInProject(final String projectName,
            final List<StorageTransitionVolStatusInfo> volumeTransStatusList) throws TransitionSessionException,
            TransitionMessagesException {
        // We need to get the error messages for any error codes that may have
        // been returned for the current volume move(s)
        /* Parse the JSON file name with messages. */
        JsonOntapErrorInfo ontapErrorInfo = JsonOntapErrorInfoWrapper.parseFile();
        // The message JSON is parsed before the list check, so it is read even when there are no
        // volumes to update.
        if (CollectionUtils.isNotEmpty(volumeTransStatusList)) {
            for (StorageTransitionVolStatusInfo volStatusInfo : volumeTransStatusList) {
                // Each volume's status is stored under its volume UUID, using the volume section
                // of the message JSON.
                TransitionCftVolumeMappingUtil.setVolumeTransitionStatus(projectName, volStatusInfo.getVolumeUuid(),
                        getTransitionStatusInfo(volStatusInfo, ontapErrorInfo.getVolumeErrorMap()));
            }
        }
    }

    /**
     * Helper method which gets transition status info
     *
     * @param volStatusInfo
     * @param volErrorMapFromMessageJson
     * @return
     */
    public static TransitionStatusInfo getTransitionStatusInfo(final StorageTransitionVolStatusInfo volStatusInfo,
            Map<String, ErrorDetails> volErrorMapFromMessageJson) {
        TransitionStatusInfo transitionStatusInfo = new TransitionStatusInfo();
        // A null status gives back a new TransitionStatusInfo with neither a status nor an error
        // list set.
        if (volStatusInfo != null) {
            transitionStatusInfo.setTransitionStatus(TransitionCFTOntapTransitionStatus.getEnum(volStatusInfo.getStatusCode()));

            // The ignorable codes here come from the volume-specific list, not the aggregate list.
            List<String> ignorableErrorCodes = ProjectIgnorableErrorsUtil.getOntapIgnorabelErrorCodes(getIgnorableErrorsForVolumes());

            List<TransitionErrorInfo> errorInfoList = new ArrayList<TransitionErrorInfo>();
            if (CollectionUtils.isNotEmpty(volStatusInfo.getStorageTransitionVolumeErrors())) {
                for (StorageTransitionVolErrorInfo errorInfo : volStatusInfo.getStorageTransitionVolumeErrors()) {
                    String errorCodeStr = errorInfo.getErrorCode() == null ? "" : errorInfo.getErrorCode().toString();
                    String errorMessage = errorInfo.getErrorString();
                    String correctiveAction = errorInfo.getCorrectiveAction();
                    // Without a matching JSON entry, the cluster's own message and corrective
                    // action are kept.
                    if (volErrorMapFromMessageJson.containsKey(errorCodeStr)) {
                        ErrorDetails errorDetails = volErrorMapFromMessageJson.get(errorCodeStr);
                        // Cluster text wins when present. Unlike the aggregate version, no error
                        // name forces the JSON corrective action, and only ignorable codes do.
                        if (StringUtils.isBlank(errorMessage)) {
                            errorMessage = errorDetails.getMessage();
                        }

                        if (StringUtils.isBlank(correctiveAction)) {
                            correctiveAction = errorDetails.getCorrectiveAction();
                        }

                        if (ignorableErrorCodes.contains(errorDetails.getCode())) {
                            correctiveAction = errorDetails.getCorrectiveAction();
                        }
                    }

                    // A missing code becomes 0 and missing texts become empty strings before the
                    // error is built.
                    Long errorCode = (errorInfo.getErrorCode() == null) ? 0 : errorInfo.getErrorCode().longValue();
                    errorMessage = (errorMessage == null) ? "" : errorMessage;
                    correctiveAction = (correctiveAction == null) ? "" : correctiveAction;
                    // The ignorable flag for volume errors is also taken from
                    // TransitionCFTAggregateIgnorableErrors, using the raw cluster code.
                    errorInfoList.add(new TransitionErrorInfo(errorCode, errorMessage, correctiveAction,
                            TransitionCFTAggregateIgnorableErrors.isIgnorable(errorInfo.getErrorCode())));
                }
            }
            transitionStatusInfo.setTransitionErrorInfo(errorInfoList);
        }
        return transitionStatusInfo;
    }

    /**
     * Get list of ignorable error messages for volumes
     *
     * @return
     */
    public static List<ECftAggrVolOntapIgnorableError> getIgnorableErrorsForVolumes() {
        // A new list is built on each call, so callers can change it without affecting later
        // calls.
        List<ECftAggrVolOntapIgnorableError> ignorableErrors = new ArrayList<ECftAggrVolOntapIgnorableError>();
        ignorableErrors.add(ECftAggrVolOntapIgnorableError.CFT_ERROR_32BIT_VOLUME_SNAPSHOT);
        ignorableErrors.add(ECftAggrVolOntapIgnorableError.CFT_ERROR_VOLUME_DIRTY_FS);
        ignorableErrors.add(ECftAggrVolOntapIgnorableError.CFT_ERROR_VOLUME_NOT_ONLINE);
        ignorableErrors.add(ECftAggrVolOntapIgnorableError.CFT_ERROR_VOLUME_RESTRICTED);
        return ignorableErrors;
    }

    /**
     * Gets the list of ignorable errors for aggregates
     *
     * @return
     */
    public static List<ECftAggrVolOntapIgnorableError> getIgnorableErrorsForAggregates() {
        // Only two aggregate errors are listed, and the list is rebuilt on each call.
        List<ECftAggrVolOntapIgnorableError> ignorableErrors = new ArrayList<ECftAggrVolOntapIgnorableError>();
        ignorableErrors.add(ECftAggrVolOntapIgnorableError.CFT_ERROR_32BIT_AGGREGATE_SNAPSHOT);
        ignorableErrors.add(ECftAggrVolOntapIgnorableError.CFT_ERROR_AGGREGATE_DIRTY_FS);
        return ignorableErrors;
    }

    /**
     * Hidden constructor.
     */
    private TransitionCftUtils() {

    }

}
