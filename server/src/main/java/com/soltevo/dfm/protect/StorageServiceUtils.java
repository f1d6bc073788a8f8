package com.soltevo.dfm.protect;

import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceConnection;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionType;
import com.soltevo.dfm.entity.protection.StorageServiceNode;
import com.soltevo.dfm.protect.provisioning.ServiceWorkflowType;

/**
 * Static helpers over the storage service layout graph; the class is not meant to be instantiated.
 */
public class StorageServiceUtils
{
    /**
     * %d is filled with the storage service's object id. For example, id 42 gives "OCUM_42".
     */
    private static final String ONCOMMAND_SNAPMIRROR_OWNER_PREFIX = "OCUM_%d";

    private StorageServiceUtils()
    {
    }

    /**
     * Determines if the provided StorageServiceNode is one that is located on a cascade hop.
     * 
     * @param inputNode
     * @return true if the node is on a cascade hop; else, false.
     */
    public static boolean isNodeOnCascadeHop(StorageServiceNode inputNode)
    {
        // A node sits on a cascade hop when its incoming connection comes from a node other than
        // the service's root. A node with no incoming connection, such as the root itself, is
        // never on one.
        if (inputNode.getIncomingConnection() != null) {
            return !inputNode.getIncomingConnection().getSourceNode().equals(inputNode.getStorageService().getRootNode());
        }

        return false;
    }

    /**
     * Gets the effective upstream service workflow type of a node in the service layout.
     * For a node on a cascade hop this is the higher size ranked of its own workflow and
     * the effective workflow of its source node; otherwise it is the node's own workflow.
     * 
     * @param inputNode a node from a particular layout.
     * @return ServiceWorkflowType representing the effective workflow.
     */
    public static ServiceWorkflowType getEffectiveUpstreamWorkflow(StorageServiceNode inputNode)
    {
        // The recursion walks up the incoming connections until it reaches a node fed directly by
        // the root. At each cascade level it keeps the higher size-ranked workflow.
        if (!isNodeOnCascadeHop(inputNode)) {
            return ServiceWorkflowType.fromWorkflowName(inputNode.getServiceWorkflow().getName());
        } else {
            StorageServiceNode sourceNode = inputNode.getIncomingConnection().getSourceNode();
            return ServiceWorkflowType.getHigherSizeRankedWorkflow(
                    ServiceWorkflowType.fromWorkflowName(inputNode.getServiceWorkflow().getName()),
                    getEffectiveUpstreamWorkflow(sourceNode));
        }
    }

    /**
     * Determine whether a given {@code node} is a leaf node.
     * 
     * @param node
     * @return true if the node has no outgoing connection
     *         false otherwise.
     */
    public static boolean isLeafNode(StorageServiceNode node)
    {
        return node.getOutgoingConnections().isEmpty();
    }

    /**
     * Gets if the {@code connection} is a hop of a mirror vault cascade
     * 
     * @param connection
     * @return true if it belongs to a mirror vault cascade, false otherwise.
     */
    public static boolean isVaultHopOfMirrorVaultCascade(StorageServiceConnection connection)
    {
        StorageServiceConnection previousConnectionHop = connection.getSourceNode().getIncomingConnection();
        // True only for a vault or version-flexible mirror hop whose source node is itself fed by
        // a plain mirror connection.
        return (connection.getConnectionTypeEnum().equals(StorageServiceConnectionType.VAULT) ||
                connection.getConnectionTypeEnum().equals(StorageServiceConnectionType.VERSION_FLEXIBLE_MIRROR))
                && previousConnectionHop != null
                && previousConnectionHop.getConnectionTypeEnum().equals(StorageServiceConnectionType.MIRROR);
    }

    // Lock name built from the storage service's object id
    public static String getOnCommandSnapshotLockName(StorageService storageService)
    {
        return String.format(ONCOMMAND_SNAPMIRROR_OWNER_PREFIX, storageService.getObjectId());
    }
}
