/*
 * Lists the qtrees of one volume on an ONTAP cluster over REST, overriding the ZAPI qtree service
 * it extends and mapping each REST record to a QtreeModel.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.model.QtreeModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapQtreeZapiService;
import com.soltevo.resource.Qtree;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("qtree_rest")
public class OntapQtreeRestService extends OntapQtreeZapiService{

    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;
      
    /**
     * Queries qtrees by volume.name with all fields, over a connection scoped to svmName, and
     * converts each with QtreeModel.fromQtreeRestModel. Returns null, not an empty list, when the
     * volume has no qtrees, so callers must check for null.
     */
    @Override
    public List<QtreeModel> getQtreeByVolumeName(Cluster cluster, String svmName,String volumeName) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
                .getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(svmName);
        HashMap<String, String> queryParam = new HashMap<>();
        queryParam.put("volume.name", volumeName);
        queryParam.put("fields", "*");

        List<Qtree> qtreeList =Qtree.getCollection(restConnection.getHostConnection(), queryParam, null);
        List<QtreeModel> qtreeModelList = new ArrayList<>();
        for (Qtree qtree : qtreeList) {
            qtreeModelList.add(QtreeModel.fromQtreeRestModel(qtree));
        }

        return CollectionUtils.isEmpty(qtreeModelList) ? null : qtreeModelList;
    }

    /**
     * Marks this service as the REST client type.
     */
    @Override
    public ClientType getClientType() {
        return ClientType.REST;
    }
    
}
