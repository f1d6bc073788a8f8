/*
 * Determines MetroCluster status of a cluster through REST resources.
 * isValidMetroClusterConfiguration reads the metrocluster resource with all fields and compares
 * local and remote configuration state and mode against the string constants. isMetroCluster first
 * discovers the cluster release from the connection info and makes REST calls only for FS_8_3 or
 * newer releases. For those releases it also reads the first node's metrocluster type and rejects
 * IP-based configurations. Both methods build a fresh connection provider per call from the
 * injected factory.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.connection.core.HostConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationType;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.ReleaseDiscoverer;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapMetroClusterZapiService;
import com.soltevo.resource.Metrocluster;
import com.soltevo.resource.Node;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Service;

@Service("metrocluster-rest")
public class OntapMetroClusterRestService extends OntapMetroClusterZapiService {

  @Inject private OntapConnectionProviderFactory ontapConnectionProviderFactory;

  /**
   * Compared against the toString() of the REST enum values, so these must match the wire
   * spellings exactly.
   */
  private static final String CONFIGURED = "configured";
  private static final String NOT_CONFIGURED = "not_configured";
  private static final String NORMAL = "normal";
  private static final String UNKNOWN = "unknown";
  
  @Inject
 private ReleaseDiscoverer releaseDiscoverer;

  @Override
  @SuppressFBWarnings("BAS_BLOATED_ASSIGNMENT_SCOPE")
  public boolean isValidMetroClusterConfiguration(OntapConnectionInfo connectionInfo) {
    boolean isValidMetroClusterConfiguration = false;

    OntapConnectionProvider ontapConnectionProvider =
        this.ontapConnectionProviderFactory.getOntapConnectionProvider(connectionInfo);
    HostConnection restConnection =
        ontapConnectionProvider.getRESTConnection().getHostConnection();
    com.soltevo.resource.Metrocluster metrocluster = new Metrocluster();
    metrocluster.setConnection(restConnection);
    HashMap<String, String> queryMap = new HashMap<String, String>();
    queryMap.put("fields", "*");
    metrocluster.get(queryMap);
    // Defaults apply when a side is absent. A missing local or remote section keeps not_configured
    // and makes the result false.
    String localConfigurationState = NOT_CONFIGURED;
    String localMode = UNKNOWN;
    String remoteConfigurationState = NOT_CONFIGURED;
    String remoteMode = UNKNOWN;
    if (metrocluster.getLocal() != null) {
      localConfigurationState = metrocluster.getLocal().getConfigurationState().toString();
      // A mode whose toString() is "null" is turned into a real null. A null mode then fails the
      // localMode != null check below.
      localMode =
          (metrocluster.getLocal().getMode().toString().equals("null"))
              ? null
              : metrocluster.getLocal().getMode().toString();
    }
    if (metrocluster.getRemote() != null) {
      remoteConfigurationState = metrocluster.getRemote().getConfigurationState().toString();
      remoteMode =
          (metrocluster.getRemote().getMode().toString().equals("null"))
              ? null
              : metrocluster.getRemote().getMode().toString();
    }

    // For example, local configured/normal with remote configured/not_configured yields true.
    // Local configured/normal with no remote section leaves remote not_configured and yields
    // false.
    isValidMetroClusterConfiguration =
        CONFIGURED.equals(localConfigurationState)
            && localMode != null
            && (NORMAL.equals(localMode) || NOT_CONFIGURED.equals(localMode))
            && CONFIGURED.equals(remoteConfigurationState)
            && remoteMode != null
            && (NORMAL.equals(remoteMode) || NOT_CONFIGURED.equals(remoteMode));

    return isValidMetroClusterConfiguration;
  }

  @Override
  public boolean isMetroCluster(OntapConnectionInfo connectionInfo) {
    // Both flags start false, so releases older than FS_8_3 return false without querying
    // metrocluster state.
    boolean isMetroCluster = false;
    boolean isMccOverIP = false;
    OntapConnectionProvider ontapConnectionProvider =
        this.ontapConnectionProviderFactory.getOntapConnectionProvider(connectionInfo);
    // ClusterInfo is built from the primary host, credentials, protocol name and port, with null
    // for its second and last arguments, only to discover the release.
    ClusterInfo clusterInfo =
        new ClusterInfo(
            connectionInfo.getPrimaryHostName(),
            null,
            connectionInfo.getUsername(),
            connectionInfo.getPassword(),
            connectionInfo.getProtocol().name(),
            connectionInfo.getPort(),
            null);
    OntapVersion.Release release = releaseDiscoverer.discoverRelease(clusterInfo);
    if (release.isNewerOrEqualThan(OntapVersion.Release.FS_8_3)) {
      HostConnection restConnection = ontapConnectionProvider.getRESTConnection().getHostConnection();

      Metrocluster metrocluster =  new Metrocluster();
      metrocluster.setConnection(restConnection);
      HashMap<String, String> queryMap = new HashMap<String, String>();
      queryMap.put("fields", "*");
      metrocluster.get(queryMap);
      String localConfigState = NOT_CONFIGURED;
      if (metrocluster.getLocal() != null) {
        localConfigState = metrocluster.getLocal().getConfigurationState().toString();
      }
      String remoteConfigState = NOT_CONFIGURED;
      if (metrocluster.getRemote() != null) {
        remoteConfigState = metrocluster.getRemote().getConfigurationState().toString();
      }
      // Reuses queryMap and overwrites "fields", so the node query asks only for the metrocluster
      // field.
      queryMap.put("fields", "metrocluster");
      List<Node> nodeList = Node.getCollection(restConnection, queryMap, null, new String[0]);
      // Only the first node's type is read, which becomes null when the node has no metrocluster
      // data or no type.
      String configurationType =
          (nodeList.get(0).getMetrocluster() != null
                  && nodeList.get(0).getMetrocluster().getType() != null)
              ? nodeList.get(0).getMetrocluster().getType().toString()
              : null;
      // Either side being in any state other than not_configured counts as a MetroCluster.
      isMetroCluster =
          !NOT_CONFIGURED.equals(localConfigState)
              || (remoteConfigState != null && !NOT_CONFIGURED.equals(remoteConfigState));
      isMccOverIP = MetroClusterConfigurationType.fromRestValue(configurationType).equals(MetroClusterConfigurationType.IP_FABRIC) 
          || MetroClusterConfigurationType.fromValue(configurationType).equals(MetroClusterConfigurationType.IP_TWO_NODE_FABRIC);
    }
    // An IP configuration makes the result false even when MetroCluster is configured. For
    // example, local configured with an IP_FABRIC type returns false.
    return isMetroCluster && !isMccOverIP;
  }

  @Override
  public ClientType getClientType() {
    return ClientType.REST;
  }
}
