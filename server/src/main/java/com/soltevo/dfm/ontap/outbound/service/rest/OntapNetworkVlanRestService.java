/*
 * Creates and deletes VLAN ports on a cluster node over ONTAP REST, overriding two operations of
 * the inherited ZAPI VLAN service. Both methods identify a VLAN by the same three filters (node
 * name, base port and tag) and request only the uuid field. Creation first queries for a match and
 * returns early if one is found, so a repeated call creates nothing new. Deletion takes the first
 * match and deletes it by UUID. REST failures in both methods are passed on to the caller.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.connection.core.OntapRestException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapNetworkVlanZAPIService;
import com.soltevo.resource.Node;
import com.soltevo.resource.Port;
import com.soltevo.resource.PortVlan;

import jakarta.inject.Inject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * REST variant of the VLAN service, creating and deleting VLAN ports.
 */
@Service("net-vlan-rest")
public class OntapNetworkVlanRestService extends OntapNetworkVlanZAPIService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapNetworkVlanRestService.class);

    /**
     * These query keys are shared by create and delete, so both look up the VLAN port with the
     * same filter.
     */
    private static final String NODE_NAME = "node.name";
    private static final String VLAN_BASE_PORT = "vlan.base_port";
    private static final String VLAN_TAG = "vlan.tag";
    private static final String FIELDS = "fields";

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    @Override
    public void createVlanIfNotExist(Cluster cluster, String nodeName, String portName, Long vlanTag) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        try {
            OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

            Map<String, String> queryParam = new HashMap<>();
            queryParam.put(NODE_NAME, nodeName);
            queryParam.put(VLAN_BASE_PORT, portName);
            // String.valueOf turns a null tag into the text "null" instead of throwing.
            // deleteVlan, by contrast, calls toString on its tag.
            queryParam.put(VLAN_TAG, String.valueOf(vlanTag));
            queryParam.put(FIELDS, "uuid");
            List<Port> existingPorts = Port.getCollection(restConnection.getHostConnection(), queryParam, null);
            // Any match, even more than one, counts as existing. For example, if node n1 already
            // has a VLAN on base port e0c with tag 100, the same call returns here without
            // posting.
            if (existingPorts != null && !existingPorts.isEmpty()) {
                logger.info("VLAN %s with tag %s already exists for node %s and cluster %s.", portName, vlanTag, nodeName, cluster.getName());
                return;
            }

            Port port = new Port();
            port.setConnection(restConnection.getHostConnection());
            // A VLAN is created as a port of type VLAN on the given node, with its base port and
            // tag set in the vlan section.
            port.withNode(new Node().withName(nodeName));
            port.withType(Port.TypeEnum.VLAN);
            PortVlan portVlan = new PortVlan();
            // The base port is given by name only, next to the node set on the VLAN port above.
            portVlan.withBasePort(new Port().withName(portName));
            portVlan.withTag(vlanTag);
            port.withVlan(portVlan);
            port.post();
        } catch (OntapRestException ex) {
            // A VLAN that already exists is detected before the post, so any REST failure
            // here is logged and rethrown.
            logger.error("Failed to create VLAN %s with tag %s for node %s and cluster %s.", portName, vlanTag, nodeName, cluster.getName());
            throw ex;
        }
    }

    @Override
    public void deleteVlan(Cluster cluster, String nodeName, String parentInterface, Long vlanId) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        try {
            OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

            Map<String, String> queryParam = new HashMap<>();
            queryParam.put(NODE_NAME, nodeName);
            queryParam.put(VLAN_BASE_PORT, parentInterface);
            // vlanId must not be null, or toString throws NullPointerException.
            queryParam.put(VLAN_TAG, vlanId.toString());
            queryParam.put("fields", "uuid");

            List<Port> portList = Port.getCollection(restConnection.getHostConnection(), queryParam, null);

            // The VLAN port is found by node, base port and tag; no match throws
            // IndexOutOfBoundsException.
            Port port = new Port(portList.get(0).getUuid());
            port.setConnection(restConnection.getHostConnection());
            port.delete();
        } catch (OntapRestException ex) {
            throw ex;
        }
    }

    @Override
    public ClientType getClientType() {
        return ClientType.REST;
    }
}
