/*
 * Gathers SnapMirror schedule data for the 7-Mode destination volumes of a secondary transition
 * and writes it to CTA.json through DpgCtaJson, with results recorded in DpgResultContainer.
 * execute runs collectScheduleThrottle and then saves the collect data and the 7-to-C relations
 * data, so the saved file holds whatever the loop stored. For each volume,
 * collectSevenToSevenScheduleThrottle asks for the normal schedule, falls back to the sync
 * schedule when none is returned, and puts the volume into one of four shared outcome lists that
 * are reported after the loop. The SecondaryRequiredOriginPrimaryInfo built in the constructor is
 * initialised before the loop because the per-volume check reads it. A ZAPI or config-file parsing
 * error that escapes the loop terminates the job.
 */
package com.soltevo.transition.operations.collect;

import com.soltevo.ontap.api.snapmirror.SnapmirrorScheduleInfo;
import com.soltevo.ontap.api.snapmirror.SnapmirrorSyncScheduleInfo;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.FailureDetails;
import com.soltevo.transition.common.util.affectedobjects.AffectedObjectUtils;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.file.parsers.ConfigFileType;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.complete.SecondaryRequiredOriginPrimaryInfo;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer;
import com.soltevo.transition.operations.result.container.generated.DpgResultContainer;
import com.soltevo.transition.operations.result.container.generated.GenericZapiExceptionResultContainer;
import com.soltevo.transition.operations.util.DpgCtaJson;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The logic for collecting 7-mode SnapMirror schedule information and backing it up in the Collect
 * CTA.json file.
 */
public class DpgCollectHandler extends AbstractOp {

    /**
     * Created once in the constructor; its collect pojo's schedule map is filled per volume and
     * then written by execute.
     */
    private final DpgCtaJson ctaJson;
    // which 7-mode SnapMirror sources are required for the volumes being transitioned
    private final SecondaryRequiredOriginPrimaryInfo secondaryRequiredOriginPrimaryInfo;
    public static final Logger LOGGER = LoggerFactory.getLogger(DpgCollectHandler.class);

    /**
     * Receives one entry per non-empty outcome list, or one entry for either of the two
     * job-terminating errors.
     */
    private final transient DpgResultContainer dpgRc;

    /**
     * Creates the handler and the {@link DpgCtaJson} used to hold the collected information.
     *
     * @param operationsInfoCache
     * @param completeRc
     * @param dpgRc
     * @throws TransitionSessionException
     * @throws CredentialBankException
     * @throws TransitionOperationException
     * @throws JobManagerException
     * @throws TransitionMessagesException
     */
    public DpgCollectHandler(final TransitionOperationsInfoCache operationsInfoCache, final CompleteResultContainer completeRc, final DpgResultContainer dpgRc)
            throws TransitionSessionException, CredentialBankException, TransitionOperationException, JobManagerException, TransitionMessagesException {
        super(operationsInfoCache);
        this.dpgRc = dpgRc;
        // Only constructed here; its init is deferred to collectScheduleThrottle and runs only for
        // secondary sessions.
        this.secondaryRequiredOriginPrimaryInfo = new SecondaryRequiredOriginPrimaryInfo(this, completeRc, TransitionOperation.PRECUTOVER);
        this.ctaJson = new DpgCtaJson(getSessionInfoCache());
    }

    /**
     * Collects 7-to-7 SnapMirror schedules and throttles, then saves the collect data and the 7-to-C
     * relations data.
     *
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     * @throws CredentialBankException
     * @throws JobManagerException
     * @throws TransitionMessagesException
     */
    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException, TransitionMessagesException {
        // Collection must run before saveCollectPojo, which writes the schedule map filled here.
        // For non-secondary sessions nothing is collected, but both saves still run.
        collectScheduleThrottle();
        this.ctaJson.saveCollectPojo();
        this.ctaJson.saveSevenToCRelationsPojo();
    }

    /**
     * Collects 7-to-7 schedules and throttles for a secondary transition. Terminates the job if a ZAPI
     * call fails or the snapmirror configuration file cannot be parsed.
     *
     * @throws TransitionSessionException
     * @throws CredentialBankException
     * @throws TransitionOperationException
     * @throws JobManagerException
     * @throws TransitionMessagesException
     */
    private void collectScheduleThrottle() throws TransitionSessionException, CredentialBankException, TransitionOperationException, JobManagerException, TransitionMessagesException {
        // Only SECONDARY sessions collect anything; every other type falls through to the saves
        // with an empty schedule map.
        switch (getType()) {
            case SECONDARY:
                try {
                    // Must run before the loop because isSevenModeSourceProvided depends on it.
                    // Exceptions from init land in the same catch blocks as the loop's.
                    this.secondaryRequiredOriginPrimaryInfo.init();
                    // These lists are filled by collectSevenToSevenScheduleThrottle. Each volume
                    // ends up in at most one list, and in none when it is skipped, when its
                    // destination does not match, or when the sync query returns an error.
                    final List<AffectedObject> successList = new ArrayList<>();
                    final List<AffectedObject> failureList = new ArrayList<>();
                    final List<AffectedObject> notAvailableList = new ArrayList<>();
                    final List<AffectedObject> syncScheduleList = new ArrayList<>();
                    // Only the keys, the 7-Mode volume names, are used; the C-mode volume info is
                    // ignored here.
                    for (final Map.Entry<String, CmodeVolumeInfo> entry : getVolumeMap().entrySet()) {
                        final String vol7Mode = entry.getKey();
                        collectSevenToSevenScheduleThrottle(vol7Mode, successList, failureList, notAvailableList, syncScheduleList);
                    }
                    // Empty lists add no entry, so this produces between zero and four result
                    // entries.
                    if (CollectionUtils.isNotEmpty(successList)) {
                        this.dpgRc.addResultEntry(DpgResultContainer.ResultType.SCHEDULE_THROTTLE_SEVEN_TO_SEVEN_SUCCESS, get7ModeVfilerAR().withAffectedObjects(successList));
                    }
                    if (CollectionUtils.isNotEmpty(failureList)) {
                        this.dpgRc.addResultEntry(DpgResultContainer.ResultType.SCHEDULE_THROTTLE_SEVEN_TO_SEVEN_FAILURE, get7ModeVfilerAR().withAffectedObjects(failureList));
                    }
                    if (CollectionUtils.isNotEmpty(notAvailableList)) {
                        this.dpgRc.addResultEntry(DpgResultContainer.ResultType.SCHEDULE_THROTTLE_SEVEN_TO_SEVEN_NOT_AVAILABLE,
                                get7ModeVfilerAR().withAffectedObjects(notAvailableList));
                    }
                    if (CollectionUtils.isNotEmpty(syncScheduleList)) {
                        this.dpgRc.addResultEntry(DpgResultContainer.ResultType.SCHEDULE_THROTTLE_SEVEN_TO_SEVEN_SYNC_SCHEDULE,
                                get7ModeVfilerAR().withAffectedObjects(syncScheduleList));
                    }
                } catch (final ZapiExecutionException e) {
                    // Because reporting comes after the loop, outcomes already gathered for
                    // earlier volumes are not reported when this path is taken.
                    this.dpgRc.addResultEntry(DpgResultContainer.ResultType.COLLECT_SEVEN_TO_SEVEN_RELATIONS_ZAPI_EXECUTION_EXCEPTION, get7ModeVfilerAR().withException(e));
                    getJob().terminateJob();
                } catch (final NoSuchElementException e) {
                    // The error is reported against the snapmirror configuration file path instead
                    // of a volume.
                    this.dpgRc.addResultEntry(GenericZapiExceptionResultContainer.ResultType.FILE_PARSING_NO_SUCH_ELEMENT_EXCEPTION,
                            get7ModeVfilerAR().withAffectedObject(new AffectedObject(EObjectType.AFFECTED_FILES, ConfigFileType.ETC_SNAPMIRROR_CONF.getFilePath())));
                    getJob().terminateJob();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Collect 7-to-7 schedule and throttle
     *
     * @param destVol7Mode
     * @param successList
     * @param failureList
     * @param notAvailableList
     * @param syncScheduleList
     * @throws TransitionSessionException
     * @throws CredentialBankException
     */
    private void collectSevenToSevenScheduleThrottle(final String destVol7Mode, final List<AffectedObject> successList, final List<AffectedObject> failureList, final List<AffectedObject> notAvailableList,
            final List<AffectedObject> syncScheduleList) throws TransitionSessionException, CredentialBankException {
        // Volumes with no required 7-Mode source are skipped entirely: they are not queried and
        // appear in no list.
        if (!this.secondaryRequiredOriginPrimaryInfo.isSevenModeSourceProvided(destVol7Mode)) {
            return;
        }
        // Builds the "system:volume" form, e.g. storage system "fas1" and volume "vol2" give
        // "fas1:vol2".
        final String destinationLocation = getStorageSystemName7Mode() + ":" + destVol7Mode;
        try {
            // Not final because the sync branch replaces it with a synthesised schedule.
            SnapmirrorScheduleInfo snapmirrorScheduleInfo = getOnTapDpg7ModeOps().fetchSnapmirrorSchedule(destinationLocation);
            if (snapmirrorScheduleInfo != null) {
                // Success needs no error and a returned destination equal to either the full
                // "fas1:vol2" string or the bare host name. A matching-free, error-free reply adds
                // the volume to no list and stores nothing.
                if (snapmirrorScheduleInfo.getSnapmirrorError() == null &&
                        (destinationLocation.equals(snapmirrorScheduleInfo.getDestinationLocation()) || getFilerInfo().getHostName().equals(snapmirrorScheduleInfo.getDestinationLocation()))) {
                    successList.add(AffectedObjectUtils.get7ModeVolumeAO(destVol7Mode));
                    this.ctaJson.getCollectPojo().getSevenToSevenModeScheduleMap().put(destVol7Mode, snapmirrorScheduleInfo);
                } else if (snapmirrorScheduleInfo.getSnapmirrorError() != null) {
                    // This exact registry reason is treated as "no schedule available" rather than
                    // as a failure.
                    if (StringUtils.equals(snapmirrorScheduleInfo.getSnapmirrorError().getReason(), "Unable to get schedule from the registry.")) {
                        notAvailableList.add(AffectedObjectUtils.get7ModeVolumeAO(destVol7Mode));
                    } else {
                        // For example, reason "X" with errno 5 gives "X. Errno: 5". The
                        // FailureDetails code is always 0 here.
                        final String errorMessage = snapmirrorScheduleInfo.getSnapmirrorError().getReason() + ". Errno: " + snapmirrorScheduleInfo.getSnapmirrorError().getErrno();
                        failureList.add(AffectedObjectUtils.get7ModeVolumeAO(destVol7Mode, new FailureDetails(0L, errorMessage)));
                    }
                }
            } else {
                // Reached only when no normal schedule came back; the volume may instead be in a
                // synchronous relationship.
                final SnapmirrorSyncScheduleInfo scheduleInfo = getOnTapDpg7ModeOps().fetchSnapmirrorSyncSchedule(destinationLocation);
                // Neither query returned anything, so the volume counts as not available rather
                // than failed.
                if (scheduleInfo == null) {
                    notAvailableList.add(AffectedObjectUtils.get7ModeVolumeAO(destVol7Mode));
                } else {
                    // A sync reply that carries an error is dropped silently: no list entry and no
                    // stored schedule.
                    if (scheduleInfo.getSnapmirrorError() == null) {
                        // Builds a regular schedule object so the schedule map holds a single
                        // value type for both sync and non-sync relations.
                        snapmirrorScheduleInfo = new SnapmirrorScheduleInfo();
                        snapmirrorScheduleInfo.setSourceLocation(scheduleInfo.getSourceLocation());
                        snapmirrorScheduleInfo.setDestinationLocation(scheduleInfo.getDestinationLocation());
                        /*sync-mirror uses a 5 minute interval schedule*/
                        snapmirrorScheduleInfo.setDaysOfMonth("*");
                        snapmirrorScheduleInfo.setDaysOfWeek("*");
                        snapmirrorScheduleInfo.setHours("*");
                        // Together with the "*" fields this means minutes 0, 5, 10 … 55 of every
                        // hour of every day, i.e. every 5 minutes.
                        snapmirrorScheduleInfo.setMinutes("0-55/5");
                        syncScheduleList.add(AffectedObjectUtils.get7ModeVolumeAO(destVol7Mode));
                        this.ctaJson.getCollectPojo().getSevenToSevenModeScheduleMap().put(destVol7Mode, snapmirrorScheduleInfo);
                    }
                }
            }

        } catch (final ZapiExecutionException e) {
            // A failed fetch marks only this volume as failed; the caller's loop continues with
            // the remaining volumes.
            failureList.add(AffectedObjectUtils.get7ModeVolumeAO(destVol7Mode, e));
        }
    }

    /**
     * Gets the CTA.json Java object.
     *
     * @return
     */
    public DpgCtaJson getCtaJson() {
        // This is the same instance that execute saves, so callers reading it after execute see
        // the collected schedule map.
        return this.ctaJson;
    }
}
