/*
 * Lists non-root aggregates as DTOs, each paired with the storage service levels whose expected
 * latency matches the aggregate's. Every read runs in a read-only transaction. It loads the
 * aggregates, fetches their PSL info from AggregateEntityManager, fetches all PSLs bucketed by
 * expected latency, and joins the two on that latency before building each DTO. The three reads
 * differ only in scope: all aggregates, one cluster, or one aggregate by key.
 */
package com.soltevo.dfm.provision.service.v1;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager.AggregatePSLInfo;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.AggregateListDto;
import com.soltevo.dfm.provision.rest.dto.v1.AggregateListDto.AggregateListDtoBuilder;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

@Named("AggregateProvisionServiceV1")
@RequestScoped
public class AggregateProvisionService {
    @Inject
    private AggregateEntityManager aggregateEntityManager;
    @Inject
    private ClusterEntityManager clusterEntityManager;
    @Inject
    private IStorageServiceLevelService storageServiceLevelService;

    @Transactional(readOnly = true)
    public List<AggregateListDto> getAllNonRootAggregates() {
        // A null or empty result skips the PSL queries and returns an empty list.
        List<Aggregate> aggregates = aggregateEntityManager.findAllNonRootAggregates();
        List<AggregateListDto> aggregateList = new ArrayList<>();
        if (aggregates != null && !aggregates.isEmpty()) {
            // Keyed by aggregate object ID. One bulk query covers all aggregates, so the loop
            // below does no per-aggregate lookup.
            Map<Long, AggregateEntityManager.AggregatePSLInfo> aggrPslInfo =
                aggregateEntityManager.findAggregatePSLInfo(aggregates);
            // Keyed by expected latency as a Float, so a bucket is found only when an aggregate's
            // latency equals the key exactly.
            Map<Float, List<StorageServiceLevel>> pslBuckets =
                storageServiceLevelService.getAllPSLsBucketedByExpectedLatency();
            for (Aggregate aggregate : aggregates) {
                AggregatePSLInfo pslInfo = aggrPslInfo.get(aggregate.getObjectId());
                List<StorageServiceLevel> psls = null;
                // psls stays null when the aggregate has no PSL info or when no bucket matches its
                // latency; the builder is then given null.
                if (pslInfo != null) {
                    psls = pslBuckets.get(pslInfo.getExpectedLatency());
                }
                aggregateList.add(AggregateListDtoBuilder.build(aggregate, psls));
            }
        }
        return aggregateList;
    }

    @Transactional(readOnly = true)
    public List<AggregateListDto> getNonRootAggregatesByClusterKey(String clusterKey) {
        // The key must be in canonical form; the cluster is found by its "uuid" property.
        ResourceKey clusterResourceKey = ResourceKey.fromCanonicalForm(clusterKey);
        List<AggregateListDto> aggregateList = new ArrayList<>();

        Cluster cluster = clusterEntityManager.findByUuid(clusterResourceKey.getProperty("uuid"));
        // An unknown cluster yields an empty list, not an error.
        if (cluster == null) {
            return aggregateList;
        }

        List<Aggregate> aggregates = aggregateEntityManager.findNonRootAggregatesByCluster(cluster);
        if (aggregates != null && !aggregates.isEmpty()) {
            Map<Long, AggregatePSLInfo> aggrPslInfo = aggregateEntityManager.findAggregatePSLInfo(aggregates);

            Map<Float, List<StorageServiceLevel>> pslBuckets =
                storageServiceLevelService.getAllPSLsBucketedByExpectedLatency();

            for (Aggregate aggregate : aggregates) {
                AggregatePSLInfo pslInfo = aggrPslInfo.get(aggregate.getObjectId());
                List<StorageServiceLevel> psls = null;
                if (pslInfo != null) {
                    psls = pslBuckets.get(pslInfo.getExpectedLatency());
                }
                aggregateList.add(AggregateListDtoBuilder.build(aggregate, psls));
            }
        }
        return aggregateList;
    }

    @Transactional(readOnly = true)
    public AggregateListDto getNonRootAggregateByKey(String aggregateKey) throws ResourceUnavailableException {
        ResourceKey aggregateResourceKey = ResourceKey.fromCanonicalForm(aggregateKey);
        String clusterUuid = aggregateResourceKey.getDomain();

        Cluster cluster = clusterEntityManager.findByUuid(clusterUuid);
        Aggregate aggregate = aggregateEntityManager
            .findNonRootAggregateInClusterByUuid(aggregateResourceKey.getProperty("uuid"), cluster);
        if (null == aggregate) {
            throw new ResourceUnavailableException(MsgKey.AGGREGATE_KEY_NOT_FOUND.localize(aggregateKey), "key");
        }
        AggregatePSLInfo aggrPSLInfo = aggregateEntityManager.findAggregatePSLInfo(aggregate);
        List<StorageServiceLevel> psls = null;
        // The single-aggregate form of findAggregatePSLInfo is used here, and the buckets are
        // loaded only when PSL info exists.
        if (aggrPSLInfo != null) {
            Map<Float, List<StorageServiceLevel>> pslBuckets =
                storageServiceLevelService.getAllPSLsBucketedByExpectedLatency();
            psls = pslBuckets.get(aggrPSLInfo.getExpectedLatency());
        }

        return AggregateListDtoBuilder.build(aggregate, psls);
    }
}
