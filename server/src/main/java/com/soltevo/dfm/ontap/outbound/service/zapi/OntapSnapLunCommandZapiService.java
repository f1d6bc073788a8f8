/*
 * Looks up LUNs and their initiator-group mappings on an ONTAP SVM over ZAPI, and maps or unmaps a
 * LUN to an initiator group. Each method gets a ZAPI connection scoped to the given SVM name, from
 * the provider built for the connection info derived from the ClusterInfo. Results are returned as
 * string lists. A caller can feed the LUN path from getLunsByVolumeName into getIgroupForLun, then
 * pass the path and group name to unMapLun or mapLunToIgroup. Errors from ONTAP propagate to the
 * caller unchanged.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapLunCommandService;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.ontap.api.igroup.InitiatorGroupInfo;
import com.soltevo.ontap.api.lun.LunGetIterRequest;
import com.soltevo.ontap.api.lun.LunInfo;
import com.soltevo.ontap.api.lun.LunMapListInfoRequest;
import com.soltevo.ontap.api.lun.LunMapListInfoResponse;
import com.soltevo.ontap.api.lun.LunMapRequest;
import com.soltevo.ontap.api.lun.LunUnmapRequest;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * ONTAP zapi service for LUN mapping API
 */
@Service("snap_lun_command-zapi")
public class OntapSnapLunCommandZapiService implements IOntapSnapLunCommandService {

  @Inject
  private OntapConnectionProviderFactory ontapConnectionProviderFactory;

  /**
   * returns the path of the first lun associated to volume
   *
   * @param clusterInfo - will provide the cluster information
   * @param svmName     - svm name
   * @param volumeName     - volume name
   * @return - lun list
   */
  @Override
  public List<String> getLunsByVolumeName(ClusterInfo clusterInfo, String svmName, String volumeName) {

    // The list holds at most one entry: the path of the first LUN ONTAP returns for that SVM and
    // volume. It is empty when the volume has no LUNs.
    final var zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(getOntapConnectionInfo(clusterInfo)).getZAPIConnection(svmName);
    List<String> resultValue = new ArrayList<String>();
    String lunpath = null;
    List<LunInfo> luns;
    try {
      LunGetIterRequest lunGetIterRequest = new LunGetIterRequest()
              .withQuery(new LunInfo()
                      .withVserver(svmName)
                      .withVolume(volumeName));

      luns = zapiConnection.list(lunGetIterRequest);
      // A null result and an empty result are handled the same way: both give an empty list, never
      // null.
      if (luns != null && !luns.isEmpty()) {
        lunpath = (luns.get(0).getPath());
        resultValue.add(lunpath);
      }
    } catch (Exception e) {
      throw e;
    }
    return resultValue;
  }

  /**
   * the name of the initiator group mapped to the lun that is fetched from lun-get api
   *
   * @param clusterInfo                      - will provide the cluster information
   * @param svmName     - svm name
   * @param path            - lun path
   * @return -- response
   */
  @Override
  public List<String> getIgroupForLun(ClusterInfo clusterInfo, String svmName, String path) {

    // Returns the name of every initiator group mapped to the LUN path, in the order ONTAP returns
    // them. The list is empty when there is no response or no groups.
    final var zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(getOntapConnectionInfo(clusterInfo))
            .getZAPIConnection(svmName);
    List<String> resultValue = new ArrayList<String>();
    try {
      LunMapListInfoRequest lunMapListInfoRequest = new LunMapListInfoRequest().withPath(path);
      LunMapListInfoResponse lunMapResponse = zapiConnection.run(lunMapListInfoRequest);
      if (lunMapResponse != null) {
        if (lunMapResponse.getInitiatorGroups() != null) {
          List<InitiatorGroupInfo> initiatorGroupsList = lunMapResponse.getInitiatorGroups();
          if (initiatorGroupsList != null && !initiatorGroupsList.isEmpty()) {
            for (InitiatorGroupInfo initiatorGroup : initiatorGroupsList) {
              resultValue.add(initiatorGroup.getInitiatorGroupName());
            }
          }
        }
      }
    } catch (Exception e) {
      throw e;
    }
    return resultValue;
  }

  /**
   * On success the list holds one element, "success". A failed unmap throws instead of returning.
   */
  @Override
  public List<String> unMapLun(ClusterInfo clusterInfo, final String vserverName, final String lunPath, final String igroupName) {
    final var zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(getOntapConnectionInfo(clusterInfo)).getZAPIConnection(vserverName);
    List<String> resultValue = new ArrayList<>();
    try {
      LunUnmapRequest lunUnmapRequest = new LunUnmapRequest().withInitiatorGroup(igroupName).withPath(lunPath);
      zapiConnection.run(lunUnmapRequest);
      resultValue.add("success");
    } catch (Exception e) {
      throw e;
    }
    return resultValue;
  }

  /**
   * Maps the LUN path to the named initiator group. Like unMapLun, it returns ["success"] or
   * throws.
   */
  @Override
  public List<String> mapLunToIgroup(ClusterInfo clusterInfo, final String vserverName, final String lunpath, final String igroupName) {
    final var zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(getOntapConnectionInfo(clusterInfo)).getZAPIConnection(vserverName);
    List<String> resultValue = new ArrayList<>();
    try {
      LunMapRequest lunMapRequest = new LunMapRequest().withInitiatorGroup(igroupName).withPath(lunpath);
      zapiConnection.run(lunMapRequest);
      resultValue.add("success");
    } catch (Exception e) {
      throw e;
    }
    return resultValue;
  }

  @Override
  public ClientType getClientType() {
    return ClientType.ZAPI;
  }

}
