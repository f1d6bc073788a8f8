/*
 * Serves cluster data to REST callers. It joins inventory clusters with the data sources that
 * monitor them, adds aggregate capacity totals, and builds ClusterResponse or
 * StorageObjectDetailsResponse objects from the result. Lookups go through resource keys or ids,
 * and a data source with no matching cluster still yields a reduced entry built from the data
 * source alone. When a data source's operation state is FAILED, the detail view takes an error
 * text from the worst and newest open cluster failure event, found with a criteria query on the
 * injected Hibernate session. discover starts either a cluster rediscovery job or a forced data
 * source refresh and returns an id string from it.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.collector.DataSourceInfo;
import com.soltevo.dfm.collector.DataSourceManager;
import com.soltevo.dfm.collector.ForceAcquisitionService;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMonitorStatus;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OcumMonitoringStatusEntityManager;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventState;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.protect.wfa.WfaConfigurationJobBuilder;
import com.soltevo.ocf.rest.core.MsgKey;
import com.soltevo.ocf.rest.core.services.mvc.dto.CapacityDetails;
import com.soltevo.ocf.rest.core.services.mvc.dto.ClusterResponse;
import com.soltevo.ocf.rest.core.services.mvc.dto.ConfigurationDetails;
import com.soltevo.ocf.rest.core.services.mvc.dto.IdentityDetails;
import com.soltevo.ocf.rest.core.services.mvc.dto.StorageObjectDetailsResponse;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.text.WordUtils;
import org.hibernate.ObjectNotFoundException;
import org.hibernate.Session;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ClusterHealthService {
    public static final String RESOURCEKEY_UUID_PROPERTY = "uuid";

    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
    private static final SystemLogger logger = SystemLogger.getLogger(ClusterHealthService.class);

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private AggregateEntityManager aggregateEntityManager;

    @Inject
    private DataSourceEntityManager dataSourceEntityManager;

    @Inject
    private DataSourceManager dataSourceManager;

    /**
     * Builds the rediscovery job that discover submits for a cluster already in the inventory.
     */
    @Inject
    private WfaConfigurationJobBuilder wfaCacheAcquisitionJobBuilder;

    @Inject
    private OcumMonitoringStatusEntityManager ocumMonitoringStatusEntityManager;

    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    /**
     * Used by discover when only a data source exists for the key, to force a refresh of that data
     * source.
     */
    @Inject
    private ForceAcquisitionService forceAcquisitionService;

    /**
     * Hibernate session on which getDataSourceErrorMessage builds and runs its criteria query over
     * events.
     */
    @Inject
    private Session session;

    /**
     * Unique names of the event types that report a failing cluster data source;
     * getDataSourceErrorMessage filters on these same three strings.
     */
    private static final String CLUSTER_ADD_FAILED = "cluster-add-failed";
    private static final String CLUSTER_MONITORING_FAILED = "cluster-monitoring-failed";
    private static final String CLUSTER_NOT_REACHABLE = "cluster-not-reachable";

    /**
     * Returns one entry per data source, not per cluster, so a cluster whose data source id
     * matches no data source never appears in the list.
     */
    public List<ClusterResponse> getClusterList() {
        List<ClusterResponse> clusters = new ArrayList<ClusterResponse>();
        Set<DataSource> allDataSources = this.dataSourceEntityManager.findAll();
        List<Cluster> allClusters = this.clusterEntityManager.getClusterList();
        // Indexes clusters by data source id so each data source finds its cluster with one map
        // lookup. Guava's uniqueIndex throws IllegalArgumentException when two clusters share a
        // data source id and NullPointerException when an id is null.
        ImmutableMap map = Maps.uniqueIndex(allClusters, new Function<Cluster, Long>() {
            public Long apply(Cluster from) {
                return from.getDataSourceId();
            }
        });
        for (DataSource dataSource : allDataSources) {
            Cluster cluster = (Cluster) map.get(dataSource.getObjectId());
            ClusterResponse clusterObj;
            // No cluster exists for this data source, so health, diagnosis and both capacity
            // totals stay null, and the name, host and key come from the data source.
            if (cluster == null) {

                clusterObj = new ClusterResponse(dataSource.getName(), null, dataSource.getFullName(), dataSource
                        .getObjectResourceKey().toString(), null, null, null, dataSource.getOperation().toString(), dataSource
                        .getOperationState().toString());

            } else {
                // Capacity totals are summed over the cluster's aggregates and read under the keys
                // "bytesTotal" and "bytesUsed"; the operation and its state still come from the
                // data source.
                Map<String, Long> aggregateCapacityInfo = this.aggregateEntityManager.getAggregatedCapacityAtCluster(cluster);
                clusterObj = new ClusterResponse(cluster.getName(), cluster.getHealthStatus().toString(), cluster
                        .getPrimaryHostName(), cluster.getResourceKey().toString(), cluster.getDiagnosisStatus(),
                        aggregateCapacityInfo.get("bytesTotal"), aggregateCapacityInfo.get("bytesUsed"), dataSource
                                .getOperation().toString(), dataSource.getOperationState().toString());
            }

            clusters.add(clusterObj);
        }
        return clusters;
    }

    /**
     * Unlike getClusterList, this starts from the cluster id, so it needs both the cluster and its
     * data source and has no fallback that uses the data source alone.
     */
    public ClusterResponse getCluster(Long clusterId) {
        Cluster cluster = clusterEntityManager.findById(clusterId);
        DataSource dataSource =this.dataSourceEntityManager.find(cluster.getDataSourceId());
        Map<String, Long> aggregateCapacityInfo = this.aggregateEntityManager.getAggregatedCapacityAtCluster(cluster);
        ClusterResponse clusterObj = new ClusterResponse(cluster.getName(), cluster.getHealthStatus().toString(), cluster
                .getPrimaryHostName(), cluster.getResourceKey().toString(), cluster.getDiagnosisStatus(),
                aggregateCapacityInfo.get("bytesTotal"), aggregateCapacityInfo.get("bytesUsed"), dataSource.getOperation()
                        .toString(), dataSource.getOperationState().toString());

        return clusterObj;
    }

    /**
     * Resolves the key against both the inventory and the data sources. A missing data source is
     * an input error even when the cluster exists, while a missing cluster falls back to an answer
     * built from the data source alone.
     */
    @Transactional(readOnly = true)
    public StorageObjectDetailsResponse getClusterDetails(String resourceKey) {
        ResourceKey rk = new ResourceKey(resourceKey);
        Cluster cluster = (Cluster) this.keyedResourceEntityManager.findObjectByResourceKey(rk);
        DataSource dataSource = this.dataSourceEntityManager.findByObjectResourceKey(rk);

        if (dataSource == null) {
            throw new DfmServerException(ErrorEnum.EINVALIDINPUT, MsgKey.ERROR_CLUSTER_MISSING
                    .localize(new Object[] { resourceKey }));
        }

        // The error text is filled only when the data source is in FAILED state and stays null
        // otherwise.
        String errorMessage = null;
        if (dataSource.getOperationState() == DataSource.DataSourceOperationState.FAILED) {
            errorMessage = getDataSourceErrorMessage(dataSource, cluster);
        }

        // Without a cluster there is no object id, node count, health or capacity. The
        // configuration carries the data source's host, connection user, port and protocol, and no
        // capacity section is set.
        if (cluster == null) {
            DataSourceInfo dataSourcesInfo = this.dataSourceManager.find(dataSource.getObjectId());
            return (new StorageObjectDetailsResponse())
                    .withIdentity(getIdentityDetails(dataSource.getName(), dataSource.getObjectResourceKey().toString(), dataSource
                            .getObjectResourceKey().getResourceType().toString(), null))
                    .withConfiguration(getConfigurationDetails(dataSource.getFullName(), null, null, null, dataSource.getOperation()
                            .toString(), dataSource.getOperationState().toString(), errorMessage, dataSourcesInfo.getUsername(),
                            dataSourcesInfo.getPort(), dataSourcesInfo.getProtocol().toString(), null)).withProtection(null);
        }

        // For an existing cluster, the percentage below is computed from the same totals that are
        // reported as total and used capacity.
        Map<String, Long> aggregateCapacityInfo = this.aggregateEntityManager.getAggregatedCapacityAtCluster(cluster);

        DataSourceInfo dataSourcesInfo = this.dataSourceManager.find(cluster.getDataSourceId());
        return (new StorageObjectDetailsResponse())
                .withIdentity(getIdentityDetails(cluster.getName(), cluster.getResourceKey().toString(), cluster.getResourceKey()
                        .getResourceType().toString(), cluster.getObjectId())).withConfiguration(
                        getConfigurationDetails(cluster.getPrimaryHostName(),
                                this.clusterEntityManager.findClusterNodeCountByCluster(cluster), cluster.getHealthStatus().toString(),
                                cluster.getDiagnosisStatus(), dataSource.getOperation().toString(), dataSource.getOperationState()
                                        .toString(), errorMessage, dataSourcesInfo.getUsername(), dataSourcesInfo.getPort(),
                                dataSourcesInfo.getProtocol().toString(), dataSourcesInfo.getPerformanceStatus())).withProtection(null)
                .withCapacity(
                        getCapacityDetails(
                                getAvailablePercentage(aggregateCapacityInfo.get("bytesTotal").longValue(),
                                        aggregateCapacityInfo.get("bytesUsed").longValue()), null, null,
                                aggregateCapacityInfo.get("bytesTotal"), aggregateCapacityInfo
                                        .get("bytesUsed")));
    }

    /**
     * Returns an id for the work it starts: for a known cluster, the id from the rediscovery job
     * builder; otherwise, the raw id of the forced data source refresh. A key that matches neither
     * a cluster nor a data source is written to the audit log as an error and rejected.
     */
    public String discover(ResourceKey resourceKey) {
        Cluster cluster = (Cluster) this.keyedResourceEntityManager.findObjectByResourceKey(resourceKey);
        if (cluster == null) {
            DataSource ds = this.dataSourceEntityManager.findByObjectResourceKey(resourceKey);
            if (ds == null) {
                auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("Cluster with resourcekey : %s does not exist",
                        new Object[] { resourceKey }));
                throw new DfmServerException(ErrorEnum.EINVALIDINPUT, MsgKey.ERROR_CLUSTER_MISSING
                        .localize(new Object[] { resourceKey }));
            }

            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format(
                    "Cluster discovery successful for cluster with key %s", new Object[] { resourceKey }));
            return this.forceAcquisitionService.refresh(ds.getObjectId()).getID().getRawID();
        }

        // The cluster's MetroCluster monitor status is set to FAILED before the rediscovery job is
        // submitted.
        this.ocumMonitoringStatusEntityManager.setMccMonitorStatus(cluster.getObjectId(), MetroClusterMonitorStatus.FAILED);

        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format(
                "Cluster discover job successful invoked for cluster with key %s", new Object[] { resourceKey }));
        return this.wfaCacheAcquisitionJobBuilder.submitClusterRediscoverJob(cluster);
    }

    /**
     * Unlike getClusterDetails, this reads only the inventory: it does no data source lookup and
     * builds no error message. The configuration carries only host, node count and health, and
     * every other field is null.
     */
    @SuppressFBWarnings(value = { "LEST_LOST_EXCEPTION_STACK_TRACE" })
    public StorageObjectDetailsResponse getClusterDetailsResponse(String request) throws BadRequestCoreException,
            ObjectNotFoundException {
        // Null, empty or whitespace-only input is rejected before any parsing.
        if (request == null || request.trim().isEmpty()) {
            throw new BadRequestCoreException(request, MsgKey.ERROR_INVALID_RESOURCEKEY
                    .localize(new Object[] { request }));
        }

        ResourceKey resourceKey = null;
        Cluster cluster = null;
        // Both parsing the key and looking it up can fail on a malformed key, and either failure
        // becomes the same bad-request error carrying the original text.
        try {
            resourceKey = new ResourceKey(request);
            cluster = (Cluster) this.keyedResourceEntityManager.findObjectByResourceKey(resourceKey);
        } catch (ResourceType.InvalidCanonicalFormException e) {
            logger.error(String.format("Invalid Resource Key : %s", new Object[] { resourceKey }));
            throw new BadRequestCoreException(request, MsgKey.ERROR_INVALID_RESOURCEKEY
                    .localize(new Object[] { request }));
        } catch (ApiExecutionException e) {
            logger.error(String.format("Invalid Resource Key : %s", new Object[] { resourceKey }));
            throw new BadRequestCoreException(request, MsgKey.ERROR_INVALID_RESOURCEKEY
                    .localize(new Object[] { request }));
        }

        // A well-formed key with no cluster behind it becomes Hibernate's ObjectNotFoundException,
        // with the localized message as the identifier and the request as the entity name.
        if (cluster == null) {
            throw new ObjectNotFoundException((Object) MsgKey.ERROR_CLUSTER_NOT_FOUND.localize(new Object[0]), request);
        }

        Map<String, Long> aggregateCapacityInfo = this.aggregateEntityManager.getAggregatedCapacityAtCluster(cluster);

        return (new StorageObjectDetailsResponse())
                .withIdentity(getIdentityDetails(cluster.getName(), request, resourceKey.getResourceType().toString(), cluster
                        .getObjectId())).withConfiguration(
                        getConfigurationDetails(cluster.getPrimaryHostName(),
                                this.clusterEntityManager.findClusterNodeCountByCluster(cluster), cluster.getHealthStatus().toString(),
                                null, null, null, null, null, null, null, null)).withProtection(null)
                .withCapacity(
                        getCapacityDetails(
                                getAvailablePercentage(aggregateCapacityInfo.get("bytesTotal").longValue(),
                                        aggregateCapacityInfo.get("bytesUsed").longValue()), null, null,
                                aggregateCapacityInfo.get("bytesTotal"), aggregateCapacityInfo
                                        .get("bytesUsed")));
    }

    /**
     * Thin builders that assemble the DTO sections; any argument passed as null leaves that field
     * null in the response.
     */
    private IdentityDetails getIdentityDetails(String name, String resourceKey, String resourceType, Long objectId) {

        return (new IdentityDetails()).withName(name).withResourceKey(resourceKey).withResourceType(resourceType).withObjectId(objectId);
    }

    private ConfigurationDetails getConfigurationDetails(String ipAddress, Long numberOfNodes, String healthStatus,
            String diagnosisStatus, String operation, String operationState, String errorMessage, String userName, Integer port,
            String protocol, String performanceStatus) {

        return (new ConfigurationDetails()).withIpAddress(ipAddress).withNumberOfNodes(numberOfNodes).withHealthStatus(healthStatus)
                .withDiagnosisStatus(diagnosisStatus).withOperation(operation).withOperationState(operationState).withErrorMessage(
                        errorMessage).withUserName(userName).withPort(port).withProtocol(protocol).withPeformanceStatus(
                        performanceStatus);
    }

    private CapacityDetails getCapacityDetails(Float availabilityPercentage, String status, String daysToFull,
            Long totalCapacity, Long usedCapacity) {

        return (new CapacityDetails()).withAvailabilityPercentage(availabilityPercentage).withStatus(status).withDaysToFull(daysToFull)
                .withTotalCapacity(totalCapacity).withUsedCapacity(usedCapacity);
    }

    /**
     * Free share of total capacity in percent: for example, total 1000 and used 250 give 750 /
     * 1000 * 100 = 75.0. The division is done in float, so a total of zero gives NaN when used is
     * 0, or negative infinity when used is above 0, rather than throwing.
     */
    private float getAvailablePercentage(long totalCapacity, long usedCapacity) {
        return (float) (totalCapacity - usedCapacity) / (float) totalCapacity * 100.0F;
    }

    /**
     * Returns the condition message of the most relevant open failure event for the data source.
     * When no such event exists, it returns a generic localized message naming the data source
     * operation.
     */
    private String getDataSourceErrorMessage(DataSource dataSource, Cluster cluster) {

        CriteriaBuilder cb = this.session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);

        Root<Event> root = cq.from(Event.class);
        List<Predicate> predicates = new ArrayList<Predicate>();
        // With a cluster, events are matched by cluster id; without one, they are matched when the
        // data source name appears as a substring of the event's encoded arguments.
        if (cluster != null) {
            predicates.add(cb.equal(root.get("clusterId"), cluster.getObjectId()));
        } else {
            predicates.add(cb.like(root.<String> get("encodedArguments"), "%" + dataSource.getName() + "%"));
        }

        // Keeps open events only: state NEW or ACKNOWLEDGED, neither a resolved nor an obsolete
        // timestamp, and one of the three failure event types, reached through the join on the
        // event type value.
        List<EventState> eventStates = Arrays.asList(new EventState[] { EventState.NEW, EventState.ACKNOWLEDGED });
        List<String> eventTypeValueUniqueNames = Arrays.asList(new String[] { "cluster-add-failed", "cluster-monitoring-failed",
                "cluster-not-reachable" });
        predicates.add(root.get("state").in(eventStates));
        predicates.add(cb.isNull(root.get("resolvedTimestamp")));
        predicates.add(cb.isNull(root.get("obsoleteTimestamp")));
        Join<Event, EventTypeValue> valueJoin = root.join("value");
        predicates.add(valueJoin.get("uniqueName").in(eventTypeValueUniqueNames));
        // Sorts by highest severity first, then newest first, so index 0 is the most severe and
        // most recent match.
        cq.where(cb.and(predicates.toArray(new Predicate[0]))).orderBy(
                new Order[] { cb.desc(valueJoin.get("severity")), cb.desc(root.get("timestamp")) });

        List<Event> events = this.session.createQuery(cq).getResultList();
        if (!events.isEmpty()) {
            return events.get(0).getConditionMessage();
        }
        // WordUtils.capitalizeFully lowercases the operation text and capitalizes each word, so a
        // value such as "ADD" becomes "Add".
        return MsgKey.ERROR_DATASOURCE_MONITOR.localize(new Object[] { WordUtils.capitalizeFully(dataSource.getOperation().toString()) });
    }
}
