/*
 * Lists clusters for an inventory iteration API by converting each Cluster entity into a
 * ClusterInfo result. The class gives InventoryIterAPIHandler three hooks: the conversion
 * function, a resource type set limited to clusters, and a criteria change that fetch-joins each
 * cluster's licenses. The fetch join and the conversion work together, since the conversion walks
 * every license of every cluster.
 */
package com.soltevo.dfm.apihandler.cluster;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.cluster.ClusterInfo;
import com.soltevo.dfm.api.cluster.ClusterIterRequest;
import com.soltevo.dfm.api.cluster.ClusterIterResponse;
import com.soltevo.dfm.api.cluster.License;
import com.soltevo.dfm.apihandler.util.InventoryIterAPIHandler;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapLicense;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;

class ClusterIterHandler
        extends
        InventoryIterAPIHandler<ClusterIterRequest, ClusterIterResponse, ClusterInfo, Cluster> {

    /**
     * Stateless and shared, so one instance serves all requests; it copies scalar cluster fields
     * through the builder chain, renders the health status with toString and wraps the last update
     * time in a Joda DateTime.
     */
    @VisibleForTesting
    static final Function<Cluster, ClusterInfo> CLUSTER_TO_CLUSTER_INFO = new Function<Cluster, ClusterInfo>() {
        @Override
        public ClusterInfo apply(Cluster cluster) {
            ClusterInfo clusterInfo = new ClusterInfo()
                    .withResourceKey(cluster.getResourceKey())
                    .withDatasourceId(cluster.getDataSourceId())
                    .withClusterName(cluster.getName())
                    .withClusterAddress(cluster.getPrimaryHostName())
                    .withClusterVersion(cluster.getOntapVersion().getShortOSVersion())
                    .withClusterStatus(cluster.getHealthStatus().toString())
                    .withClusterDiagnosisStatus(cluster.getDiagnosisStatus())
                    .withLastUpdateTime(new DateTime(cluster.getLastUpdateTime()));

            // Iterables.transform only yields a lazy view; Lists.newArrayList walks it once, so
            // every license is converted here while the entity is at hand and the result holds a
            // plain list rather than a view.
            clusterInfo.setLicenses(Lists.newArrayList(Iterables.transform(cluster.getLicenses(),
                    new Function<OntapLicense, License>() {
                        @Override
                        public License apply(OntapLicense input) {
                            // Owner data is optional: when getOwner() is null the owner name, type
                            // and resource key are all null, and when an owner exists the type is
                            // the ZAPI form of the resource type in its key.
                            License license = new License()
                                    .withDescription(input.getDescription())
                                    .withExpirationTime(input.getExpirationTime())
                                    .withOwnerName(
                                            input.getOwner() != null ? input.getOwner()
                                                    .getFullName() : null)
                                    .withOwnerType(
                                            (input.getOwner() != null ? input.getOwner()
                                                    .getResourceKey().getResourceType().toZapiValue()
                                                    : null))
                                    .withOwnerResourceKey(
                                            (input.getOwner() != null ? input.getOwner().getResourceKey()
                                                    : null)).withPackageName(input.getPackage())
                                    .withSerialNumber(input.getSerialNumber());

                            return license;
                        }
                    })));
            return clusterInfo;
        }
    };

    @Override
    protected Function<Cluster, ClusterInfo> getTransformFunction(ClusterIterRequest request) {
        return CLUSTER_TO_CLUSTER_INFO;
    }

    /**
     * Only the cluster type is returned, in an immutable set.
     */
    @Override
    protected Collection<ResourceType> getFilterTypes() {
        return ImmutableSet.of(ResourceType.CLUSTER);
    }

    /**
     * A LEFT fetch join loads the licenses in the same query as the clusters, and as an outer join
     * it keeps clusters that have no licenses; no predicates are added.
     */
    @Override
    protected void customizeCriteria(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates) {
        root.fetch("licenses", JoinType.LEFT);
    }

}
