/*
 * Resolves a storage adapter's WWPN by asking the cluster over ZAPI for the adapter's details. It
 * reads the FC port name or the SAS base WWN with the colons removed. fetchAdapterWWPN falls back
 * to the adapter name whenever processZapiOutput yields null.
 */
package com.soltevo.dfm.impl.mcc;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageAdapterType;
import com.soltevo.dfm.ontap.outbound.service.OntapMetroClusterService;
import com.soltevo.ontap.api.storageadapter.AdapterDetailInfo;
import com.soltevo.ontap.api.storageadapter.StorageAdapterGetAdapterInfoResponse;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class StorageAdapterZapiParser {

  @Inject
  private OntapMetroClusterService metroClusterService;

  /**
   * Example: an FC port name "aa:bb:cc" becomes "aabbcc". An empty response, or an adapter type
   * that is neither FC nor SAS, returns adapterName unchanged.
   */
  @Transactional
  public String fetchAdapterWWPN(String adapterName, String nodeName, Cluster cluster) {
    StorageAdapterGetAdapterInfoResponse adapterInfoResponse = metroClusterService.getStorageAdapterInfo(cluster, adapterName, nodeName);

    String adapterWWPN = processZapiOutput(adapterInfoResponse);
    if (adapterWWPN == null) {
      adapterWWPN = adapterName;
    }
    return adapterWWPN;
  }

  /**
   * Only the first adapter detail entry is read. A null response, a missing detail list or an
   * empty detail list returns null, and so does any adapter type other than FC or SAS.
   */
  public String processZapiOutput(StorageAdapterGetAdapterInfoResponse adapterInfoResponse) {
    String adapterWWPN = null;
    if (adapterInfoResponse != null && adapterInfoResponse.getAdapterDetails() != null
        && !adapterInfoResponse.getAdapterDetails().isEmpty()) {
      AdapterDetailInfo adapterDetailInfo = adapterInfoResponse.getAdapterDetails().iterator().next();
      StorageAdapterType adapterType = StorageAdapterType.fromOntapValue(adapterDetailInfo.getAdapterType());

      // The colons are stripped so the WWPN comes back as plain characters in both the FC and the
      // SAS case.
      switch (adapterType) {
        case ADT_IF_FC:
          adapterWWPN = adapterDetailInfo.getAdapterFc().getFcPortName().replaceAll(":", "");
          break;
        case ADT_IF_SAS:
          adapterWWPN = adapterDetailInfo.getAdapterSas().getBaseWwn().replaceAll(":", "");
          break;
        default:
          break;
      }

      return adapterWWPN;
    }

    return null;
  }
}
