/*
 * Serves cluster lookups as ClusterListDto objects inside read-only transactions: all clusters,
 * one cluster by name, or one by canonical resource key.
 */
package com.soltevo.dfm.provision.service.v1;

import com.soltevo.dfm.api.NameOrId;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.ClusterListDto;
import com.soltevo.dfm.provision.rest.dto.v1.ClusterListDto.ClusterListDtoBuilder;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Named("ClusterProvisionServiceV1")
@RequestScoped
public class ClusterProvisionService {
    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Transactional(readOnly = true)
    public List<ClusterListDto> getAllClusters() {
        // The name order from getClusterListSortByName is kept in the returned list.
        List<Cluster> clusters = clusterEntityManager.getClusterListSortByName();
        List<ClusterListDto> clusterList = new ArrayList<>();
        for (Cluster node : clusters) {
            clusterList.add(ClusterListDtoBuilder.build(node));
        }
        return clusterList;
    }

    @Transactional(readOnly = true)
    public ClusterListDto getClusterByName(String name) {
        // Returns null when nothing matches, whereas getClusterByKey throws for an unknown key.
        Cluster cluster = clusterEntityManager.findByNameOrId(new NameOrId(name));
        if (cluster == null) {
            return null;
        }
        return ClusterListDtoBuilder.build(cluster);
    }

    @Transactional(readOnly = true)
    public ClusterListDto getClusterByKey(String clusterKey) throws ResourceUnavailableException {
        // The cluster is found by the "uuid" property of the canonical key. An unknown key throws
        // ResourceUnavailableException, with "key" as the offending field.
        ResourceKey clusterResourceKey = ResourceKey.fromCanonicalForm(clusterKey);
        Cluster cluster = clusterEntityManager.findByUuid(clusterResourceKey.getProperty("uuid"));
        if (null == cluster) {
            throw new ResourceUnavailableException(MsgKey.CLUSTER_KEY_NOT_FOUND.localize(clusterKey), "key");
        }
        return ClusterListDtoBuilder.build(cluster);
    }
}
