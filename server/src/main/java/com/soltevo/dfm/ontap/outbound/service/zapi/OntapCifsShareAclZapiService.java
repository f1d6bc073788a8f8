/*
 * Creates, deletes and lists access-control entries on CIFS shares through ZAPI. An entry is
 * identified by a share name together with a user or group. Each call gets a ZAPI connection
 * scoped to the vserver through the injected connection provider factory. The two read methods
 * send the same get-iter query, filtered by both share and vserver. One of them returns only the
 * user or group names, and the other converts the full entries with CifsShareModel. When there are
 * no entries, both return an immutable empty list rather than null.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapCifsShareAclService;
import com.soltevo.dfm.ontap.outbound.service.model.CifsShareModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.cifs.CifsShareAccessControl;
import com.soltevo.ontap.api.cifs.CifsShareAccessControlCreateRequest;
import com.soltevo.ontap.api.cifs.CifsShareAccessControlDeleteRequest;
import com.soltevo.ontap.api.cifs.CifsShareAccessControlGetIterRequest;
import com.soltevo.resource.ShareAcl;

import jakarta.inject.Inject;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("cifs_share_acl-zapi")
public class OntapCifsShareAclZapiService implements IOntapCifsShareAclService {
  @Inject
  private OntapConnectionProviderFactory connectionProviderFactory;

  @Override
  public void createCifsShareAcl(Cluster cluster, final String vServerName, final String shareName,
      final String userOrGroup, final String permissions) {
    // The permission string is passed to ONTAP as given. No check is made here against a fixed set
    // of values.
    CifsShareAccessControlCreateRequest createRequest = new CifsShareAccessControlCreateRequest()
        .withPermission(permissions)
        .withUserOrGroup(userOrGroup)
        .withShare(shareName);
    getZAPIConnection(cluster, vServerName).run(createRequest);
  }

  @Override
  public void deleteCifsShareAcl(Cluster cluster, final String vServerName, final String shareName,
      final String userOrGroup) {
    // Deleting needs only the share and the user or group, since together they identify the entry
    // on this vserver's connection.
    CifsShareAccessControlDeleteRequest deleteRequest = new CifsShareAccessControlDeleteRequest()
        .withShare(shareName)
        .withUserOrGroup(userOrGroup);
    getZAPIConnection(cluster, vServerName).run(deleteRequest);
  }

  @Override
  public List<String> getAllCifsShareAclUserGroups(Cluster cluster, final String vServerName, final String shareName) {
    // The query matches on share and vserver, so entries for a share with the same name on another
    // vserver are excluded.
    CifsShareAccessControlGetIterRequest getIterRequest = new CifsShareAccessControlGetIterRequest()
        .withQuery(new CifsShareAccessControl().withShare(shareName).withVserver(vServerName));

    // Execute the ZAPI get iteration request
    Collection<CifsShareAccessControl> accessControlCollection =
        getZAPIConnection(cluster, vServerName).run(getIterRequest)
            .getAttributesList();
    // Each entry is reduced to its user or group name. A share with two entries, such as one user
    // and one group, yields a list of two names in the order ONTAP returned them.
    if (CollectionUtils.isNotEmpty(accessControlCollection)) {
      return accessControlCollection.stream().map(entry -> entry.getUserOrGroup()).collect(Collectors.toList());
    }

    // A null or empty attributes list both end up here, so callers always receive a list and never
    // null.
    return Collections.emptyList();
  }

  @Override
  public List<ShareAcl> getAllCifsShareAcls(Cluster cluster, final String vServerName, final String shareName) {
    CifsShareAccessControlGetIterRequest getIterRequest = new CifsShareAccessControlGetIterRequest()
        .withQuery(new CifsShareAccessControl().withShare(shareName).withVserver(vServerName));

    // Execute the ZAPI get iteration request
    List<CifsShareAccessControl> accessControlCollection =
        getZAPIConnection(cluster, vServerName).run(getIterRequest)
            .getAttributesList();
    // The empty case returns before conversion, so CifsShareModel is never called with null or an
    // empty list.
    if (CollectionUtils.isEmpty(accessControlCollection)) {
      return Collections.emptyList();
    }

    // Convert them to our model class
    return CifsShareModel.fromCifsShareAccessControlZAPI(accessControlCollection);
  }

  /**
   * Every request in this class runs through this connection, which is scoped to the given
   * vserver.
   */
  private ZAPIConnection getZAPIConnection(Cluster cluster, final String vserverName) {
    return connectionProviderFactory.getOntapConnectionProvider(cluster).getZAPIConnection(vserverName);
  }

  @Override
  public ClientType getClientType() {
    return ClientType.ZAPI;
  }
}
