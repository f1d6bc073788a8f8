/*
 * Answers node-level questions about a cluster over ZAPI: whether spares are reported low for the
 * whole cluster or for one node, and whether any node runs on a virtual-machine board. Each method
 * gets the cluster's ZAPI connection from the injected factory and runs a single request. In the
 * spare checks, a failed request becomes an unknown result instead of an exception.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.BoardTypeEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapNodeService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.OntapApiExecutionException;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.aggr.AggrCheckSpareLowRequest;
import com.soltevo.ontap.api.aggr.AggrCheckSpareLowResponse;
import com.soltevo.ontap.api.system.SystemGetNodeInfoIterRequest;
import com.soltevo.ontap.api.system.SystemInfo;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("node-zapi")
public class OntapNodeZapiService implements IOntapNodeService {

  private static final SystemLogger logger = SystemLogger.getLogger(OntapNodeZapiService.class);

  @Inject
  private OntapConnectionProviderFactory ontapConnectionProviderFactory;


  @Override
  public Boolean isSpareLow(Cluster cluster) {
    ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
    Boolean isSpareLow = null;
    try {
      AggrCheckSpareLowResponse response = zapiConnection.run(new AggrCheckSpareLowRequest());
      isSpareLow = response.isSpareLow();
    } catch (OntapApiExecutionException e) {
      logger.trace("ZAPI aggr-check-spare-low for cluster %s failed to execute.", cluster.getFullName(), e);
    }
    return Unboxer.unbox(isSpareLow);
  }

  @Override
  public Boolean isSpareLow(ClusterNode clusterNode) {
    ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(clusterNode.getCluster())
        .getZAPIConnection();
    Boolean isSpareLow = null;
    try {
      AggrCheckSpareLowResponse response = zapiConnection.run(new AggrCheckSpareLowRequest().withNodeName(clusterNode.getFullName()));
      isSpareLow = response.isSpareLow();
    } catch (OntapApiExecutionException e) {
      logger.trace("ZAPI aggr-check-spare-low node-name %s for cluster %s failed to execute.",
          clusterNode.getFullName(), clusterNode.getCluster().getFullName(), e);
    }
    return Unboxer.unbox(isSpareLow);
  }

  @Override
  public boolean checkVirtualMachineBoardType(Cluster cluster) {
    ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection();
    List<SystemInfo> systemInfos = zapiConnection.list(new SystemGetNodeInfoIterRequest());
    for (SystemInfo systeminfo: systemInfos) {
      if (BoardTypeEnum.VIRTUAL_MACHINE.toOntapValue().equals(systeminfo.getBoardType()))
        return true;
    }
    return false;
  }

  @Override
  public ClientType getClientType() {
    return ClientType.ZAPI;
  }
}
