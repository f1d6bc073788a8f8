package com.soltevo.transition.operations.precheck.assessment;

import com.soltevo.ontap.api.snapmirror.SnapmirrorScheduleInfo;
import com.soltevo.ontap.api.snapmirror.SnapmirrorStatusInfo;
import com.soltevo.ontap.api.snapmirror.SnapmirrorSyncScheduleInfo;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.constants.PrecheckType;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.json.parser.AssessmentJsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.json.parser.OperationalMessageInfo;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.SevenModeFilerContext;
import com.soltevo.transition.common.util.affectedobjects.AffectedObjectUtils;
import com.soltevo.transition.common.util.affectedobjects.AffectedResourceUtils;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.file.parsers.ConfigFileParserFactory;
import com.soltevo.transition.file.parsers.ConfigFileType;
import com.soltevo.transition.file.parsers.snapmirror.EtcSnapmirrorConfData;
import com.soltevo.transition.file.parsers.snapmirror.SnapmirrorConfFileParser;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.configfiles.IConfigFileOperations;
import com.soltevo.transition.operations.configfiles.assessment.ConfigFileOperationsFactory;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs the DPG prechecks against the 7-Mode source: the snapmirror.enable option, the snapmirror
 * license and snapmirror.conf, snapvault source relations and the NDMP option. Each check records
 * its outcome as a result entry instead of throwing on ZAPI errors.
 */
public final class DpgPrecheckHandler extends AbstractPrecheckOp {
    
    // ------------------------------------------- Static Fields --------------------------------------------
    
    public static final Logger LOGGER = LoggerFactory.getLogger(DpgPrecheckHandler.class);
    
    // ---------------------------------- Instance Fields -------------------------------------------

    /** The dpg operational message map for performing prechecks. */
    private final transient Map <String, OperationalMessageInfo> dpgOperationalMessageMap;
    
    /** The complete operational message map for performing prechecks. */
    private final transient Map <String, OperationalMessageInfo> completeOperationalMessageMap;
    
    
    
    public DpgPrecheckHandler(TransitionOperationsInfoCache operationsInfoCache, OptionsPrecheck optionsObject,
            PrecheckType precheckType, TransitionOperation op) throws TransitionSessionException,
            TransitionOperationException, CredentialBankException, TransitionMessagesException {
        super(operationsInfoCache, optionsObject, precheckType, op);
        
        // Both message maps are loaded once at construction, so a failure to parse either file
        // stops the handler from being built.
        this.dpgOperationalMessageMap 
            = AssessmentJsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.DPG).getOperationalMessageObject();
        
        this.completeOperationalMessageMap 
            = AssessmentJsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.COMPLETE).getOperationalMessageObject();
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {
        
        // Set the current operation step to be DPG prechecks.
        getJob().setCurrentStep(OperationStep.PRECHECKS_DPG);
        
        // The step is set before the checks run, so results recorded during them belong to the DPG
        // precheck step.
        do7ModePrechecks();
    }


    
    // ------------------------------------------- Helper Methods ----------------------------------------------------
    
    
    
    /**
     * Performs all of the prechecks related to 7Mode.
     * 
     * @throws TransitionSessionException indicates an error occurred while performing an operation on the session info
     *         cache.
     * @throws TransitionOperationException indicates an error occurred while performing an operation.
     * @throws CredentialBankException indicates an error occurred while fetching the credentials associated with a
     *         system.
     * @throws TransitionMessagesException the transition messages exception
     * @throws JobManagerException the job manager exception
     */
    private void do7ModePrechecks() throws TransitionSessionException, TransitionOperationException,
            CredentialBankException, TransitionMessagesException, JobManagerException {
        
        // Validate command line options.
        getOptionsPrecheck().validateOptions(JsonMessagesFileTypes.DPG);
        
        // Check whether snapmirror.enable is on or off.
        doSnapMirrorEnablePrechecks();
        
        // Perform SnapMirror 7Mode related checks.
        doVsmRelatedPrechecks();
        
        // Check whether source volumes are part of volume snapvault relationship.
        precheckVolumeSnapvaultInformation();
        
        // Warn if NDMP is enabled on the source 7Mode.
        ndmpBackupWarning();
    }
    
    
    /**
     * Checks whether snapmirror.enable is on or off.
     */
    private void doSnapMirrorEnablePrechecks() throws CredentialBankException, TransitionOperationException {
        String vFilerHostName7Mode = getStorageSystemName7Mode();
        if (getSessionInfoCache()
                .getDataCopyIPFilerContext() == SevenModeFilerContext.VFILER) {
            // In a vFiler context the messages name the vFiler instead of the physical storage
            // system.
            vFilerHostName7Mode = getvFilerSystemName7Mode();
        }
        
        try {
            StringBuffer smEnableValueBuffer = new StringBuffer();
            
            // The option value is written into the buffer; the buffer stays empty when no value is
            // returned.
            getOnTapGeneric7ModeOps().getOptionValue(
                    getSessionInfoCache().getDataCopyIPFilerContext(), "snapmirror.enable", smEnableValueBuffer
            );
            
            String smEnableValue = smEnableValueBuffer.toString();
            // Any value other than exactly "on", including an empty value, is reported as a
            // failure.
            if (!StringUtils.equals("on", smEnableValue)) {
                this.addResultEntry(
                        dpgOperationalMessageMap.get("session.precheck.snapmirror.enable")
                                .getResultEntry("failure")
                                .withDescriptionOptions(vFilerHostName7Mode)
                                .withMessageOptions(vFilerHostName7Mode)
                                .withCorrectiveActionOptions(vFilerHostName7Mode)
                                .withAffectedCommonResources(
                                        AffectedResourceUtils.get7ModeOptionARs(get7ModeVfilerAR(), "snapmirror.enable")
                                )
                );
                
            }
        } catch (ZapiExecutionException e) {
            // A ZAPI failure is recorded as a result entry, so the remaining prechecks still run.
            this.addResultEntry(
                    dpgOperationalMessageMap.get("session.precheck.snapmirror.enable")
                            .getResultEntry("zapi.execution.exception")
                            .withDescriptionOptions(vFilerHostName7Mode)
                            .withMessageOptions(vFilerHostName7Mode, e.getErrorCode(), e.getMessage())
                            .withAffectedCommonResources(
                                    AffectedResourceUtils.get7ModeOptionARs(get7ModeVfilerAR(), "snapmirror.enable")
                            )
            );
        }
    }
    
    
    /**
     * Performs the volume SnapMirror related prechecks.
     * 
     * @throws TransitionSessionException the transition session exception
     * @throws TransitionOperationException the transition operation exception
     * @throws CredentialBankException the credential Bank exception
     */
    private void doVsmRelatedPrechecks()
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        
        // Check whether volume snapmirror licensing is enabled on 7mode.
        boolean vsmLicense7ModeEnabled = precheck7ModeSnapMirrorLicense();
        
        // If the vsm license is enabled on source then proceed for other checks.
        if (vsmLicense7ModeEnabled) {
            // Reached only when the snapmirror license check passed; without the license none of
            // the snapmirror.conf checks run.
            try {
                
                // Read and parse the snapmirror.conf
                SnapmirrorConfFileParser configFileParser
                        = (SnapmirrorConfFileParser) ConfigFileParserFactory.readAndParseFile(
                                ConfigFileType.ETC_SNAPMIRROR_CONF, getOnTapGeneric7ModeOps(), getVfiler()
                        );
                
                // Issue prechecks.
                IConfigFileOperations fileOperations
                        = ConfigFileOperationsFactory.getFileOperationsInstance(configFileParser);
                // The file operations report their results back through this handler, so they land
                // in the same result set as the other DPG checks.
                fileOperations.preCheck(this, isSevenModeOnlyPrecheck());
                
                // Check the destination schedules of the snapmirror relations in the assessment flow.
                if (isAssessmentFlow()) {
                    // Schedule checks need the parsed snapmirror.conf data and run only in the
                    // assessment flow; an exception from them is reported through the generic
                    // parse failure entry below.
                    precheckSyncScheduleForAssessment(configFileParser.getConfigData());
                }
            } catch (FileNotFoundException e) {
                // A missing snapmirror.conf is not treated as a failure; the condition is only
                // logged and no result entry is added.
                LOGGER.info("File " + ConfigFileType.ETC_SNAPMIRROR_CONF.getFilePath() + " does not exist.");
            } catch (Exception e) {
                // Any other exception from reading, parsing or the file prechecks is reported as a
                // parse failure carrying the exception message.
                this.addResultEntry(
                        dpgOperationalMessageMap
                                .get("snapmirror.conf.file.parse")
                                .getResultEntry("failure")
                                .withMessageOptions(0, e.getMessage())
                                .withAffectedCommonResources(get7ModeVfilerARs())
                );
            }
        }
    }
    
    /**
     * Precheck sync schedule for assessment.
     *
     * @param etcSnapmirrorConfData the etc snapmirror conf data
     * @throws TransitionMessagesException the transition messages exception
     * @throws CredentialBankException the credential bank exception
     * @throws TransitionSessionException the transition session exception
     * @throws JobManagerException the job manager exception
     * @throws TransitionOperationException the transition operation exception
     */
    private void precheckSyncScheduleForAssessment(EtcSnapmirrorConfData etcSnapmirrorConfData)
            throws TransitionMessagesException, CredentialBankException, TransitionSessionException,
            JobManagerException, TransitionOperationException {
        try {
            
            // Fetch the snapmirror relations.
            Map <String, SnapmirrorStatusInfo> volVsSnapmirrorStatusInfoMap
                    = getOnTapDpg7ModeOps().fetchSnapmirrorDestinationRelation();
            
            // Record the volumes whose schedules have errors and the volumes with sync schedules.
            List <AffectedObject> schedulesWithError = new ArrayList <AffectedObject>();
            List <AffectedObject> syncSchedules      = new ArrayList <AffectedObject>();
            
            // Iterate over all the snapmirror relations to see if the volume is one of the ones in candidate list.
            for (Map.Entry <String, SnapmirrorStatusInfo> entry : volVsSnapmirrorStatusInfoMap.entrySet()) {
                SnapmirrorStatusInfo snapmirrorStatusInfo = entry.getValue();
                String               volumeName           = entry.getKey();
                // Relations whose destination volume is not a transition candidate are skipped;
                // only candidate volumes are checked against their schedules.
                if (getTransCandidate7ModeVolsInfoMap().containsKey(volumeName)) {
                    checkSnapmirrorSchedulesForAssessment(
                            volumeName, snapmirrorStatusInfo.getDestinationLocation(), schedulesWithError, syncSchedules
                    );
                }
            }
            
            // All schedule errors are gathered into one result entry rather than one per volume,
            // so this runs once after the loop.
            if (CollectionUtils.isNotEmpty(schedulesWithError)) {
                this.addResultEntry(
                        completeOperationalMessageMap.get("secondary.snapmirror.schedules.check")
                                .getResultEntry("failure")
                                .withDescriptionOptions(getvFilerHostName7Mode())
                                .withAffectedObjects(schedulesWithError)
                                .withAffectedCommonResources(
                                        AffectedResourceUtils
                                                .get7ModeVolumeARsWithSnapMirrorConfErrors(
                                                        get7ModeVfilerAR(), schedulesWithError,
                                                        getTransCandidateVolumeVsAggregateMap()
                                                )
                                )
                );
            }
            
            // Record failure message for volume that has snapmirror sync schedules.
            if (CollectionUtils.isNotEmpty(syncSchedules)) {
                this.addResultEntry(
                        completeOperationalMessageMap.get("secondary.snapmirror.sync.schedules.check")
                                .getResultEntry("failure")
                                .withDescriptionOptions(getvFilerHostName7Mode())
                                .withAffectedObjects(syncSchedules)
                                .withAffectedCommonResources(
                                        AffectedResourceUtils.get7ModeVolumeARs(
                                                get7ModeVfilerAR(), (Collection) syncSchedules, getTransCandidateVolumeVsAggregateMap()
                                        )
                                )
                );
            }
        } catch (ZapiExecutionException e) {
            // A failure to fetch the destination relations replaces both schedule entries with a
            // single exception entry.
            this.addResultEntry(
                    dpgOperationalMessageMap.get("collect.seven.to.seven.relations")
                            .getResultEntry("zapi.execution.exception")
                            .withMessageOptions(e.getErrorCode(), e.getMessage())
                            .withAptSummaryMessageOptions(e.getErrorCode(), e.getMessage())
                            .withAffectedCommonResources(get7ModeVfilerARs())
           );
        }
    }
    
    /**
     * Check snapmirror schedules for assessment.
     *
     * @param destVol7Mode the destination 7Mode volume
     * @param destLocation the destination location
     * @param schedulesWithError the schedules with error
     * @param syncSchedules the sync schedules
     * @throws CredentialBankException the credential bank exception
     * @throws ZapiExecutionException the zapi execution exception
     */
    private void checkSnapmirrorSchedulesForAssessment(String destVol7Mode, String destLocation,
            List <AffectedObject> schedulesWithError, List <AffectedObject> syncSchedules) throws CredentialBankException, ZapiExecutionException {
        // Fetch the snapmirror schedule for corresponding destination location.
        SnapmirrorScheduleInfo schedule = getOnTapDpg7ModeOps().fetchSnapmirrorSchedule(destLocation);
        
        // Having no asynchronous schedule is what triggers the sync schedule lookup, so a volume
        // lands in at most one of the two lists.
        if (schedule == null) {
            SnapmirrorSyncScheduleInfo syncSchedule
                    = getOnTapDpg7ModeOps().fetchSnapmirrorSyncSchedule(destLocation);
            // A sync schedule is counted only when it was fetched without an error; a failed sync
            // lookup is dropped and the volume is reported in neither list.
            if (syncSchedule != null && syncSchedule.getSnapmirrorError() == null) {
                syncSchedules.add(AffectedObjectUtils.get7ModeVolumeAO(destVol7Mode));
            }
        }
        else if (schedule.getSnapmirrorError() != null) {
            
            // Schedule errors caused by a missing registry entry are not recorded here.
            if (!StringUtils.equals(
                    schedule.getSnapmirrorError().getReason(),
                    "Unable to get schedule from the registry."
            )) {
                // The stored text joins the reason and the error number, e.g. a reason "X" with
                // errno 13 gives "X. Errno: 13".
                String errorMessage
                        = schedule.getSnapmirrorError().getReason() + ". Errno: "
                                + schedule.getSnapmirrorError().getErrno();
                
                // Only schedules whose error reason is something other than a missing registry
                // entry get here.
                schedulesWithError.add(
                        new AffectedObject().withObjectType(EObjectType.VOL_7MODE)
                        .withObjectName(destVol7Mode)
                        .withErrorMessage(errorMessage)
                );
            }
        }
    }
    
    
    /**
     * Check the license on 7mode.
     * 
     * @return true if the license is present on 7mode.
     * @throws TransitionSessionException indicates an error occurred while performing an operation on the session info
     *         cache.
     * @throws TransitionOperationException indicates an error occurred while performing an operation.
     * @throws CredentialBankException indicates an error occurred while fetching the credentials associated with a
     *         system.
     */
    private boolean precheck7ModeSnapMirrorLicense()
            throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        // Stays false when the license query throws, which makes the caller skip the
        // snapmirror.conf checks.
        boolean licenseEnabled = false;
        try {
            licenseEnabled = getOnTapGeneric7ModeOps().is7ModeLicensePresent("snapmirror");
            // A present license yields a success entry, while a missing one yields a failure with
            // corrective action.
            if (licenseEnabled) {
                this.addResultEntry(
                        dpgOperationalMessageMap.get("dpg.precheck.snapmirror.license.7mode")
                                .getResultEntry("success")
                                .withDescriptionOptions(getStorageSystemName7Mode())
                                .withMessageOptions(getStorageSystemName7Mode())
                );
                
                licenseEnabled = true;
            } else {
                this.addResultEntry(
                        dpgOperationalMessageMap.get("dpg.precheck.snapmirror.license.7mode")
                                .getResultEntry("failure")
                                .withDescriptionOptions(getStorageSystemName7Mode())
                                .withMessageOptions(getStorageSystemName7Mode())
                                .withCorrectiveActionOptions(getStorageSystemName7Mode())
                                .withAffectedCommonResources(get7ModeVfilerARs())
                );
    
                licenseEnabled = false;
            }
        } catch (ZapiExecutionException e) {
            // A ZAPI failure during the license query adds an entry and returns false rather than
            // throwing.
            this.addResultEntry(
                    dpgOperationalMessageMap
                            .get("dpg.precheck.snapmirror.license.7mode")
                            .getResultEntry("zapi.execution.fail")
                            .withDescriptionOptions(getStorageSystemName7Mode())
                            .withMessageOptions(getStorageSystemName7Mode(), e.getErrorCode(), e.getMessage())
                            .withAffectedCommonResources(get7ModeVfilerARs())
            );
        }
        
        return licenseEnabled;
    }
    
    
    /**
     * Precheck volume snapvault information.
     *
     * @throws CredentialBankException the credential bank exception
     * @throws TransitionOperationException the transition operation exception
     */
    private void precheckVolumeSnapvaultInformation() throws CredentialBankException, TransitionOperationException {
        List <AffectedObject> snapvaultSources = new ArrayList <AffectedObject>();
        List <AffectedObject> volumesWithException = new ArrayList <AffectedObject>();
        
        // Each candidate volume is queried on its own, so one failing query adds that volume to
        // the exception list and the loop moves on to the next volume.
        for (Map.Entry <String, VolumeInfo> entry : getTransCandidate7ModeVolsInfoMap().entrySet()) {
            // The relation lookup expects a full path, e.g. volume "vol1" becomes "/vol/vol1".
            String volPath = "/vol/" + entry.getKey();
            try {
                // A volume counts as a snapvault source as soon as one relation comes back; an
                // empty or null result leaves it out.
                if (CollectionUtils.isNotEmpty(getOnTapDpg7ModeOps().fetchSnapvaultSourceRelations(volPath))) {
                    snapvaultSources
                            .add(new AffectedObject(EObjectType.VOL_7MODE, entry.getKey()));
                }
            } catch (ZapiExecutionException e) {
                volumesWithException.add(AffectedObjectUtils.get7ModeVolumeExceptionAO(entry.getKey(), e));
            }
        }
        
        // Query failures and snapvault sources are reported as two separate entries under the same
        // check; each is added only when its list is non-empty.
        if (CollectionUtils.isNotEmpty(volumesWithException)) {
            this.addResultEntry(dpgOperationalMessageMap.get("snapvault.check")
                            .getResultEntry("zapi.execution.exception").withAffectedObjects(volumesWithException)
                            .withAffectedCommonResources(
                                    AffectedResourceUtils.get7ModeVolumeARs(
                                            get7ModeVfilerAR(), (Collection) volumesWithException, getTransCandidateVolumeVsAggregateMap()
                                    )
                            )
            );
        }
        
        if (CollectionUtils.isNotEmpty(snapvaultSources)) {
            this.addResultEntry(
                    dpgOperationalMessageMap.get("snapvault.check")
                    .getResultEntry("source.volumes")
                    .withAffectedObjects(snapvaultSources)
                    .withAffectedCommonResources(
                            AffectedResourceUtils.get7ModeVolumeARs(
                                    get7ModeVfilerAR(), (Collection) snapvaultSources, getTransCandidateVolumeVsAggregateMap()
                            )
                    )
            );
        }
    }
    
    
    /**
     * Ndmp backup warning.
     *
     * @throws TransitionOperationException the transition operation exception
     * @throws CredentialBankException the credential bank exception
     */
    private void ndmpBackupWarning() throws TransitionOperationException, CredentialBankException {
        try {
            StringBuffer ndmpdEnableValue = new StringBuffer();
            
            // Only the vFiler-level option is read here, unlike the snapmirror.enable check, which
            // passes the filer context.
            getOnTapGeneric7ModeOps().getVFilerOnlyOptionValue("ndmpd.enable", ndmpdEnableValue);
            
            // Only the exact value "on" produces the warning; any other value, or an empty one,
            // adds no entry.
            if (StringUtils.equals("on", ndmpdEnableValue.toString())) {
                this.addResultEntry(
                        dpgOperationalMessageMap.get("generic.ndmp.check")
                                .getResultEntry("warning")
                                .withAffectedCommonResources(
                                        AffectedResourceUtils.get7ModeOptionARs(get7ModeVfilerAR(), "ndmpd.enable")
                                )
                );
            }
        } catch (ZapiExecutionException e) {
            // A ZAPI failure here is recorded as an entry and does not end the precheck run.
            this.addResultEntry(
                    dpgOperationalMessageMap.get("generic.ndmp.check")
                            .getResultEntry("zapi.execution.exception")
                            .withMessageOptions(e.getErrorCode(), e.getMessage())
                            .withAffectedCommonResources(
                                    AffectedResourceUtils.get7ModeOptionARs(get7ModeVfilerAR(), "ndmpd.enable")
                            )
            );
        }
    }
    
}
