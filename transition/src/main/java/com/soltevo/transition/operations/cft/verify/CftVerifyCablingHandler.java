/*
 * Checks, node by node, that each target cluster node sees the disk shelves and disks its paired
 * 7-Mode controller had in the project's stored storage collect. execute pairs each node with its
 * controller from the project cache and looks up that controller's collected storage. It then asks
 * the node through ZAPI which shelves and disks it sees and passes both key sets to reportNotSeen,
 * which adds one success or one failure entry per check. The message map loaded at the start of
 * execute is the shared state that reportNotSeen reads. A ZAPI failure on any node terminates the
 * job at once, and the nodes after it are not checked.
 */
package com.soltevo.transition.operations.cft.verify;

import com.soltevo.ontap.api.ses.ShelfInfo;
import com.soltevo.ontap.api.storagedisk.StorageDiskInfo;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.json.parser.JsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.OperationalMessageInfo;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.ontap.OnTapStorageCModeControllerOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.util.cft.storage.StorageCollect7ModeControllersPojo;
import com.soltevo.transition.operations.util.cft.storage.StorageCollectCftInfo;
import com.soltevo.transition.operations.util.storage.StorageCta7ModeUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Verifies the cabling of the 7-Mode disk shelves to the target cluster nodes: each node, after the shelves are
 * cabled to it, must see every shelf and every disk its 7-Mode controller had (as collected before the
 * controllers were halted). What a node does not see is reported as blocking, by shelf and by disk.
 */
public class CftVerifyCablingHandler extends TransitionCftVerifyCablingAbstractOp {

    public static final Logger LOGGER = LoggerFactory.getLogger(CftVerifyCablingHandler.class);

    /**
     * Messages keyed by check name, such as "cft.verify.shelf.visibility". The map is reloaded on
     * each execute and read by reportNotSeen, so reportNotSeen must not run before execute has set
     * it.
     */
    private transient Map<String, OperationalMessageInfo> verifyMessageMap;

    public CftVerifyCablingHandler(final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
            final TransitionCftCModeInfoCache cModeCache, final TransitionJobHandle job,
            final TransitionOperation transitionOperation) {
        super(transitionCFTOperationsInfoCache, cModeCache, job, transitionOperation);
    }

    @Override
    public void execute() throws TransitionException {
        // The key "cft.verify.collect.cluster" and the two visibility keys used below must exist
        // in this file, or the get calls on the map return null.
        verifyMessageMap = JsonMessagesWrapper.parsePrecheckFile(JsonMessagesFileTypes.CFT_VERIFY).getOperationalMessageObject();
        // Storage of the 7-Mode controllers as stored for the project, keyed by controller UUID
        // and looked up per node below.
        final StorageCollect7ModeControllersPojo collected7Mode = StorageCta7ModeUtils.retriveStorageCollectConfig(getProjectCache()
                .getProjectName());

        // The 7-Mode controller each node takes the storage of.
        final Map<String, String> nodeToControllerId = new LinkedHashMap<String, String>();
        // LinkedHashMap keeps node 1 before node 2, so results come in that order. If both node
        // names are equal, the second put replaces the first and only one node is checked.
        nodeToControllerId.put(getProjectCache().getNodeName1(), getProjectCache().getControllerUuid1());
        nodeToControllerId.put(getProjectCache().getNodeName2(), getProjectCache().getControllerUuid2());

        final OnTapStorageCModeControllerOps storageOps = getOnTapCModeOps().getOnTapStorageCModeControllerOps();
        for (final Map.Entry<String, String> node : nodeToControllerId.entrySet()) {
            // A controller with no collected storage has nothing to compare against, so its node
            // is skipped without any result entry.
            final StorageCollectCftInfo controllerStorage = collected7Mode.getStorageCollectControllesMap().get(node.getValue());
            if (controllerStorage == null) {
                continue;
            }
            getJob().setCurrentStep(OperationStep.VERIFY_COLLECTING_STORAGE_CONFIGURATION_FROM_CLUSTER);
            final Map<String, List<ShelfInfo>> shelvesSeen;
            final Map<String, StorageDiskInfo> disksSeen;
            try {
                // Only the key sets of these maps are used below, so the comparison holds only
                // where the node's keys and the 7-Mode collect keys name shelves and disks the
                // same way.
                shelvesSeen = storageOps.fetchShelfUuidToShelfInfoListMap(node.getKey());
                disksSeen = storageOps.fetchStorageDiskInfoVisibleToNode(node.getKey());
            } catch (final ZapiExecutionException e) {
                LOGGER.error("Collecting the storage configuration of node {} failed", node.getKey(), e);
                // One blocking entry naming the node and carrying the exception. The job is then
                // terminated and execute returns, so this node and any later node get no
                // visibility results.
                addResultEntry(verifyMessageMap.get("cft.verify.collect.cluster").getResultEntry("zapi.execution.exception")
                        .withAffectedCommonResources(getACRForClusterNode(node.getKey()).withException(e)));
                getJob().terminateJob();
                return;
            }

            getJob().setCurrentStep(OperationStep.VERIFY_SHELF_VISIBILITY);
            // Example: the controller had shelves {A, B} and the node sees {A}, which gives one
            // failure entry naming shelf B.
            reportNotSeen(node.getKey(), controllerStorage.getShelfConfigInfo7ModeMap().keySet(), shelvesSeen.keySet(),
                    EObjectType.DISK_SHELF_INFO_7MODE, "cft.verify.shelf.visibility");

            getJob().setCurrentStep(OperationStep.VERIFY_DISK_VISIBILITY);
            // Same comparison for disks: every disk key the controller had must appear among the
            // disks the node reports as visible to it.
            reportNotSeen(node.getKey(), controllerStorage.getDiskConfigInfo7ModeMap().keySet(), disksSeen.keySet(),
                    EObjectType.DISK_INFO_7MODE, "cft.verify.disk.visibility");
        }
    }

    /**
     * Adds a failure entry naming what the 7-Mode controller had but the node does not see, or a success entry.
     */
    private void reportNotSeen(final String nodeName, final Set<String> expected, final Set<String> seen,
            final EObjectType objectType, final String messageKey) throws TransitionException {
        // Walks expected in its own iteration order and keeps only what is missing from seen.
        // Items the node sees beyond expected are never reported, and an empty expected set yields
        // a success entry.
        final List<AffectedObject> notSeen = new ArrayList<AffectedObject>();
        for (final String uid : expected) {
            if (!seen.contains(uid)) {
                notSeen.add(new AffectedObject(objectType, uid));
            }
        }
        // Exactly one entry per call. A success names only the node, while a failure also names
        // every missing item under the given object type.
        if (notSeen.isEmpty()) {
            addResultEntry(verifyMessageMap.get(messageKey).getResultEntry("success")
                    .withAffectedCommonResources(getACRForClusterNode(nodeName)));
        } else {
            addResultEntry(verifyMessageMap.get(messageKey).getResultEntry("failure")
                    .withAffectedCommonResources(getACRForClusterNode(nodeName, notSeen)));
        }
    }
}
