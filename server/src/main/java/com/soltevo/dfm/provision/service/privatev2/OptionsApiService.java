/*
 * Resolves a cluster key string to a Cluster entity, then fetches that cluster's igroup or LUN OS
 * types through the two request-scoped lookup services. Each type becomes an OsDetail with a
 * lower-cased OS name and its description. Both public lookups share getCluster and return null
 * when the key is null or no cluster is found, so callers must handle a null result rather than an
 * empty list.
 */
package com.soltevo.dfm.provision.service.privatev2;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.provision.rest.dto.privatev2.IgroupOsTypeListDto;
import com.soltevo.dfm.provision.rest.dto.privatev2.LunOsTypeListDto;
import com.soltevo.ipc.domain.resource.IgroupOsType;
import com.soltevo.ipc.domain.resource.LunOsType;
import com.soltevo.ipc.domain.resource.OsDetail;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

@Named
@RequestScoped
public class OptionsApiService implements IOptionsApiService {
    @Inject
    private LunSupportedOsService lunSupportedOsService;
    @Inject
    private IgroupSupportedOsService igroupSupportedOsService;
    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Override
    public IgroupOsTypeListDto getSupportedIgroupOsTypes(String clusterKey) {

        // Built before the cluster check; if the cluster is null the list is dropped and null is
        // returned, not an empty DTO.
        List<OsDetail> igroupOsTypeList = new ArrayList<OsDetail>();
        Cluster cluster = getCluster(clusterKey);
        if (cluster == null) {
            return null;
        }

        List<IgroupOsType> igostypes = igroupSupportedOsService.getIgroupOsTypes(cluster.getObjectId());
        for (IgroupOsType igostype : igostypes) {
            OsDetail igosDetail = new OsDetail();
            // Lower-cases the OS name, so a DAO value of "Windows" is reported as "windows"; the
            // description is copied unchanged.
            igosDetail.setOs(igostype.getosType().toLowerCase());
            igosDetail.setDescription(igostype.getDescription());
            igroupOsTypeList.add(igosDetail);
        }
        return new IgroupOsTypeListDto(cluster, igroupOsTypeList);
    }

    @Override
    public LunOsTypeListDto getSupportedLunOsTypes(String clusterKey) {

        List<OsDetail> lunOsTypeList = new ArrayList<>();
        Cluster cluster = getCluster(clusterKey);
        if (cluster == null) {
            return null;
        }

        // Same mapping as the igroup path; only the lookup service and the DTO type differ.
        List<LunOsType> lunostypes = lunSupportedOsService.getLunOsTypes(cluster.getObjectId());
        for (LunOsType lunostype : lunostypes) {
            OsDetail igosDetail = new OsDetail();
            igosDetail.setOs(lunostype.getosType().toLowerCase());
            igosDetail.setDescription(lunostype.getDescription());
            lunOsTypeList.add(igosDetail);
        }
        return new LunOsTypeListDto(cluster, lunOsTypeList);
    }

    public Cluster getCluster(String clusterKey) {
        if (clusterKey == null) {
            return null;
        }

        // Parses the canonical key string and looks the cluster up by its "uuid" property;
        // whatever the entity manager returns is passed back, and both callers treat null as an
        // unknown cluster.
        ResourceKey clusterResourceKey = ResourceKey.fromCanonicalForm(clusterKey);
        return clusterEntityManager.findByUuid(clusterResourceKey.getProperty("uuid"));
    }
}
