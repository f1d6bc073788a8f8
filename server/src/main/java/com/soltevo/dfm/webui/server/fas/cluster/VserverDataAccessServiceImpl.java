/*
 * Serves read-only views of a storage VM (vserver) to the web UI: its summary, SVM
 * disaster-recovery links, health, capacity and protection figures, counts, share access lists and
 * related vserver lists. Each public method is its own read-only transaction and turns entities
 * into DTOs through the shared Dozer mapper. Health data comes from open events, grouped by
 * category through EventTypeCategoryUtil. Private helpers turn those groups into severity counts
 * and issue lists. Criteria queries and one native SQL query run on the injected Hibernate
 * session, and volume and relationship counts come from the live-list DAOs through filter criteria
 * lists.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.CifsShare;
import com.soltevo.dfm.entity.inventory.ontap.fas.CifsShareAcl;
import com.soltevo.dfm.entity.inventory.ontap.fas.CifsShareAclEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.CifsShareEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverNameMapping;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverSubType;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipGroupType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipOverallStatus;
import com.soltevo.dfm.entity.inventory.ontap.san.SANEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexGroup;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.StorageClass;
import com.soltevo.dfm.entity.inventory.ontap.storage.StorageClassEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSpaceGuarantee;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyleExtended;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventState;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.server.HealthStatusAggregator;
import com.soltevo.dfm.webui.server.common.PredicateBuilder;
import com.soltevo.dfm.webui.server.event.EventTypeCategoryUtil;
import com.soltevo.dfm.webui.server.relationship.svm.SvmRelationshipSqlLiveListDao;
import com.soltevo.dfm.webui.server.relationship.volume.VolumeRelationshipSqlLiveListDao;
import com.soltevo.dfm.webui.server.storage.StorageUtils;
import com.soltevo.dfm.webui.server.storage.VolumeSqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.CapacityHealthDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;
import com.soltevo.dfm.webui.shared.dto.fas.CifsShareAclDto;
import com.soltevo.dfm.webui.shared.dto.fas.NisDomainDto;
import com.soltevo.dfm.webui.shared.dto.fas.SvmDRProtectionInfo;
import com.soltevo.dfm.webui.shared.dto.fas.SvmDRType;
import com.soltevo.dfm.webui.shared.dto.fas.VserverAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverCapacityDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverHealthAvailabilityDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverHealthCapacityDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverHealthProtectionDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverNameMappingDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverProtocolLifsCountDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverState;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.dto.storage.SvmDrRelationshipInfoDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto.ProtectionRole;
import com.soltevo.dfm.webui.shared.eventcategories.EventCategoryDetailsDto;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.IdListMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessService;
import com.soltevo.ipc.domain.resource.AntiRansomwareStateEnum;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;
import jakarta.persistence.criteria.Selection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.dozer.Mapper;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * VserverDataAccessServiceImpl is a class implements VserverDataAccessService
 */
@Named
@RequestScoped
public class VserverDataAccessServiceImpl implements VserverDataAccessService {

    /**
     * Attribute name of a relationship's destination volume; a null value in it marks an SVM-level
     * relationship rather than a volume-level one.
     */
    private static final String DESTINATION_VOLUME = "destinationVolume";

    /**
     * Used both as a filter field name for the live-list DAO and as a join attribute on
     * SnapMirrorRelationship.
     */
    private static final String DESTINATION_VSERVER = "destinationVserver";

    private static final String SOURCE_VSERVER = "sourceVserver";

    /**
     * Value of a relationship's protectedBy that marks it as part of SVM disaster recovery;
     * compared with equals, so case must match.
     */
    private static final String STORAGE_VM = "STORAGE_VM";

    private static SystemLogger logger = SystemLogger.getLogger();

    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @Inject
    private VserverEntityManager vserverEntityManager;

    @Inject
    private Mapper mapper;

    @Inject
    private KeyedResourceEntityManager keyedResEntityManager;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private DomainObjectAssociationManager associationManager;

    @Inject
    private HealthStatusAggregator healtStatusAggregator;

    @Inject
    private AggregateEntityManager aggregateEntityManager;

    @Inject
    private VolumeEntityManager volumeEntityManager;

    @Inject
    private LogicalInterfaceEntityManager logicalInterfaceEntityManager;

    @Inject
    private StorageClassEntityManager storageClassEntityManager;

    @Inject
    private SANEntityManager sanEntityManager;

    @Inject
    private CifsShareAclEntityManager aclEntityManager;

    @Inject
    private CifsShareEntityManager cifsEntityManager;

    @Inject
    private EventTypeCategoryUtil eventTypeCategoryUtil;

    @Inject
    private StorageUtils storageUtils;

    /**
     * One session shared by every criteria and native query in this request-scoped bean.
     */
    @Inject
    private Session session;

    @Inject
    private VolumeSqlLiveListDao volumeSqlLiveListDao;

    /**
     * Returns relationship ids matching source or destination vserver criteria; their details are
     * then loaded through volumeRelationshipSqlLiveListDao.
     */
    @Inject
    private SvmRelationshipSqlLiveListDao svmRelationshipliveListSqlDao;

    @Inject
    private VolumeRelationshipSqlLiveListDao volumeRelationshipSqlLiveListDao;

    /**
     * Maps an aggregate to its object id so that aggregate lists can be compared with the event
     * source ids, which are ids.
     */
    private static final Function<Aggregate, Long> AGGR_ID_EXTRACTOR = new Function<Aggregate, Long>() {

        @Override
        public Long apply(Aggregate aggr) {
            return aggr.getObjectId();
        }
    };

    @Override
    @Transactional(readOnly = true)
    public VserverSummaryDto loadSummary(Long objectId) throws ObjectNotFoundException {
        logger.trace("loadSummary: %d", objectId);
        Vserver vserver = vserverEntityManager.findById(objectId);
        // if no vserver is found, we throw ObjectNotFoundException
        if (vserver == null) {
            throw new ObjectNotFoundException();
        }
        mapper.map(vserver.getAllNisDomains(), NisDomainDto.class);
        VserverSummaryDto vserverSummary = mapper.map(vserver, VserverSummaryDto.class);
        // The allowed volume type is computed by the entity manager from the vserver, not copied
        // from a mapped field.
        vserverSummary.setAllowedVolumeType(vserverEntityManager.getAllowedVolumeType(vserver));
        // Runs only after mapping, because the DR lookup builds volume-count filters from
        // vserverSummary.asReference().
        vserverSummary.setSvmDRProtectionInfo(getSvmDRProtectionInfo(objectId, vserverSummary));
        vserverSummary.setResourceKey(vserver.getResourceKey().toString());
        // The stored anti-ransomware state string is resolved to the enum, and the UI gets its
        // display text instead of the raw value.
        AntiRansomwareStateEnum arwState = AntiRansomwareStateEnum.getByName(vserver.getAntiRansomwareSvmState());
        vserverSummary.setArwState(arwState.getDisplayString());
        logger.trace("returning %s", vserverSummary);
        return vserverSummary;
    }

    /**
     * Decides whether the vserver is an SVM-DR destination, an SVM-DR source or neither, and
     * always fills total, protected and unprotected volume counts. The destination side is checked
     * first; the source side is checked only when no relationship names the vserver as
     * destination. Destination-volume counts are added only when a DR type was found.
     */
    private SvmDRProtectionInfo getSvmDRProtectionInfo(Long svmId, VserverSummaryDto vserverSummary) {
        boolean isSvmDRRelationship = false;
        SvmDRProtectionInfo svmDRProtectionInfo = new SvmDRProtectionInfo();
        svmDRProtectionInfo.setSvmId(svmId);
        svmDRProtectionInfo.setStorageVMDRType(null);
        // Matches relationships whose destination vserver is this vserver, e.g. svmId 7 yields the
        // ids of every relationship ending on vserver 7.
        IdListMatchFilterCriteria idFilterCriteriaDestSVM = new IdListMatchFilterCriteria(DESTINATION_VSERVER,
                Arrays.asList(svmId));
        List<Long> idsDestSVM = svmRelationshipliveListSqlDao.fetchIds(new CriteriaList(idFilterCriteriaDestSVM));

        if (CollectionUtils.isNotEmpty(idsDestSVM)) {
            List<VolumeRelationshipLiveListDto> relationshipDtos = volumeRelationshipSqlLiveListDao
                    .fetchItems(idsDestSVM);
            // Each relationship is loaded one by one, and the scan stops at the first one
            // protected by STORAGE_VM. For example, two incoming relationships with only the
            // second marked STORAGE_VM still mark the vserver as a DR destination.
            for (VolumeRelationshipLiveListDto relationshipDto : relationshipDtos) {
                SnapMirrorRelationship relationship = domainObjectEntityManager
                        .findObjectById(SnapMirrorRelationship.class, relationshipDto.getObjectId());
                if (STORAGE_VM.equals(relationship.getProtectedBy())) {
                    isSvmDRRelationship = true;
                    break;
                }
            }
            // Without a STORAGE_VM relationship the type stays null even though incoming
            // relationships exist, and the source side below is not checked.
            if (isSvmDRRelationship) {
                svmDRProtectionInfo.setStorageVMDRType(SvmDRType.DESTINATION);
                // Get the incoming relationship. Use the first relationship,
                // as the source svm will be the same for all the relationships
                SnapMirrorRelationship incomingRelationship = domainObjectEntityManager
                        .findObjectById(SnapMirrorRelationship.class, relationshipDtos.get(0).getObjectId());
                // The source name and id are set only when the relationship has a resolved source
                // vserver; otherwise they stay unset.
                if (incomingRelationship.getSourceVserver() != null) {
                    svmDRProtectionInfo.setSourceSvmName(incomingRelationship.getSourceVserverName());
                    svmDRProtectionInfo.setSourceSVMIIds(incomingRelationship.getSourceVserver().getObjectId());
                }
            }
        } else {
            // This branch runs only when nothing ends on this vserver, so the vserver is then
            // checked as a possible DR source.
            IdListMatchFilterCriteria idFilterCriteriaSourceSVM = new IdListMatchFilterCriteria(SOURCE_VSERVER,
                    Arrays.asList(svmId));
            List<Long> idsSourceSVM = svmRelationshipliveListSqlDao
                    .fetchIds(new CriteriaList(idFilterCriteriaSourceSVM));
            if (CollectionUtils.isNotEmpty(idsSourceSVM)) {
                List<VolumeRelationshipLiveListDto> relationshipDtos = volumeRelationshipSqlLiveListDao
                        .fetchItems(idsSourceSVM);
                for (VolumeRelationshipLiveListDto relationshipDto : relationshipDtos) {
                    SnapMirrorRelationship relationship = domainObjectEntityManager
                            .findObjectById(SnapMirrorRelationship.class, relationshipDto.getObjectId());
                    if (STORAGE_VM.equals(relationship.getProtectedBy())) {
                        isSvmDRRelationship = true;
                        break;
                    }
                }
                if (isSvmDRRelationship) {
                    svmDRProtectionInfo.setStorageVMDRType(SvmDRType.SOURCE);
                    // Use the first relationship to find the destination svm
                    SnapMirrorRelationship incomingRelationship = domainObjectEntityManager
                            .findObjectById(SnapMirrorRelationship.class, relationshipDtos.get(0).getObjectId());
                    // A missing destination vserver gives an empty name and a null id instead of
                    // failing.
                    Vserver destSVM = incomingRelationship.getDestinationVserver();
                    svmDRProtectionInfo.setDestinationSvmName(destSVM != null ? destSVM.getName() : "");
                    svmDRProtectionInfo.setDestinationSVMIds(destSVM != null ? destSVM.getObjectId() : null);
                    // Fan-out is the number of relationships that leave this vserver, e.g. three
                    // outgoing relationships give 3, whether or not each is SVM-DR.
                    svmDRProtectionInfo.setFanOutCount(relationshipDtos.size());
                }
            }
        }

        // The type is non-null only when one of the branches above found a STORAGE_VM
        // relationship.
        if (svmDRProtectionInfo.getStorageVMDRType() != null) {
            // Get the destination volumes count (only for svm DR svms)
            svmDRProtectionInfo.setDestinationVolumesCount(getVolumesCountByProtectionRole(
                    vserverSummary.asReference(), ProtectionRole.DESTINATION));
        }
        // These three counts are filled for every vserver, each through a separate DAO id fetch
        // whose list size becomes the count.
        svmDRProtectionInfo.setTotalVolumesCount(getTotalVolumesCount(vserverSummary.asReference()));
        // Get the count of protected volumes
        svmDRProtectionInfo.setProtectedVolumesCount(
                getVolumesCountByProtectionRole(vserverSummary.asReference(), ProtectionRole.PROTECTED));
        // Get the count of unprotected volumes
        svmDRProtectionInfo.setUnprotectedVolumesCount(
                getVolumesCountByProtectionRole(vserverSummary.asReference(), ProtectionRole.UNPROTECTED));

        return svmDRProtectionInfo;
    }

    @Override
    @Transactional(readOnly = true)
    public List<VserverNameMappingDto> findVserverNameMapping(long vserverId) {
        List<VserverNameMappingDto> dtoList = Lists.newArrayList();
        List<VserverNameMapping> mappingList = vserverEntityManager.findVserverNameMappingByVserverId(vserverId);
        for (VserverNameMapping mapping : mappingList) {
            dtoList.add(mapper.map(mapping, VserverNameMappingDto.class));
        }
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                String.format("GET : Fetching VServer User Mapping with Id: %d", vserverId));
        return dtoList;
    }

    @Override
    @Transactional(readOnly = true)
    public VserverAggregationDto loadAggregationData(DomainObjectReferenceDto associatedObjectReference) {
        KeyedResource associatedObject = keyedResEntityManager.findRequiredObjectByTypeAndId(
                associatedObjectReference.getObjectType(), associatedObjectReference.getObjectId(),
                ImmutableList.of(Cluster.class), ErrorEnum.EOBJECTNOTFOUND);

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> countQuery = cb.createQuery(Long.class);
        Root<Vserver> root = countQuery.from(Vserver.class);
        List<Predicate> predicates = new ArrayList<>();
        // The association manager adds the predicates that tie Vserver rows to the associated
        // object, and the same restriction is repeated in each lambda below so that all three
        // queries count the same set.
        associationManager.addAssociationRestriction(cb, root, predicates, associatedObject, Vserver.class);
        countQuery.select(cb.count(root.get("vserverId"))).where(cb.and(predicates.toArray(new Predicate[0])));
        Long rowCount = session.createQuery(countQuery).uniqueResult();

        VserverAggregationDto vserverAggregationDto = new VserverAggregationDto();
        vserverAggregationDto.setRowCount(rowCount);
        // The health aggregator builds its own query, so it takes a predicate builder instead of
        // the predicates list already built here.
        vserverAggregationDto.setHealthStatus(healtStatusAggregator.highestSevereStatus(cb, Vserver.class,
                (criteriaBuilder, rootReference, predicateList) -> associationManager
                        .addAssociationRestriction(criteriaBuilder, rootReference, predicateList, associatedObject,
                                Vserver.class)));

        Long runningVserverCount = getRunningVserverCount(cb, Vserver.class,
                (criteriaBuilder, rootReference, predicateList) -> associationManager
                        .addAssociationRestriction(criteriaBuilder, rootReference, predicateList, associatedObject,
                                Vserver.class));
        vserverAggregationDto.setRunningVserverCount(runningVserverCount);
        // Not running is derived rather than queried, e.g. 5 associated vservers with 3 running
        // give 2 not running.
        vserverAggregationDto.setNotRunningVserverCount(rowCount - runningVserverCount);
        return vserverAggregationDto;
    }

    @Override
    @Transactional(readOnly = true)
    public VserverHealthAvailabilityDto findVserverAvailabilityIssues(DomainObjectReferenceDto vserverReferenceDto) {
        VserverHealthAvailabilityDto availabilityDto = new VserverHealthAvailabilityDto();

        Multimap<EventTypeCategoryEnum, Event> categoryEventMap = eventTypeCategoryUtil
                .getEventsOnCategory(EventTypeCategoryEnum.AVAILABILITY, vserverReferenceDto);

        // Only these subcategories become issue entries; EnumSet iterates in enum declaration
        // order, so the issue list follows that order, not the order written here.
        Set<EventTypeCategoryEnum> subcategoryEnums = EnumSet.of(EventTypeCategoryEnum.VOLUME_AVAILABILITY,
                EventTypeCategoryEnum.PROTOCOL_SERVICE, EventTypeCategoryEnum.LIF_AVAILABILITY,
                EventTypeCategoryEnum.VSERVER_MANAGEMENT_LIF_AVAILABILITY, EventTypeCategoryEnum.VSERVER_STATE_TYPE,
                EventTypeCategoryEnum.LUN_AVAILABILITY, EventTypeCategoryEnum.VSERVER_STORAGE_AVAILABILITY,
                EventTypeCategoryEnum.VSERVER_STORAGE_CLASS_AVAILABILITY);

        List<EventCategoryDetailsDto> availabilityIssues = getEventCategoryDetailsList(categoryEventMap,
                subcategoryEnums, EventCategoryDetailsDto.PillarType.AVAILABILITY);
        availabilityDto.setEventCategoryDetails(availabilityIssues);

        // The reference is resolved again to the entity because the count helpers need the Vserver
        // itself, not its DTO.
        Vserver vserver = (Vserver) domainObjectEntityManager.findObjectByReference(DomainObjectReference
                .create(vserverReferenceDto.getObjectType(), vserverReferenceDto.getObjectId()));
        // Storage-class counts apply only to repository vservers; for others that field is left
        // unset.
        if (vserver.getIsRepository()) {
            loadRepositoryVserverAvailabilityIssuesCount(vserver, availabilityDto, categoryEventMap);
        }

        loadVolumeAvailableCount(vserver, availabilityDto, categoryEventMap);
        loadLifAvailableCount(vserver, availabilityDto, categoryEventMap);
        loadLunAvailableCount(vserver, availabilityDto, categoryEventMap);

        return availabilityDto;
    }

    /**
     * Summarises qtree capacity events as the number of distinct qtrees affected and the highest
     * severity among them. The severity starts at warning and, for each event, keeps whichever of
     * the current and the event's severity has the greater EventSeverity ordinal. Several events
     * on one qtree count that qtree once because sources are collected in a set.
     */
    private EventSeverityCountDto loadQTreeWithCapacityIssues(Multimap<EventTypeCategoryEnum, Event> categoryEventMap) {

        EventSeverity highestSeverity = EventSeverity.warning;
        List<Event> qtreeEvents = (List<Event>) categoryEventMap.get(EventTypeCategoryEnum.QTREE_CAPACITY);
        if (qtreeEvents == null) {
            return null;
        }

        Set<DomainObjectReference<EventSource>> qtrees = Sets.newHashSet();
        for (Event qtreeEvent : qtreeEvents) {
            qtrees.add(qtreeEvent.getSource());
            highestSeverity = (highestSeverity.compareTo(qtreeEvent.getValue().getSeverity()) > 0) ? highestSeverity
                    : qtreeEvent.getValue().getSeverity();
        }

        // The entity severity is turned into the DTO severity through its object status string, so
        // the two enums must agree on those names.
        return new EventSeverityCountDto().withCount(qtrees.size()).withSeverity(com.soltevo.dfm.webui.shared.dto.event.EventSeverity.fromValue(highestSeverity.getObjectStatus().toString()));
    }

    /**
     * Works like the qtree summary but over user-quota capacity events: distinct quota sources
     * give the count, and the ordinal comparison starting at warning gives the severity.
     */
    private EventSeverityCountDto getUserQuotaSeverityCountSummary(
            Multimap<EventTypeCategoryEnum, Event> categoryEventMap) {

        EventSeverity highestSeverity = EventSeverity.warning;
        List<Event> userQuotaEvents = (List<Event>) categoryEventMap.get(EventTypeCategoryEnum.USER_QUOTA_CAPACITY);
        if (userQuotaEvents == null) {
            return null;
        }

        Set<DomainObjectReference<EventSource>> userQuotas = Sets.newHashSet();
        for (Event userQuotaEvent : userQuotaEvents) {
            userQuotas.add(userQuotaEvent.getSource());
            highestSeverity = (highestSeverity.compareTo(userQuotaEvent.getValue().getSeverity()) > 0)
                    ? highestSeverity
                    : userQuotaEvent.getValue().getSeverity();
        }

        return new EventSeverityCountDto().withCount(userQuotas.size()).withSeverity(com.soltevo.dfm.webui.shared.dto.event.EventSeverity.fromValue(highestSeverity.getObjectStatus().toString()));
    }

    /**
     * Sets storage-class availability counts from the number of non-system storage classes in the
     * vserver and the storage-class availability events.
     */
    private void loadRepositoryVserverAvailabilityIssuesCount(Vserver vserver,
            VserverHealthAvailabilityDto vserverHealthAvailabilityDto,
            Multimap<EventTypeCategoryEnum, Event> eventsMultimap) {
        long totalStorageClassCount = storageClassEntityManager.findNonSystemStorageClassCountForVserver(vserver);
        // The cast relies on the multimap returning a List view for a key.
        List<Event> storageClassAvailabilityEvents = (List<Event>) eventsMultimap
                .get(EventTypeCategoryEnum.VSERVER_STORAGE_CLASS_AVAILABILITY);
        vserverHealthAvailabilityDto.setStorageClassesCounts(
                eventTypeCategoryUtil.loadEventSeverityCount(storageClassAvailabilityEvents, totalStorageClassCount));
    }

    @Override
    @Transactional(readOnly = true)
    public List<Long> filterVolumesWithIssuesForVserver(com.soltevo.dfm.webui.shared.dto.event.EventSeverity severity,
            DomainObjectReferenceDto vserverReferenceDto, EventTypeCategoryEnum eventTypeCategoryEnum) {
        Vserver vserver = (Vserver) domainObjectEntityManager.findObjectByReference(DomainObjectReference
                .create(vserverReferenceDto.getObjectType(), vserverReferenceDto.getObjectId()));

        Multimap<EventTypeCategoryEnum, Event> categoryEventMap = eventTypeCategoryUtil
                .getEventsOnCategory(eventTypeCategoryEnum, vserverReferenceDto);
        List<Event> volumeEvents = Lists.newArrayList();
        // Only AVAILABILITY and CAPACITY pick volume events; for any other category the list stays
        // empty, so a named severity returns nothing and other severities return all volumes.
        if (eventTypeCategoryEnum == EventTypeCategoryEnum.AVAILABILITY) {
            volumeEvents = (List<Event>) categoryEventMap.get(EventTypeCategoryEnum.VOLUME_AVAILABILITY);
        } else if (eventTypeCategoryEnum == EventTypeCategoryEnum.CAPACITY) {
            // Capacity issues for volumes combine plain capacity and snapshot events.
            volumeEvents.addAll(categoryEventMap.get(EventTypeCategoryEnum.VOLUME_CAPACITY));
            volumeEvents.addAll(categoryEventMap.get(EventTypeCategoryEnum.VOLUME_SNAPSHOT));
        }
        // Reduces the events to one event per source, the most severe, so each volume is judged
        // once.
        Map<DomainObjectReference<EventSource>, Event> higestSevereEvents = eventTypeCategoryUtil
                .getSourcesWithHighestSevereEvent(volumeEvents);
        List<Long> categorisedVolumeIds = Lists.newArrayList();
        if (severity == com.soltevo.dfm.webui.shared.dto.event.EventSeverity.critical || severity == com.soltevo.dfm.webui.shared.dto.event.EventSeverity.error
                || severity == com.soltevo.dfm.webui.shared.dto.event.EventSeverity.warning) {
            for (Entry<DomainObjectReference<EventSource>, Event> entry : higestSevereEvents.entrySet()) {
                String eventSeverity = entry.getValue().getValue().getSeverity().toString();
                // The match compares strings ignoring case, e.g. an entity severity whose name is
                // "Error" matches a DTO severity whose value is "error".
                if (eventSeverity.equalsIgnoreCase(severity.getSeverityValue())) {
                    categorisedVolumeIds.add(entry.getKey().getObjectId());
                }
            }
        } else {
            // Starts from all volumes of the vserver and removes any volume that has an event in
            // the category, leaving the volumes without issues.
            categorisedVolumeIds = volumeEntityManager.fetchVolumeIdsByVserver(vserver);
            for (Entry<DomainObjectReference<EventSource>, Event> entry : higestSevereEvents.entrySet()) {
                categorisedVolumeIds.remove(entry.getKey().getObjectId());
            }
        }

        return categorisedVolumeIds;
    }

    @Override
    @Transactional(readOnly = true)
    public List<Long> filterAggrsWithCapacityIssuesForVserver(com.soltevo.dfm.webui.shared.dto.event.EventSeverity severity,
            DomainObjectReferenceDto vserverReferenceDto) {
        Vserver vserver = (Vserver) domainObjectEntityManager.findObjectByReference(DomainObjectReference
                .create(vserverReferenceDto.getObjectType(), vserverReferenceDto.getObjectId()));
        // The event query is made against a DTO reference to the cluster, built from its id and
        // type name, since these events are raised on the cluster's aggregates.
        List<Event> aggrEvents = Lists
                .newArrayList(
                        eventTypeCategoryUtil.getEventsOnCategory(EventTypeCategoryEnum.AGGREGATE_CAPACITY,
                                new DomainObjectReferenceDto(vserver.getCluster().getObjectId(),
                                        DomainObjectUtils.getTypeName(vserver.getCluster())))
                                .values());
        Map<DomainObjectReference<EventSource>, Event> higestSeverityEventsMap = eventTypeCategoryUtil
                .getSourcesWithHighestSevereEvent(aggrEvents);
        String eventSeverity;
        List<Aggregate> vserverAggrs = aggregateEntityManager.findAggregatesByVserver(vserver);
        List<Long> vserverAggrIds = com.soltevo.common.util.CollectionUtils.transformIntoList(vserverAggrs,
                AGGR_ID_EXTRACTOR);
        List<Long> aggregateIds;
        if (severity == com.soltevo.dfm.webui.shared.dto.event.EventSeverity.critical || severity == com.soltevo.dfm.webui.shared.dto.event.EventSeverity.error
                || severity == com.soltevo.dfm.webui.shared.dto.event.EventSeverity.warning) {
            aggregateIds = Lists.newArrayList();
            for (Entry<DomainObjectReference<EventSource>, Event> entry : higestSeverityEventsMap.entrySet()) {
                eventSeverity = entry.getValue().getValue().getSeverity().toString();
                // An aggregate counts only if the vserver uses it and its most severe event has
                // the requested severity.
                if (vserverAggrIds.contains(entry.getKey().getObjectId())
                        && eventSeverity.equalsIgnoreCase(severity.getSeverityValue())) {
                    aggregateIds.add(entry.getKey().getObjectId());
                }
            }
        } else {
            // For other severities the vserver's own aggregate list is reused and aggregates with
            // any capacity event are removed from it.
            aggregateIds = vserverAggrIds;
            for (Entry<DomainObjectReference<EventSource>, Event> entry : higestSeverityEventsMap.entrySet()) {
                aggregateIds.remove(entry.getKey().getObjectId());
            }
        }
        return aggregateIds;
    }

    @Override
    @Transactional(readOnly = true)
    public VserverHealthCapacityDto findVserverCapacityIssues(DomainObjectReferenceDto vserverReferenceDto) {
        VserverHealthCapacityDto capacityDto = new VserverHealthCapacityDto();
        Multimap<EventTypeCategoryEnum, Event> categoryEventMap = eventTypeCategoryUtil
                .getEventsOnCategory(EventTypeCategoryEnum.CAPACITY, vserverReferenceDto);
        Vserver vserver = (Vserver) domainObjectEntityManager.findObjectByReference(DomainObjectReference
                .create(vserverReferenceDto.getObjectType(), vserverReferenceDto.getObjectId()));

        List<EventCategoryDetailsDto> capacityIssues = Lists.newArrayList();
        if (vserver.getIsRepository()) {
            capacityIssues.addAll(loadRepositoryVserverCapacityIssues(vserver, capacityDto, categoryEventMap));
        }
        capacityIssues.addAll(loadVserverVolumeCapacitySummaryCountAndIssues(vserver, capacityDto, categoryEventMap));
        EventCategoryDetailsDto aggregateCapacityIssue = loadVserverAggrCapacitySummaryCountAndIssues(vserver,
                capacityDto);
        // The aggregate helper returns null when there are no aggregate capacity issues; the
        // category name is set here because that helper does not set it.
        if (aggregateCapacityIssue != null) {
            aggregateCapacityIssue.setCategoryName(EventTypeCategoryEnum.AGGREGATE_CAPACITY);
            capacityIssues.add(aggregateCapacityIssue);
        }

        capacityDto.setEventCategoryDetails(capacityIssues);
        capacityDto.setQtreeSeverityCountSummary(loadQTreeWithCapacityIssues(categoryEventMap));
        capacityDto.setUserQuotaSeverityCountSummary(getUserQuotaSeverityCountSummary(categoryEventMap));

        return capacityDto;
    }

    @Override
    @Transactional(readOnly = true)
    public VserverHealthProtectionDto findVserverProtectionIssues(DomainObjectReferenceDto vserverReferenceDto) {
        // Collects SnapMirror relationship counts by health for SVM-DR, asynchronous and
        // synchronous relationships, the unprotected volume count, and protection issues on
        // volumes and on relationships.
        VserverHealthProtectionDto vserverHealthProtectionDto = new VserverHealthProtectionDto();

        // No relationship types are passed, so this count has no type restriction and covers every
        // non-constituent relationship with the vserver at either end.
        vserverHealthProtectionDto.setSVMDRVolumeRelationshipCountSummary(
                getVolumeRelationshipsCount(vserverReferenceDto, SnapMirrorRelationshipGroupType.VSERVER));
        // To compute asynchronous volume relationship count
        List<EventSeverityCountDto> events = getVolumeRelationshipsCount(vserverReferenceDto,
                SnapMirrorRelationshipGroupType.NONE, DerivedSnapMirrorRelationshipType.DATA_PROTECTION.toOntapValue(),
                DerivedSnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION.toOntapValue(),
                DerivedSnapMirrorRelationshipType.MIRROR_VAULT.toOntapValue(),
                DerivedSnapMirrorRelationshipType.VAULT.toOntapValue());
        vserverHealthProtectionDto.setAsyncVolumeRelationshipCountSummary(events);
        // to compute synchronous volume relationship count:
        events = getVolumeRelationshipsCount(vserverReferenceDto, SnapMirrorRelationshipGroupType.NONE,
                DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT.toOntapValue(),
                DerivedSnapMirrorRelationshipType.SYNC_MIRROR.toOntapValue());

        // Each count list has one entry per health status found; statuses without relationships
        // are absent rather than zero.
        vserverHealthProtectionDto.setSyncSnapMirrorVolumeRelationshipCountSummary(events);
        // to compute volume unprotected count:
        vserverHealthProtectionDto.setUnprotectedVolumes((long) getUnprotectedVolumesCount(vserverReferenceDto));

        List<EventCategoryDetailsDto> protectionIssues = Lists.newArrayList();
        // Volume issues come before relationship issues in the combined list.
        protectionIssues.addAll(getProtectionRelatedVolumeIssues(vserverReferenceDto));
        protectionIssues.addAll(getProtectionRelatedRelationshipIssues(vserverReferenceDto));
        vserverHealthProtectionDto.setEventCategoryDetails(protectionIssues);

        return vserverHealthProtectionDto;
    }

    /**
     * Finds open protection events (new or acknowledged) whose source is a FlexVol in the vserver,
     * drops informational ones and groups the rest by event category. Only categories that occur
     * become keys, so every key produces a detail entry unless the util returns null for it.
     */
    private List<EventCategoryDetailsDto> getProtectionRelatedVolumeIssues(DomainObjectReferenceDto vserverReferenceDto) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);
        // The source type is matched as a literal type name, so volume types other than FlexVol
        // are not included here.
        cq.select(root).where(cb.and(root.get("state").in(new Object[]{EventState.NEW, EventState.ACKNOWLEDGED}),
                cb.equal(root.get("impactArea"), EventImpactArea.PROTECTION),
                cb.equal(root.get("source").get("type"), "inventory.ontap.storage.FlexVol"),
                cb.equal(root.get("vserverId"), vserverReferenceDto.getObjectId())));

        List<Event> volumeEvents = session.createQuery(cq).getResultList();
        volumeEvents = com.soltevo.common.util.CollectionUtils.transformWithFilterIntoList(volumeEvents,
                EventTypeCategoryUtil.IGNORE_INFORMATION_EVENTS);
        // Multimaps.index builds an immutable multimap whose keys keep the order in which
        // categories first appear in the event list.
        Multimap<EventTypeCategoryEnum, Event> categoryEventMap = Multimaps.index(volumeEvents,
                new Function<Event, EventTypeCategoryEnum>() {

                    @Override
                    public EventTypeCategoryEnum apply(Event event) {
                        return event.getType().getEventTypeCategory();
                    }
                });

        return getEventCategoryDetailsList(categoryEventMap, categoryEventMap.keySet(),
                EventCategoryDetailsDto.PillarType.PROTECTION);
    }

    /**
     * Uses native SQL to find open, continuous, non-maintenance events on SnapMirror relationships
     * in which the vserver is source or destination, then groups them like the volume events.
     */
    private List<EventCategoryDetailsDto> getProtectionRelatedRelationshipIssues(DomainObjectReferenceDto vserverReferenceDto) {
        // Only the schema name is formatted into the text; all values are bound as named
        // parameters. The same vserverId parameter serves both sides of the OR.
        String sql = String.format(
                "SELECT e.* FROM Event e WHERE e.state IN (:states) AND e.source_type = :sourceType AND e.iscontinuous = true AND e.maintenance = false AND e.source_id IN ( " + "    SELECT DISTINCT rel.objid FROM %s.snap_mirror AS rel    "
                        + " WHERE rel.sourceVserverId = :vserverId OR rel.destinationVserverId = :vserverId )",
                DatabasePlatform.INVENTORY_SCHEMA);

        // States are passed as strings because the native query compares them with the stored
        // column values directly.
        List<Event> relationshipEvents = session.createNativeQuery(sql, Event.class)
                .setParameter("states",
                        Arrays.asList(EventState.NEW.toString(),
                                EventState.ACKNOWLEDGED.toString()))
                .setParameter("sourceType", "inventory.ontap.protection.SnapMirrorRelationship")
                .setParameter("vserverId", vserverReferenceDto.getObjectId())
                .getResultList();
        relationshipEvents = com.soltevo.common.util.CollectionUtils.transformWithFilterIntoList(relationshipEvents,
                EventTypeCategoryUtil.IGNORE_INFORMATION_EVENTS);
        Multimap<EventTypeCategoryEnum, Event> categoryEventMap = Multimaps.index(relationshipEvents,
                new Function<Event, EventTypeCategoryEnum>() {

                    @Override
                    public EventTypeCategoryEnum apply(Event event) {
                        return event.getType().getEventTypeCategory();
                    }
                });

        return getEventCategoryDetailsList(categoryEventMap, categoryEventMap.keySet(),
                EventCategoryDetailsDto.PillarType.PROTECTION);
    }

    /**
     * Counts non-constituent SnapMirror relationships touching the vserver, grouped by
     * relationship health status. When types are given, only relationships whose derived type is
     * one of them are counted; an empty or null array adds no type filter.
     */
    @VisibleForTesting
    List<EventSeverityCountDto> getVolumeRelationshipsCount(DomainObjectReferenceDto vserverReferenceDto,
            SnapMirrorRelationshipGroupType groupType, String... types) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);
        // Left join on the source so relationships without a resolved source vserver still count
        // when the destination matches; the destination join is inner, so rows without a
        // destination vserver are dropped.
        Join<SnapMirrorRelationship, Vserver> sourceVserver = root.join(SOURCE_VSERVER, jakarta.persistence.criteria.JoinType.LEFT);
        Join<SnapMirrorRelationship, Vserver> destinationVserver = root.join(DESTINATION_VSERVER);

        Predicate isNotConstituent = cb.isFalse(root.get("isConstituentProtectionRelationship"));
        Predicate sourceMatch = cb.equal(sourceVserver.get("id"), vserverReferenceDto.getObjectId());
        Predicate destMatch = cb.equal(destinationVserver.get("id"), vserverReferenceDto.getObjectId());
        Predicate sourceOrDestMatch = cb.or(sourceMatch, destMatch);
        Predicate finalPredicate = cb.and(isNotConstituent, sourceOrDestMatch);

        if (types != null && types.length > 0) {
            Predicate typesPredicate = root.get("derivedRelationshipType").in((Object[]) types);
            finalPredicate = cb.and(finalPredicate, typesPredicate);
        }
        // Each result row is [healthStatus, count], e.g. [Warning, 4] becomes a warning entry with
        // count 4.
        cq.multiselect(new Selection[]{root.get("healthStatus"), cb.count(root.get("healthStatus"))}).where(finalPredicate).groupBy(root.get("healthStatus"));

        List<Object[]> results = session.createQuery(cq).getResultList();
        List<EventSeverityCountDto> severityCounts = Lists.newArrayList();

        for (Object[] content : results) {
            com.soltevo.dfm.webui.shared.dto.event.EventSeverity severity = null;
            if (content != null && content.length > 0 && content[0] != null) {
                // Only Critical, Error, Warning and Normal map to a DTO severity; any other
                // status, or a null status, leaves the entry's severity null while keeping its
                // count.
                switch ((HealthStatus) content[0]) {
                case Critical:
                    severity = com.soltevo.dfm.webui.shared.dto.event.EventSeverity.critical;
                    break;
                case Error:
                    severity = com.soltevo.dfm.webui.shared.dto.event.EventSeverity.error;
                    break;
                case Warning:
                    severity = com.soltevo.dfm.webui.shared.dto.event.EventSeverity.warning;
                    break;
                case Normal:
                    severity = com.soltevo.dfm.webui.shared.dto.event.EventSeverity.normal;
                    break;
                default:
                    break;
                }
            }
            EventSeverityCountDto eventSeverityCountDto = new EventSeverityCountDto();
            eventSeverityCountDto.setSeverity(severity);
            // A missing or null count column is stored as 0.
            eventSeverityCountDto.setCount(content != null && content.length > 1 && content[1] != null ? (Long) content[1] : 0);

            severityCounts.add(eventSeverityCountDto);
        }

        return severityCounts;
    }

    /**
     * Counts the vserver's volumes in one protection role by fetching matching ids from the volume
     * live-list DAO and taking the list size.
     */
    private int getVolumesCountByProtectionRole(DomainObjectReferenceDto vserverReferenceDto,
            ProtectionRole protectionRole) {
        CriteriaList criteriaList = new CriteriaList();
        EnumFilterCriteria<ProtectionRole> protectionRoleCriteria = new EnumFilterCriteria<>("protectionRole");
        protectionRoleCriteria.addValue(protectionRole);
        criteriaList.add(protectionRoleCriteria);

        DomainObjectReferenceMatchFilterCriteria vserverCriteria = new DomainObjectReferenceMatchFilterCriteria(
                vserverReferenceDto, "vserver");
        criteriaList.add(vserverCriteria);

        return volumeSqlLiveListDao.fetchIds(criteriaList).size();
    }

    /**
     * Same id fetch as above with only the vserver filter, so it counts all volumes the DAO lists
     * for the vserver.
     */
    private int getTotalVolumesCount(DomainObjectReferenceDto vserverReferenceDto) {
        CriteriaList criteriaList = new CriteriaList();
        DomainObjectReferenceMatchFilterCriteria vserverCriteria = new DomainObjectReferenceMatchFilterCriteria(
                vserverReferenceDto, "vserver");
        criteriaList.add(vserverCriteria);

        return volumeSqlLiveListDao.fetchIds(criteriaList).size();
    }

    /**
     * Unlike the role count above, this also limits volumes to FlexVol, FlexGroup and InfiniteVol
     * constituent styles before counting unprotected ones.
     */
    private int getUnprotectedVolumesCount(DomainObjectReferenceDto vserverReferenceDto) {
        CriteriaList criteriaList = new CriteriaList();
        EnumFilterCriteria<ProtectionRole> protectionRoleCriteria = new EnumFilterCriteria<>("protectionRole");
        protectionRoleCriteria.addValue(ProtectionRole.UNPROTECTED);
        criteriaList.add(protectionRoleCriteria);

        DomainObjectReferenceMatchFilterCriteria vserverCriteria = new DomainObjectReferenceMatchFilterCriteria(
                vserverReferenceDto, "vserver");
        criteriaList.add(vserverCriteria);

        EnumFilterCriteria<VolumeStyleExtended> styleCriteriaList = new EnumFilterCriteria<>("styleExtended");

        styleCriteriaList.addValue(VolumeStyleExtended.FLEXVOL);
        styleCriteriaList.addValue(VolumeStyleExtended.FLEXGROUP);
        styleCriteriaList.addValue(VolumeStyleExtended.INFINITEVOL_CONSTITUENT);
        criteriaList.add(styleCriteriaList);

        return volumeSqlLiveListDao.fetchIds(criteriaList).size();
    }

    /**
     * Sets storage-class capacity counts for a repository vserver and returns issue entries for
     * vserver capacity and storage-class capacity events.
     */
    private List<EventCategoryDetailsDto> loadRepositoryVserverCapacityIssues(Vserver vserver,
            VserverHealthCapacityDto vserverHealthCapacityDto,
            Multimap<EventTypeCategoryEnum, Event> eventsMultimap) {
        // Only non-system storage classes form the total, so events on system classes are weighed
        // against that smaller total.
        long totalStorageClassCount = storageClassEntityManager.findNonSystemStorageClassCountForVserver(vserver);

        List<Event> storageClassCapacityEvents = (List<Event>) eventsMultimap
                .get(EventTypeCategoryEnum.VSERVER_STORAGE_CLASS_CAPACITY);
        vserverHealthCapacityDto.setStorageClassesCounts(
                eventTypeCategoryUtil.loadEventSeverityCount(storageClassCapacityEvents, totalStorageClassCount));

        Set<EventTypeCategoryEnum> subcategoryEnums = EnumSet.of(EventTypeCategoryEnum.VSERVER_CAPACITY,
                EventTypeCategoryEnum.VSERVER_STORAGE_CLASS_CAPACITY);

        return getEventCategoryDetailsList(eventsMultimap, subcategoryEnums,
                EventCategoryDetailsDto.PillarType.CAPACITY);
    }

    /**
     * Sets volume capacity counts, taking snapshot events together with capacity events against
     * the vserver's volume total, and returns issue entries for both categories.
     */
    private List<EventCategoryDetailsDto> loadVserverVolumeCapacitySummaryCountAndIssues(Vserver vserver,
            VserverHealthCapacityDto vserverHealthCapacityDto,
            Multimap<EventTypeCategoryEnum, Event> eventsMultimap) {
        long totalVolumeCount = volumeEntityManager.findVolumeCountForVserver(vserver);

        Set<EventTypeCategoryEnum> subcategoryEnums = EnumSet.of(EventTypeCategoryEnum.VOLUME_CAPACITY,
                EventTypeCategoryEnum.VOLUME_SNAPSHOT);
        List<Event> volumeCapacityEvents = Lists.newArrayList();
        volumeCapacityEvents.addAll(eventsMultimap.get(EventTypeCategoryEnum.VOLUME_CAPACITY));
        volumeCapacityEvents.addAll(eventsMultimap.get(EventTypeCategoryEnum.VOLUME_SNAPSHOT));

        vserverHealthCapacityDto.setVolumeCountSummary(
                eventTypeCategoryUtil.loadEventSeverityCount(volumeCapacityEvents, totalVolumeCount));

        return getEventCategoryDetailsList(eventsMultimap, subcategoryEnums,
                EventCategoryDetailsDto.PillarType.CAPACITY);
    }

    /**
     * Gathers capacity events of the aggregates the vserver uses, sets aggregate severity counts
     * against that aggregate total, and returns one combined issue entry or null.
     */
    private EventCategoryDetailsDto loadVserverAggrCapacitySummaryCountAndIssues(Vserver vserver,
            VserverHealthCapacityDto vserverHealthCapacityDto) {
        // Get total aggregate count for vserver being explored and create the event severity summary list.

        List<Aggregate> vserverAggrs = aggregateEntityManager.findAggregatesByVserver(vserver);

        long totalAggrCount = vserverAggrs.size();
        List<Event> aggrCapacityEvents = Lists.newArrayList();

        // Events here are keyed by source name, not category, so each aggregate's events are
        // looked up by its full name; an aggregate with no events adds nothing.
        Multimap<String, Event> multimap = eventTypeCategoryUtil
                .getEventsOnSource(EventTypeCategoryEnum.AGGREGATE_CAPACITY, vserver.getCluster());
        for (Aggregate aggr : vserverAggrs) {
            aggrCapacityEvents.addAll(multimap.get(aggr.getFullName()));
        }
        vserverHealthCapacityDto.setAggregateCountSummary(
                eventTypeCategoryUtil.loadEventSeverityCount(aggrCapacityEvents, totalAggrCount));

        EventCategoryDetailsDto eventCategoryDetailsDto = eventTypeCategoryUtil
                .getEventCategoryDetails(aggrCapacityEvents);
        // Only the pillar type is set here; the caller sets the category name.
        if (eventCategoryDetailsDto != null) {
            eventCategoryDetailsDto.setPillarType(EventCategoryDetailsDto.PillarType.CAPACITY);
        }
        return eventCategoryDetailsDto;
    }

    /**
     * Sets volume availability counts from volume availability events against the number of
     * volumes in the vserver.
     */
    private void loadVolumeAvailableCount(Vserver vserver,
            VserverHealthAvailabilityDto vserverHealthAvailabilityDto,
            Multimap<EventTypeCategoryEnum, Event> eventsMultimap) {
        long totalVolumeCount = volumeEntityManager.findVolumeCountForVserver(vserver);
        List<Event> volumeAvailEvents = (List<Event>) eventsMultimap.get(EventTypeCategoryEnum.VOLUME_AVAILABILITY);
        vserverHealthAvailabilityDto
                .setVolumesCounts(eventTypeCategoryUtil.loadEventSeverityCount(volumeAvailEvents, totalVolumeCount));
    }

    /**
     * Sets LUN availability counts from LUN availability events against the number of LUNs the SAN
     * entity manager finds for the vserver.
     */
    private void loadLunAvailableCount(Vserver vserver,
            VserverHealthAvailabilityDto vserverHealthAvailabilityDto,
            Multimap<EventTypeCategoryEnum, Event> eventsMultimap) {
        long totalLunCount = sanEntityManager.findLUNCountForVserver(vserver);
        List<Event> lunAvailEvents = (List<Event>) eventsMultimap.get(EventTypeCategoryEnum.LUN_AVAILABILITY);
        vserverHealthAvailabilityDto.setLunsCounts(eventTypeCategoryUtil.loadEventSeverityCount(lunAvailEvents, totalLunCount));
    }

    // Calculate Nas and San data lifs from lifAvailEvents
    private void loadLifAvailableCount(Vserver vserver,
            VserverHealthAvailabilityDto vserverHealthAvailabilityDto,
            Multimap<EventTypeCategoryEnum, Event> eventsMultimap) {
        // Each LIF event's source is loaded to test whether it is a NAS data LIF; every other LIF
        // is counted as SAN. The loaded source must be a LogicalInterface or the cast fails.
        List<Event> vserverNasAvailEvents = Lists.newArrayList();
        List<Event> vserverSanAvailEvents = Lists.newArrayList();

        for (Event vserverAvailEvent : eventsMultimap.get(EventTypeCategoryEnum.LIF_AVAILABILITY)) {
            if (((LogicalInterface) domainObjectEntityManager.findRequiredObjectByReference(vserverAvailEvent.getSource())).isNasDataLif()) {
                vserverNasAvailEvents.add(vserverAvailEvent);
            } else {
                vserverSanAvailEvents.add(vserverAvailEvent);
            }
        }

        // Totals come from separate NAS and SAN LIF count queries, so each split is weighed
        // against its own LIF total.
        vserverHealthAvailabilityDto.setNasLifsCounts(eventTypeCategoryUtil.loadEventSeverityCount(vserverNasAvailEvents,
                logicalInterfaceEntityManager.findNasLifCounts(vserver).getLifsTotalCount()));

        vserverHealthAvailabilityDto.setSanLifsCounts(eventTypeCategoryUtil.loadEventSeverityCount(vserverSanAvailEvents,
                logicalInterfaceEntityManager.findSanLifCounts(vserver).getLifsTotalCount()));
    }

    /**
     * Counts rows of the entity whose state equals the RUNNING state string, after the caller's
     * predicates. A null predicate builder counts running rows of the whole entity.
     */
    private <T> Long getRunningVserverCount(CriteriaBuilder cb,
            Class<T> entityClass, PredicateBuilder<T> predicateBuilder) {
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<T> root = cq.from(entityClass);
        List<Predicate> predicates = new ArrayList<>();
        if (predicateBuilder != null) {
            predicateBuilder.build(cb, root, predicates);
        }
        predicates.add(cb.equal(root.get("state"), VserverState.RUNNING.toString()));
        cq.select(cb.count(root.get("vserverId"))).where(cb.and(predicates.toArray(new Predicate[0])));
        return session.createQuery(cq).uniqueResult();
    }

    /**
     * For each requested subcategory, in the set's iteration order, asks the util for issue
     * details on that category's events; null results are skipped and the rest get the category
     * name and pillar type. A category with no events adds an entry only if the util returns one
     * for an empty list.
     */
    private List<EventCategoryDetailsDto> getEventCategoryDetailsList(
            Multimap<EventTypeCategoryEnum, Event> categoryEventMap,
            Set<EventTypeCategoryEnum> subcategoryEnums, EventCategoryDetailsDto.PillarType pillarType) {
        List<EventCategoryDetailsDto> subCategoryList = new ArrayList<>();
        for (EventTypeCategoryEnum eventTypeCategoryEnum : subcategoryEnums) {
            Collection<Event> eventlist = categoryEventMap.get(eventTypeCategoryEnum);
            EventCategoryDetailsDto eventCategoryDetailsDto = eventTypeCategoryUtil
                    .getEventCategoryDetails((List<Event>) eventlist);

            if (eventCategoryDetailsDto != null) {
                eventCategoryDetailsDto.setCategoryName(eventTypeCategoryEnum);
                eventCategoryDetailsDto.setPillarType(pillarType);
                subCategoryList.add(eventCategoryDetailsDto);
            }
        }
        return subCategoryList;
    }

    @Override
    @Transactional(readOnly = true)
    public VserverCapacityDto loadVserverCapacitySummary(DomainObjectReferenceDto vserverReferenceDto) {
        Vserver vserver = vserverEntityManager.findById(vserverReferenceDto.getObjectId());

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> countQuery = cb.createQuery(Long.class);
        Root<FlexVol> root = countQuery.from(FlexVol.class);
        List<Predicate> predicates = new ArrayList<>();
        associationManager.addAssociationRestriction(cb, root, predicates, vserver, FlexVol.class);

        VserverCapacityDto vserverCapacityDto = new VserverCapacityDto();
        // case where root volume is not present
        if (vserver.getRootVolume() == null) {
            // The entity health is turned into the storage DTO health by name, so both enums must
            // share constant names.
            vserverCapacityDto
                    .setHealthStatus(com.soltevo.dfm.webui.shared.dto.storage.HealthStatus.valueOf(vserver.getHealthStatus().toString()));
            vserverCapacityDto.setDataBytesTotal(0L);
            return vserverCapacityDto;
        }
        vserverCapacityDto.setDataBytesUsed(volumeEntityManager.findVolumeUsedSpaceForVserver(vserver));
        vserverCapacityDto
                .setGuaranteedSpace(volumeEntityManager.findVolumeGuaranteedAvailableSpaceForVserver(vserver));
        vserverCapacityDto.setUnGuaranteedSpace(volumeEntityManager.findVolumeUnguaranteedSpaceForVserver(vserver));
        // Total is the plain sum, e.g. 100 used, 50 guaranteed and 25 unguaranteed give 175.
        vserverCapacityDto.setDataBytesTotal(vserverCapacityDto.getDataBytesUsed()
                + vserverCapacityDto.getGuaranteedSpace() + vserverCapacityDto.getUnGuaranteedSpace());
        vserverCapacityDto
                .setHealthStatus(com.soltevo.dfm.webui.shared.dto.storage.HealthStatus.valueOf(vserver.getHealthStatus().toString()));

        return vserverCapacityDto;
    }

    @Override
    @Transactional(readOnly = true)
    public List<CapacityHealthDto> getVolumesCapacityIssuesDetails(DomainObjectReferenceDto vserverReferenceDto) {
        List<CapacityHealthDto> capacityIssues = new ArrayList<>();
        Multimap<EventTypeCategoryEnum, Event> categoryEventMap = eventTypeCategoryUtil
                .getEventsOnCategory(EventTypeCategoryEnum.VOLUME_CAPACITY, vserverReferenceDto);
        Map<DomainObjectReference<EventSource>, Event> objectsWithHighestSeverity = eventTypeCategoryUtil
                .getSourcesWithHighestSevereEvent(Lists.newArrayList(categoryEventMap.values()));
        for (Iterator<Map.Entry<DomainObjectReference<EventSource>, Event>> iterator = objectsWithHighestSeverity.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry<DomainObjectReference<EventSource>, Event> eventInfo = iterator.next();
            // Each event source is loaded and then used as a ManagedVolume, so these events must
            // come from volumes.
            EventSource eventSource = domainObjectEntityManager.findObjectByReference(eventInfo.getKey());
            CapacityHealthDto capacityHealthDto = eventTypeCategoryUtil.getCapacityIssues(eventSource);
            // Full and nearly-full thresholds are read as option values for this volume, so
            // volume-level settings can differ from one row to the next.
            capacityHealthDto.setFullThreshold(eventTypeCategoryUtil.getOptionValue(eventSource,
                    OptionName.THRESHOLD_VOLUME_SPACE_FULL.getName()));
            capacityHealthDto.setNearlyFullThreshold(eventTypeCategoryUtil.getOptionValue(eventSource,
                    OptionName.THRESHOLD_VOLUME_SPACE_NEARLY_FULL.getName()));
            capacityHealthDto.setSeverity(com.soltevo.dfm.webui.shared.dto.event.EventSeverity
                    .fromValue(eventInfo.getValue().getValue().getSeverity().toString()));
            // A volume counts as thin provisioned when its space guarantee is NONE or FILE.
            capacityHealthDto.setIsThinProvisioned(
                    ((ManagedVolume) eventSource).getSpaceGuaranteeEnum() == VolumeSpaceGuarantee.NONE
                            || ((ManagedVolume) eventSource)
                                    .getSpaceGuaranteeEnum() == VolumeSpaceGuarantee.FILE);
            // A FlexVol shows its quota-committed percentage and aggregate name; a FlexGroup spans
            // aggregates, so it shows a localized aggregate count instead; other types get
            // neither.
            if (eventSource instanceof FlexVol) {
                capacityHealthDto.setOvercommittedSpacePercentage(
                        ((FlexVol) eventSource).getDfBytesQuotaCommittedPercent());
                capacityHealthDto.setAggrName(((FlexVol) eventSource).getAggregate().getName());
            } else if (eventSource instanceof FlexGroup) {
                capacityHealthDto.setAggrName(MsgKey.AGGREGATES_COUNT.localize(
                        ((FlexGroup) eventSource).getAggregateCount().toString()));
            }
            capacityIssues.add(capacityHealthDto);
        }
        return capacityIssues;
    }

    @Override
    @Transactional(readOnly = true)
    public VserverSummaryDto getVserverByStorageClassId(long storageClassId) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Vserver> cq = cb.createQuery(Vserver.class);
        Root<StorageClass> root = cq.from(StorageClass.class);
        cq.select(root.get("vserver")).where(cb.equal(root.get("id"), storageClassId));
        Vserver vserver = session.createQuery(cq).uniqueResult();

        return mapper.map(vserver, VserverSummaryDto.class);
    }

    @Override
    @Transactional(readOnly = true)
    public VserverProtocolLifsCountDto findVserverLoadProtocolsLifsCount(Long vserverId) {
        VserverProtocolLifsCountDto vserverProtocolLifsCount = new VserverProtocolLifsCountDto();
        Vserver vserver = vserverEntityManager.findById(vserverId);

        vserverProtocolLifsCount.setNfsUpLifsCount(logicalInterfaceEntityManager.findVserverNfsStatusUpLifCounts(vserver));
        vserverProtocolLifsCount.setCifsUpLifsCount(logicalInterfaceEntityManager.findVserverCifsUpLifCounts(vserver));

        return vserverProtocolLifsCount;
    }

    @Override
    @Transactional(readOnly = true)
    public List<CifsShareAclDto> getCifsShareAclList(Long cifsShareRef) {
        CifsShare cifsShare = cifsEntityManager.findById(cifsShareRef);
        List<CifsShareAclDto> aclDtoList = new ArrayList<>();
        if (null != cifsShare) {
            List<CifsShareAcl> aclEntityList = aclEntityManager.findSortedAclsForCifsShare(cifsShare);
            for (CifsShareAcl aclEntity : aclEntityList) {
                CifsShareAclDto aclDto = mapper.map(aclEntity, CifsShareAclDto.class);
                aclDtoList.add(aclDto);
            }
        }
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                String.format("GET : Fetching CIFS Share ACL List for Id: %d", cifsShareRef));
        return aclDtoList;
    }

    @Override
    @Transactional(readOnly = true)
    public List<ManagedObjectReferenceDto> getNonRepositoryVserversByClusterId(Long clusterId) {
        Cluster cluster = session.get(Cluster.class, clusterId);
        List<Vserver> vservers = vserverEntityManager.findNonRespositoryVserversByCluster(cluster);
        List<ManagedObjectReferenceDto> vserversDtos = new ArrayList<>();
        if (vservers != null) {
            for (Vserver vserver : vservers) {
                // The subtype is compared as an ONTAP string value, and a null subtype keeps the
                // vserver in the list.
                if (vserver.getSubType() != null
                        && vserver.getSubType().equals(VserverSubType.DP_DESTINATION.toOntapValue())) {
                    continue;
                }
                ManagedObjectReferenceDto vserverDto = mapper.map(vserver, ManagedObjectReferenceDto.class);
                vserversDtos.add(vserverDto);
            }
        }
        return vserversDtos;
    }

    @Override
    @Transactional(readOnly = true)
    public ImpactedObjectsDto fetchSpaceVictimVservers(DomainObjectReferenceDto aggregateReferenceDto, int maxResults) {
        ImpactedObjectsDto impactedObjectsDto = new ImpactedObjectsDto();
        List<ManagedVolume> spaceVictimThinVolumes = storageUtils
                .fetchSpaceVictimThinVolumes(aggregateReferenceDto.getObjectId());
        Set<ManagedObjectDto> spaceVictimVservers = Sets
                .newHashSet(Lists.newArrayList(Lists.transform(spaceVictimThinVolumes,
                        new Function<ManagedVolume, ManagedObjectDto>() {

                            @Override
                            public ManagedObjectDto apply(ManagedVolume input) {
                                return mapper.map(input.getVserver(), ManagedObjectDto.class);
                            }
                        })));
        List<ManagedObjectDto> spaceVictimVserversMaxResult = new ArrayList<>();
        // The size check runs after each add, so at least one vserver is returned when any exist,
        // even when maxResults is 0. With maxResults 3 and 5 vservers, 3 are returned and the
        // total count is 5.
        for (ManagedObjectDto managedObjectDto : spaceVictimVservers) {
            spaceVictimVserversMaxResult.add(managedObjectDto);
            if (spaceVictimVserversMaxResult.size() >= maxResults) {
                break;
            }
        }
        // Total is the size of the whole set, not of the limited list, and the returned order
        // follows the HashSet's iteration order.
        impactedObjectsDto.setTotalCount((long) spaceVictimVservers.size());
        impactedObjectsDto.setObjects(spaceVictimVserversMaxResult);
        return impactedObjectsDto;
    }

    @Override
    @Transactional(readOnly = true)
    public List<ManagedObjectReferenceDto> getNonRespositoryVserversByAggregate(
            DomainObjectReferenceDto aggregateReferenceDto) {
        Aggregate aggr = (Aggregate) domainObjectEntityManager
                .findObjectByReference(DomainObjectReference.create(aggregateReferenceDto.getObjectType(),
                        aggregateReferenceDto.getObjectId()));
        List<ManagedObjectReferenceDto> vserverList = Lists.newArrayList();
        if (aggr != null) {
            List<Vserver> vservers = vserverEntityManager.findNonRespositoryVserversByAggregate(aggr);
            vserverList.addAll(Lists.transform(vservers, new Function<Vserver, ManagedObjectReferenceDto>() {

                @Override
                public ManagedObjectReferenceDto apply(Vserver input) {
                    return mapper.map(input, ManagedObjectReferenceDto.class);
                }
            }));
        }
        // Natural string order is case-sensitive, so uppercase names sort before lowercase ones.
        Collections.sort(vserverList,
                Ordering.natural().onResultOf(new Function<ManagedObjectReferenceDto, String>() {

                    @Override
                    public String apply(ManagedObjectReferenceDto vserver) {
                        return vserver.getName();
                    }
                }));
        return vserverList;
    }

    @Override
    @Transactional(readOnly = true)
    public SvmDrRelationshipInfoDto getSvmDrRelationshipInfo(Long svmId) {

        Object[] destSvm = null;
        Object[] srcSvm = null;
        SnapMirrorRelationshipOverallStatus overallStatus = null;
        com.soltevo.dfm.webui.shared.dto.storage.HealthStatus healthStatus = null;

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);
        Join<SnapMirrorRelationship, Vserver> sourceVserver = root.join(SOURCE_VSERVER, jakarta.persistence.criteria.JoinType.LEFT);
        Join<SnapMirrorRelationship, Vserver> destinationVserver = root.join(DESTINATION_VSERVER);

        Predicate predicate = cb.and(cb.equal(sourceVserver.get("id"), svmId),
                cb.isNull(root.get(DESTINATION_VOLUME)));

        cq.multiselect(new Selection[]{destinationVserver.get("id"), root.get("overallStatus")}).where(predicate);
        // Only the first matching row is used when the vserver is a source, so with fan-out to
        // several destinations just one destination id is returned.
        destSvm = session.createQuery(cq).setMaxResults(1).uniqueResult();
        if (destSvm == null) {
            // A fresh query is built because the first one is tied to the source-side predicate.
            cb = session.getCriteriaBuilder();
            cq = cb.createQuery(Object[].class);
            root = cq.from(SnapMirrorRelationship.class);
            sourceVserver = root.join(SOURCE_VSERVER, jakarta.persistence.criteria.JoinType.LEFT);
            destinationVserver = root.join(DESTINATION_VSERVER);
            predicate = cb.and(cb.equal(destinationVserver.get("id"), svmId),
                    cb.isNull(root.get(DESTINATION_VOLUME)));
            cq.multiselect(new Selection[]{sourceVserver.get("id"), root.get("overallStatus")}).where(predicate);
            srcSvm = session.createQuery(cq).uniqueResult();
            if (srcSvm != null) {
                overallStatus = (SnapMirrorRelationshipOverallStatus) srcSvm[1];
            }
        } else {
            overallStatus = (SnapMirrorRelationshipOverallStatus) destSvm[1];
        }
        // ERROR, WARNING and NORMAL map to the same-named health; any other status, or no
        // relationship at all, gives NA.
        if (overallStatus != null) {
            if (overallStatus == SnapMirrorRelationshipOverallStatus.ERROR) {
                healthStatus = com.soltevo.dfm.webui.shared.dto.storage.HealthStatus.Error;
            } else if (overallStatus == SnapMirrorRelationshipOverallStatus.WARNING) {
                healthStatus = com.soltevo.dfm.webui.shared.dto.storage.HealthStatus.Warning;
            } else if (overallStatus == SnapMirrorRelationshipOverallStatus.NORMAL) {
                healthStatus = com.soltevo.dfm.webui.shared.dto.storage.HealthStatus.Normal;
            }
        }
        // Exactly one of the two ids can be set: e.g. for a source vserver 7 mirrored to 9 the
        // result is (null, 9, health).
        return new SvmDrRelationshipInfoDto(srcSvm == null ? null : (Long) srcSvm[0],
                destSvm == null ? null : (Long) destSvm[0],
                (healthStatus == null ? com.soltevo.dfm.webui.shared.dto.storage.HealthStatus.NA : healthStatus));
    }

    @Override
    @Transactional(readOnly = true)
    public List<NameIdDto> getDestinationMetadataVolumes(Long srcSvmId, Long destSvmId) {
        FlexVol sourceMetadataVol = domainObjectEntityManager.findRequiredObjectById(Vserver.class, srcSvmId)
                .getMetadataVolume();
        List<NameIdDto> returnedVols = Lists.newArrayList();
        if (sourceMetadataVol != null) {
            CriteriaBuilder cb = session.getCriteriaBuilder();
            CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
            Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

            // Inner joins mean only relationships with both vservers and a destination volume are
            // considered.
            Join<SnapMirrorRelationship, Vserver> sourceVserverJoin = root.join(SOURCE_VSERVER);
            Join<SnapMirrorRelationship, Vserver> destinationVserverJoin = root.join(DESTINATION_VSERVER);
            Join<SnapMirrorRelationship, ManagedVolume> destinationVolumeJoin = root.join(DESTINATION_VOLUME);

            cq.multiselect(destinationVolumeJoin.get("id"), destinationVolumeJoin.get("name"))
                    .where(cb.and(cb.equal(sourceVserverJoin.get("id"), srcSvmId),
                            cb.equal(destinationVserverJoin.get("id"), destSvmId),
                            cb.equal(root.get("sourceVolume"), sourceMetadataVol)));
            List<Object[]> results = session.createQuery(cq).getResultList();
            // Each row is [destination volume id, destination volume name], in the order the query
            // returns them.
            for (Object[] content : results) {
                returnedVols.add(
                        new NameIdDto((Long) content[0], (String) content[1]));
            }
        }
        return returnedVols;
    }
}
