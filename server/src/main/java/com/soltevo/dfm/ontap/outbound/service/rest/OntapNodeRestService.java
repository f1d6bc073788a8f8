/*
 * Answers node-level questions for a cluster over ONTAP REST: whether spare disks are low for the
 * whole cluster or for one node, and whether any node reports a virtual-machine controller board.
 * Each method gets a REST connection from the injected provider factory, lists Node resources
 * while requesting only the field it needs, and reduces that list to a boolean. A null or empty
 * node list gives false in every method.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.BoardTypeEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.IOntapNodeService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.resource.Node;

import jakarta.inject.Inject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Node queries over REST: spare-disk status and detection of virtual-machine controller boards.
 */
@Service("node-rest")
public class OntapNodeRestService implements IOntapNodeService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapNodeRestService.class);

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    @Override
    public Boolean isSpareLow(Cluster cluster) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        HashMap<String, String> queryMap = new HashMap<>();
        // Only is_spares_low is requested and no name filter is set, so the query covers every
        // node in the cluster.
        queryMap.put("fields", "is_spares_low");
        logger.trace("REST spare disk check for cluster %s.", cluster.getFullName());
        List<Node> nodeList = Node.getCollection(restConnection.getHostConnection(), queryMap, null);
        // No nodes returned counts as spares not low.
        if(nodeList == null || nodeList.isEmpty()) {
            return false;
        }
        // The cluster is low on spares if any single node reports it; nodes with a null flag are
        // ignored.
        return nodeList.stream().filter(node -> node.isIsSparesLow()!=null && node.isIsSparesLow()).findAny().isPresent();
    }


    @Override
    public Boolean isSpareLow(ClusterNode clusterNode) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(clusterNode.getCluster());
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("fields", "is_spares_low");
        // Filters on this node's own name. Only the first result is read below.
        queryMap.put("name",  clusterNode.getName());
        logger.trace("REST spare disk check for node-name %s for cluster %s .",  clusterNode.getFullName(), clusterNode.getCluster().getFullName());
        List<Node> nodeList = Node.getCollection(restConnection.getHostConnection(), queryMap, null);
        // A missing node or a null flag both map to false so the unboxing on return cannot fail.
        if(nodeList == null || nodeList.isEmpty() || nodeList.get(0).isIsSparesLow() == null) {
            return false;
        }
        return nodeList.get(0).isIsSparesLow();
    }


    @Override
    public boolean checkVirtualMachineBoardType (Cluster cluster) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        HashMap<String, String> queryMap = new HashMap<>();
        // Fetches just the controller board field for every node of the cluster.
        queryMap.put("fields", "controller.board");
        List<Node> nodeList = Node.getCollection(restConnection.getHostConnection(), queryMap, null);
        if(nodeList != null && !nodeList.isEmpty()) {
            // Returns on the first virtual-machine board, so a single such node makes the whole
            // cluster count. If no node matches, the method falls through to false.
            for( Node node: nodeList) {
                // Compares against the ONTAP string form of the board type; a node without
                // controller data would throw NullPointerException here.
                if(BoardTypeEnum.VIRTUAL_MACHINE.toOntapValue().equals(node.getController().getBoard())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public ClientType getClientType(){
        return ClientType.REST;
    }
}
