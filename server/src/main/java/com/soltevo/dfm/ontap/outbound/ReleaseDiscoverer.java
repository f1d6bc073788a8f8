/*
 * Works out a cluster's release as generation, major and minor numbers, trying REST first and
 * falling back to a ZAPI system version call. Both paths share one connection provider built from
 * the ClusterInfo address, credentials, port and protocol. A failure on the ZAPI path is not
 * caught, so it reaches the caller.
 */
package com.soltevo.dfm.ontap.outbound;

import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.system.SystemGetVersionRequest;
import com.soltevo.ontap.api.system.SystemGetVersionResponse;
import com.soltevo.ontap.api.system.SystemVersionTuple;
import com.soltevo.resource.Cluster;

import jakarta.inject.Inject;

import org.springframework.stereotype.Service;

@Service("release_discoverer")
public class ReleaseDiscoverer {
    private static final SystemLogger logger = SystemLogger.getLogger(ReleaseDiscoverer.class);

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

      /*
       * Discovers the ONTAP release through REST, falling back to ZAPI if REST fails.
       */
    public OntapVersion.Release discoverRelease(ClusterInfo clusterInfo) {
        
            // This is built outside the try. A protocol string that is null, or that matches no
            // ZapiTarget.Protocol constant name, makes Enum.valueOf throw straight to the caller
            // instead of triggering the ZAPI fallback.
            OntapConnectionInfo ontapConnectionInfo = new OntapConnectionInfo(clusterInfo.getIp(), 
                                                                                    clusterInfo.getUsername(), clusterInfo.getPassword(), 
                                                                                    clusterInfo.getPort(), ZapiTarget.Protocol.valueOf(clusterInfo.getProtocol()));
                                                                                                                        
          OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(ontapConnectionInfo);    
          
          try {
              OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
              Cluster cluster = new Cluster();
              cluster.setConnection(restConnection.getHostConnection());
              // Fetches the cluster resource over REST. Any exception here, or while reading its
              // version fields below, including a missing version, sends control to the ZAPI path.
              cluster.get();
      
              // Each version number is narrowed with intValue; for example, fields 9, 13 and 1
              // give Release(9, 13, 1).
              return new OntapVersion.Release(cluster.getVersion().getGeneration().intValue(),
                      cluster.getVersion().getMajor().intValue(),
                      cluster.getVersion().getMinor().intValue());
          } catch (Exception ex) {
              logger.info("Error getting ONTAP version through REST, ONTAP version will be discovered through ZAPI");
              ZAPIConnection zapiConnection = ontapConnectionProvider.getZAPIConnection();
              SystemGetVersionResponse versionResponse = zapiConnection.run(new SystemGetVersionRequest());
              SystemVersionTuple versionTuple = versionResponse.getVersionTuple();
              // When the response carries no version tuple, the whole version string goes to the
              // string parser. Otherwise the tuple's three numbers are used the same way as on the
              // REST path.
              return versionTuple == null ? OntapVersion.Release.fromClusterSystemVersionString(versionResponse.getVersion())
                      : new OntapVersion.Release(versionTuple.getGeneration().intValue(),
                      versionTuple.getMajor().intValue(),
                      versionTuple.getMinor().intValue());
          }
    }
}
