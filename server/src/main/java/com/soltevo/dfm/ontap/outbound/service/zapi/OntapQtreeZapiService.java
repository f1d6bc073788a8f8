package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapQtreeService;
import com.soltevo.dfm.ontap.outbound.service.model.QtreeModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.ontap.api.qtree.QtreeInfo;
import com.soltevo.ontap.api.qtree.QtreeListIterRequest;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * ONTAP zapi service for QtreeModel API
 */
@Service("qtree_zapi")
public class OntapQtreeZapiService implements IOntapQtreeService {

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * returns a list of the qtrees that fulfill the query.
     *
     * @param clusterInfo - cluster on which the qtrees exist
     * @param svmName     - svm name
     * @param volumeName  - volume name on which qtree exists
     * @return - qtree list, or null if none were found
     */
    @Override
    public List<QtreeModel> getQtreeByVolumeName(
            Cluster clusterInfo, String svmName, String volumeName) {
        // The connection is scoped to the SVM, and the query also filters on the SVM name, so only
        // qtrees of that SVM's volume come back.
        final var zapiConnection =
                ontapConnectionProviderFactory
                        .getOntapConnectionProvider(clusterInfo)
                        .getZAPIConnection(svmName);
        var qtreeRequest = new QtreeListIterRequest()
                .withQuery(new QtreeInfo()
                        .withVserver(svmName)
                        .withVolume(volumeName));
        List<QtreeInfo> qtreeList = zapiConnection.list(qtreeRequest);
        // An empty result is reported as null, not as an empty list, so callers must check for
        // null before iterating.
        if (CollectionUtils.isEmpty(qtreeList)) {
            return null;
        }
        List<QtreeModel> qtreeModelList = new ArrayList<>();
        // Each ZAPI record is converted one to one, so the result keeps the order the ZAPI listing
        // returned.
        for (QtreeInfo qtreeInfo : qtreeList) {
            final QtreeModel qtreeModel = QtreeModel.fromQtreeInfoZapiModel(qtreeInfo);
            qtreeModelList.add(qtreeModel);
        }

        return qtreeModelList;
    }

    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }
}
