package com.soltevo.transition.operations.cft.collect;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.ontap.api.ses.ShelfEnvironChannelInfo;
import com.soltevo.ontap.api.ses.ShelfInfo;
import com.soltevo.ontap.api.ses.StorageShelfGetShelfInfoResponse;
import com.soltevo.ontap.api.storagedisk.StorageDiskInfo;
import com.soltevo.ontap.api.system.SystemCliResponse;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.json.parser.JsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.OperationalMessageInfo;
import com.soltevo.transition.common.shared.cft.project.NodeMappingInfo;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.affectedobjects.AffectedResourceUtils;
import com.soltevo.transition.common.util.ontap.OntapOpsCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.util.cft.storage.CftHAUtilsPojo;
import com.soltevo.transition.operations.util.cft.storage.CftHaCModeUtilsInfo;
import com.soltevo.transition.operations.util.cft.storage.StorageCollectCModeControllersPojo;
import com.soltevo.transition.operations.util.cft.storage.StorageCollectCModeInfo;
import com.soltevo.transition.operations.util.storage.CftHAUtils;
import com.soltevo.transition.operations.util.storage.StorageCtaCModeUtils;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Execute step for Collecting cluster-mode storage configurations Handler
 * class.
 * <ul>
 * <li>1. Get storage disk config from both nodes</li>
 * <li>2. Get shelf config from both nodes</li>
 * <li>3. Get shelf environ channel config from both nodes</li>
 * <li>4. Get storage shelf get shelf info from both nodes</li>
 * <li>5. Store storage config in cluster mode for both nodes</li>
 * <li>6. Store autodiskassign information in cluster mode for both
 * nodes</li>
 * <li>7. Disable autodisk assignment for both nodes</li>
 * </ul>
 */
public class StorageCollectCftCModeHandler extends TransitionCftCollectAbstractOp {

  /**
   * Storage messages map.
   */
  private transient Map<String, OperationalMessageInfo> storageOperationalMessageMap;

  /**
   * Constructor used to initialize the instance variables.
   */
  public StorageCollectCftCModeHandler(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
      TransitionCft7ModeInfoCache sevenModeCache, TransitionCftCModeInfoCache cModeInfoCache,
      TransitionJobHandle job) {
    super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
  }

  /** {@inheritDoc} */
  @Override
  public void execute() throws CredentialBankException, TransitionOperationException,
      TransitionMessagesException, JobManagerException, TransitionSessionException {
    // Initialize
    getJob().setCurrentStep(OperationStep.PREPARE_COLLECT_CMODE_STORAGE_CONFIGURATIONS);
    // The message map must be loaded before any collect step runs, since every result entry below,
    // including the failure entries inside the collect helpers, looks its message up here.
    storageOperationalMessageMap =
        JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.STORAGE)
            .getOperationalMessageObject();
    final OntapOpsCMode ontapOpsCMode =
        getProjectCache().getCftOnTapCDotOps().getOnTapCDotOps();
    // Keyed by node name, so if both project node names are equal the second put replaces the
    // first and only one node is collected and reported.
    final Map<String, NodeMappingInfo> mapNodeNameToNodeMappingInfo = new HashMap<String, NodeMappingInfo>();
    mapNodeNameToNodeMappingInfo.put(getProjectCache().getNodeName1(),
        getProjectCache().getNodeMappingInfo1());
    mapNodeNameToNodeMappingInfo.put(getProjectCache().getNodeName2(),
        getProjectCache().getNodeMappingInfo2());

    // 1,2,3,& 4: collect info from nodes
    final StorageCollectCModeControllersPojo storageCollectCModeControllersPojo =
        new StorageCollectCModeControllersPojo();
    // HashMap iteration order is unspecified, so neither node is guaranteed to be processed first.
    for (final Map.Entry<String, NodeMappingInfo> nodeEntry : mapNodeNameToNodeMappingInfo
        .entrySet()) {
      final String nodeName = nodeEntry.getKey();
      final NodeMappingInfo nodeMappingInfo = nodeEntry.getValue();
      final String nodeUuid = nodeMappingInfo.getNodeUuid();

      final StorageCollectCModeInfo storageCollectCModeNodeInfo = new StorageCollectCModeInfo();
      collectStorageDiskConfig(ontapOpsCMode, storageCollectCModeNodeInfo, nodeName);
      // In vsim mode only disk data is collected and the shelf maps stay unset on the node info.
      if (!TransitionEnvironmentProperties.getInstance()
          .isVsimModeEnabledForCFTOperations()) {
        collectShelfConfig(ontapOpsCMode, storageCollectCModeNodeInfo, nodeName);
        collectShelfEnvironChannelConfig(ontapOpsCMode, storageCollectCModeNodeInfo, nodeName);
        collectStorageShelfGetShelfInfo(ontapOpsCMode, storageCollectCModeNodeInfo, nodeName);
      }
      // The per-node info is stored by node UUID rather than node name, so later readers must look
      // it up by UUID.
      storageCollectCModeControllersPojo.setStorageCollectControllerConfig(nodeUuid,
          storageCollectCModeNodeInfo);
    }

    // 5
    addResultEntry(
        storageOperationalMessageMap.get("storage.information.collect.cluster")
            .getResultEntry("success")
            .withAffectedCommonResources(
                getCModeHAPairACR(
                    getCModeBaseACR(getProjectCache().getClusterHostName(),
                        getCDotCache().getClusterName()),
                    getProjectCache().getNodeName1(),
                    getProjectCache().getNodeName2())));
    // A collect helper that records a failure terminates the job, which throws, so this write is
    // reached only when every collect passed.
    StorageCtaCModeUtils.storeStorageCollectCModeConfig(getProjectCache().getProjectName(),
        storageCollectCModeControllersPojo);

    // 6
    CftHAUtilsPojo cftHAUtilsPojo = null;
    // An existing HA utils file is loaded and updated rather than replaced, so values written by
    // earlier runs survive.
    if (CftHAUtils.doesHAUtilsConfigFileExist(getProjectCache().getProjectName())) {
      cftHAUtilsPojo = CftHAUtils.retriveHAUtilsConfig(getProjectCache().getProjectName());
    }
    // Covers both a missing file and a retrieve call that yields null.
    if (cftHAUtilsPojo == null) {
      cftHAUtilsPojo = new CftHAUtilsPojo();
    }
    final List<AffectedObject> affectedClusterNodesList = new ArrayList<>();
    for (final Map.Entry<String, NodeMappingInfo> nodeEntry : mapNodeNameToNodeMappingInfo
        .entrySet()) {
      final String nodeName = nodeEntry.getKey();
      final NodeMappingInfo nodeMappingInfo = nodeEntry.getValue();
      final String nodeUuid = nodeMappingInfo.getNodeUuid();
      CftHaCModeUtilsInfo cftHAUtilsInfoNode = null;
      // Without a config file the node always starts from a fresh object, even though a pojo was
      // built above.
      if (CftHAUtils.doesHAUtilsConfigFileExist(getProjectCache().getProjectName())) {
        cftHAUtilsInfoNode = cftHAUtilsPojo.getCftHaCModeUtilsMap().get(nodeUuid);
      }
      // A node with no prior entry gets an empty info object, so its auto-assign flag starts as
      // null.
      if (cftHAUtilsInfoNode == null) {
        cftHAUtilsInfoNode = new CftHaCModeUtilsInfo();
      }
      collectDiskAutoAssignInfo(ontapOpsCMode, nodeName, cftHAUtilsInfoNode,
          affectedClusterNodesList);
      // Put back under the UUID so a freshly created entry is also saved.
      cftHAUtilsPojo.getCftHaCModeUtilsMap().put(nodeUuid, cftHAUtilsInfoNode);
    }
    CftHAUtils.storeCftHAUtilsConfig(getProjectCache().getProjectName(), cftHAUtilsPojo);

    // 7
    if (!CollectionUtils.isEmpty(affectedClusterNodesList)) {
      final AffectedCommonResource clusterACR =
          getCModeBaseACR(getProjectCache().getClusterHostName(), getCDotCache().getClusterName());
      addResultEntry(
          storageOperationalMessageMap.get("disable.disk.autoassign.cluster")
              .getResultEntry("success")
              .withAffectedCommonResources(clusterACR.withAffectedObjects(affectedClusterNodesList)));
    }
  }

  /**
   * Collect cluster mode storage disk information.
   *
   * @param ontapOpsCMode the cluster mode API context.
   * @param storageCollectCModeNodeInfo the storage collect CMode node info object
   * to update
   * @param nodeName the node name
   * @throws TransitionOperationException transition operation exception
   * @throws CredentialBankException credential bank exception
   * @throws TransitionSessionException transition session exception
   */
  private void collectStorageDiskConfig(OntapOpsCMode ontapOpsCMode,
      StorageCollectCModeInfo storageCollectCModeNodeInfo, String nodeName)
      throws CredentialBankException,
      TransitionOperationException, TransitionSessionException {
    try {
      final Map<String, StorageDiskInfo> storageDiskInfoMap =
          ontapOpsCMode.getOnTapStorageCModeControllerOps().fetchStorageDiskInfo(nodeName);
      storageCollectCModeNodeInfo.setDiskConfigInfoCmodeMap(storageDiskInfoMap);
    } catch (final ZapiExecutionException e) {
      addResultEntry(
          storageOperationalMessageMap.get("storage.information.collect.cluster")
              .getResultEntry("zapi.execution.exception.disk")
              .withAffectedCommonResources(getACRForClusterNode(nodeName).withException(e)));
      // Terminating the job throws, so no later node is collected.
      getJob().terminateJob();
    }
  }

  /**
   * Collect cluster mode shelf information.
   *
   * @param ontapOpsCMode the cluster mode API context.
   * @param storageCollectCModeNode1Info the storage collect CMode node info object
   * to update
   * @param nodeName the node name
   * @throws TransitionOperationException transition operation exception
   * @throws CredentialBankException credential bank exception
   * @throws TransitionSessionException transition session exception
   */
  private void collectShelfConfig(OntapOpsCMode ontapOpsCMode,
      StorageCollectCModeInfo storageCollectCModeNode1Info, String nodeName)
      throws CredentialBankException,
      TransitionOperationException, TransitionSessionException {
    try {
      final Map<String, List<ShelfInfo>> shelfInfoMap =
          ontapOpsCMode.getOnTapStorageCModeControllerOps()
              .fetchShelfUuidToShelfInfoListMap(nodeName);
      storageCollectCModeNode1Info.setShelfConfigInfoCmodeMap(shelfInfoMap);
    } catch (final ZapiExecutionException e) {
      addResultEntry(
          storageOperationalMessageMap.get("storage.information.collect.cluster")
              .getResultEntry("zapi.execution.exception.shelf")
              .withAffectedCommonResources(
                  getCModeNodeACR(nodeName, getProjectCache().getClusterHostName(),
                      getCDotCache().getClusterName())
                          .withErrorCode(e.getErrorCode())
                          .withErrorMessage(e.getMessage())));
      // The failed shelf map is left unset on the node info.
      getJob().terminateJob();
    }
  }

  /**
   * Collect cluster mode shelf environ channel information.
   *
   * @param ontapOpsCMode the cluster mode API context.
   * @param storageCollectCModeNode1Info the storage collect CMode node info object
   * to update
   * @param nodeName the node name
   * @throws TransitionOperationException transition operation exception
   * @throws CredentialBankException credential bank exception
   * @throws TransitionSessionException transition session exception
   */
  private void collectShelfEnvironChannelConfig(OntapOpsCMode ontapOpsCMode,
      StorageCollectCModeInfo storageCollectCModeNode1Info, String nodeName)
      throws CredentialBankException,
      TransitionOperationException, TransitionSessionException {
    try {
      final Map<String, ShelfEnvironChannelInfo> shelfEnvironChannelInfoMap =
          ontapOpsCMode.getOnTapStorageCModeControllerOps()
              .fetchShelfEnvironChannelInfo(nodeName);
      storageCollectCModeNode1Info.setShelfEnvironChannelInfoCmodeMap(shelfEnvironChannelInfoMap);
    } catch (final ZapiExecutionException e) {
      // This reuses the shelf failure message key but wraps the node resource as a controller
      // resource, unlike the plain shelf collect step.
      addResultEntry(
          storageOperationalMessageMap.get("storage.information.collect.cluster")
              .getResultEntry("zapi.execution.exception.shelf")
              .withAffectedCommonResources(AffectedResourceUtils.getControllerAR(getCModeNodeACR(
                  nodeName, getProjectCache().getClusterHostName(), getCDotCache().getClusterName())
                      .withErrorCode(e.getErrorCode()).withErrorMessage(e.getMessage()))));
      getJob().terminateJob();
    }
  }

  /**
   * Collect cluster mode storage shelf get shelf info.
   *
   * @param ontapOpsCMode the cluster mode API context.
   * @param storageCollectCModeNode1Info the storage collect CMode node info object
   * to update
   * @param nodeName the node name
   * @throws TransitionOperationException transition operation exception
   * @throws CredentialBankException credential bank exception
   * @throws TransitionSessionException transition session exception
   */
  private void collectStorageShelfGetShelfInfo(OntapOpsCMode ontapOpsCMode,
      StorageCollectCModeInfo storageCollectCModeNode1Info, String nodeName)
      throws CredentialBankException,
      TransitionOperationException, TransitionSessionException {
    try {
      final Map<String, StorageShelfGetShelfInfoResponse> storageShelfMap =
          ontapOpsCMode.getOnTapStorageCModeControllerOps()
              .fetchStorageShelfGetShelfInfo(nodeName);
      storageCollectCModeNode1Info.setStorageShelfGetShelfInfoMap(storageShelfMap);
    } catch (final ZapiExecutionException e) {
      // Shares the shelf failure message key with the two shelf collect steps before it.
      addResultEntry(
          storageOperationalMessageMap.get("storage.information.collect.cluster")
              .getResultEntry("zapi.execution.exception.shelf")
              .withAffectedCommonResources(AffectedResourceUtils
                  .getControllerAR(getCModeNodeACR(nodeName, getProjectCache().getClusterHostName(),
                      getCDotCache().getClusterName())
                          .withErrorCode(e.getErrorCode()).withErrorMessage(e.getMessage()))));
      getJob().terminateJob();
    }
  }

  /**
   * Collect disk auto assign info.
   *
   * @param ontapOpsCMode the cluster mode API context.
   * @param nodeName the node name
   * @param cftHAUtilsInfo the cft HA utils info
   * @param affectedClusterNodesList the affected clusther nodes list
   * @throws TransitionOperationException transition operation exception
   * @throws CredentialBankException credential bank exception
   * @throws TransitionSessionException transition session exception
   * @throws JobManagerException job manager exception
   */
  private void collectDiskAutoAssignInfo(OntapOpsCMode ontapOpsCMode, String nodeName,
      CftHaCModeUtilsInfo cftHAUtilsInfo, List<AffectedObject> affectedClusterNodesList)
      throws CredentialBankException,
      TransitionOperationException, TransitionSessionException, JobManagerException {
    try {
      String autoAsignValue = null;
      // The node name is put into the CLI command exactly as given.
      final String command = "storage disk option show -node " + nodeName;
      SystemCliResponse commandOutput =
          ontapOpsCMode.getOnTapStorageCModeControllerOps().executeSystemCli(command);
      if (StringUtils.isNotEmpty(commandOutput.getCliOutput())) {
        // The value is read up to the first newline after the label, so output that has no newline
        // after the value leaves autoAsignValue null.
        final Pattern pattern = Pattern.compile("Auto Assign: (.*)\n");
        final Matcher matcher = pattern.matcher(commandOutput.getCliOutput());
        if (matcher.find()) {
          autoAsignValue = matcher.group(1);
        }
      }

      // 6
      if (StringUtils.equals(autoAsignValue, "on")) {
        getJob().setCurrentStep(OperationStep.PREPARE_DISABLE_DISK_AUTOASSIGNMENT);
        // The flag is recorded as enabled before the disable command runs, so it stays true even
        // if disabling fails.
        cftHAUtilsInfo.setAutoDiskAssignEnabled(true);
        // 7
        final String disableAutoAssignCommand =
            "storage disk option modify -node " + nodeName + " -autoassign off";
        commandOutput = ontapOpsCMode.getOnTapStorageCModeControllerOps()
            .executeSystemCli(disableAutoAssignCommand);
        // Any output from the modify command is treated as a failure
        if (StringUtils.isNotEmpty(commandOutput.getCliOutput())) {
          addResultEntry(
              storageOperationalMessageMap.get("disable.disk.autoassign.cluster")
                  .getResultEntry("zapi.execution.exception")
                  .withAffectedCommonResources(getCModeNodeACR(nodeName,
                      getProjectCache().getClusterHostName(), getCDotCache().getClusterName())
                          .withErrorCode(commandOutput.getCliResultValue().intValue())
                          .withErrorMessage(commandOutput.getCliOutput())));
          getJob().terminateJob();
        } else {
          affectedClusterNodesList
              .add(new AffectedObject(EObjectType.CLUSTER_NODE, nodeName));
        }
      } else {
        // A value kept from an earlier run is never overwritten here, so a node already recorded
        // as enabled stays enabled after auto-assign is off.
        if (cftHAUtilsInfo.getAutoDiskAssignEnabled() == null) {
          cftHAUtilsInfo.setAutoDiskAssignEnabled(false);
        }
      }
    } catch (final ZapiExecutionException e) {
      // The step is switched here as well, because the failure may come from the show command
      // before the step change above.
      getJob().setCurrentStep(OperationStep.PREPARE_DISABLE_DISK_AUTOASSIGNMENT);
      addResultEntry(
          storageOperationalMessageMap.get("disable.disk.autoassign.cluster")
              .getResultEntry("zapi.execution.exception")
              .withAffectedCommonResources(
                  getCModeNodeACR(nodeName, getProjectCache().getClusterHostName(),
                      getCDotCache().getClusterName()).withErrorCode(e.getErrorCode())
                          .withErrorMessage(e.getMessage())));
      getJob().terminateJob();
    }
  }

}
