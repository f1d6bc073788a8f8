package com.soltevo.dfm.provision.service.v2;

import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceEntityManager;
import com.soltevo.dfm.provision.rest.util.ProtocolUtil;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.springframework.transaction.annotation.Transactional;

@Named("NetworkLifServiceV2")
@RequestScoped
public class NetworkLifService {
  @Inject
  private LogicalInterfaceEntityManager logicalInterfaceEntityManager;

  /**
   * Checks whether the network LIF supports NAS (NFS/CIFS) data protocols.
   * @param networkLifResourceKey key of the network LIF
   * @return true if the LIF supports NFS or CIFS, false otherwise.
   */
  @Transactional(readOnly = true)
  public boolean isNasProtocol(String networkLifResourceKey) {
    // The stored value is matched by substring against the nfs and cifs enum names, not parsed
    // into separate protocols.
    final String dataProtocols = logicalInterfaceEntityManager.getNetWorkLifDataprotocols(networkLifResourceKey);
    // A null, empty or blank protocol value means the LIF is treated as not NAS, instead of
    // raising an error.
    if (dataProtocols != null && !dataProtocols.trim().equals("")) {
      return dataProtocols.contains(ProtocolUtil.DataProtocol.nfs.name()) || dataProtocols.contains(ProtocolUtil.DataProtocol.cifs.name());
    } else {
      return false;
    }
  }

}
