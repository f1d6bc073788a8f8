package com.soltevo.transition.operations.cft.prepare;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.ontap.api.system.SystemCliResponse;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.cft.utils.version.OnTapCft7ModeVersionUtil;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.json.parser.JsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.OperationalMessageInfo;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.ontap.OntapOps7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftAbstractOp;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.util.cft.wafl.AggrCft7ModeInfo;
import com.soltevo.transition.operations.util.cft.wafl.WaflCollectCftInfo;
import com.soltevo.transition.operations.util.cft.wafl.WaflCollectControllersPojo;
import com.soltevo.transition.operations.util.wafl.WaflCFTCtaUtils;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Takes a pinning Snapshot copy of every 7-Mode aggregate on both controllers, records the
 * snapshot names in the persisted WAFL collect JSON and ends the job on the first failure.
 */
public class TransitionCftExportAggrSnapshotHandler extends TransitionCftAbstractOp
{
    public static final Logger LOGGER = LoggerFactory
            .getLogger(TransitionCftExportAggrSnapshotHandler.class);

    /**
     * Millisecond precision keeps names from two runs in the same second distinct, e.g.
     * 20240101120000123 has 17 digits.
     */
    private static final String DATEPATTERN = "yyyyMMddHHmmssSSS";
    
    /**
     * Goes between the upper-cased aggregate name and the timestamp; verification finds the
     * snapshot in 'snap list' output by this full name.
     */
    private static final String SNAPSHOT_CFT_CONSTANT = "_CFT_SNAPSHOT_ON_7MODE_";

    /**
     * operational messages for export aggregate snapshot
     */
    private transient Map<String, OperationalMessageInfo> messageMap;

    /**
     * Used only to resolve controller names when result entries are built.
     */
    private transient TransitionCft7ModeInfoCache sevenModeCache;

    public TransitionCftExportAggrSnapshotHandler(
            TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            final TransitionCft7ModeInfoCache seveModeInfoCache, final TransitionJobHandle job)
    {
        super(transitionCFTOperationsInfoCache, job);
        setTransitionCFT7ModeOperationsInfoCache(seveModeInfoCache);
    }

    /**
     * Get 7-Mode cache
     * 
     * @return the 7-Mode info cache
     */
    public TransitionCft7ModeInfoCache get7ModeCache()
    {
        return sevenModeCache;
    }

    /**
     * set 7-Mode cache
     * 
     * @param seveModeInfoCache
     */
    private void setTransitionCFT7ModeOperationsInfoCache(
            TransitionCft7ModeInfoCache seveModeInfoCache)
    {
        sevenModeCache = seveModeInfoCache;
    }

    @Override
    public void execute() throws CredentialBankException, TransitionOperationException,
            TransitionMessagesException, JobManagerException, TransitionSessionException
    {
        // Must run first, because every result entry looks up messageMap, which stays null until
        // this call loads it.
        initializeAndSetOperationStep();

        // collect snapshot cft info json pojo
        WaflCollectControllersPojo waflCollectedData =
                WaflCFTCtaUtils.retriveWaflCollectCFTConfig(getProjectCache().getProjectName());

        // Each call may end the job for its controller; the JSON is only saved once both
        // controllers are processed, apart from the save inside the autodelete collection.
        performCreateAggrSnapshotOperations(getProjectCache().getControllerIP1(), waflCollectedData);
        performCreateAggrSnapshotOperations(getProjectCache().getControllerIP2(), waflCollectedData);
        // persist the snapshot information.
        saveWaflCollectControllersPojoJson(waflCollectedData);
        // Reached only if neither controller ended the job, so every aggregate has a snapshot name
        // by this point.
        addSuccessResultEntry(waflCollectedData);
    }

    /**
     * Performs the following operations
     * 1. Collects the snapshot auto delete option of each aggregate (skipped on SN versions).
     * 2. Deletes the old aggregate Snapshot copies.
     * 3. Enables the snapshot auto delete option on aggregate before taking the pinning snapshot
     *    (skipped on SN versions).
     * 4. Creates the 7-Mode aggregate Snapshot copies and tracks them.
     * 5. Disables the snapshot auto delete option (skipped on SN versions).
     * 6. Verifies if the pinning snapshots still exist and terminates the job with the failed
     *    aggregates if not.
     * 
     * @param controllerHostName : host name of the controller.
     * @param waflCollectedData : operation info pojo object.
     * @throws CredentialBankException
     * @throws TransitionOperationException
     * @throws TransitionSessionException
     */
    private void performCreateAggrSnapshotOperations(final String controllerHostName,
            final WaflCollectControllersPojo waflCollectedData) throws CredentialBankException,
            TransitionOperationException, TransitionSessionException
    {
        LOGGER.debug(String.format("Starting the aggr pinning snapshot related operations on controller '%s'.", controllerHostName));
        OntapOps7Mode ontapOps7Mode = getProjectCache().getOntapOps7Mode(controllerHostName);
        WaflCollectCftInfo waflCollectCftInfo =
                waflCollectedData.getWaflCollectControllersMap().get(controllerHostName);
        StorageSystemVersion version = getProjectCache().getControllerInfoByHostName(controllerHostName).getVersion();
        // SN versions skip every snapshot_autodelete step and run only delete, create and verify.
        boolean isSN = OnTapCft7ModeVersionUtil.is7ModeSNVersion(version);
        if (isSN)
        {
            LOGGER.debug(String.format("Skipping  collect of 'snapshot_autodelete' option for each aggregate on controller '%s'.", controllerHostName));
        }
        else
        {
            // Collect snapshot_autodelete options of each 7-Mod aggregate before taking the pinning snapshot.
            collectAggrSnapshotAutoDeleteOptions(controllerHostName, ontapOps7Mode, waflCollectCftInfo, waflCollectedData);
        }
        // Create the pinning Snapshot copy of each 7-Mode aggregate.
        for (Entry<String, AggrCft7ModeInfo> aggrEntry : waflCollectCftInfo.getAggrInfoMap7mode()
                .entrySet())
        {
            // Delete the old aggregate Snapshot copies before taking the new Snapshot copy.
            deleteExistingAggrSnapshots(controllerHostName, ontapOps7Mode, aggrEntry.getKey());
            
            // The old copies are deleted before the new name is generated, so the new pinning copy
            // is not removed by the delete step.
            if(isSN){
                createPinningAggrSnapshot(controllerHostName, ontapOps7Mode, aggrEntry.getKey(), aggrEntry.getValue(), waflCollectedData);
            }else{
                // Enable snapshot auto delete option
                enableAggrSnapshotAutoDeleteOption(controllerHostName, ontapOps7Mode, aggrEntry.getKey());
                // Autodelete is switched on only for the window in which the copy is taken, then
                // turned off again, so that later autodelete cannot remove the pinning copy.
                createPinningAggrSnapshot(controllerHostName, ontapOps7Mode, aggrEntry.getKey(), aggrEntry.getValue(), waflCollectedData);
                disableAggrSnapshotAutoDeleteOption(controllerHostName, ontapOps7Mode, aggrEntry.getKey());
            }
        }
        // verify if the pinning snapshots still exist
        Map<String, ZapiExecutionException> mapAggrNameToFailedPinningSnapshotException =
                new HashMap<String, ZapiExecutionException>();
        // Checking runs as a separate pass after all copies are taken, so a copy lost while a
        // later aggregate was being handled is still caught.
        for (Entry<String, AggrCft7ModeInfo> aggrEntry : waflCollectCftInfo.getAggrInfoMap7mode()
                .entrySet())
        {
            try
            {
                verifyIfPinningAggrSnapshotsStillExist(controllerHostName, ontapOps7Mode,
                        aggrEntry.getKey(), aggrEntry.getValue());
            }
            catch (ZapiExecutionException e)
            {
                // Failures are gathered so that one result entry lists every aggregate that lost
                // its copy, not only the first one.
                mapAggrNameToFailedPinningSnapshotException.put(aggrEntry.getKey(), e);
            }
        }

        // If the above map includes any failed aggr, add result entry and Terminate the job.
        if (MapUtils.isNotEmpty(mapAggrNameToFailedPinningSnapshotException))
        {
            // The job is ended once for the whole controller, with every failed aggregate attached
            // as an affected object.
            addLocalResultEntryAndTerminate("snapshot.information.collect",
                    "zapi.execution.exception",
                    getProjectCache().getControllerInfoByHostName(controllerHostName),
                    mapAggrNameToFailedPinningSnapshotException);
        }
    }

    /**
     * The following ZAPI command has to be used: 'filer::> aggr options <SourceAgrname>
     * snapshot_autodelete on
     * 
     * @param controllerHostName : host name of the controller.
     * @param ontapOps7Mode : controller ontap ops object.
     * @param aggrName : 7-Mode aggregate name.
     * @throws CredentialBankException
     * @throws TransitionOperationException
     * @throws TransitionSessionException
     */
    private void enableAggrSnapshotAutoDeleteOption(final String controllerHostName,
            final OntapOps7Mode ontapOps7Mode, final String aggrName) throws CredentialBankException,
            TransitionOperationException, TransitionSessionException
    {
        // if the transition is running in SimMode, then skip enabling
        // this option because zapis will not get executed successfully
        if (TransitionEnvironmentProperties.getInstance().isVsimModeEnabledForCFTOperations())
        {
            // In simulator mode the option stays unchanged and the snapshot is still created.
            return;
        }

        try
        {
            ontapOps7Mode.getOnTapWafl7ModeControllerOps().setAggregateSnapshotAutoDeleteOption(
                    aggrName, "on");
            LOGGER.debug(String.format("Option 'snapshot_autodelete' is enabled on aggregate '%s'.", aggrName));
        }
        catch (final ZapiExecutionException e)
        {
            LOGGER.error(String.format("Failed to enable the option 'snapshot_autodelete' on aggregate '%s'.", aggrName), e);
            // Ends the job, so the snapshot is never taken for an aggregate whose option could not
            // be set.
            addLocalResultEntryAndTerminate("snapshot.information.collect",
                    "enable.snapshots.auto.delete.zapi.failure", controllerHostName, aggrName, e);
        }
    }

    /**
     * The following ZAPI command has to be used: 'filer::> aggr options <SourceAgrname>
     * snapshot_autodelete off.
     * 
     * @param controllerHostName : host name of the controller.
     * @param ontapOps7Mode : controller ontap ops object.
     * @param aggrName : 7-Mode aggregate name.
     * @throws CredentialBankException
     * @throws TransitionOperationException
     * @throws TransitionSessionException
     */
    private void disableAggrSnapshotAutoDeleteOption(final String controllerHostName,
            final OntapOps7Mode ontapOps7Mode, final String aggrName) throws CredentialBankException,
            TransitionOperationException, TransitionSessionException
    {
        // if the transition is running in SimMode, then skip disabling
        // this option because zapis will not get executed successfully
        if (TransitionEnvironmentProperties.getInstance().isVsimModeEnabledForCFTOperations())
        {
            return;
        }

        try
        {
            ontapOps7Mode.getOnTapWafl7ModeControllerOps().setAggregateSnapshotAutoDeleteOption(
                    aggrName, "off");
            LOGGER.debug(String.format("Option 'snapshot_autodelete' is disabled on aggregate '%s'.", aggrName));
        }
        catch (final ZapiExecutionException e)
        {
            LOGGER.error(String.format("Failed to disable the option 'snapshot_autodelete' on aggregate '%s'.", aggrName), e);
            // A failure here ends the job even though the pinning copy already exists.
            addLocalResultEntryAndTerminate("snapshot.information.collect",
                    "disable.snapshots.auto.delete.zapi.failure", controllerHostName, aggrName, e);
        }
    }

    /**
     * The following ZAPI command has to be used: filer::> aggr options <SourceAgrname>
     * snapshot_autodelete.
     * 
     * @param controllerHostName : host name of the controller.
     * @param ontapOps7Mode : controller ontap ops object.
     * @param waflCollectCftInfo : controller info object.
     * @param waflCollectedData : operation info object.
     * @throws CredentialBankException
     * @throws TransitionOperationException
     * @throws TransitionSessionException
     */
    private void collectAggrSnapshotAutoDeleteOptions(final String controllerHostName,
            final OntapOps7Mode ontapOps7Mode, final WaflCollectCftInfo waflCollectCftInfo,
            final WaflCollectControllersPojo waflCollectedData) throws CredentialBankException,
            TransitionOperationException, TransitionSessionException
    {
        // if the transition is running in SimMode, then skip collecting
        // this option because zapis will not get executed successfully
        if (TransitionEnvironmentProperties.getInstance().isVsimModeEnabledForCFTOperations())
        {
            return;
        }

        for (Entry<String, AggrCft7ModeInfo> aggrEntry : waflCollectCftInfo.getAggrInfoMap7mode()
                .entrySet())
        {
            String aggrName = aggrEntry.getKey();
            AggrCft7ModeInfo aggrCft7ModeInfo = aggrEntry.getValue();
            // A value that is already set is not fetched again, so a rerun keeps the value
            // collected before this run changed the option.
            if (aggrCft7ModeInfo.isSnapshotAutoDeleteOptionEnabled() == null)
            {

                try
                {
                    String optionValue =
                            ontapOps7Mode.getOnTapWafl7ModeControllerOps()
                                    .fetchAggregateSnapshotAutoDeleteOption(aggrName);
                    // Any value other than exactly "on", including null, is stored as false.
                    aggrCft7ModeInfo.setSnapshotAutoDeleteOptionEnabled(StringUtils.equals(
                            optionValue, "on"));
                    LOGGER.debug(String.format("Collected the option 'snapshot_autodelete' on aggregate '%s'. Value = '%s'.", aggrName, optionValue));
                }
                catch (final ZapiExecutionException e)
                {
                    LOGGER.error(String.format("Failed to collect the option 'snapshot_autodelete' on aggregate : '%s'.", aggrName), e);
                    addLocalResultEntryAndTerminate("snapshot.information.collect",
                            "collect.snapshots.auto.delete.zapi.failure", controllerHostName,
                            aggrName, e);

                }
            }
        }

        // Save the above information in Json pojo.
        saveWaflCollectControllersPojoJson(waflCollectedData);
    }

    /**
     * Deletes the old snapshots on 7-Mode aggregate by executing the command 'snap delete
     * -f -q -A -a <Aggrname>'.
     * 
     * @param controllerHostName : host name of the controller
     * @param ontapOps7Mode : controller ontap ops object.
     * @param aggrName : 7-Mode aggregate name.
     * @throws CredentialBankException
     * @throws TransitionOperationException
     * @throws TransitionSessionException
     */
    private void deleteExistingAggrSnapshots(final String controllerHostName,
            final OntapOps7Mode ontapOps7Mode, final String aggrName) throws CredentialBankException,
            TransitionOperationException, TransitionSessionException
    {
        String commandToBeExecuted =
                String.format("snap delete -f -q -A -a %s", aggrName);
        try
        {
            SystemCliResponse commandOutput =
                    ontapOps7Mode.getOntapHA7ModeControllerOps().executeSystemCli(commandToBeExecuted);
            // This CLI call reports success with empty output, so any text at all is treated as a
            // failure.
            if (StringUtils.isNotEmpty(commandOutput.getCliOutput()))
            {
                LOGGER.error(String.format("Failed to delete the old Snapshot copies of aggregate '%s' from controller '%s'. Error: '%s'", aggrName, controllerHostName, commandOutput.getCliOutput()));
            }
            else
            {
                LOGGER.debug(String.format("Deleted the old aggregate Snapshot copies of aggregate '%s'.", aggrName));
            }
        }
        catch (ZapiExecutionException e)
        {
            // Delete failures are only logged and never end the job; creating the new copy still
            // goes ahead.
            LOGGER.error(String.format("Failed to delete the old Snapshot copies of aggregate '%s' from controller '%s'.", aggrName, controllerHostName), e);
        }
    }

    /**
     * Create the aggregate Snapshot copy on 7-mode aggregate by executing the command 'snap create
     * -A <Aggrname> <AGGRNAME>_CFT_SNAPSHOT_ON_7MODE_<Timestamp>'.
     * 
     * @param controllerHostName : host name of the controller
     * @param ontapOps7Mode : controller ontap ops object.
     * @param aggrName : 7-Mode aggregate name.
     * @param aggrCft7ModeInfo : Aggregate info object.
     * @param waflCollectedData : operation info object.
     * @throws CredentialBankException
     * @throws TransitionOperationException
     * @throws TransitionSessionException
     */
    private void createPinningAggrSnapshot(final String controllerHostName,
            final OntapOps7Mode ontapOps7Mode, final String aggrName,
            final AggrCft7ModeInfo aggrCft7ModeInfo, final WaflCollectControllersPojo waflCollectedData)
            throws CredentialBankException, TransitionOperationException, TransitionSessionException
    {
        String pinningSnapshotName = getSnapshotName(aggrName);
        // %S upper-cases the snapshot name, which is already upper case, so the name sent matches
        // the stored name.
        final String newCommand = String.format("snap create -A %s %S", aggrName, pinningSnapshotName);
        
        try
        {
            SystemCliResponse commandOutput =
                    ontapOps7Mode.getOntapHA7ModeControllerOps().executeSystemCli(newCommand);
            if (StringUtils.isNotEmpty(commandOutput.getCliOutput()))
            {
                // Non-empty output ends the job. The name is still recorded below, since the code
                // keeps running after this call.
                addLocalResultEntryAndTerminate("snapshot.information.collect",
                        "zapi.execution.exception",
                        controllerHostName, aggrName,commandOutput);
            }
            // Verification and the success entry both read this name. Without it, null would be
            // stored, and contains() with a null search string returns false.
            aggrCft7ModeInfo.setAggrSnapshotName(pinningSnapshotName);
            LOGGER.debug(String.format("Taken the aggregate Snapshot copy for aggregate '%s'.", aggrName));
        }
        catch (final ZapiExecutionException e)
        {
            addLocalResultEntryAndTerminate("snapshot.information.collect",
                    "zapi.execution.exception", controllerHostName, aggrName, e);
        }
    }

    /**
     * Stores the collected snapshot info as a json pojo through
     * {@link WaflCFTCtaUtils#storeWaflCollectCFTConfig}.
     * 
     * @param waflCollectedData : Snapshot info object.
     * @throws TransitionOperationException
     * @throws TransitionSessionException
     */
    private void saveWaflCollectControllersPojoJson(
            final WaflCollectControllersPojo waflCollectedData) throws TransitionOperationException, TransitionSessionException
    {
        WaflCFTCtaUtils.storeWaflCollectCFTConfig(getProjectCache().getProjectName(),
                waflCollectedData);
    }

    /**
     * Verifies if the pinning aggregate snapshot still exists. The snap list command is executed
     * to verify if the pinning snapshot still exists.
     * 
     * @param controllerHostName : host name of the controller
     * @param ontapOps7Mode : controller ontap ops object.
     * @param aggrName : 7-Mode aggregate name.
     * @param aggrCft7ModeInfo : Aggregate info object.
     * @throws ZapiExecutionException if the pinned snapshot is not listed
     * @throws CredentialBankException
     * @throws TransitionOperationException
     */
    private void verifyIfPinningAggrSnapshotsStillExist(final String controllerHostName,
            final OntapOps7Mode ontapOps7Mode, final String aggrName,
            final AggrCft7ModeInfo aggrCft7ModeInfo) throws CredentialBankException,
            TransitionOperationException, ZapiExecutionException
    {
        String pinnedSnapshotName = aggrCft7ModeInfo.getAggrSnapshotName();
        String newCommand = String.format("snap list -A %s", aggrName);
        SystemCliResponse commandOutput =
                ontapOps7Mode.getOntapHA7ModeControllerOps().executeSystemCli(newCommand);
        // This is a substring match on the whole listing, so any longer name that contains the
        // pinned name also counts as present.
        if (!StringUtils.contains(commandOutput.getCliOutput(), pinnedSnapshotName))
        {
            // Error code 0 is used because no ZAPI code exists for a snapshot that has
            // disappeared.
            throw new ZapiExecutionException(new ApiExecutionException(0, MsgKey.PINNED_SNAPSHOT_COPY_DELETED.localize()));
        }else{
            LOGGER.debug(String.format("Verified that pinned aggregate Snapshot copy exists for aggregate '%s'.", aggrName));
        }
    }

    /**
     * Adds the result entry for the given message key from the following parameters. Stops
     * further operations and terminates the job.
     * 
     * @param messageKey : local message key used to search for the corresponding value.
     * @param subKey : local subkey is combined with message key to search for a matching json
     *            message
     * @param controllerHostName : host name of the controller
     * @param aggrName : name of the aggregate
     * @param e : ZAPI exception
     * @throws TransitionOperationException
     */
    private void addLocalResultEntryAndTerminate(final String messageKey, final String subKey,
            final String controllerHostName, final String aggrName, final ZapiExecutionException e)
            throws TransitionOperationException
    {
        addLocalResultEntryAndTerminate(messageKey, subKey, controllerHostName, aggrName,
                e.getErrorCode(), e.getMessage());
    }
    
    /**
     * Adds the result entry for the given message key from the following parameters. Stops
     * further operations and terminates the job.
     * 
     * @param messageKey : local message key used to search for the corresponding value.
     * @param subKey : local subkey is combined with message key to search for a matching json
     *            message
     * @param controllerHostName : host name of the controller
     * @param aggrName : name of the aggregate
     * @param commandOutput : ZAPI output
     * @throws TransitionOperationException
     */
    private void addLocalResultEntryAndTerminate(final String messageKey, final String subKey,
            final String controllerHostName, final String aggrName,
            SystemCliResponse commandOutput) throws TransitionOperationException
    {
        // The caller needs a non-null cliResultValue, otherwise intValue() throws.
        addLocalResultEntryAndTerminate(messageKey, subKey, controllerHostName, aggrName,
                commandOutput.getCliResultValue().intValue(), commandOutput.getCliOutput());

    }

    /**
     * Adds the result entry for the given message key from the following parameters. Stops
     * further operations and terminates the job.
     * 
     * @param messageKey : local message key used to search for the corresponding value.
     * @param subKey : local subkey is combined with message key to search for a matching json
     *            message
     * @param controllerHostName : host name of the controller
     * @param aggrName : name of the aggregate
     * @param errorCode : ZAPI error code
     * @param errorMessage : ZAPI error message
     * @throws TransitionOperationException
     */
    private void addLocalResultEntryAndTerminate(final String messageKey, final String subKey,
            final String controllerHostName, final String aggrName, final int errorCode,
            final String errorMessage) throws TransitionOperationException
    {
        // Throws NullPointerException if messageKey or its subKey is not present in the CFT_WAFL
        // message file.
        addResultEntry(messageMap.get(messageKey)
                .getResultEntry(subKey)
                .withAffectedCommonResources(
                        get7ModeBaseACR(controllerHostName,
                                get7ModeCache().getControllerName(controllerHostName))
                                .withAggregate(aggrName)
                                .withErrorCode(errorCode)
                                .withErrorMessage(errorMessage)));
        // Control comes back here after termination, so callers go on running unless terminateJob
        // interrupts them.
        getJob().terminateJob();
    }

    /**
     * Adds the result entry for the given message key from the following parameters. Stops
     * further operations and terminates the job.
     * 
     * @param messageKey : local message key used to search for the corresponding value.
     * @param subKey : local subkey is combined with message key to search for a matching json
     *            message
     * @param controller7ModeInfo : controller Info Object
     * @param mapAggrNameToException : mapping of failed aggrs and the corresponding ZAPI exception.
     * @throws TransitionOperationException
     */
    private void addLocalResultEntryAndTerminate(final String messageKey, final String subKey,
            final Controller7ModeInfo controller7ModeInfo,
            final Map<String, ZapiExecutionException> mapAggrNameToException)
            throws TransitionOperationException
    {
        final List<AffectedObject> affectedObjects = new ArrayList<AffectedObject>();
        for (Entry<String, ZapiExecutionException> mapEntry : mapAggrNameToException.entrySet())
        {
            String aggrName = mapEntry.getKey();
            ZapiExecutionException e = mapEntry.getValue();
            affectedObjects.add(new AffectedObject(EObjectType.AGGR_7MODE, aggrName, e));
        }

        // This uses the storage-system resource, not get7ModeBaseACR, because the failures are
        // grouped per controller.
        final AffectedCommonResource acr = getACRForStorageSystem(controller7ModeInfo);
        acr.setAffectedObjects(affectedObjects);
        addResultEntry(messageMap.get(messageKey).getResultEntry(subKey)
                .withAffectedCommonResources(acr));

        getJob().terminateJob();
    }

    /**
     * Reads the json file and stores the content in a map for processing. Sets the current
     * operation step to PREPARE_TAKE_7MODE_AGGR_SNAPSHOT.
     * 
     * @throws TransitionMessagesException
     * @throws JobManagerException
     */
    private void initializeAndSetOperationStep() throws TransitionMessagesException,
            JobManagerException
    {
        messageMap =
                JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.CFT_WAFL)
                        .getOperationalMessageObject();

        // The step is set before any controller work, so failures are reported against this step.
        getJob().setCurrentStep(OperationStep.PREPARE_TAKE_7MODE_AGGR_SNAPSHOT);
    }

    /**
     * Adds the success result entry listing the pinning snapshot of each aggregate on both
     * controllers.
     * 
     * @param waflCollectedData
     * @throws TransitionOperationException
     */
    private void addSuccessResultEntry(final WaflCollectControllersPojo waflCollectedData)
            throws TransitionOperationException
    {
        final AffectedCommonResource acr1 =
                populateSuccessAcr(waflCollectedData, getProjectCache().getControllerIP1());
        final AffectedCommonResource acr2 =
                populateSuccessAcr(waflCollectedData, getProjectCache().getControllerIP2());

        addResultEntry(messageMap.get("snapshot.information.collect")
                .getResultEntry("success")
                .withAffectedCommonResources(Arrays.asList(acr1, acr2)));
    }

    /**
     * Builds the affected resource of a controller with the pinning snapshot name of each
     * aggregate.
     * 
     * @param waflCollectedData
     * @param controllerHostName
     * @return the affected resource of the controller
     */
    private AffectedCommonResource populateSuccessAcr(
            final WaflCollectControllersPojo waflCollectedData, final String controllerHostName)
    {
        AffectedCommonResource acr =
                get7ModeBaseACR(controllerHostName,
                        get7ModeCache().getControllerName(controllerHostName));

        WaflCollectCftInfo waflCollectCftInfo =
                waflCollectedData.getWaflCollectControllersMap().get(controllerHostName);

        List<AffectedObject> affectedObjects = new ArrayList<AffectedObject>();
        for (Entry<String, AggrCft7ModeInfo> aggrEntry : waflCollectCftInfo.getAggrInfoMap7mode()
                .entrySet())
        {
            // A LinkedHashMap keeps the attribute order stable in the result entry.
            LinkedHashMap<String, String> subAoMap = new LinkedHashMap<String, String>();
            subAoMap.put(EObjectType.SNAPSHOT_NAME.getSingular(), aggrEntry.getValue()
                    .getAggrSnapshotName());
            affectedObjects.add(new AffectedObject(EObjectType.AGGR_7MODE, aggrEntry.getKey(),
                    subAoMap));
        }

        return acr.withAffectedObjects(affectedObjects);
    }

    /**
     * This method will return the transition generated snapshot name which is the upper-cased
     * aggregate name followed by a constant string and a time-stamp
     * 
     * @param aggrName
     * @return the snapshot name
     */
    private String getSnapshotName(String aggrName)
    {
        // aggr names with length greater than 215 characters are cut to 214 characters.
        final String aggrNameModified = aggrName.length()>215?aggrName.substring(0, 214):aggrName;
        return aggrNameModified.toUpperCase() + SNAPSHOT_CFT_CONSTANT + generateTimeStamp();
    }
    
    /**
     * This method will generate time stamp
     * 
     * @return the current time formatted as yyyyMMddHHmmssSSS
     */
    public static String generateTimeStamp()
    {
        // A new formatter is made for each call, since SimpleDateFormat is not thread-safe. It
        // formats in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(DATEPATTERN);
        return sdf.format(new Date());
    }
}
