/*
 * Serves cluster-level data to the web UI. It loads a cluster and related entities through
 * injected entity managers and a Hibernate session, maps them into transfer objects with the Dozer
 * mapper, and returns summaries, capacity figures, license protocols, SFO pair details and health
 * breakdowns. The health methods share one pattern: fetch events of a category scoped to the
 * cluster reference through EventTypeCategoryUtil, split them by subcategory or source type,
 * reduce them to the most severe event per source, and pair those with object totals counted by
 * criteria queries. The severity-filter finders reuse that reduction. getRequiredIds either picks
 * the sources whose top event matches a severity, or subtracts the event sources from all object
 * ids. Nodes are paired twice with the same name-sorted BiMap walk, once for pair details and once
 * for pair state counts, so both views agree on which node leads each pair.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.BiMap;
import com.google.common.collect.Collections2;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.asup.CustomerUsageEntityManager;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterScopedObject;
import com.soltevo.dfm.entity.inventory.ontap.fas.FlashCard;
import com.soltevo.dfm.entity.inventory.ontap.fas.FlashCardStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.HaState;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationType;
import com.soltevo.dfm.entity.inventory.ontap.fas.ObjectstoreSpaceDetail;
import com.soltevo.dfm.entity.inventory.ontap.fas.ObjectstoreSpaceDetailEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapLicense;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapLicensePackage;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.fas.ServiceProcessor;
import com.soltevo.dfm.entity.inventory.ontap.fas.ServiceProcessorStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageFailoverState;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.ObjectstoreConfig;
import com.soltevo.dfm.entity.inventory.ontap.storage.ObjectstoreConfigEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.entity.platform.favorite.Favorite;
import com.soltevo.dfm.entity.platform.favorite.FavoriteEntityManager;
import com.soltevo.dfm.webui.server.event.EventTypeCategoryUtil;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.CapacityHealthDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterCapacityDetailsDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterHealthAvailabilityDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterHealthCapacityDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterOverviewDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.HAStateCountDto;
import com.soltevo.dfm.webui.shared.dto.fas.MetroClusterConfigurationTypeEnum;
import com.soltevo.dfm.webui.shared.dto.fas.ObjectstoreSpaceDetailDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.fas.SfoPairDto;
import com.soltevo.dfm.webui.shared.dto.storage.ClusterLacksSparePossibleCausesDto;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectstoreConfigDto;
import com.soltevo.dfm.webui.shared.eventcategories.EventCategoryDetailsDto;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterDataAccessService;
import com.soltevo.dfm.webui.shared.service.storage.WAFLDiskDataAccessService;
import com.soltevo.dfm.webui.shared.util.NumberUtils;
import com.soltevo.ipc.services.aggregation.service.StorageSummaryReportService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.Path;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.SortedSet;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Exposed as a named CDI bean with request scope, so each request gets its own instance. Every
 * method only reads the injected fields and never reassigns them, so no state carries over between
 * calls.
 */
@Named
@RequestScoped
public class ClusterDataAccessServiceImpl implements ClusterDataAccessService {

    /**
     * Prefix that setSfoPairState puts in front of the HA state reason of the chosen node when
     * that node reports that takeover is not possible.
     */
    private static final String STORAGE_FAILOVER_NOT_POSSIBLE = "Storage failover not possible";

    /**
     * Keeps every event whose type category is anything other than SFO. The node health counts and
     * the node id finder apply it so that they cover only non-SFO availability events, while SFO
     * pair state is counted separately from node HA states in populateSfoRelatedCount.
     */
    private static final Predicate<Event> NODE_AVAILABILITY_EVENT = new Predicate<Event>() {

        @Override
        public boolean apply(Event input) {
            return input.getValue().getType().getEventTypeCategory() != EventTypeCategoryEnum.SFO;
        }
    };

    /**
     * A flash card counts as offline when the value returned by toOntapValue for its status
     * matches, ignoring case, that of any of five statuses: failed, erasing, erased,
     * offline-failed or offline-threshold. Every other status counts as not offline.
     * setEnvironmentComponentsStatus applies it with Iterables.any, so one matching card is enough
     * to flag the whole node.
     */
    private static final Predicate<FlashCard> IS_FLASHCARD_STATUS_OFFLINE = new Predicate<FlashCard>() {

        @Override
        public boolean apply(FlashCard input) {
            return FlashCardStatus.FAILED.toOntapValue().equalsIgnoreCase(
                    input.getStatusEnum().toOntapValue())
                    || FlashCardStatus.ERASING.toOntapValue().equalsIgnoreCase(
                            input.getStatusEnum().toOntapValue())
                    || FlashCardStatus.ERASED.toOntapValue().equalsIgnoreCase(
                            input.getStatusEnum().toOntapValue())
                    || FlashCardStatus.OFFLINE_FAILED.toOntapValue().equalsIgnoreCase(
                            input.getStatusEnum().toOntapValue())
                    || FlashCardStatus.OFFLINE_THRESHOLD.toOntapValue().equalsIgnoreCase(
                            input.getStatusEnum().toOntapValue());
        }
    };

    private static SystemLogger logger = SystemLogger.getLogger();

    @Inject
    private ClusterEntityManager clusterEntityManager;

    /**
     * Supplies the spare, cache and parity disk capacities that loadClusterCapacityDetailsDto
     * reads for a cluster reference.
     */
    @Inject
    private WAFLDiskDataAccessService waflDiskDataAccessservice;

    @Inject
    private Mapper mapper;

    /**
     * Hibernate session used directly for the criteria queries that count nodes, vservers and
     * aggregates per cluster and that select clusters by id set or by release.
     */
    @Inject
    private Session session;

    /**
     * Central event helper. It fetches events by category for a scoping reference, resolves the
     * scoping object, reduces events to the most severe one per source, and builds severity counts
     * and category details.
     */
    @Inject
    private EventTypeCategoryUtil eventTypeCategoryUtil;

    /**
     * Adds the predicates that restrict the aggregate count query to aggregates associated with a
     * given cluster. It is needed because that count does not filter on a cluster column the way
     * the node and vserver counts do.
     */
    @Inject
    private DomainObjectAssociationManager associationManager;

    @Inject
    private ClusterNodeEntityManager clusterNodeEntityManager;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    
    @Inject
    private DataSourceEntityManager dataSourceEntityManager;

    @Inject
    private AggregateEntityManager aggregateEntityManager;

    @Inject
    private VserverEntityManager vserverEntityManager;

    /**
     * Provides the failed disk and provisioned aggregate summaries returned as the possible causes
     * of a cluster lacking spares.
     */
    @Inject
    private ClusterEventDetailsService clusterEventDetailsService;

    /**
     * Returns the data reduction and total data reduction strings per cluster id. They are copied
     * into the capacity DTO unchanged.
     */
    @Inject
    private StorageSummaryReportService storageSummaryReportService;

    /**
     * Counts bridges and looks up Mcc relationships for clusters that have an Mcc DR partner, in
     * loadSummary.
     */
    @Inject
    private MetroClusterEntityManager mccEntityManager;

    @Inject
    private FavoriteEntityManager favoriteEntityManager;

    @Inject
    private ObjectstoreSpaceDetailEntityManager objectStoreSpaceDetailEntityManager;

    @Inject
    private ObjectstoreConfigEntityManager objectstoreEntityManager;

    @Inject
    private CustomerUsageEntityManager customerManager;

    /**
     * Builds the summary DTO for one cluster and throws ObjectNotFoundException when the id
     * matches no cluster. The mapped DTO is then enriched with the data source communication
     * status, Mcc details when a DR partner is set, the favourite flag, the resource key and the
     * raw personality flag.
     */
    @Override
    @Transactional(readOnly = true)
    public ClusterSummaryDto loadSummary(Long id) throws ObjectNotFoundException {
        // The usage counter is incremented by one before the lookup, so requests for an unknown id
        // are counted too.
        customerManager.updateCustomerUsageCount("HEALTH_TROUBLESHOOTING_VIEWS", 1);
        Cluster cluster = clusterEntityManager.findById(id);
        if (cluster == null) {
            throw new ObjectNotFoundException();
        }
        ClusterSummaryDto clusterSummaryDto = mapper.map(cluster, ClusterSummaryDto.class);
        // The communication status is read from the data source record found by the cluster's data
        // source id, not from the cluster entity.
        clusterSummaryDto.setCommunicationStatus(dataSourceEntityManager.find(cluster.getDataSourceId())
                .getCommunicationStatus());
        // All Mcc handling below runs only when the mapped DTO names an Mcc DR partner cluster;
        // otherwise those DTO fields keep whatever the mapper set.
        if (null != clusterSummaryDto.getMccDrPartnerCluster()) {
            if (null == clusterSummaryDto.getMccConfigurationType()) {
                // No configuration type recorded: treat the MetroCluster as fabric
                clusterSummaryDto.setMccConfigurationType(MetroClusterConfigurationType.FABRIC
                        .getValue());
            }
            else {
                // A recorded type goes through determineMccConfigurationType, which changes only
                // fabric setups with more than two nodes. For example, FABRIC with 4 nodes becomes
                // the eight-node fabric value, while FABRIC with 2 nodes stays FABRIC.
                String mccConfigType = determineMccConfigurationType(
                        MetroClusterConfigurationType.fromValue(clusterSummaryDto
                                .getMccConfigurationType()),
                        clusterSummaryDto.getNumberOfNodes());
                clusterSummaryDto.setMccConfigurationType(mccConfigType);
            }
            // The GlowWorm flag is true exactly when the bridge count found for this cluster is
            // zero.
            clusterSummaryDto
                    .setGlowWorm(mccEntityManager.findBridgeCountByCluster(cluster) == 0);
            // This branch reads the entity's configuration type, not the DTO value adjusted above.
            // Fabric clusters get false. Any other type, including a null one, takes the automatic
            // USO flag of the first node returned by findClusterNodesByCluster.
            if (cluster.getMccConfigurationTypeEnum() == MetroClusterConfigurationType.FABRIC) {
                clusterSummaryDto.setIsMccAutomaticUso(false);
            }
            else {
                clusterSummaryDto
                        .setIsMccAutomaticUso(clusterNodeEntityManager
                                .findClusterNodesByCluster(cluster).get(0).isMccAutomaticUso());
            }
            // For IP fabric setups the gateway flag becomes true as soon as any node reports a
            // configured gateway. Nodes returning null or false do not count, and the loop stops
            // at the first true.
            if (cluster.getMccConfigurationTypeEnum() == MetroClusterConfigurationType.IP_FABRIC) {
                List<ClusterNode> clusterNodes = clusterNodeEntityManager
                        .findClusterNodesByCluster(cluster);
                boolean isGatewayConfigured = false;
                for (ClusterNode clusterNode : clusterNodes) {
                    if (Boolean.TRUE.equals(clusterNode.isMccGatewayConfigured())) {
                        isGatewayConfigured = true;
                        break;
                    }
                }
                clusterSummaryDto.setIsMccGatewayConfigured(isGatewayConfigured);
            }
            // The partner is loaded by the object id in the mapped reference. The relationship
            // flag is set only when both the partner entity and this summary are marked
            // Metrocluster; otherwise it is left as mapped.
            Cluster partnerCluster = clusterEntityManager.findById(clusterSummaryDto
                    .getMccDrPartnerCluster().getObjectId());
            if (partnerCluster
                    .getIsMetrocluster() && clusterSummaryDto.getIsMetrocluster()) {
                clusterSummaryDto.setIsMcRelationshipFound(mccEntityManager
                        .findMetroClusterRelationshipByCluster(cluster) != null);
            }
        }
        // The cluster counts as a favourite when a favourite is stored under the string form of
        // its resource key.
        Favorite favorite = favoriteEntityManager.findFavoriteByResourceKey(cluster.getResourceKey()
                .toString());
        clusterSummaryDto.setIsFavorite(favorite != null);
        clusterSummaryDto.setResourceKey(cluster.getResourceKey().toString());
        // A null raw SAN-optimized value maps to false, so the personality flag set here is never
        // null.
        if (null == cluster.getIsSanOptimizedRaw()) {
            clusterSummaryDto.setPersonalityRaw(false);
        }
        else {
            clusterSummaryDto.setPersonalityRaw(cluster.getIsSanOptimizedRaw());
        }

        logger.trace("returning %s", clusterSummaryDto);
        return clusterSummaryDto;
    }

    /**
     * Assembles capacity figures for one cluster and returns null, rather than throwing, for an
     * unknown id. Raw totals come from the entity, spare, cache and parity sizes from the WAFL
     * disk service, reduction strings from the summary report service, and object store space rows
     * from their entity manager.
     */
    @Override
    @Transactional(readOnly = true)
    public ClusterCapacityDetailsDto loadClusterCapacityDetailsDto(Long clusterId) {
        Cluster cluster = clusterEntityManager.findById(clusterId);

        if (cluster == null) {
            return null;
        }

        ClusterCapacityDetailsDto clusterCapacityDetailsDto = new ClusterCapacityDetailsDto();

        Long rawBytesTotal = cluster.getRawBytesTotal();
        // Despite its name, this holds the cluster's raw used bytes. It feeds both the raw used
        // field and the storable figure computed below.
        Long rawBytesUsable = cluster.getRawBytesUsed();

        clusterCapacityDetailsDto.setRawBytesTotal(rawBytesTotal);
        clusterCapacityDetailsDto.setRawBytesUsed(rawBytesUsable);

        DomainObjectReferenceDto clusterDomainObject = new DomainObjectReferenceDto(clusterId,
                (DomainObjectUtils.getTypeName(cluster)));

        Long spareDisksBytes = waflDiskDataAccessservice.getSpareDiskCapacity(clusterDomainObject);
        // A null spare capacity is stored in the DTO as 0, but the local variable keeps its null,
        // and the percentage step below checks that null.
        clusterCapacityDetailsDto.setSpareDisksBytes(spareDisksBytes == null ? 0 : spareDisksBytes);

        Long cacheDiskBytes = waflDiskDataAccessservice.getCacheCapacity(clusterDomainObject);
        // A null cache capacity is unboxed to 0 before it is stored.
        clusterCapacityDetailsDto.setCacheBytesTotal(Unboxer.unbox(cacheDiskBytes, 0L));
        Long parityDisksBytes = waflDiskDataAccessservice
                .getParityDisksCapacity(clusterDomainObject);
        String dataReduction = storageSummaryReportService.getDataReduction(clusterId);
        clusterCapacityDetailsDto.setDataReduction(dataReduction);
        String totalDataReduction = storageSummaryReportService.getTotalDataReduction(clusterId);
        clusterCapacityDetailsDto.setTotalDataReduction(totalDataReduction);
        // Storable bytes are raw used minus parity, but only when parity is known and not larger
        // than raw used; otherwise raw used is kept as is. For example, 1000 used with 200 parity
        // gives 800, and 100 used with 200 parity gives 100.
        if (parityDisksBytes != null && rawBytesUsable >= parityDisksBytes) {
            clusterCapacityDetailsDto.setStorableBytes(rawBytesUsable - parityDisksBytes);
        } else {
            clusterCapacityDetailsDto.setStorableBytes(rawBytesUsable);
        }

        Long storableBytes = clusterCapacityDetailsDto.getStorableBytes();
        // The spare percentage is 0.0 when the spare size is unknown or storable bytes are null or
        // zero, so calculatePercent is never given a zero divisor. Otherwise it is
        // NumberUtils.calculatePercent of spare over storable, e.g. 50 spare against the 800
        // storable from the example above.
        if (spareDisksBytes == null || storableBytes == null || storableBytes == 0) {
            clusterCapacityDetailsDto.setSpareDisksBytesPercentage(0.0);
        } else {
            clusterCapacityDetailsDto.setSpareDisksBytesPercentage(NumberUtils.calculatePercent(
                    spareDisksBytes, storableBytes));
        }
        // Each object store space record tied to the cluster is mapped one to one. With no records
        // the DTO gets an empty list, not null.
        List<ObjectstoreSpaceDetailDto> objectstoreSpaceDetailDtos = new ArrayList<ObjectstoreSpaceDetailDto>();
        for (ObjectstoreSpaceDetail capacityTierSpaceDetail : objectStoreSpaceDetailEntityManager
                .getObjectstoreSpaceDetailsByCluster(cluster)) {
            objectstoreSpaceDetailDtos.add(mapper.map(capacityTierSpaceDetail,
                    ObjectstoreSpaceDetailDto.class));
        }
        clusterCapacityDetailsDto.setObjectstoreSpaceDetailDtos(objectstoreSpaceDetailDtos);

        clusterCapacityDetailsDto.setExternalCapacityTierTotalLicensedSpace(cluster
                .getExternalCapacityTierTotalLicensedSpace());

        return clusterCapacityDetailsDto;
    }

    /**
     * Returns the package names of the cluster's licenses whose package is a data protocol,
     * collected into a TreeSet, so the result is sorted and holds no duplicates. It returns null
     * for an unknown cluster and an empty set when no license qualifies.
     */
    @Override
    @Transactional(readOnly = true)
    public Set<String> loadOntapDataLicenseProtocols(Long clusterId) {
        Cluster cluster = clusterEntityManager.findById(clusterId);
        if (cluster == null) {
            return null;
        }
        Iterable<OntapLicense> clusterOwnedDataProtocolLicenses = Iterables.filter(
                cluster.getLicenses(), new Predicate<OntapLicense>() {

                    @Override
                    public boolean apply(OntapLicense input) {
                        return OntapLicensePackage.fromOntapValue(input.getPackage())
                                .isDataProtocol();
                    }
                });
        return Sets.newTreeSet(Iterables.transform(clusterOwnedDataProtocolLicenses,
                new Function<OntapLicense, String>() {

                    @Override
                    public String apply(OntapLicense input) {
                        return input.getPackage();
                    }
                }));
    }



    /**
     * Runs the availability health builder inside a transaction that, unlike most lookups in this
     * class, is not marked read-only.
     */
    @Override
    @Transactional
    public ClusterHealthAvailabilityDto findClusterAvailabilityIssues(DomainObjectReferenceDto clusterRef) {
        return getClusterHealthAvailabilityDto(clusterRef);
    }

    /**
     * Runs the capacity health builder, also inside a transaction that is not marked read-only.
     */
    @Override
    @Transactional
    public ClusterHealthCapacityDto findClusterCapacityIssues(DomainObjectReferenceDto scopingObject) {
        return getClusterHealthCapacityDto(scopingObject);
    }

    /**
     * Builds the capacity health view from one fetch of capacity events. Aggregate capacity events
     * feed the aggregate counts. Volume capacity, volume snapshot, qtree capacity and vserver
     * capacity events are merged and reduced to one most severe event per existing vserver. Those
     * per-vserver events drive both the vserver list and the vserver counts, so each vserver
     * counts once however many of its volumes or qtrees raised events.
     */
    private ClusterHealthCapacityDto getClusterHealthCapacityDto(DomainObjectReferenceDto clusterRef) {
        Multimap<EventTypeCategoryEnum, Event> categoryEventMap = eventTypeCategoryUtil.getEventsOnCategory(
            EventTypeCategoryEnum.CAPACITY, clusterRef);
        List<Event> aggrEvents = Lists.newArrayList(categoryEventMap.get(EventTypeCategoryEnum.AGGREGATE_CAPACITY));
        List<Event> vserverRelatedEvents = Lists.newArrayList(categoryEventMap.get(EventTypeCategoryEnum.VOLUME_CAPACITY));
        vserverRelatedEvents.addAll(categoryEventMap.get(EventTypeCategoryEnum.VOLUME_SNAPSHOT));
        vserverRelatedEvents.addAll(categoryEventMap.get(EventTypeCategoryEnum.QTREE_CAPACITY));
        vserverRelatedEvents.addAll(categoryEventMap.get(EventTypeCategoryEnum.VSERVER_CAPACITY));
        Map<Vserver, Event> vserverHighestSeverityEventMap = getVserverEventsFromVolumeAndQtreeEvents(vserverRelatedEvents);
        List<Event> vserverEvents = Lists.newArrayList(vserverHighestSeverityEventMap.values());

        // The scoping object is resolved from the reference and cast to Cluster through Object, so
        // the reference must name a cluster for the cast to hold.
        Cluster cluster = (Cluster)(Object) eventTypeCategoryUtil.findScopingObject(clusterRef);
        ClusterHealthCapacityDto healthDto = new ClusterHealthCapacityDto();
        // Only the aggregate capacity subcategory is detailed, because
        // getClusterHealthDetailsDtoList uses the capacity list for every category other than
        // availability.
        healthDto.setEventCategoryDetails(getClusterHealthDetailsDtoList(EventTypeCategoryEnum.CAPACITY, categoryEventMap));
        healthDto.setVserverWithSpaceIssues(getVserverWithCapacityIssues(vserverHighestSeverityEventMap.keySet()));
        healthDto.setAggrCounts(getAggregateHealthSummaryCounts(aggrEvents, cluster));
        healthDto.setVserverCounts(getVserverHealthSummaryCounts(vserverEvents, cluster));
        return healthDto;
    }

    /**
     * Produces one capacity row per aggregate that has aggregate capacity events, based only on
     * its most severe event. Each row carries the capacity figures from the event helper, the full
     * and nearly full thresholds read as options on that aggregate, the overcommitted space
     * percentage and the severity. Every event source is cast to Aggregate, so this category must
     * only hold aggregate events.
     */
    @Override
    @Transactional(readOnly = true)
    public List<CapacityHealthDto> getAggregateCapacityIssuesDetails(DomainObjectReferenceDto clusterRef) {
        List<CapacityHealthDto> capacityIssues = new ArrayList<CapacityHealthDto>();
        Multimap<EventTypeCategoryEnum, Event> categoryEventMap = eventTypeCategoryUtil.getEventsOnCategory(
                EventTypeCategoryEnum.AGGREGATE_CAPACITY, clusterRef);
        Map<DomainObjectReference<EventSource>, Event> objectsWithHighestSeverity = eventTypeCategoryUtil
                .getSourcesWithHighestSevereEvent(Lists.newArrayList(categoryEventMap.values()));
        Iterator<Entry<DomainObjectReference<EventSource>, Event>> iterator = objectsWithHighestSeverity
                .entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<DomainObjectReference<EventSource>, Event> eventInfo = iterator.next();
            EventSource eventSource = domainObjectEntityManager
                    .findObjectByReference(eventInfo.getKey());

            CapacityHealthDto capacityHealthDto = eventTypeCategoryUtil.getCapacityIssues(eventSource);
            capacityHealthDto.setFullThreshold(eventTypeCategoryUtil
                    .getOptionValue(eventSource, OptionName.THRESHOLD_AGGR_SPACE_FULL.getName()));
            capacityHealthDto.setNearlyFullThreshold(eventTypeCategoryUtil.getOptionValue(
                    eventSource, OptionName.THRESHOLD_AGGR_SPACE_NEARLY_FULL.getName()));
            capacityHealthDto
                    .setOvercommittedSpacePercentage(getAggrOvercommittedSpacePercentage((Aggregate) eventSource));

            // The entity severity is turned into its string form and then looked up as a DTO
            // severity value.
            capacityHealthDto.setSeverity(EventSeverity.fromValue(eventInfo.getValue().getValue()
                    .getSeverity().toString()));
            capacityIssues.add(capacityHealthDto);
        }
        return capacityIssues;
    }

    /**
     * Returns aggregate ids filtered by severity through getRequiredIds. For critical, error or
     * warning, these are the aggregates whose most severe capacity event has that severity. For
     * any other severity, it is all aggregate ids of the cluster minus those with any capacity
     * event.
     */
    @Transactional(readOnly = true)
    public List<Long> findAggrsWithCapacityIssuesOnCluster(
            EventSeverity severity, DomainObjectReferenceDto clusterRef) {
        Cluster cluster = (Cluster)(Object) eventTypeCategoryUtil.findScopingObject(clusterRef);
        List<Event> aggrEvents = Lists.newArrayList(eventTypeCategoryUtil.getEventsOnCategory(
                EventTypeCategoryEnum.AGGREGATE_CAPACITY, clusterRef).values());
        return getRequiredIds(severity, aggrEvents, aggregateEntityManager.findAggregateIdsByCluster(cluster));
    }


    /**
     * Uses the same severity split as getRequiredIds, but the reduction per vserver comes from
     * getVserverEventsFromVolumeAndQtreeEvents. A vserver is therefore matched by the most severe
     * event among its volume, snapshot, qtree and own capacity events. For example, a vserver with
     * a warning volume event and a critical qtree event is returned for critical only, and is
     * removed from the full list for info or normal.
     */
    @Transactional(readOnly = true)
    public List<Long> findVserversWithCapacityIssuesOnCluster(EventSeverity severity,
        DomainObjectReferenceDto clusterRef) {
        List<Long> vserverIds = null;
        Cluster cluster = (Cluster)(Object) eventTypeCategoryUtil.findScopingObject(clusterRef);
        Multimap<EventTypeCategoryEnum, Event> categoryEventMap = eventTypeCategoryUtil.getEventsOnCategory(
                EventTypeCategoryEnum.CAPACITY, clusterRef);
        List<Event> vserverRelatedEvents = Lists.newArrayList(categoryEventMap.get(EventTypeCategoryEnum.VOLUME_CAPACITY));
        vserverRelatedEvents.addAll(categoryEventMap.get(EventTypeCategoryEnum.VOLUME_SNAPSHOT));
        vserverRelatedEvents.addAll(categoryEventMap.get(EventTypeCategoryEnum.QTREE_CAPACITY));
        vserverRelatedEvents.addAll(categoryEventMap.get(EventTypeCategoryEnum.VSERVER_CAPACITY));
        Map<Vserver, Event> vserverHighestSeverityEventMap = getVserverEventsFromVolumeAndQtreeEvents(vserverRelatedEvents);

        // The match compares the entity severity's toString with the DTO severity value, ignoring
        // case, so only an exact severity counts and not "at least this severe".
        if (severity == EventSeverity.critical || severity == EventSeverity.error
                || severity == EventSeverity.warning) {
            vserverIds = Lists.newArrayList();
            for (Entry<Vserver, Event> entry : vserverHighestSeverityEventMap.entrySet()) {
                String eventSeverity = entry.getValue().getValue().getSeverity().toString();
                if (eventSeverity.equalsIgnoreCase(severity.getSeverityValue())) {
                    vserverIds.add(entry.getKey().getObjectId());
                }
            }
        } else {
            // get all vservers from Cluster and remove vservers with capacity issues from this
            // If severity is Info or normal then asking for getting vservers without capacity events
            vserverIds = vserverEntityManager.findVserverIdsByCluster(cluster);
            // getObjectId is boxed and removed by value, so each vserver id with a capacity event
            // is dropped from the list returned by the entity manager.
            for (Entry<Vserver, Event> entry : vserverHighestSeverityEventMap.entrySet()) {
                vserverIds.remove(entry.getKey().getObjectId());
            }
        }
        return vserverIds;
    }

    /**
     * Availability events are indexed by source type name, and only those whose source is a
     * vserver are passed on. getRequiredIds then filters them by severity against all vserver ids
     * of the cluster.
     */
    @Transactional(readOnly = true)
    public List<Long> findVserversWithAvailabilityIssuesOnCluster(EventSeverity severity,
            DomainObjectReferenceDto clusterRef) {
        Cluster cluster = (Cluster)(Object) eventTypeCategoryUtil.findScopingObject(clusterRef);
        Multimap<EventTypeCategoryEnum, Event> categoryEventMap = eventTypeCategoryUtil
                .getEventsOnCategory(EventTypeCategoryEnum.AVAILABILITY, clusterRef);
        List<Event> events = Lists.newArrayList(categoryEventMap.values());
        // Multimaps.index builds a list-valued multimap, so the get below can be cast to List; a
        // source type with no events gives an empty list.
        Multimap<String, Event> eventSourceTypeMap = Multimaps.index(events,
                Event.EVENT_SOURCETYPE_SELECTOR);
        List<Event> vserverEvents = (List<Event>) eventSourceTypeMap
                .get(DomainObjectUtils.getTypeName(Vserver.class));
        return getRequiredIds(severity, vserverEvents, vserverEntityManager.findVserverIdsByCluster(cluster));
    }

    /**
     * Works like the vserver variant, but for node-sourced availability events, with SFO events
     * removed first by NODE_AVAILABILITY_EVENT. A node whose only events are SFO events therefore
     * counts as having no events and lands in the info or normal result.
     */
    @Transactional(readOnly = true)
    public List<Long> findClusterNodesWithAvailabilityIssuesOnCluster(EventSeverity severity,
            DomainObjectReferenceDto clusterRef) {

        Multimap<EventTypeCategoryEnum, Event> categoryEventMap = eventTypeCategoryUtil
                .getEventsOnCategory(EventTypeCategoryEnum.AVAILABILITY, clusterRef);
        List<Event> events = Lists.newArrayList(categoryEventMap.values());
        Multimap<String, Event> eventSourceTypeMap = Multimaps.index(events,
                Event.EVENT_SOURCETYPE_SELECTOR);
        List<Event> clusterNodeEvents = (List<Event>) eventSourceTypeMap
                .get(DomainObjectUtils.getTypeName(ClusterNode.class));
        clusterNodeEvents = Lists.newArrayList(Collections2.filter(clusterNodeEvents,
                NODE_AVAILABILITY_EVENT));
        Cluster cluster = (Cluster) (Object) eventTypeCategoryUtil.findScopingObject(clusterRef);
        return getRequiredIds(severity, clusterNodeEvents, clusterNodeEntityManager.findClusterNodeIdsByCluster(cluster));
    }

    /**
     * Builds one SfoPairDto per HA pair, and one per node without a partner, with each node's
     * partner, flash cards and service processor fetched in the same load. No nodes give an empty
     * list. A single node gives one DTO flagged as a single-node cluster with HA impossible and no
     * state set, and that list is not sorted.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SfoPairDto> loadClusterSfoPairDetails(Long clusterId) {
        List<SfoPairDto> sfoPairDtos = Lists.newArrayList();
        List<ClusterNode> nodes = clusterNodeEntityManager.findClusterNodesByClusterId(clusterId,
                ImmutableList.of("partnerNode", "flashCards", "serviceProcessor"));

        if (nodes.size() == 1) {
            ClusterNode node = nodes.get(0);
            SfoPairDto sfoPairDto = setupSfoPairDto(node);
            sfoPairDto.setSingleNodeCluster(true);
            sfoPairDto.setHaPossible(false);
            sfoPairDtos.add(sfoPairDto);
        } else if (nodes.size() > 1) {
            // Nodes are sorted by full name, so the node whose name sorts first becomes the key of
            // its pair. Two nodes with equal full names collapse into one entry of the sorted set.
            SortedSet<ClusterNode> nodesOfMultiNodeCluster = ImmutableSortedSet.copyOf(
                    new Comparator<ClusterNode>() {
                        @Override
                        public int compare(ClusterNode o1, ClusterNode o2) {
                            return o1.getFullName().compareTo(o2.getFullName());
                        }
                    }, nodes);
            // The BiMap stores each pair once, key to partner. A node is skipped when its partner
            // is already a key or the node itself is already a value. For example, with a and b
            // partnered, a is visited first and stored as a to b; at b, its partner a is already a
            // key, so b is skipped.
            BiMap<ClusterNode, ClusterNode> map = HashBiMap.create();
            List<ClusterNode> nonHaNodes = Lists.newArrayList();

            for (ClusterNode node : nodesOfMultiNodeCluster) {
                if (node.getPartnerNode() == null) {
                    nonHaNodes.add(node);
                } else {
                    if (!map.containsKey(node.getPartnerNode()) && !map.containsValue(node)) {
                        map.forcePut(node, node.getPartnerNode());
                    }
                }
            }

            for (ClusterNode node : map.keySet()) {
                SfoPairDto sfoPairDto = setupSfoPairDto(node);
                // HA counts as possible only when both nodes report takeover possible; a null from
                // either side unboxes to false.
                sfoPairDto.setHaPossible(Unboxer.unbox(node.isTakeOverPossible(), false)
                        && Unboxer.unbox(node.getPartnerNode().isTakeOverPossible(), false));
                setSfoPairState(node, sfoPairDto);
                sfoPairDtos.add(sfoPairDto);
            }

            // Nodes without a partner become non-HA entries that carry their own HA state, raw
            // error reason and HA status, with no prefixing of the reason.
            for (ClusterNode node : nonHaNodes) {
                SfoPairDto sfoPairDto = setupSfoPairDto(node);
                sfoPairDto.setNonHA(true);
                sfoPairDto.setHaPossible(false);
                sfoPairDto.setHaState(node.getHaStateEnum());
                sfoPairDto.setHaStateReason(node.getHaStateErrorReason());
                sfoPairDto.setStatus(node.getHaStatus());
                sfoPairDtos.add(sfoPairDto);
            }

            // Pairs are sorted by HA state in descending ordinal order, so the most severe states,
            // which have the highest ordinals, come first; pairs without a state come last.
            Collections.sort(sfoPairDtos, new Comparator<SfoPairDto>() {
                @Override
                public int compare(SfoPairDto o1, SfoPairDto o2) {
                    // Collections.sort is stable, so entries with equal states keep the order
                    // built above: pairs in BiMap iteration order, then non-HA nodes in name
                    // order.
                    return Ordering.natural().nullsFirst().compare(o2.getHaState(), o1.getHaState());
                }
            });
        }
        return sfoPairDtos;
    }

    /**
     * Selects the data source id of each cluster whose id is in the given set with one query. The
     * HashSet drops duplicates when clusters share a data source, and ids matching no cluster
     * contribute nothing.
     */
    @Override
    @Transactional(readOnly = true)
    public Set<Long> findDataSourceIdsForClusters(Set<Long> clusterIds) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<Cluster> root = cq.from(Cluster.class);
        cq.select(root.<Long>get("dataSourceId")).where(root.get("id").in(clusterIds));
        List<Long> results = session.createQuery(cq).getResultList();
        return Sets.newHashSet(results);
    }

    /**
     * Resolves any cluster-scoped object from its reference, walks to its owning cluster and maps
     * that cluster's version into a DTO. The referenced object must implement ClusterScopedObject
     * for the cast to succeed.
     */
    @Override
    @Transactional(readOnly = true)
    public OntapVersionDto clusterOntapVersion(DomainObjectReferenceDto domainObject) {

        DomainObject object = domainObjectEntityManager.findObjectByReference(DomainObjectReference
                .create(domainObject.getObjectType(), domainObject.getObjectId()));
        Cluster cluster = ((ClusterScopedObject) object).getCluster();
        return mapper.map(cluster.getOntapVersion(),
                OntapVersionDto.class);
    }

    /**
     * Selects clusters whose release is at or above the SN_8_2 release constant, comparing
     * generation, then major, then minor, in that order. Matching clusters are mapped to reference
     * DTOs.
     */
    @Override
    @Transactional(readOnly = true)
    public List<ManagedObjectReferenceDto> getSnOrLaterClusters() {
        String ontapReleasePropertyName = "ontapVersion.release.";

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Cluster> cq = cb.createQuery(Cluster.class);
        Root<Cluster> root = cq.from(Cluster.class);
        
        Path<Integer> generationPath = root.get("ontapVersion").get("release").get("generation");
        Path<Integer> majorPath = root.get("ontapVersion").get("release").get("major");
        Path<Integer> minorPath = root.get("ontapVersion").get("release").get("minor");
        
        jakarta.persistence.criteria.Predicate generationGt = cb.greaterThan(generationPath, 
                OntapVersion.Release.SN_8_2.getGeneration());
        jakarta.persistence.criteria.Predicate generationEq = cb.equal(generationPath, 
                OntapVersion.Release.SN_8_2.getGeneration());
        jakarta.persistence.criteria.Predicate majorGt = cb.greaterThan(majorPath, 
                OntapVersion.Release.SN_8_2.getMajor());
        jakarta.persistence.criteria.Predicate majorEq = cb.equal(majorPath, 
                OntapVersion.Release.SN_8_2.getMajor());
        jakarta.persistence.criteria.Predicate minorGe = cb.greaterThanOrEqualTo(minorPath, 
                OntapVersion.Release.SN_8_2.getMinor());
        jakarta.persistence.criteria.Predicate genAndMajorEqualAndMinorGe = cb.and(generationEq, majorEq, minorGe);
        jakarta.persistence.criteria.Predicate genEqualAndMajorGt = cb.and(generationEq, majorGt);
        
        // The OR combines three cases: a higher generation; an equal generation with a higher
        // major; or equal generation and major with a minor at least the threshold's. Under SQL
        // comparison rules, a cluster with a null release part fails every branch and is left out.
        jakarta.persistence.criteria.Predicate finalPredicate = cb.or(generationGt, cb.or(genEqualAndMajorGt, genAndMajorEqualAndMinorGe));
        
        cq.select(root).where(finalPredicate);

        List<Cluster> clusters = session.createQuery(cq).getResultList();

        List<ManagedObjectReferenceDto> clusterDtos = Lists.newArrayList();
        if (clusters != null) {
            for (Cluster cluster : clusters) {
                ManagedObjectReferenceDto dto = mapper.map(cluster,
                        ManagedObjectReferenceDto.class);
                clusterDtos.add(dto);
            }
        }
        return clusterDtos;
    }

    /**
     * Creates the pair DTO used by every branch of loadClusterSfoPairDetails. Both nodes are
     * mapped to ClusterNodeDto with their flash card and service processor failure flags, and
     * references to the node and its partner go into the constructor. Without a partner, the
     * partner DTO and reference stay null.
     */
    private SfoPairDto setupSfoPairDto(ClusterNode node) {
        ClusterNodeDto node2 = null;
        ManagedObjectReferenceDto partnerNodeRefDto = null;
        ClusterNodeDto node1 = mapper.map(node, ClusterNodeDto.class);
        setEnvironmentComponentsStatus(node, node1);
        ClusterNode partnerNode = node.getPartnerNode();
        if (partnerNode != null) {
            node2 = mapper.map(partnerNode, ClusterNodeDto.class);
            partnerNodeRefDto = mapper.map(partnerNode, ManagedObjectReferenceDto.class);
            setEnvironmentComponentsStatus(partnerNode, node2);
        }
        SfoPairDto sfoPairDto = new SfoPairDto(mapper.map(node, ManagedObjectReferenceDto.class),
                partnerNodeRefDto);
        sfoPairDto.setNode(node1);
        sfoPairDto.setPartnerNode(node2);
        return sfoPairDto;
    }

    /**
     * Sets the flash card failure flag when any card is offline per IS_FLASHCARD_STATUS_OFFLINE.
     * Sets the service processor failure flag when no IP is configured, or when the status is
     * neither ONLINE nor NODE_OFFLINE. Without a service processor, that flag is left as the
     * mapper set it.
     */
    private void setEnvironmentComponentsStatus(ClusterNode node, ClusterNodeDto node1) {
        ServiceProcessor serviceProcessor = node.getServiceProcessor();
        node1.setFlashCardFailed(Iterables.any(node.getFlashCards(), IS_FLASHCARD_STATUS_OFFLINE));
        if (serviceProcessor != null) {
            node1.setServiceProcessorFailed(!Unboxer.unbox(serviceProcessor.getIpConfigured())
                    || (serviceProcessor.getStatusEnum() != ServiceProcessorStatus.ONLINE && serviceProcessor
                            .getStatusEnum() != ServiceProcessorStatus.NODE_OFFLINE));
        }
    }

    /**
     * Picks the node with the higher HA state ordinal, keeping the given node on a tie, and copies
     * its state, formatted error reason and HA status into the pair. For example, a node at
     * ordinal 0 with a partner at ordinal 2 gives the partner's values.
     */
    private void setSfoPairState(ClusterNode node, SfoPairDto sfoPairDto) {
        ClusterNode nodeWithMostSevereHaState = node;
        if (node.getPartnerNode() != null) {
            if (node.getHaStateEnum().ordinal() < node.getPartnerNode().getHaStateEnum()
                    .ordinal()) {
                nodeWithMostSevereHaState = node.getPartnerNode();
            }
        }
        sfoPairDto.setHaState(nodeWithMostSevereHaState.getHaStateEnum());
        String haStateReason = nodeWithMostSevereHaState.getFormattedHaStateErrorReason();
        // When the chosen node reports takeover not possible, its reason is prefixed, so a reason
        // R becomes "Storage failover not possible: R"; String.format renders a null reason as the
        // text null.
        if (nodeWithMostSevereHaState.getHaStatusEnum() == StorageFailoverState.TAKEOVER_NOT_POSSIBLE) {
            haStateReason = String.format("%s: %s", STORAGE_FAILOVER_NOT_POSSIBLE, haStateReason);
        }
        sfoPairDto.setHaStateReason(haStateReason);
        sfoPairDto.setStatus(nodeWithMostSevereHaState.getHaStatus());
    }

    /**
     * Method provides a map with only the most severe event for every vserver using the list of
     * volume/qtree Events
     *
     * @param volumeEvents events of volumes, qtrees and vservers
     * @return the most severe event per existing vserver
     */
    private Map<Vserver, Event> getVserverEventsFromVolumeAndQtreeEvents(List<Event> volumeEvents) {
        Map<Vserver, Event> map = Maps.newHashMap();
        // contains highest severe event for every vserver id
        Map<Long, Event> vserverHighestSevereEventMap = Maps.newHashMap();

        for (Event event : volumeEvents) {
            // Events without a vserver id are skipped, so they never reach the per-vserver result.
            if (event.getVserverId() != null) {
                if (vserverHighestSevereEventMap.get(event.getVserverId()) == null) {
                    vserverHighestSevereEventMap.put(event.getVserverId(), event);
                } else {
                    Event local = vserverHighestSevereEventMap.get(event.getVserverId());
                    // isMoreSevereOrEqualTo lets a later event of equal severity replace the
                    // stored one, so on ties the last event in list order wins.
                    if (event.getValue().getSeverity().isMoreSevereOrEqualTo(local.getValue().getSeverity())) {
                        vserverHighestSevereEventMap.put(event.getVserverId(), event);
                    }
                }
            }
        }
        Iterator<Entry<Long, Event>> entries = vserverHighestSevereEventMap.entrySet().iterator();
        while (entries.hasNext()) {
            Entry<Long, Event> entry = entries.next();
            // Each collected id is looked up with one findObjectById call. Ids that do not resolve
            // are dropped, which is why the result can hold fewer vservers than the ids collected
            // above.
            Vserver vserver = domainObjectEntityManager.findObjectById(Vserver.class,
                    entry.getKey());
            if (vserver != null) {
                map.put(vserver, entry.getValue());
            }
        }
        return map;
    }

    /**
     * Builds the availability health view from one fetch of availability events. Node-sourced
     * events other than SFO feed the node counts, vserver-sourced events feed the vserver counts,
     * the two LIF subcategories feed the vserver LIF sets, and the full map feeds the
     * per-subcategory details. SFO pair counts come from node HA states rather than from events.
     */
    private ClusterHealthAvailabilityDto getClusterHealthAvailabilityDto(
            DomainObjectReferenceDto clusterRef) {
        Multimap<EventTypeCategoryEnum, Event> categoryEventMap = eventTypeCategoryUtil
                .getEventsOnCategory(EventTypeCategoryEnum.AVAILABILITY, clusterRef);
        List<Event> events = Lists.newArrayList(categoryEventMap.values());
        Multimap<String, Event> eventSourceTypeMap = Multimaps.index(events,
                Event.EVENT_SOURCETYPE_SELECTOR);
        List<Event> clusterNodeEvents = (List<Event>) eventSourceTypeMap
                .get(DomainObjectUtils.getTypeName(ClusterNode.class));
        clusterNodeEvents = Lists.newArrayList(Collections2.filter(clusterNodeEvents,
                NODE_AVAILABILITY_EVENT));
        List<Event> vserverEvents = (List<Event>) eventSourceTypeMap
                .get(DomainObjectUtils.getTypeName(Vserver.class));
        // The cluster is resolved after the event fetch, and the count queries and
        // populateSfoRelatedCount below need it.
        Cluster cluster = (Cluster) (Object) eventTypeCategoryUtil.findScopingObject(clusterRef);
        
        ClusterHealthAvailabilityDto healthDto = new ClusterHealthAvailabilityDto();
        healthDto.setEventCategoryDetails(getClusterHealthDetailsDtoList(
                EventTypeCategoryEnum.AVAILABILITY, categoryEventMap));
        healthDto.setClusterNodesCounts(getClusterNodeHealthSummaryCounts(clusterNodeEvents, cluster));
        healthDto.setVserverCounts(getVserverHealthSummaryCounts(vserverEvents, cluster));
        loadVserversWithLifIssues(healthDto, categoryEventMap);

        populateSfoRelatedCount(healthDto, cluster);
        return healthDto;
    }

    /**
     * Collects the distinct owners of LIFs that have data LIF events, and separately of LIFs with
     * vserver management LIF events, each mapped to a reference DTO in a set. It also tracks the
     * highest severity of each kind, starting from normal. findRequiredObjectByReference is used,
     * so every event source must resolve to a LogicalInterface.
     */
    private void loadVserversWithLifIssues(ClusterHealthAvailabilityDto healthDto, Multimap<EventTypeCategoryEnum, Event> categoryEventMap) {
        List<Event> dataLifEvents = Lists.newArrayList(categoryEventMap.get(EventTypeCategoryEnum.LIF_AVAILABILITY));
        List<Event> vserverManagementLifEvents = Lists.newArrayList(categoryEventMap.get(EventTypeCategoryEnum.VSERVER_MANAGEMENT_LIF_AVAILABILITY));
        Set<ManagedObjectDto> vserversWithDataLifIssues = new HashSet<>();
        EventSeverity highestSeverityForDataLifs = EventSeverity.normal;
        for (Event event : dataLifEvents) {
            LogicalInterface logicalInterface = (LogicalInterface) domainObjectEntityManager
                    .findRequiredObjectByReference(event.getSource());
            vserversWithDataLifIssues.add(mapper.map(logicalInterface.getLogicalInterfaceOwner(), ManagedObjectReferenceDto.class));
            EventSeverity severity = EventSeverity.fromValue(event.getValue().getSeverity().name());
            // Enum compareTo follows declaration order, so the later-declared severity is kept; a
            // list with no events leaves normal as the reported severity.
            highestSeverityForDataLifs = highestSeverityForDataLifs.compareTo(severity) > 0 ?
                    highestSeverityForDataLifs : severity;
        }
        Set<ManagedObjectDto> vserversWithManagementLifIssues = new HashSet<>();
        EventSeverity highestSeverityForManagementLifs = EventSeverity.normal;
        for (Event event : vserverManagementLifEvents) {
            LogicalInterface logicalInterface = (LogicalInterface) domainObjectEntityManager
                    .findRequiredObjectByReference(event.getSource());
            vserversWithManagementLifIssues.add(mapper.map(logicalInterface.getLogicalInterfaceOwner(), ManagedObjectReferenceDto.class));
            EventSeverity severity = EventSeverity.fromValue(event.getValue().getSeverity().name());
            highestSeverityForManagementLifs = highestSeverityForManagementLifs.compareTo(severity) > 0 ?
                    highestSeverityForManagementLifs : severity;
        }
        healthDto.setVserversWithDataLifIssues(vserversWithDataLifIssues);
        healthDto.setVserversWithManagementLifIssues(vserversWithManagementLifIssues);
        healthDto.setSeverityForVserversWithDataLifIssues(highestSeverityForDataLifs);
        healthDto.setSeverityForVserversWithManagementLifIssues(highestSeverityForManagementLifs);
    }

    /**
     * Counts SFO pairs by combined state and counts the nodes without a partner. A single-node
     * cluster returns early and leaves both fields unset. The pairing repeats the name-sorted
     * BiMap walk from loadClusterSfoPairDetails, so both views form the same pairs.
     */
    private void populateSfoRelatedCount(ClusterHealthAvailabilityDto healthDto, Cluster cluster) {
        if (cluster.hasSingleNode()) {
            return;
        }
        List<ClusterNode> clusterNodes = clusterNodeEntityManager
                .findClusterNodesByCluster(cluster);
        SortedSet<ClusterNode> nodesOfMultiNodeCluster = ImmutableSortedSet.copyOf(
                new Comparator<ClusterNode>() {
                    @Override
                    public int compare(ClusterNode o1, ClusterNode o2) {
                        return o1.getFullName().compareTo(o2.getFullName());
                    }
                }, clusterNodes);
        BiMap<ClusterNode, ClusterNode> map = HashBiMap.create();
        Set<ClusterNode> nonHaNodes = Sets.newHashSet();
        for (ClusterNode node : nodesOfMultiNodeCluster) {
            if (node.getPartnerNode() == null) {
                nonHaNodes.add(node);
            } else {
                if (!map.containsKey(node.getPartnerNode()) && !map.containsValue(node)) {
                    map.forcePut(node, node.getPartnerNode());
                }
            }
        }
        int sfoPairsInNormalState = 0;
        int sfoPairsInWarningState = 0;
        int sfoPairsInErrorState = 0;
        for (ClusterNode node : map.keySet()) {
            // A pair's state is the HA state with the higher ordinal of its two nodes. ERROR and
            // WARNING are counted as such, and every other state, whatever it is, counts as
            // normal.
            HaState pairState = node.getHaStateEnum()
                    .ordinal() > node.getPartnerNode().getHaStateEnum().ordinal() ? node
                    .getHaStateEnum() : node.getPartnerNode().getHaStateEnum();
            switch (pairState) {
            case ERROR:
                sfoPairsInErrorState++;
                break;
            case WARNING:
                sfoPairsInWarningState++;
                break;
            default:
                sfoPairsInNormalState++;
            }
        }
        // Only non-zero counts are added, in the order error, warning, normal. For example, two
        // error pairs and three normal pairs give two entries, error then normal.
        List<HAStateCountDto> haStateCountDtos = Lists.newArrayList();
        if (sfoPairsInErrorState != 0) {
            haStateCountDtos.add(new HAStateCountDto().withCount(sfoPairsInErrorState).withHAState(
                    HaState.ERROR));
        }
        if (sfoPairsInWarningState != 0) {
            haStateCountDtos.add(new HAStateCountDto().withCount(sfoPairsInWarningState)
                    .withHAState(HaState.WARNING));
        }
        if (sfoPairsInNormalState != 0) {
            haStateCountDtos.add(new HAStateCountDto().withCount(sfoPairsInNormalState).withHAState(
                    HaState.NORMAL));
        }
        healthDto.setSfoPairCounts(haStateCountDtos);
        // The non-HA count is the size of a set, so a node is counted once even though it is not
        // in any pair.
        healthDto.setTotalClusterNodeCountNotUnderSfo(nonHaNodes.size());
    }

    /**
     * Counts all nodes of the cluster with a criteria count query, then passes that total with the
     * filtered events to loadEventSeverityCount, which builds the per-severity counts.
     */
    private List<EventSeverityCountDto> getClusterNodeHealthSummaryCounts(List<Event> events, Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<ClusterNode> root = cq.from(ClusterNode.class);
        cq.select(cb.count(root.<Long>get("clusterNodeId"))).where(
                cb.equal(root.<Cluster>get("cluster"), cluster));
        Long totalClusterNodeCount = session.createQuery(cq).uniqueResult();
        return eventTypeCategoryUtil.loadEventSeverityCount(events, totalClusterNodeCount);
    }

    /**
     * Counts the cluster's vservers the same way, to use as the total for the vserver severity
     * counts.
     */
    private List<EventSeverityCountDto> getVserverHealthSummaryCounts(List<Event> events,
            Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<Vserver> root = cq.from(Vserver.class);
        cq.select(cb.count(root.<Long>get("vserverId"))).where(
        cb.equal(root.<Cluster>get("cluster"), cluster));
        Long totalVserverCount = session.createQuery(cq).uniqueResult();
        return eventTypeCategoryUtil.loadEventSeverityCount(events, totalVserverCount);
    }

    /**
     * Aggregates are tied to the cluster through the predicates added by the association manager,
     * joined with AND, rather than by a direct cluster column. The count result is unboxed
     * straight into a long.
     */
    private List<EventSeverityCountDto> getAggregateHealthSummaryCounts(List<Event> events,
            Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<Aggregate> root = cq.from(Aggregate.class);
        List<jakarta.persistence.criteria.Predicate> predicates = new ArrayList<>();
        associationManager.addAssociationRestriction(cb, root, predicates, cluster, Aggregate.class);
        cq.select(cb.count(root.<Long>get("aggregateId")))
                .where(cb.and(predicates.toArray(new jakarta.persistence.criteria.Predicate[0])));
        long totalAggrCount = session.createQuery(cq).uniqueResult();
        return eventTypeCategoryUtil.loadEventSeverityCount(events, totalAggrCount);
    }

    /**
     * Chooses the fixed list of subcategories to report: eighteen availability subcategories,
     * including SFO, for AVAILABILITY, and only aggregate capacity for any other category. The
     * list order is the order of the returned details.
     */
    @SuppressFBWarnings("BAS_BLOATED_ASSIGNMENT_SCOPE")
    private List<EventCategoryDetailsDto> getClusterHealthDetailsDtoList(
            EventTypeCategoryEnum category, Multimap<EventTypeCategoryEnum, Event> categoryEventMap) {
        List<EventTypeCategoryEnum> clusterHealthAvailabilitySubcategoryList = Arrays.asList(
                EventTypeCategoryEnum.CLUSTER_NOT_REACHABLE,
                EventTypeCategoryEnum.VSERVER_STATE_TYPE,
                EventTypeCategoryEnum.VSERVER_STORAGE_AVAILABILITY, EventTypeCategoryEnum.SFO,
                EventTypeCategoryEnum.PROTOCOL_SERVICE,
                EventTypeCategoryEnum.AGGREGATE_AVAILABILITY, EventTypeCategoryEnum.HARDWARE,
                EventTypeCategoryEnum.STORAGE_SHELF, EventTypeCategoryEnum.LIF_AVAILABILITY,
                EventTypeCategoryEnum.VSERVER_MANAGEMENT_LIF_AVAILABILITY,
                EventTypeCategoryEnum.CLUSTER_LIF_AVAILABILITY,
                EventTypeCategoryEnum.CLUSTER_MANAGEMENT_LIF_AVAILABILITY,
                EventTypeCategoryEnum.INTERCLUSTER_LIF_AVAILABILITY,
                EventTypeCategoryEnum.NODE_MANAGEMENT_LIF_AVAILABILITY,
                EventTypeCategoryEnum.DISK_AVAILABILITY,
                EventTypeCategoryEnum.CLUSTER_NODE_AVAILABILITY,
                EventTypeCategoryEnum.EXTERNAL_CAPACITY_TIER_AVAILABILITY_CONTAINER,
                EventTypeCategoryEnum.CLUSTER_FABRICPOOL_LICENSE_CAPACITY_LIMITS_CONTAINER);

        List<EventTypeCategoryEnum> clusterHealthCapacitySubcategoryList = Arrays.asList(
                EventTypeCategoryEnum.AGGREGATE_CAPACITY);

        return getEventCategoryDetailsDTOs(
                (category == EventTypeCategoryEnum.AVAILABILITY) ? clusterHealthAvailabilitySubcategoryList
                        : clusterHealthCapacitySubcategoryList, categoryEventMap);
    }

    /**
     * Asks the event helper for details on each subcategory in the given order, tags each result
     * with its subcategory, and skips subcategories for which the helper returns null. The cast to
     * List relies on the category multimap being list-valued.
     */
    private List<EventCategoryDetailsDto> getEventCategoryDetailsDTOs(
            List<EventTypeCategoryEnum> categoryEnums,
            Multimap<EventTypeCategoryEnum, Event> categoryEventMap) {
        List<EventCategoryDetailsDto> eventSubCategory = Lists.newArrayList();
        for (EventTypeCategoryEnum eventTypeCategoryEnum : categoryEnums) {
            EventCategoryDetailsDto eventCategoryDetailsDto = eventTypeCategoryUtil
                    .getEventCategoryDetails((List<Event>) categoryEventMap.get(eventTypeCategoryEnum));
            if (eventCategoryDetailsDto != null) {
                eventSubCategory.add(eventCategoryDetailsDto.withCategory(eventTypeCategoryEnum));
            }
        }
        return eventSubCategory;
    }

    /**
     * Maps each vserver to a reference DTO; since the result is a HashSet, DTOs that compare equal
     * collapse into one.
     */
    private Set<ManagedObjectDto> getVserverWithCapacityIssues(
            Set<Vserver> vserversWithCapacityIssues) {

        Set<ManagedObjectDto> vserversDtosWithCapacityIssues = new HashSet<ManagedObjectDto>();
        for (EventSource eventSource : vserversWithCapacityIssues) {
            vserversDtosWithCapacityIssues.add(mapper.map(eventSource,
                    ManagedObjectReferenceDto.class));
        }
        return vserversDtosWithCapacityIssues;
    }

    /**
     * Overcommitted space is committed bytes minus total bytes, computed only when both are known
     * and committed is non-negative; otherwise the result is null. For example, 1200 committed
     * over 1000 total gives 200, while 800 committed gives -200, which is reported as 0.
     */
    private Long getAggrOvercommittedSpace(Aggregate aggr) {
        Long overcommittedSpace = null;
        if (aggr.getDfBytesTotal() != null && aggr.getDfBytesTotalCommitted() != null
                && aggr.getDfBytesTotalCommitted() >= 0) {
            overcommittedSpace = aggr.getDfBytesTotalCommitted() - aggr.getDfBytesTotal();
        }
        if (null != overcommittedSpace && overcommittedSpace < 0) {
            overcommittedSpace = 0L; // negative values are reported as zero
        }
        return overcommittedSpace;
    }

    /**
     * Returns null when the space cannot be computed and 0.0 when nothing is overcommitted.
     * Otherwise it is NumberUtils.calculatePercent of overcommitted over total bytes, e.g. 200
     * against 1000.
     */
    private Double getAggrOvercommittedSpacePercentage(Aggregate aggr) {
        Long overcommittedSpace = getAggrOvercommittedSpace(aggr);
        if (null == overcommittedSpace) {
            return null;
        }
        if (overcommittedSpace <= 0) {
            return 0.0;
        }

        return aggr.getDfBytesTotal() != null ? NumberUtils.calculatePercent(overcommittedSpace,
                aggr.getDfBytesTotal()) : null;
    }

    /**
     * Shared severity filter. It first reduces the events to the most severe event per source. For
     * critical, error or warning it returns the ids of sources whose top event has exactly that
     * severity. For example, if aggregate 1 has a critical top event, aggregate 2 a warning one
     * and aggregate 3 none, critical gives [1], warning [2], and info or normal gives [3].
     */
    private List<Long> getRequiredIds(EventSeverity severity, List<Event> eventList,
            List<Long> objectIds) {
        List<Long> requiredIds = null;
        Map<DomainObjectReference<EventSource>, Event> highestSeverityEventsMap = eventTypeCategoryUtil
                .getSourcesWithHighestSevereEvent(eventList);
        if (severity == EventSeverity.critical || severity == EventSeverity.error
                || severity == EventSeverity.warning) {
            requiredIds = Lists.newArrayList();
            for (Entry<DomainObjectReference<EventSource>, Event> entry : highestSeverityEventsMap.entrySet()) {
                String eventSeverity = entry.getValue().getValue().getSeverity().toString();
                if (eventSeverity.equalsIgnoreCase(severity.getSeverityValue())) {
                    requiredIds.add(entry.getKey().getObjectId());
                }
            }
        } else {
            // get all Ids and remove ids with events from this
            // If severity is Info or normal then asking for getting objects without events
            requiredIds = objectIds;
            for (Entry<DomainObjectReference<EventSource>, Event> entry : highestSeverityEventsMap.entrySet()) {
                requiredIds.remove(entry.getKey().getObjectId());
            }
        }
        return requiredIds;
    }

    /**
     * Combines the failed disk summaries and the provisioned aggregate summaries for the cluster,
     * both supplied by the cluster event details service.
     */
    @Override
    @Transactional(readOnly = true)
    public ClusterLacksSparePossibleCausesDto getClusterLacksSpareEventPossibleCauses(DomainObjectReferenceDto clusterReferenceDto) {
        ClusterLacksSparePossibleCausesDto clusterLacksSparePossibleCausesDto = new ClusterLacksSparePossibleCausesDto();
        clusterLacksSparePossibleCausesDto.setDiskSummaryDtos(clusterEventDetailsService
                .getFailedDisksSummaryForCluster(clusterReferenceDto));
        clusterLacksSparePossibleCausesDto.setAggregateSummaryDtos(clusterEventDetailsService
                .getAggregateProvisionedLeadingToClusterLacksSpare(clusterReferenceDto));
        return clusterLacksSparePossibleCausesDto;
    }

    /**
     * Fills a new overview DTO from the cluster entity through the mapper, with no further
     * enrichment.
     */
    @Override
    public ClusterOverviewDto getConfigurationDetailsForCluster(Long clusterId) {
        ClusterOverviewDto clusterOverviewDto = new ClusterOverviewDto();
        Cluster cluster = clusterEntityManager.findById(clusterId);
        mapper.map(cluster, clusterOverviewDto);
        return clusterOverviewDto;
    }

    /**
     * Returns the eight-node fabric value for a FABRIC type with more than two nodes, and the
     * type's own value otherwise. For example, FABRIC with 4 nodes gives the eight-node value,
     * while FABRIC with 2 nodes and every non-fabric type pass through unchanged.
     */
    private String determineMccConfigurationType(MetroClusterConfigurationType configType,
            Integer nodeCount) {
        if (configType == MetroClusterConfigurationType.FABRIC && nodeCount > 2) {
            return MetroClusterConfigurationTypeEnum.EIGHT_NODE_FABRIC.getValue();
        }
        return configType.getValue();
    }

    /**
     * Maps each object store configuration of the cluster into a new DTO, keeping the order in
     * which getObjectstoresByCluster returns them; no configurations give an empty list.
     */
    @Override
    public List<ObjectstoreConfigDto> getObjectstoreConfigDtos(Long clusterId) {
        List<ObjectstoreConfigDto> aggregateObjectStoreDtos = new ArrayList<ObjectstoreConfigDto>();
        List<ObjectstoreConfig> objectstores = objectstoreEntityManager
                .getObjectstoresByCluster(clusterId);
        for (ObjectstoreConfig aggregateObjectStore : objectstores) {
            ObjectstoreConfigDto aggregateObjectStoreDto = new ObjectstoreConfigDto();
            mapper.map(aggregateObjectStore, aggregateObjectStoreDto);
            aggregateObjectStoreDtos.add(aggregateObjectStoreDto);
        }
        return aggregateObjectStoreDtos;
    }

}
