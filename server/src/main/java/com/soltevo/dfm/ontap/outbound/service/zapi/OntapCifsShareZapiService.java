/*
 * Creates, lists and deletes CIFS shares on an ONTAP vserver using ZAPI requests. Every call goes
 * through a private helper that fetches the cluster's connection provider from the injected
 * factory and scopes the connection to the vserver. The listing method queries shares by volume
 * and converts each one with CifsShareModel.fromZapiModel. Deleting a share logs the share,
 * vserver and cluster afterwards.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsShareService;
import com.soltevo.dfm.ontap.outbound.service.model.CifsShareModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.cifs.CifsShare;
import com.soltevo.ontap.api.cifs.CifsShareCreateRequest;
import com.soltevo.ontap.api.cifs.CifsShareDeleteRequest;
import com.soltevo.ontap.api.cifs.CifsShareGetIterRequest;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * A ZAPI service class which manages CIFS shares on an ONTAP cluster.
 */

@Service("cifs_share-zapi")
public class OntapCifsShareZapiService implements IOntapCifsShareService {
  
  private static final SystemLogger logger = SystemLogger.getLogger(OntapCifsShareZapiService.class);
  
  @Inject
  private OntapConnectionProviderFactory connectionProviderFactory;

  @Override
  public void createCifsShare(Cluster cluster, final String vserverName, final String shareName, final String path) {
    // The share is created at the given path on the vserver chosen by the connection. No check is
    // made here for an existing share of the same name.
    CifsShareCreateRequest createRequest = new CifsShareCreateRequest()
        .withShareName(shareName)
        .withPath(path);
    getZAPIConnection(cluster, vserverName).run(createRequest);
  }

  @Override
  public List<CifsShareModel> getCifsSharesByVolumeName(Cluster cluster, final String vserverName,
      final String volumeName) {
    // The query filters only by volume. Narrowing to a single vserver comes from the scoped
    // connection, not from the query.
    CifsShareGetIterRequest cifsShareGetIterRequest = new CifsShareGetIterRequest()
        .withQuery(new CifsShare().withVolume(volumeName));
    // This uses list rather than run and receives the matching CifsShare objects directly as a
    // list.
    List<CifsShare> cifsShareList = getZAPIConnection(cluster, vserverName).list(cifsShareGetIterRequest);
    List<CifsShareModel> cifsShareModel = new ArrayList<>();
    for (CifsShare cifsShare : cifsShareList) {
      cifsShareModel.add(CifsShareModel.fromZapiModel(cifsShare));
    }
    // When no shares matched, an immutable empty list is returned in place of the empty ArrayList
    // that was built.
    return CollectionUtils.isEmpty(cifsShareModel) ? Collections.emptyList() : cifsShareModel;
  }

  @Override
  public void destroyCifsShare(Cluster cluster, String svmName, String cifsShareName) {
    CifsShareDeleteRequest cifsShareDeleteRequest = new CifsShareDeleteRequest().withShareName(cifsShareName);
    getZAPIConnection(cluster, svmName).run(cifsShareDeleteRequest);
    // The log line is written only after run returns normally.
    logger.info("Deleted cifs share '%s' on svm '%s' on cluster '%s' ", cifsShareName, svmName, cluster.getName());
  }

  private ZAPIConnection getZAPIConnection(Cluster cluster, final String vserverName) {
    return connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
  }

  @Override
  public ClientType getClientType() {
    return ClientType.ZAPI;
  }
}
