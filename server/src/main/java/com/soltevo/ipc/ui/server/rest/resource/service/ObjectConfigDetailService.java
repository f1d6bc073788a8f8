/*
 * Builds the configuration panel of one cluster, node or SVM as an ordered map from label text to
 * ObjectConfigSchema. getObjectConfig picks a branch by element type and reads the element through
 * the cluster, node, SVM and LIF services. For a node or SVM it also reads the owning cluster.
 * Each value goes through put, which wraps it with its display type and, for a link, the target
 * element type and id. The order of the put calls is the order of the panel's rows.
 */
package com.soltevo.ipc.ui.server.rest.resource.service;

import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.ILifService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.ui.server.common.ObjectConfigDetailUtils;
import com.soltevo.ipc.ui.server.rest.resource.data.ObjectConfigSchema;
import com.soltevo.ipc.ui.server.rest.resource.data.ObjectConfigSchema.ObjConfigLabel;
import com.soltevo.ipc.ui.server.rest.resource.data.ObjectConfigSchema.ObjConfigLabelType;
import com.soltevo.narwhal.util.Unit;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The configuration of a cluster, a node and an SVM: one ObjectConfigSchema per label, keyed by the label's value.
 * Other element types have none.
 */
@Service
public class ObjectConfigDetailService implements IObjectConfigDetailService {

    /**
     * Reads a cluster by id: the element itself in the cluster branch, and the owning cluster's
     * name for nodes and SVMs.
     */
    @Autowired
    private IClusterService clusterService;

    /**
     * Gives a cluster's nodes (for their models and count), a node by id, and a node's HA partner.
     */
    @Autowired
    private INodeService nodeService;

    /**
     * Gives a cluster's SVM rows, which feed the protocol lists, as well as an SVM by id and its
     * IP space text.
     */
    @Autowired
    private IVserverService vserverService;

    /**
     * Gives all LIFs of a cluster; ObjectConfigDetailUtils picks the element's management LIFs
     * from them.
     */
    @Autowired
    private ILifService lifService;

    /**
     * eid is the id of an element of etype. For a node or SVM, the cluster id read from that
     * element serves the cluster link, the LIFs and the protocols.
     */
    @Override
    public Map<String, Object> getObjectConfig(ElementType etype, Long eid) {
        // A LinkedHashMap keeps labels in the order they are put, so moving a put call moves its
        // row. Putting the same label twice would replace the value but keep its first position.
        Map<String, Object> config = new LinkedHashMap<>();
        if (etype == ElementType.CLUSTER) {
            Cluster cluster = clusterService.getCluster(eid);
            // Set.of throws on a null eid. getOrDefault turns a cluster with no entry into an
            // empty set, so the node count below is 0 instead of a failed lookup.
            Set<Node> nodes = nodeService.getNodesByClusters(Set.of(eid)).getOrDefault(eid, Set.of());
            put(config, ObjConfigLabel.MODEL, ObjectConfigDetailUtils.getModels(nodes), ObjConfigLabelType.TEXT, null, null);
            put(config, ObjConfigLabel.OS_VERSION, cluster.getVersion(), ObjConfigLabelType.TEXT, null, null);
            put(config, ObjConfigLabel.LOCATION, cluster.getLocation(), ObjConfigLabelType.TEXT, null, null);
            // RESOURCES with CLUSTER_NODE and the cluster id makes the count point at this
            // cluster's node list; for example, 4 nodes show 4, linked to that list.
            put(config, ObjConfigLabel.NODES, nodes.size(), ObjConfigLabelType.RESOURCES, ElementType.CLUSTER_NODE, eid);
            // The LIFs of the whole cluster are fetched, and the helper narrows them by this
            // element's id and type.
            put(config, ObjConfigLabel.MANAGEMENT_LIF, ObjectConfigDetailUtils.getObjectManagementLifs(
                    lifService.getLifsByCluster(eid), eid, etype), ObjConfigLabelType.TEXT, null, null);
            put(config, ObjConfigLabel.PROTOCOLS, ObjectConfigDetailUtils.getAllowedProtocols(
                    vserverService.getVserverIdsByCluster(eid)), ObjConfigLabelType.TEXT, null, null);
        } else if (etype == ElementType.CLUSTER_NODE) {
            Node node = nodeService.getNode(eid);
            // Unboxed to long; the same id serves the cluster link, the LIFs and the protocols
            // below.
            long clusterId = node.getClusterId();
            // RESOURCE with CLUSTER and the cluster id turns the cluster name into a link to that
            // cluster.
            put(config, ObjConfigLabel.CLUSTER, clusterService.getCluster(clusterId).getName(), ObjConfigLabelType.RESOURCE,
                    ElementType.CLUSTER, clusterId);
            put(config, ObjConfigLabel.MODEL, node.getModel(), ObjConfigLabelType.TEXT, null, null);
            put(config, ObjConfigLabel.SERIAL_NUMBER, node.getSerialNumber(), ObjConfigLabelType.TEXT, null, null);
            put(config, ObjConfigLabel.OS_VERSION, node.getVersion(), ObjConfigLabelType.TEXT, null, null);
            put(config, ObjConfigLabel.LOCATION, node.getLocation(), ObjConfigLabelType.TEXT, null, null);
            // The HA partner row appears only for a node with a partner id. The partner costs a
            // second node lookup, and its name links to it as a CLUSTER_NODE.
            if (node.getPartnerNodeId() != null) {
                put(config, ObjConfigLabel.HA_PARTNER, nodeService.getNode(node.getPartnerNodeId()).getName(),
                        ObjConfigLabelType.RESOURCE, ElementType.CLUSTER_NODE, node.getPartnerNodeId());
            }
            put(config, ObjConfigLabel.NUMBER_OF_CORES, node.getNumberOfProcessors(), ObjConfigLabelType.TEXT, null, null);
            put(config, ObjConfigLabel.CPU_SPEED, node.getProcessorSpeeds(), ObjConfigLabelType.TEXT, null, null);
            // RAM does not use put, because put always passes null units. Here the megabyte count
            // goes in with METRIC type and Unit.MEGABYTE.
            config.put(ObjConfigLabel.RAM.getValue(), new ObjectConfigSchema(ObjConfigLabel.RAM.getValue()).setConfigProperty(
                    node.getMemorySizeInMB(), ObjConfigLabelType.METRIC.getValue(), null, null, Unit.MEGABYTE));
            put(config, ObjConfigLabel.MANAGEMENT_LIF, ObjectConfigDetailUtils.getObjectManagementLifs(
                    lifService.getLifsByCluster(clusterId), eid, etype), ObjConfigLabelType.TEXT, null, null);
            // the protocols of the SVMs of the node's cluster
            put(config, ObjConfigLabel.PROTOCOLS, ObjectConfigDetailUtils.getAllowedProtocols(
                    vserverService.getVserverProtocolsByNode(clusterId)), ObjConfigLabelType.TEXT, null, null);
        } else if (etype == ElementType.VSERVER) {
            Vserver svm = vserverService.getVserver(eid);
            long clusterId = svm.getClusterId();
            put(config, ObjConfigLabel.CLUSTER, clusterService.getCluster(clusterId).getName(), ObjConfigLabelType.RESOURCE,
                    ElementType.CLUSTER, clusterId);
            put(config, ObjConfigLabel.STATE, svm.getState(), ObjConfigLabelType.TEXT, null, null);
            put(config, ObjConfigLabel.SERVICE_TYPE, svm.getType(), ObjConfigLabelType.TEXT, null, null);
            put(config, ObjConfigLabel.DOMAIN_NAME, svm.getDomainName(), ObjConfigLabelType.TEXT, null, null);
            // The IP space row is added only when the SVM has an IP space id.
            if (svm.getIpSpaceId() != null) {
                put(config, ObjConfigLabel.IP_SPACE, vserverService.getVserverIpSpace(svm.getIpSpaceId()), ObjConfigLabelType.TEXT,
                        null, null);
            }
            // These are the same SVM rows the cluster branch passes whole, so the SVM gets the
            // same protocol logic once the list is cut to itself.
            List<Map<String, Object>> vservers = vserverService.getVserverIdsByCluster(clusterId);
            // Keeps only the row whose objid equals this SVM's id, so the list must be modifiable
            // and each row must carry objid. The cast to Number accepts an Integer or a Long id.
            // For example, rows with objid 3, 5 and 9 and an eid of 5 leave only the row of 5.
            vservers.removeIf(vserver -> ((Number) vserver.get("objid")).longValue() != eid);
            put(config, ObjConfigLabel.PROTOCOLS, ObjectConfigDetailUtils.getAllowedProtocols(vservers), ObjConfigLabelType.TEXT,
                    null, null);
            // In this branch the management LIFs come after the protocols, so the SVM panel shows
            // them last.
            put(config, ObjConfigLabel.MANAGEMENT_LIF, ObjectConfigDetailUtils.getObjectManagementLifs(
                    lifService.getLifsByCluster(clusterId), eid, etype), ObjConfigLabelType.TEXT, null, null);
        }
        // Any element type other than the three branches gets an empty map.
        return config;
    }

    /**
     * Wraps value in an ObjectConfigSchema named by the label text and stores it under that same
     * text. resourceType and resourceId are null except for links, and units are always null.
     */
    private static void put(Map<String, Object> config, ObjConfigLabel label, Object value, ObjConfigLabelType type,
            ElementType resourceType, Long resourceId) {
        config.put(label.getValue(), new ObjectConfigSchema(label.getValue()).setConfigProperty(value, type.getValue(),
                resourceType, resourceId, null));
    }
}
