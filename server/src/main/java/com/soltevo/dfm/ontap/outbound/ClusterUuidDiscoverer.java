/*
 * Finds a cluster's UUID from its connection details. It first reads the cluster resource over
 * REST. If anything on that path throws, it sends a ZAPI cluster identity request instead. Both
 * connections come from one provider, which the injected factory returns for connection info built
 * from the ClusterInfo.
 */
package com.soltevo.dfm.ontap.outbound;

import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.cluster.ClusterIdentityGetRequest;
import com.soltevo.ontap.api.cluster.ClusterIdentityGetResponse;
import com.soltevo.ontap.api.cluster.ClusterIdentityInfo;
import com.soltevo.resource.Cluster;

import jakarta.inject.Inject;

import org.springframework.stereotype.Service;

@Service("cluster_uuid_discoverer")
public class ClusterUuidDiscoverer {

  private static final SystemLogger logger = SystemLogger.getLogger(ClusterUuidDiscoverer.class);

  @Inject private OntapConnectionProviderFactory ontapConnectionProviderFactory;

  public String discoverUuid(final ClusterInfo clusterInfo) {
    logger.info("fetching cluster UUID through REST");
    // The protocol string must exactly match a ZapiTarget.Protocol constant name. Otherwise
    // valueOf throws here, before any connection is tried and outside the try, so the ZAPI
    // fallback never runs.
    OntapConnectionInfo ontapConnectionInfo =
        new OntapConnectionInfo(
            clusterInfo.getIp(),
            clusterInfo.getUsername(),
            clusterInfo.getPassword(),
            clusterInfo.getPort(),
            ZapiTarget.Protocol.valueOf(clusterInfo.getProtocol()));
    OntapConnectionProvider ontapConnectionProvider =
        ontapConnectionProviderFactory.getOntapConnectionProvider(ontapConnectionInfo);
    try {
      OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
      final Cluster cluster = new Cluster();
      cluster.setConnection(restConnection.getHostConnection());
      cluster.get();
      return cluster.getUuid();
    } catch (final Exception ex) {
      logger.info(
          "Error getting ONTAP cluster UUID through REST, ONTAP cluster UUID  will be discovered through ZAPI");
      final ZAPIConnection zapiConnection = ontapConnectionProvider.getZAPIConnection();
      final ClusterIdentityGetResponse response = zapiConnection.run(new ClusterIdentityGetRequest());
      final ClusterIdentityInfo attributes = response.getAttributes();
      // A response without attributes yields null rather than an exception.
      return attributes == null ? null : attributes.getClusterUuid();
    }
  }
}
