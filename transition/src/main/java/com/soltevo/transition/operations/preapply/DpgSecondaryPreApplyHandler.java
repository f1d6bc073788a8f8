/*
 * For secondary sessions, creates C-mode cron schedules from the schedule/throttle data in the
 * loaded translate JSON. Each eligible entry gets a free schedule name, and its command is
 * recorded through the MetroCluster helper and then run through ZAPI. The entry's created flag is
 * then set, and results are printed. The translate and relations data is saved and the helper
 * flushed only if creation did not throw. Other session types do nothing.
 */
package com.soltevo.transition.operations.preapply;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.job.JobScheduleCronCreateRequest;
import com.soltevo.ontap.api.job.JobScheduleGetRequest;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionType;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.DpgResultContainer;
import com.soltevo.transition.operations.util.DpgCtaJson;
import com.soltevo.transition.operations.util.MetroClusterHelper;
import com.soltevo.transition.operations.util.SevenModeScheduleThrottleInfo;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CommonProjectPathUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DpgSecondaryPreApplyHandler extends AbstractOp {

    public static final Logger LOGGER = LoggerFactory.getLogger(DpgSecondaryPreApplyHandler.class);
    /**
     * The constructor loads the translate data into this object, so getTranslatePojo is ready by
     * the time execute runs.
     */
    private final transient DpgCtaJson dpgCtaJson = new DpgCtaJson(getOperationsInfoCache().getSessionInfoCache());

    /**
     * Assigned only in execute for secondary sessions, and left null otherwise.
     */
    private transient MetroClusterHelper mccHelper;

    public DpgSecondaryPreApplyHandler(final TransitionOperationsInfoCache operationsInfoCache)
            throws TransitionSessionException, TransitionOperationException {
        super(operationsInfoCache);
        this.dpgCtaJson.loadTranslatePojo();
    }

    @Override
    public void execute()
            throws TransitionSessionException, TransitionOperationException, CredentialBankException, TransitionMessagesException,
            JobManagerException {
        if(getType() == TransitionSessionType.SECONDARY) {
            mccHelper = new MetroClusterHelper(CommonProjectPathUtils.getCtaDir(getSessionInfoCache()));
            final DpgResultContainer dpgRc = new DpgResultContainer(getMigrationType());
            // The finally block prints the results even when creation throws
            // CredentialBankException, but the save and flush steps below are then skipped.
            try {
                createSevenToCModeSchedules(dpgRc);
            } finally {
                dpgRc.print(getJob());
            }

            // Saving persists the created flags, so a later run skips schedules already made.
            dpgCtaJson.saveTranslatePojo();
            dpgCtaJson.saveSevenToCRelationsPojo();
            mccHelper.flush();
        }
    }

    private void createSevenToCModeSchedules(final DpgResultContainer dpgRc) throws CredentialBankException {
        final List< AffectedObject > successList = new ArrayList<>();
        final List< AffectedObject > failedList = new ArrayList<>();
        final List< String > ignoredVolumeList = new ArrayList<>();
        for(final Map.Entry< String, SevenModeScheduleThrottleInfo > entry : dpgCtaJson.getTranslatePojo()
                .getSevenToCModeScheduleThrottleInfoMap().entrySet()) {
            final String vol7Mode = entry.getKey();
            // Volumes not among the transition candidates are only collected and logged at debug
            // level, with no result entry.
            if(getTransCandidate7ModeVolsInfoMap().containsKey(vol7Mode)) {
                final SevenModeScheduleThrottleInfo scheduleInfo = entry.getValue();
                // Entries with no cron request, or already marked created, are passed over
                // silently.
                if((scheduleInfo.getJobScheduleCronCreateRequest() != null) && !scheduleInfo.isScheduleCreated()) {
                    try {
                        final String schedule = generateUniqueJobScheduleName(vol7Mode);
                        if(schedule != null) {
                            final JobScheduleCronCreateRequest cronReq = scheduleInfo.getJobScheduleCronCreateRequest()
                                    .withJobScheduleName(schedule);
                            // The command is recorded before the ZAPI call runs, so it stays
                            // recorded even if that call fails.
                            mccHelper.saveCronJobCli(cronReq);
                            getZapiRunners().executeCModeZapi((APIRequest) cronReq);
                            scheduleInfo.setScheduleCreated(true);
                            successList.add(new AffectedObject(EObjectType.VOL_CMODE, vol7Mode));
                        }
                    } catch(ZapiExecutionException e) {
                        // Resetting the flag keeps a failed entry eligible for a retry on the next
                        // run.
                        scheduleInfo.setScheduleCreated(false);
                        failedList.add(new AffectedObject(EObjectType.VOL_CMODE, vol7Mode, e));
                    }
                }
            } else {
                ignoredVolumeList.add(vol7Mode);
            }
        }
        if(CollectionUtils.isNotEmpty(successList)) {
            dpgRc.addResultEntry(DpgResultContainer.ResultType.CREATE_DIAGONAL_CRON_SCHEDULE_SUCCESS, getClusterSVMAR().withAffectedObjects(successList));
        }
        if(CollectionUtils.isNotEmpty(failedList)) {
            dpgRc.addResultEntry(DpgResultContainer.ResultType.CREATE_DIAGONAL_CRON_SCHEDULE_FAILURE, getClusterSVMAR().withAffectedObjects(failedList));
        }
        if(CollectionUtils.isNotEmpty(ignoredVolumeList)) {
            LOGGER.debug("Ignoring the creation of SnapMirror update schedules for the corresponding clustered Data ONTAP volumes "
                    + "of the following secondary 7-Mode volumes " + ignoredVolumeList.toString() + " "
                    + "because the volumes are not in the project.");
        }
    }

    private String generateUniqueJobScheduleName(final String sevenModeVol) throws CredentialBankException, ZapiExecutionException {
        final JobScheduleGetRequest jobScheduleGetRequest = new JobScheduleGetRequest();
        // The 7-Mode volume must have an entry in the volume map.
        final String volCMode = getVolumeMap().get(sevenModeVol).getVolumeName();
        // Pattern sched_<vserver>_<volume>_<n>. For vserver vs1 and volume v1, it probes
        // sched_vs1_v1_0, then _1, and so on, and returns the first name the cluster reports as
        // not found.
        final String scheduleName = "sched_" + getVserverName() + "_" + volCMode + "_%s";
        int uniqId = 0;
        try {
            // The loop ends only through an exception. Any error code other than EOBJECTNOTFOUND
            // is rethrown, and the caller records it as a failed volume.
            while (true) {
                getZapiRunners().executeCModeZapi(
                        (APIRequest) jobScheduleGetRequest.withJobScheduleName(String.format(scheduleName, uniqId)));
                uniqId++;
            }
        } catch(ZapiExecutionException e) {
            // The first schedule name that is not found is free to use.
            if(e.getErrorCode() == ErrorEnum.EOBJECTNOTFOUND.getCode()) {
                return String.format(scheduleName, uniqId);
            }
            throw e;
        }
    }

}
