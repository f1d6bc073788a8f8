/*
 * Reads, creates and removes ACL entries on CIFS shares through REST, overriding the parent ZAPI
 * service. Each method takes the cluster's REST connection bound to the vserver name. The two read
 * methods query the share collection by name with the acls field and use only the first share
 * returned, giving an empty list when there is nothing to read. The write methods build a
 * CifsShare for the named share on the SVM and send a DELETE or a POST. The delete first fetches
 * the share to copy its first ACL entry, and the create swallows REST errors.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.connection.core.OntapRestException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapCifsShareAclZapiService;
import com.soltevo.resource.CifsShare;
import com.soltevo.resource.ShareAcl;
import com.soltevo.resource.Svm;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("cifs_share_acl-rest")
public class OntapCifsShareAclRestService extends OntapCifsShareAclZapiService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapCifsShareAclRestService.class);

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    @Override
    public List<String> getAllCifsShareAclUserGroups(Cluster cluster, String vServerName, String shareName) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        // withVserverName returns the connection to use, so it is reassigned; every method here
        // does the same before taking its host connection.
        restConnection = restConnection.withVserverName(vServerName);

        HashMap<String, String> queryParam = new HashMap<>();
        queryParam.put("name", shareName);
        // Requesting the acls field makes each returned share carry its ACL list, which the checks
        // below read.
        queryParam.put("fields", "acls");

        List<CifsShare> volumeList = CifsShare.getCollection(
                restConnection.getHostConnection(), queryParam, null);

        // Only the first matching share is read. An unknown share or one without ACLs gives an
        // empty list.
        if (CollectionUtils.isEmpty(volumeList) || CollectionUtils.isEmpty(volumeList.get(0).getAcls()))
            return Collections.emptyList();
        List<ShareAcl> cifsShareAcls = volumeList.get(0).getAcls();

        List<String> userOrGroups = new ArrayList<>();
        // One string per ACL entry, in list order; duplicates are kept.
        for (ShareAcl cifsShareAcl : cifsShareAcls) {
            userOrGroups.add(cifsShareAcl.getUserOrGroup());
        }
        // Because the ACL list was already checked non-empty, userOrGroups has at least one entry
        // here and the filled list is returned.
        if(CollectionUtils.isNotEmpty(userOrGroups))
            return userOrGroups;
        else
            return Collections.emptyList();
    }

    @Override
    public void deleteCifsShareAcl(Cluster cluster, String vServerName, String shareName, String userOrGroup) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        restConnection = restConnection.withVserverName(vServerName);

        // get UUID of SVM (!)
        List<Svm> svmList = Svm.getCollection(restConnection.getHostConnection(), new Svm().withName(vServerName), null);
        // Only the first SVM matching the name is used.
        String uuid = svmList.get(0).getUuid();

        CifsShare cifsShare = new CifsShare();
        cifsShare.setConnection(restConnection.getHostConnection());
        cifsShare.withSvm(new Svm().withUuid(uuid));
        cifsShare.withName(shareName);
        // get() fills this share from ONTAP, including the ACL list the next lines read; a share
        // without ACL entries would fail at get(0).
        cifsShare.get();

        ShareAcl cifsShareAcl = new ShareAcl();
        // The share's first ACL entry is set on the request object, but CifsShare.delete sends no
        // body: the DELETE goes to the share's own URL (svm.uuid and name), not to one ACL entry.
        cifsShareAcl.withUserOrGroup(cifsShare.getAcls().get(0).getUserOrGroup());
        // The type is copied by turning the fetched enum into its string and parsing that with
        // ShareAcl.TypeEnum.fromValue.
        cifsShareAcl.withType(ShareAcl.TypeEnum.fromValue(cifsShare.getAcls().get(0).getType().toString()));

        List<ShareAcl> shareAclList = new ArrayList<>();
        shareAclList.add(cifsShareAcl);

        cifsShare.withAcls(shareAclList);
        cifsShare.delete();

    }

    @Override
    public void createCifsShareAcl(Cluster cluster, String vServerName, String shareName, String userOrGroup, String permissions) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        restConnection = restConnection.withVserverName(vServerName);

        // get UUID of SVM (!)
        List<Svm> svmList = Svm.getCollection(restConnection.getHostConnection(), new Svm().withName(vServerName), null);
        // Only the first matching SVM's UUID is used.
        String uuid = svmList.get(0).getUuid();

        CifsShare cifsShare = new CifsShare();
        cifsShare.setConnection(restConnection.getHostConnection());
        cifsShare.withSvm(new Svm().withUuid(uuid));
        cifsShare.withName(shareName);

        List<ShareAcl> shareAclsList = new ArrayList<>();
        ShareAcl cifsShareAcl = new ShareAcl();
        cifsShareAcl.withUserOrGroup(userOrGroup);
        // permissions must be a value that ShareAcl.PermissionEnum.fromValue accepts, and the
        // entry type is always windows.
        cifsShareAcl.withPermission(ShareAcl.PermissionEnum.fromValue(permissions));
        cifsShareAcl.withType(ShareAcl.TypeEnum.fromValue("windows"));
        shareAclsList.add(cifsShareAcl);

        // This replaces the UUID-based Svm set above, so the POST identifies the SVM by name.
        cifsShare.withSvm(new Svm().withName(vServerName));
        // The share is posted at path / with the single ACL entry built above.
        cifsShare.withPath("/");
        cifsShare.withAcls(shareAclsList);
        try {
            cifsShare.post();
        }catch (OntapRestException e){
            logger.info("CifsShareAcl with share %s  already exist", shareName);
        }
    }

    @Override
    public List<ShareAcl> getAllCifsShareAcls(Cluster cluster, String vServerName, String shareName) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        restConnection = restConnection.withVserverName(vServerName);

        HashMap<String, String> queryParam = new HashMap<>();
        queryParam.put("name", shareName);
        queryParam.put("fields", "acls");

        List<CifsShare> cifsShareList = CifsShare.getCollection(restConnection.getHostConnection(), queryParam, null);

        // Same query and empty-list rule as getAllCifsShareAclUserGroups, but the ShareAcl objects
        // of the first share are returned.
        if (CollectionUtils.isEmpty(cifsShareList) || CollectionUtils.isEmpty(cifsShareList.get(0).getAcls()))
            return Collections.emptyList();

        return cifsShareList.get(0).getAcls();
    }

    @Override
    public ClientType getClientType() {
        return ClientType.REST;
    }
}
