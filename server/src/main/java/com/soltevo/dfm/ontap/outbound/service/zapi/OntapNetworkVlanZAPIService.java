/*
 * Manages VLAN ports on cluster nodes through ZAPI requests. It can create a VLAN without failing
 * if it already exists, delete a VLAN, and read the VLAN on a parent interface. Each method gets
 * the cluster's connection from the injected factory, builds a request from the node, parent port
 * and tag, and runs it. No state is kept between calls, and getClientType marks this as the ZAPI
 * implementation.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapNetworkVlanService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.net.NetVlanCreateRequest;
import com.soltevo.ontap.api.net.NetVlanDeleteRequest;
import com.soltevo.ontap.api.net.NetVlanGetRequest;
import com.soltevo.ontap.api.net.NetVlanGetResponse;
import com.soltevo.ontap.api.net.VlanInfo;

import jakarta.inject.Inject;

import org.springframework.stereotype.Service;

@Service("net-vlan-zapi")
public class OntapNetworkVlanZAPIService implements IOntapNetworkVlanService {
    private static final SystemLogger logger = SystemLogger.getLogger(OntapNetworkVlanZAPIService.class);

    @Inject
    private OntapConnectionProviderFactory connectionProviderFactory;

    @Override
    public void createVlanIfNotExist(Cluster cluster, String nodeName, String portName, Long vlanTag) {
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        NetVlanCreateRequest createRequest = new NetVlanCreateRequest()
                .withVlanInfo(
                        new VlanInfo()
                                .withNode(nodeName)
                                .withParentInterface(portName)
                                .withVlanid(vlanTag)
                );
        try{
            zapiConnection.run(createRequest);
            logger.info("Created VLAN %s-%s for node %s and cluster %s", portName, vlanTag, nodeName, cluster.getName());
        }catch (OntapApiExecutionException ex){
            // Only the duplicate-entry code is absorbed; rethrowing every other code keeps real
            // creation failures visible to the caller.
            if (ErrorEnum.EDUPLICATEENTRY.isCode(ex.getErrorCode()))
                logger.info("VLAN %s-%s already exists for node %s and cluster %s.", portName, vlanTag, nodeName, cluster.getName());
            else throw ex;
        }
    }
    
    @Override
    public void deleteVlan(Cluster cluster, String nodeName, String parentInterface, Long vlanId) {
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        NetVlanDeleteRequest deleteRequest = new NetVlanDeleteRequest()
                .withVlanInfo(new VlanInfo()
                        .withNode(nodeName)
                        .withParentInterface(parentInterface)
                        .withVlanid(vlanId)
                );
        // Unlike creation, deletion checks nothing first and absorbs no error code, so any failure
        // from run reaches the caller.
        zapiConnection.run(deleteRequest);
    }

    @Override
    public VlanInfo getVlan(Cluster cluster, String nodeName, String parentInterface) {
        ZAPIConnection zapiConnection = connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
        NetVlanGetRequest getRequest = new NetVlanGetRequest()
                .withNode(nodeName)
                .withInterfaceName(parentInterface);
        NetVlanGetResponse response = zapiConnection.run(getRequest);
        return response.getAttributes();
    }

    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }

}
