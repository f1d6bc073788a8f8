/*
 * Gathers storage configuration from both controllers of a 7-Mode HA pair and saves it under the
 * project name. Disk data is always fetched, while shelf, shelf environment channel, shelf info
 * and adapter data are fetched only when simulator mode is off. For each controller, execute
 * builds a fresh StorageCollectCftInfo, fills it through the private collect methods with that
 * controller's OntapOps7Mode, and files it in the shared pojo under the controller UUID. Each
 * collect method turns a ZapiExecutionException into an error result and asks the job to
 * terminate. After both controllers, a success entry for the pair is added and the pojo is stored.
 */
package com.soltevo.transition.operations.cft.collect;

import com.soltevo.ontap.api.ses.ShelfEnvironChannelInfo;
import com.soltevo.ontap.api.ses.ShelfInfo;
import com.soltevo.ontap.api.ses.StorageShelfGetShelfInfoResponse;
import com.soltevo.ontap.api.storagedisk.StorageDiskInfo;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.json.parser.JsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.OperationalMessageInfo;
import com.soltevo.transition.common.util.affectedobjects.AffectedResourceUtils;
import com.soltevo.transition.common.util.ontap.OntapOps7Mode;
import com.soltevo.transition.common.util.ontap.malformedzapi.adapter.AdapterDetailInfo;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.util.cft.storage.StorageCollect7ModeControllersPojo;
import com.soltevo.transition.operations.util.cft.storage.StorageCollectCftInfo;
import com.soltevo.transition.operations.util.storage.StorageCta7ModeUtils;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

/**
 * The Class StorageCollectCft7ModeHandler.
 */
public class StorageCollectCft7ModeHandler extends TransitionCftCollectAbstractOp {

    /**
     * Holds the per-controller results for this handler instance; execute adds one entry per
     * controller UUID and then passes the whole object to the store call at the end.
     */
    private final StorageCollect7ModeControllersPojo storageCollectControllerPojo = new StorageCollect7ModeControllersPojo();

    /**
     * Filled at the start of execute and read by every collect method, so those private methods
     * work only after execute has loaded it; each lookup expects the key
     * "storage.information.collect.7mode" to be present in the parsed storage messages.
     */
    private transient Map<String, OperationalMessageInfo> storageOperationalMessageMap;

    /**
     * Instantiates a new storage collect cft7mode handler.
     *
     * @param operationsInfoCache the operations info cache
     * @param sevenModeInfoCache the seven mode info cache
     * @param cModeInfoCache the c mode info cache
     * @param job the job
     *
     * @throws CredentialBankException the credential bank exception
     */
    public StorageCollectCft7ModeHandler(final TransitionCftOperationsInfoCache operationsInfoCache,
                                         final TransitionCft7ModeInfoCache sevenModeInfoCache,
                                         final TransitionCftCModeInfoCache cModeInfoCache, final TransitionJobHandle job) throws CredentialBankException  {
        // The four caches and the job go to the base class, which supplies getProjectCache,
        // get7ModeCache, getJob and addResultEntry used throughout this class.
        super(operationsInfoCache, sevenModeInfoCache, cModeInfoCache, job);
    }

    /**
     * Execute.
     *
     * @throws TransitionException the transition exception
     */
    @Override
    public void execute() throws TransitionException {
        // Marks the job's current step before any controller is queried, so failures reported
        // below belong to the prepare-collect step.
        this.getJob().setCurrentStep(OperationStep.PREPARE_COLLECT_7MODE_STORAGE_CONFIGURATIONS);
        // Must run before any collect method, because each catch block looks up its result entry
        // in this map.
        storageOperationalMessageMap = JsonMessagesWrapper
                .parsePrecheckFile(JsonMessagesFileTypes.STORAGE).getOperationalMessageObject();
        //collect storage information for controller1
        String controllerUuid1 = this.getProjectCache().getControllerUuid1();
        // A new info object per controller keeps the two controllers' data apart; the second
        // controller gets its own instance below.
        StorageCollectCftInfo storageCtaControllerConfigInfo1 = new StorageCollectCftInfo();
        OntapOps7Mode ontapOps7ModeController1 = this.getProjectCache().getOntapOpsForController1();
        // Disk data is gathered whether or not simulator mode is on.
        collectStorageDiskConfig(ontapOps7ModeController1, storageCtaControllerConfigInfo1);
        //check if vsim mode is enabled
        if (!TransitionEnvironmentProperties.getInstance().isVsimModeEnabledForCFTOperations()) {
            // These four calls run only when simulator mode is off; with it on, the info object
            // carries disk data only and the shelf and adapter maps are never set here.
            collectShelfConfig(ontapOps7ModeController1, storageCtaControllerConfigInfo1);
            collectShelfEnvironChannelConfig(ontapOps7ModeController1, storageCtaControllerConfigInfo1);
            collectStorageShelfGetShelfInfo(ontapOps7ModeController1, storageCtaControllerConfigInfo1);
            collectStorageAdapterInfo(ontapOps7ModeController1, storageCtaControllerConfigInfo1);
        }
        // Files the first controller's info under its UUID before the second controller is
        // queried.
        storageCollectControllerPojo.setStorageCollectControllerConfig(controllerUuid1, storageCtaControllerConfigInfo1);
        //collect storage information for controller2
        StorageCollectCftInfo storageCtaControllerConfigInfo2 = new StorageCollectCftInfo();
        String controllerUuid2 = this.getProjectCache().getControllerUuid2();
        OntapOps7Mode ontapOps7ModeController2 = this.getProjectCache().getOntapOpsForController2();
        // Same sequence as for the first controller, using the second controller's ops object and
        // a separate info instance.
        collectStorageDiskConfig(ontapOps7ModeController2, storageCtaControllerConfigInfo2);
        //check if vsim mode is enabled
        if (!TransitionEnvironmentProperties.getInstance().isVsimModeEnabledForCFTOperations()) {
            collectShelfConfig(ontapOps7ModeController2, storageCtaControllerConfigInfo2);
            collectShelfEnvironChannelConfig(ontapOps7ModeController2, storageCtaControllerConfigInfo2);
            collectStorageShelfGetShelfInfo(ontapOps7ModeController2, storageCtaControllerConfigInfo2);
            collectStorageAdapterInfo(ontapOps7ModeController2, storageCtaControllerConfigInfo2);
        }
        // After this call the pojo holds one entry for each controller UUID from the project
        // cache.
        storageCollectControllerPojo.setStorageCollectControllerConfig(controllerUuid2, storageCtaControllerConfigInfo2);
        // The controller IPs serve as host names; each is also passed to
        // get7ModeCache().getControllerName to label the affected resources.
        String controllerHostName1 = getProjectCache().getControllerIP1();
        String controllerHostName2 = getProjectCache().getControllerIP2();
        // The success entry names both controllers as one HA-pair resource. It is added even if a
        // collect method already recorded an error, unless terminateJob stopped control from
        // reaching this line.
        this.addResultEntry(storageOperationalMessageMap.get("storage.information.collect.7mode")
                .getResultEntry("success").withAffectedCommonResources(
                        AffectedResourceUtils.getARForHAPair(
                                get7ModeBaseACR(controllerHostName1,
                                        get7ModeCache().getControllerName(controllerHostName1)),
                                get7ModeBaseACR(controllerHostName2,
                                        get7ModeCache().getControllerName(controllerHostName2)))));
        // Saves the filled pojo under the project name; this is the only place where the collected
        // data leaves the handler.
        StorageCta7ModeUtils.storeStorageCollectConfig(this.getProjectCache().getProjectName(),
                storageCollectControllerPojo);
    }

    /**
     * Collect storage disk config.
     *
     * @param ontapOps7Mode the ontap ops 7 mode
     * @param storageCtaControllerConfigInfo the storage cta controller config info
     *
     * @throws CredentialBankException the credential bank exception
     * @throws TransitionOperationException the transition operation exception
     * @throws TransitionSessionException the transition session exception
     */
    private void collectStorageDiskConfig(final OntapOps7Mode ontapOps7Mode,
                                          final StorageCollectCftInfo storageCtaControllerConfigInfo)
                                                  throws CredentialBankException, TransitionOperationException,
                                                  TransitionSessionException {
        // Only ZapiExecutionException is caught here; the other declared exceptions pass straight
        // to the caller.
        try {
            // The fetched map's keys are not kept; the entries are re-keyed by disk UID below.
            Map<String, StorageDiskInfo> storageDiskInfoMap = ontapOps7Mode.getOnTapStorage7ModeControllerOps()
                    .fetchStorageDiskInfo();

            // A new map is built so that a null or empty fetch still leaves an empty, non-null map
            // on the info object.
            Map<String, StorageDiskInfo> diskUuidToDiskInfoMap = new HashMap<>();
            // MapUtils.isNotEmpty is false for both null and empty maps, so either case skips the
            // loop.
            if (MapUtils.isNotEmpty(storageDiskInfoMap)) {
                for (Map.Entry<String, StorageDiskInfo> diskEntry : storageDiskInfoMap.entrySet()) {
                    // Re-keys each disk by its disk UID. For example, entries keyed "a" and "b"
                    // with UIDs "u1" and "u2" become {"u1": diskA, "u2": diskB}; two disks sharing
                    // one UID leave only the later one, and a null UID becomes the null key of the
                    // HashMap.
                    diskUuidToDiskInfoMap.put(diskEntry.getValue().getDiskUid(), diskEntry.getValue());
                }
            }
            // Skipped when the fetch throws, so on failure the info object gets no disk map from
            // this call.
            storageCtaControllerConfigInfo.setDiskConfigInfo7ModeMap(diskUuidToDiskInfoMap);
        } catch (ZapiExecutionException e) {
            // The error entry names the failing controller by host name and controller name and
            // carries the ZAPI error code and message from the exception.
            this.addResultEntry(storageOperationalMessageMap.get("storage.information.collect.7mode")
                    .getResultEntry("zapi.execution.exception.disk")
                    .withAffectedCommonResources(AffectedResourceUtils.getControllerAR(get7ModeBaseACR(
                            ontapOps7Mode.getHostName(), get7ModeCache().getControllerName(ontapOps7Mode.getHostName()))
                                    .withErrorCode(e.getErrorCode()).withErrorMessage(e.getMessage()))));
            // Requested after the error is recorded; if terminateJob returns, execute continues
            // with the next collect call.
            this.getJob().terminateJob();
        }
    }

    /**
     * Collect shelf config.
     *
     * @param ontapOps7Mode the ontap ops 7 mode
     * @param storageCtaControllerConfigInfo the storage cta controller config info
     *
     * @throws CredentialBankException the credential bank exception
     * @throws TransitionOperationException the transition operation exception
     * @throws TransitionSessionException the transition session exception
     */
    private void collectShelfConfig(final OntapOps7Mode ontapOps7Mode,
                                    final StorageCollectCftInfo storageCtaControllerConfigInfo)
                                            throws CredentialBankException, TransitionOperationException,
                                            TransitionSessionException {
        try {
            // The map is stored exactly as returned, with no re-keying or null check, unlike the
            // disk map.
            Map<String, List<ShelfInfo>> shelfInfoMap = ontapOps7Mode.getOnTapStorage7ModeControllerOps()
                    .fetchStorageShelfInfo();
            // Not reached on failure, so the info object gets no shelf map from this call.
            storageCtaControllerConfigInfo.setShelfConfigInfo7ModeMap(shelfInfoMap);
        } catch (ZapiExecutionException e) {
            // Uses the shelf error key; the environment channel and shelf info methods below
            // report under this same key.
            this.addResultEntry(storageOperationalMessageMap.get("storage.information.collect.7mode")
                    .getResultEntry("zapi.execution.exception.shelf")
                    .withAffectedCommonResources(AffectedResourceUtils.getControllerAR(get7ModeBaseACR(
                            ontapOps7Mode.getHostName(), get7ModeCache().getControllerName(ontapOps7Mode.getHostName()))
                                    .withErrorCode(e.getErrorCode()).withErrorMessage(e.getMessage()))));
            // As with the disk failure, the job is asked to stop only after the error entry has
            // been added.
            this.getJob().terminateJob();
        }
    }

    /**
     * Collect shelf environ channel config.
     *
     * @param ontapOps7Mode the ontap ops 7 mode
     * @param storageCtaControllerConfigInfo the storage cta controller config info
     *
     * @throws CredentialBankException the credential bank exception
     * @throws TransitionOperationException the transition operation exception
     * @throws TransitionSessionException the transition session exception
     */
    private void collectShelfEnvironChannelConfig(final OntapOps7Mode ontapOps7Mode,
                                                  final StorageCollectCftInfo storageCtaControllerConfigInfo)
                                                          throws CredentialBankException,
                                                          TransitionOperationException,
                                                          TransitionSessionException {
        // Same pattern as collectShelfConfig: fetch, store as returned, or on a ZAPI failure
        // record an error and request termination.
        try {
            Map<String, ShelfEnvironChannelInfo> shelfEnvironChannelInfoMap
                = ontapOps7Mode.getOnTapStorage7ModeControllerOps()
                    .fetchShelfEnvironChannelInfo();
            // A null returned by the fetch is passed straight to the setter.
            storageCtaControllerConfigInfo.setShelfEnvironChannelInfo7ModeMap(shelfEnvironChannelInfoMap);
        } catch (ZapiExecutionException e) {
            // Reported under "zapi.execution.exception.shelf", so in results this failure looks
            // like the other shelf failures apart from its error code and message.
            this.addResultEntry(storageOperationalMessageMap.get("storage.information.collect.7mode")
                    .getResultEntry("zapi.execution.exception.shelf")
                    .withAffectedCommonResources(AffectedResourceUtils.getControllerAR(get7ModeBaseACR(
                            ontapOps7Mode.getHostName(), get7ModeCache().getControllerName(ontapOps7Mode.getHostName()))
                                    .withErrorCode(e.getErrorCode()).withErrorMessage(e.getMessage()))));
            // Terminates the job after the error is recorded, so later collect calls run only if
            // terminateJob returns.
            this.getJob().terminateJob();
        }
    }

    /**
     * Collect storage shelf.
     *
     * @param ontapOps7Mode the ontap ops 7 mode
     * @param storageCtaControllerConfigInfo the storage cta controller config info
     *
     * @throws CredentialBankException the credential bank exception
     * @throws TransitionOperationException the transition operation exception
     * @throws TransitionSessionException the transition session exception
     */
    private void collectStorageShelfGetShelfInfo(final OntapOps7Mode ontapOps7Mode,
                                                 final StorageCollectCftInfo storageCtaControllerConfigInfo)
                                                         throws CredentialBankException,
                                                         TransitionOperationException,
                                                         TransitionSessionException {
        // Fetches the per-shelf info responses; unlike the disk data, they are stored with their
        // original keys.
        try {
            Map<String, StorageShelfGetShelfInfoResponse> storageShelfMap = ontapOps7Mode
                    .getOnTapStorage7ModeControllerOps().fetchStorageShelfGetShelfInfo();
            // Left unset when the fetch throws.
            storageCtaControllerConfigInfo.setStorageShelfGetShelfInfoMap(storageShelfMap);
        } catch (ZapiExecutionException e) {
            // Shares the shelf error key with the two shelf methods above; the exception's code
            // and message set the entries apart.
            this.addResultEntry(storageOperationalMessageMap.get("storage.information.collect.7mode")
                    .getResultEntry("zapi.execution.exception.shelf").withAffectedCommonResources(
                            AffectedResourceUtils.getControllerAR(get7ModeBaseACR(ontapOps7Mode.getHostName(),
                                    get7ModeCache().getControllerName(ontapOps7Mode.getHostName()))
                                            .withErrorCode(e.getErrorCode()).withErrorMessage(e.getMessage()))));
            // Termination is requested only after the error entry has been added to the results.
            this.getJob().terminateJob();
        }
    }

    /**
     * Collect storage adapter.
     *
     * @param ontapOps7Mode the ontap ops 7 mode
     * @param storageCtaControllerConfigInfo the storage cta controller config info
     *
     * @throws CredentialBankException the credential bank exception
     * @throws TransitionOperationException the transition operation exception
     * @throws TransitionSessionException the transition session exception
     */
    private void collectStorageAdapterInfo(final OntapOps7Mode ontapOps7Mode,
                                           final StorageCollectCftInfo storageCtaControllerConfigInfo)
                                                   throws CredentialBankException, TransitionOperationException,
                                                   TransitionSessionException {
        // Last of the calls skipped in simulator mode; adapter details are fetched from the same
        // controller ops object as the others.
        try {
            Map<String, AdapterDetailInfo> storageAdapterMap = ontapOps7Mode.getOnTapStorage7ModeControllerOps()
                    .fetchStorageAdapterInfo();
            // Stored as returned, with no copying or filtering.
            storageCtaControllerConfigInfo.setStorageAdapterInfoMap(storageAdapterMap);
        } catch (ZapiExecutionException e) {
            // Adapter failures have their own message key, unlike the three shelf-related methods.
            this.addResultEntry(storageOperationalMessageMap.get("storage.information.collect.7mode")
                    .getResultEntry("zapi.execution.exception.adapter").withAffectedCommonResources(
                            AffectedResourceUtils.getControllerAR(get7ModeBaseACR(ontapOps7Mode.getHostName(),
                                    get7ModeCache().getControllerName(ontapOps7Mode.getHostName()))
                                            .withErrorCode(e.getErrorCode()).withErrorMessage(e.getMessage()))));
            // This is the final collect call for each controller, so if terminateJob returns,
            // execute goes on to file the controller's info in the pojo.
            this.getJob().terminateJob();
        }
    }
}
