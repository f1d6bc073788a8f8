/*
 * Creates, lists and deletes CIFS shares through REST, overriding the parent ZAPI service for
 * these calls. Every method gets the cluster's REST connection bound to the vserver. Creation
 * posts a share by path, name and SVM name. Listing filters shares by volume name and converts
 * each to a CifsShareModel. Deletion resolves the SVM name to its UUID, deletes the share
 * addressed by that UUID and the share name, and logs it.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.model.CifsShareModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapCifsShareZapiService;
import com.soltevo.resource.CifsShare;
import com.soltevo.resource.Svm;
import com.soltevo.resource.Volume;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * Cifs Share rest based service implementations.
 */
@Service("cifs_share-rest")
public class OntapCifsShareRestService extends OntapCifsShareZapiService {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapCifsShareRestService.class);

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    @Override
    public void createCifsShare(Cluster cluster, String vserverName, String shareName, String path) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        // withVserverName returns the connection to use, hence the reassignment before its host
        // connection is taken.
        restConnection = restConnection.withVserverName(vserverName);

        CifsShare cifsShare = new CifsShare();
        cifsShare.setConnection(restConnection.getHostConnection());
        cifsShare.withPath(path);
        cifsShare.withName(shareName);
        cifsShare.withSvm(new Svm().withName(vserverName));

        // The SVM is given by name here, so no UUID lookup is needed before the POST.
        cifsShare.post();
    }


    @Override
    public List<CifsShareModel> getCifsSharesByVolumeName(Cluster cluster, String vserverName, String volumeName) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        restConnection = restConnection.withVserverName(vserverName);

        CifsShare cifsShare = new CifsShare();
        Volume cifsShareVolume = new Volume();
        cifsShareVolume.withName(volumeName);
        cifsShare.withVolume(cifsShareVolume);
        // The CifsShare holding only a volume name is passed as the query, so only shares on that
        // volume are returned.
        List<CifsShare> cifsShareList = CifsShare.getCollection(restConnection.getHostConnection(), cifsShare, null);

        List<CifsShareModel> cifsShareModelList = new ArrayList<CifsShareModel>();

        for(CifsShare cifsShareInfo : cifsShareList) {
            // Each REST share is converted with CifsShareModel.fromRestModel, keeping the
            // collection's order.
            cifsShareModelList.add(CifsShareModel.fromRestModel(cifsShareInfo));
        }

       // With no matching shares, the immutable empty list is returned instead of the built one.
       return CollectionUtils.isEmpty(cifsShareModelList) ? Collections.emptyList() : cifsShareModelList;
    }


    @Override
    public void destroyCifsShare(Cluster cluster, String svmName, String cifsShareName) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        restConnection = restConnection.withVserverName(svmName);

        // get UUID of SVM (!)
        List<Svm> svmList = Svm.getCollection(restConnection.getHostConnection(), new Svm().withName(svmName), null);
        // Only the first SVM matching the name is used; its UUID is needed to address the share.
        String svmUUID = svmList.get(0).getUuid();

        // The share is addressed by SVM UUID and share name, so delete() needs no fetch first.
        CifsShare cifs = new CifsShare(svmUUID, cifsShareName);
        cifs.setConnection(restConnection.getHostConnection());
        cifs.delete();
        logger.info("Deleted cifs share '%s' on svm '%s' on cluster '%s' ", cifsShareName, svmName, cluster.getName());
    }

    @Override
    public ClientType getClientType() {
        return ClientType.REST;
    }
}
