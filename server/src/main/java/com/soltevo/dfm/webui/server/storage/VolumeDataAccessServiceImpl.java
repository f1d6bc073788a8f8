/*
 * Serves read-only volume data to a web UI. Most methods load a volume by object id through the
 * domain-object entity manager, map it to a DTO with the Dozer mapper, and add values fetched from
 * the volume, favorite and customer-usage managers. The aggregation methods build JPA criteria
 * queries on the injected Hibernate session to count volumes and sum used and total bytes. They
 * then pass the same restriction as a lambda to the health status aggregator to get the most
 * severe status. History rows are read with plain SQL through the JDBC template, from a table
 * chosen by the requested history scope. A missing volume is handled differently per method: an
 * ObjectNotFoundException, an APIException, null, or an empty list.
 */
package com.soltevo.dfm.webui.server.storage;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.da.history.HasHistoryUtils;
import com.soltevo.dfm.da.history.HistoryScope;
import com.soltevo.dfm.entity.asup.CustomerUsageEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeJunctionPathHistory;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeMoveHistory;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyleExtended;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.favorite.Favorite;
import com.soltevo.dfm.entity.platform.favorite.FavoriteEntityManager;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.server.HealthStatusAggregator;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.fas.NfsCifsParentVolumeDto;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.relationship.SnapMirrorRelationshipDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeCapacityChartDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeHistoryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeJunctionPathHistoryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.dfm.webui.shared.service.HistoryType;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessService;
import com.soltevo.ipc.domain.resource.AntiRansomwareStateEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.Tuple;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;
import jakarta.persistence.criteria.Selection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped CDI bean, so each request gets its own instance with injected collaborators. The
 * instance keeps no state of its own besides those references.
 */
@Named
@RequestScoped
class VolumeDataAccessServiceImpl implements VolumeDataAccessService {
    
    /**
     * One static logger is shared by every instance. Its messages use printf-style placeholders
     * such as %d and %s.
     */
    private static SystemLogger logger = SystemLogger.getLogger();
    
    @Inject
    private Session session;

    @Inject
    private VolumeEntityManager volumeEntityManager;

    @Inject
    private DomainObjectAssociationManager associationManager;

    @Inject
    private JDBCTemplate jdbcTemplate;
    
    @Inject
    private Mapper mapper;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    
    @Inject
    private HealthStatusAggregator healtStatusAggregator;

    @Inject
    private StorageUtils storageUtils;

    @Inject
    private VolumeUsedSumSevenDaysAndThirtyDaysProcessor volumeUsedSumSevenDaysAndThirtyDaysProcessor;

    @Inject
    private VolumeMoveHistoryUtil volumeMoveHistoryUtil;

    @Inject
    private FavoriteEntityManager favoriteEntityManager;

    @Inject
    private CustomerUsageEntityManager customerManager;
    
    @Transactional(readOnly = true)
    @Override
    public VolumeSummaryDto loadSummary(Long objectId) throws ObjectNotFoundException {
        logger.debug("loadSummary for volume object id: %d", objectId);
        // The usage counter is bumped before the lookup, so a call for an unknown id is still
        // counted once before the exception is thrown.
        customerManager.updateCustomerUsageCount("HEALTH_TROUBLESHOOTING_VIEWS", 1);

        ManagedVolume volume = domainObjectEntityManager.findObjectById(ManagedVolume.class, objectId);
        if (volume == null) {
            throw new ObjectNotFoundException();
        }

        // Each junction path history entity is mapped on its own, keeping the order the entity
        // manager returned.
        List<VolumeJunctionPathHistory> junctionPathHistories = volumeEntityManager.findVolumeJunctionPathHistories(volume);
        List<VolumeJunctionPathHistoryDto> junctionPathHistoryDtos = new ArrayList<VolumeJunctionPathHistoryDto>();
        for (VolumeJunctionPathHistory junctionPathHistory : junctionPathHistories) {
            junctionPathHistoryDtos.add(mapper.map(junctionPathHistory, VolumeJunctionPathHistoryDto.class));
        }
        
        // Looked up by id rather than from the entity, and applied to the DTO only after mapping
        // so the mapper cannot overwrite it.
        boolean isSyncSnapMirroSource = volumeEntityManager.isSyncSnapMirrorSource(objectId);
        
        // The incoming SnapMirror relationship is mapped only when present, so the DTO field stays
        // at its mapped default for volumes without one.
        VolumeSummaryDto volumeSummary = mapper.map(volume, VolumeSummaryDto.class);
        if (volume.getIncomingRelationship() != null) {
            volumeSummary.setSnapMirrorRelationship(mapper.map(volume.getIncomingRelationship(), SnapMirrorRelationshipDto.class));
        }
        
        // Summary item for Synchronous SnapMirror Source
        volumeSummary.setIsSyncSnapMirroSource(isSyncSnapMirroSource);
        volumeSummary.setVolumeExpiryTime(this.volumeEntityManager.getSnapLockVolumeExpiryTime(volume.getObjectId()));
        volumeSummary.setJunctionPathHistoryDtos(junctionPathHistoryDtos);
        volumeSummary.setStorageEfficiencyPolicy(volumeEntityManager.fetchStorageEfficiencyPolicyForVolume(objectId));

        // The stored state name is converted to the enum, and only its display string reaches the
        // DTO.
        AntiRansomwareStateEnum arwState = AntiRansomwareStateEnum.getByName(volume.getAntiRansomwareState());
        volumeSummary.setArwState(arwState.getDisplayString());

        // Clone savings are computed only for FlexVol volumes whose mapped clone child count is
        // positive. A null count skips the block. The cast below relies on the derived style being
        // FLEXVOL.
        if (DerivedStyle.FLEXVOL == volume.getDerivedStyleEnum() && (volumeSummary.getCloneChildCount() != null && volumeSummary.getCloneChildCount() > 0)) {
            Long cloneSpaceSavings = 0L;
            List<FlexVol> clonedVolumes = volumeEntityManager.findClonesByVolume((FlexVol) volume);
            for (FlexVol vol : clonedVolumes) {
                // Null savings count as zero. For example, clones reporting 10, null and 5 give a
                // total of 15.
                cloneSpaceSavings += Unboxer.unbox(vol.getCloneSpaceSavings(), 0L);
            }
            volumeSummary.setCloneSpaceSavings(cloneSpaceSavings);
        }

        // A FlexGroup shows its aggregate count as text. Any other style shows the single
        // aggregate name, wrapped in the composite message when the entity manager answers true; a
        // null answer counts as false.
        if (DerivedStyle.FLEXGROUP == volume.getDerivedStyleEnum()) {
            volumeSummary.setAggregateNameorCount(volumeSummary.getAggregateCount().toString());
        } else {
            Boolean isCompositeAggregate = volumeEntityManager.isCompositeAggregate(objectId);
            if (isCompositeAggregate != null && isCompositeAggregate.booleanValue()) {
                volumeSummary.setAggregateNameorCount(MsgKey.AGGREGATES_TYPE_COMPOSITE.localize(volumeSummary.getAggregate().getName()));
            } else {
                volumeSummary.setAggregateNameorCount(volumeSummary.getAggregate().getName());
            }
        }

        // Check whether the volume is marked as a favorite, based on its resource key.
        Favorite favorite = favoriteEntityManager.findFavoriteByResourceKey(volume.getResourceKey().toString());
        // The favorite is looked up by the resource key's string form, and that same string is
        // stored on the DTO.
        volumeSummary.setIsFavorite(favorite != null);
        volumeSummary.setResourceKey(volume.getResourceKey().toString());
        logger.trace("returning %s", volumeSummary);
        return volumeSummary;
    }
    
    @Transactional(readOnly = true)
    @Override
    public VolumeMoveHistoryDto loadLastVolumeMoveSummary(Long objectId) {
        logger.trace("loadVolumeMoveSummary: %d", objectId);

        // An unknown id gives null here. The instanceof test below is then false, so the method
        // returns null instead of throwing.
        ManagedVolume volume = domainObjectEntityManager.findObjectById(ManagedVolume.class, objectId);

        if (!(volume instanceof FlexVol)) {
            return null;
        }

        FlexVol flexVol = (FlexVol)volume;
        if (flexVol.getLastVolumeMoveHistory() == null) {
            return null;
        }

        VolumeMoveHistory volumeMoveHistory = flexVol.getLastVolumeMoveHistory();
        // Only the most recent move is returned, mapped through the shared utility also used by
        // loadVolumeMoveHistories.
        return volumeMoveHistoryUtil.safelyMapVolumeMoveHistoryToDto(volumeMoveHistory);
    }
    
    @Transactional(readOnly = true)
    @Override
    public List<VolumeHistoryDto> loadVolumeHistories(HistoryType historyType, long volumeId) {
        @SuppressWarnings("deprecation")
        FlexVol volume = domainObjectEntityManager.findObjectById(FlexVol.class, volumeId);
        // An unknown id gives an empty list rather than an error.
        if (volume == null) {
            return Lists.newArrayList();
        }
        
        // Table and key column names come from the history metadata for FlexVol and the requested
        // scope. They are formatted into the SQL text, while the volume id is bound as the single
        // ? parameter. BeanPropertyRowMapper fills VolumeHistoryDto properties from columns with
        // matching names.
        List<VolumeHistoryDto> volumeHistoryDtos = (List<VolumeHistoryDto>) jdbcTemplate.query(String.format("SELECT * FROM %s WHERE %s = ?", 
            HasHistoryUtils.getTableName(FlexVol.class, getHistoryScope(historyType)), HasHistoryUtils.getKeyColumnName(FlexVol.class)), 
            (RowMapper) new BeanPropertyRowMapper(VolumeHistoryDto.class), volumeId);
        logger.trace("returning %d histories", volumeHistoryDtos.size());
        return volumeHistoryDtos;
    }

    @Override
    public List<VolumeMoveHistoryDto> loadVolumeMoveHistories(long volumeId) {
        @SuppressWarnings("deprecation")
        FlexVol volume = domainObjectEntityManager.findObjectById(FlexVol.class, volumeId);
        // An unknown id yields an empty list.
        if (volume == null) {
            return Lists.newArrayList();
        }
        List<VolumeMoveHistoryDto> volumeMoveHistoryDtos = Lists.newArrayList();
        // Each move is mapped and then, if still in progress, gets progress text appended to its
        // details. The list keeps the order of the entity's collection.
        for (VolumeMoveHistory volumeMoveHistory : volume.getVolumeMoveHistories()) {
            VolumeMoveHistoryDto volumeMoveHistoryDto = volumeMoveHistoryUtil.safelyMapVolumeMoveHistoryToDto(volumeMoveHistory);
            updateVolumeMoveHistoryDtoDetails(volumeMoveHistoryDto);
            volumeMoveHistoryDtos.add(volumeMoveHistoryDto);
        }

        return volumeMoveHistoryDtos;
    }

    @Override
    @Transactional(readOnly=true)
    public VolumeAggregationDto loadAggregationData(DomainObjectReferenceDto associatedDomainObject){
        

        // The DTO reference is resolved to the domain object that every query below is restricted
        // by.
        DomainObject object = domainObjectEntityManager.findObjectByReference(DomainObjectReference.create(associatedDomainObject.getObjectType(), associatedDomainObject.getObjectId()));
        
        
        // Fetch the volume count
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> volCountQuery = cb.createQuery(Long.class);
        final Root<Volume> volCountRoot = volCountQuery.from(Volume.class);
        final List<Predicate> volCountPredicates = new ArrayList<Predicate>();
        // The association restriction limits the count to volumes linked to the object. A default
        // count predicate is always added, so the list is never empty and the where clause is
        // always applied.
        associationManager.addAssociationRestriction(cb, volCountRoot, volCountPredicates, object, Volume.class);
        volCountPredicates.add(Volume.getDefaultPredicateForCounts(cb, volCountRoot));
        volCountQuery.select(cb.count(volCountRoot.<Long>get("volumeId")));
        if(!volCountPredicates.isEmpty()){
            volCountQuery.where(cb.and(volCountPredicates.toArray(new Predicate[0])));
        }
        // A COUNT query returns exactly one row, so uniqueResult gives the count, and it is 0 when
        // nothing matches.
        Long volumeCount = session.createQuery(volCountQuery).uniqueResult();
    
        
        // Fetch the bytes utilization 
        final CriteriaQuery<Tuple> volSpaceQuery = cb.createTupleQuery();
        final Root<Volume> volSpaceRoot = volSpaceQuery.from(Volume.class);
        final List<Predicate> volSpacePredicates = new ArrayList<Predicate>();
        associationManager.addAssociationRestriction(cb, volSpaceRoot, volSpacePredicates, object, Volume.class);
        // The space query uses the space criterion, not the count predicate, so the volumes it
        // sums can differ from those counted above. The DTO's row count comes from the first
        // query.
        volSpacePredicates.add(Volume.getDefaultCriterionForSpace(cb, volSpaceRoot));
        volSpaceQuery.multiselect(cb.count(volSpaceRoot.<Long>get("volumeId")).alias("rowCount"), cb.sum(volSpaceRoot.<Long>get("dfBytesUsed")).alias("bytesUsed"), cb.sum(volSpaceRoot.<Long>get("dfBytesTotal")).alias("bytesLimit"));
        if(!volSpacePredicates.isEmpty()){
            volSpaceQuery.where(cb.and(volSpacePredicates.toArray(new Predicate[0])));
        }
        
        
        // With no matching rows, SUM yields null in the tuple.
        Tuple tuple = session.createQuery(volSpaceQuery).uniqueResult();
        
        final VolumeAggregationDto volAggrDto = new VolumeAggregationDto();
        volAggrDto.setRowCount(volumeCount);
        if(tuple != null){
            // Null sums become 0. For example, an object with no qualifying volumes reports 0 used
            // and 0 total bytes.
            volAggrDto.setBytesUsed((tuple.get("bytesUsed", Number.class)!=null)?(tuple.get("bytesUsed", Number.class)).longValue():0L);
            volAggrDto.setBytesLimit((tuple.get("bytesLimit", Number.class)!=null)?(tuple.get("bytesLimit", Number.class)).longValue():0L);                            
        }
        
        // Fetch the health status for volume
        volAggrDto.setHealthStatus(healtStatusAggregator.highestSevereStatus(cb, Volume.class, (criteriaBuilder, rootReference, predicateList) -> {
            associationManager.addAssociationRestriction(criteriaBuilder, rootReference, predicateList, object, Volume.class);
            predicateList.add(Volume.getDefaultPredicateForCounts(criteriaBuilder, rootReference));
        }));
        
        return volAggrDto;
    }

    @Override
    @Transactional(readOnly=true)
    public VolumeAggregationDto loadVolumeClones(DomainObjectReferenceDto associatedDomainObject) {

        
        // Clones are FlexVol rows whose cloneOf equals this object, so the reference should point
        // at a parent volume.
        DomainObject object = domainObjectEntityManager.findObjectByReference(DomainObjectReference.create(associatedDomainObject.getObjectType(), associatedDomainObject.getObjectId()));

        final CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<VolumeAggregationDto> cq = cb.createQuery(VolumeAggregationDto.class);
        Root<FlexVol> root = cq.from(FlexVol.class);
        
        List<Predicate> predicates = new ArrayList<Predicate>();
        predicates.add(cb.equal(root.get("cloneOf"), object));
        
        // The constructor expression makes JPA call a VolumeAggregationDto constructor with the
        // count, the used-bytes sum and the total-bytes sum in that order. An aggregate query
        // without grouping returns one row.
        cq.select(cb.construct(VolumeAggregationDto.class, cb.count(root), cb.sum(root.<Long> get("dfBytesUsed")), cb.sum(root.<Long> get("dfBytesTotal")))).where(cb.and(predicates.toArray(new Predicate[0])));
        
        final VolumeAggregationDto volAggrDto = session.createQuery(cq).uniqueResult();
        
        // Fetch the health status for volume
        volAggrDto.setHealthStatus(healtStatusAggregator.highestSevereStatus(cb, FlexVol.class,
                (criteriaBuilder, rootReference, predicateList) -> predicateList.add(criteriaBuilder.equal(rootReference.get("cloneOf"), object))));
        
        return volAggrDto;
    }

    @Transactional(readOnly = true)
    @Override
    public String getVolumeName(Long volumeId) {
        ManagedVolume volume = domainObjectEntityManager.findObjectById(ManagedVolume.class, volumeId);
        if(volume == null) {
            // The message is logged and then raised as an APIException carrying the
            // volume-not-found error code.
            logger.error(MsgKey.VOLUME_DOES_NOT_EXIST.localize(volumeId));
            throw new APIException(ErrorEnum.EVOLUMEDOESNOTEXIST, MsgKey.VOLUME_DOES_NOT_EXIST.localize(volumeId));
        }
        return volume.getName();
    }

    @Transactional(readOnly = true)
    @Override
    public String getVolumeSnapLockType(Long volumeId) {
        // Unlike the other lookups, this one goes through the volume entity manager. A missing
        // volume, or a style other than FlexGroup or FlexVol, returns null.
        ManagedVolume volume = volumeEntityManager.getManagedVolById(volumeId);
        if(volume != null &&
                (volume.getDerivedStyleEnum() == DerivedStyle.FLEXGROUP ||
                        volume.getDerivedStyleEnum() == DerivedStyle.FLEXVOL)) {
            return volume.getSnapLockType();
        }
        return null;
    }

    @Transactional(readOnly = true)
    public Boolean isSnapshotEnabled(Long volumeId) {
        ManagedVolume volume = domainObjectEntityManager.findObjectById(ManagedVolume.class, volumeId);
        if(volume == null) {
            logger.error(MsgKey.VOLUME_DOES_NOT_EXIST.localize(volumeId));
            throw new APIException(ErrorEnum.EVOLUMEDOESNOTEXIST, MsgKey.VOLUME_DOES_NOT_EXIST.localize(volumeId));
        }
        // A null flag on the entity is reported as enabled (TRUE).
        return volume.isSnapEnabled() == null ? Boolean.TRUE : volume.isSnapEnabled();
    }

    @Transactional(readOnly = true)
    @Override
    public ImpactedObjectsDto fetchSpaceVictimThinVolumes(DomainObjectReferenceDto aggregateReferenceDto, int maxResults) {
        ImpactedObjectsDto impactedObjectsDto = new ImpactedObjectsDto();
        List<ManagedVolume> spaceVictimThinVolumes = storageUtils.fetchSpaceVictimThinVolumes(aggregateReferenceDto.getObjectId());
        // Only the first maxResults victims are mapped, while the total count keeps the full size.
        // For example, 25 victims with maxResults 10 give 10 objects and a total count of 25. A
        // maxResults of 0 gives an empty list with the full count.
        List<ManagedVolume> spaceMaxResultVictimThinVolumes = spaceVictimThinVolumes.size() > maxResults ? spaceVictimThinVolumes.subList(0, maxResults):spaceVictimThinVolumes;
        // Lists.transform gives a lazy view. Copying it into a new ArrayList makes the mapping run
        // once per element here.
        List<ManagedObjectDto> managedObjectDtos = Lists.newArrayList(Lists.transform(spaceMaxResultVictimThinVolumes, new Function<ManagedVolume, ManagedObjectDto>() {
            @Override
            public ManagedObjectDto apply(ManagedVolume input) {
                // A VolumeSummaryDto is returned where a ManagedObjectDto is expected, which
                // compiles only because the summary type is a ManagedObjectDto.
                return mapper.map(input, VolumeSummaryDto.class);
            }
        }));
        impactedObjectsDto.setTotalCount((long)spaceVictimThinVolumes.size());
        impactedObjectsDto.setObjects(managedObjectDtos);
        return impactedObjectsDto;
    }

    @Override
    public Map<String, String> getVolumeAttributesById(Long volumeId, String keyForVolumeState, String keyForVolumeStyle) {
        ManagedVolume volume = domainObjectEntityManager.findObjectById(ManagedVolume.class, volumeId);
        if (volume == null) {
            logger.error(MsgKey.VOLUME_DOES_NOT_EXIST.localize(volumeId));
            throw new APIException(ErrorEnum.EVOLUMEDOESNOTEXIST, MsgKey.VOLUME_DOES_NOT_EXIST.localize(volumeId));
        }
        Map<String, String> volumeAttributes = Maps.newHashMap();
        volumeAttributes.put(keyForVolumeState, volume.getState());
        volumeAttributes.put(keyForVolumeStyle, volume.getDerivedStyle());
        return volumeAttributes;
    }

    @Override
    public Boolean isConsistencyGroupVolume(Long volumeId) {

        return volumeEntityManager.isConsistencyGroupVolume(volumeId);
    }

    @Transactional(readOnly = true)
    @Override
    public List<VolumeCapacityChartDto> getVolumeCapacityChartDtoByAggregate(DomainObjectReferenceDto aggregateReferenceDto) {
        List<VolumeCapacityChartDto> volumeCapacityChartDtoList = Lists.newArrayList();

        // A missing aggregate gives an empty list.
        Aggregate aggr = domainObjectEntityManager.findObjectById(Aggregate.class, aggregateReferenceDto.getObjectId());
        if (aggr != null) {
            List<ManagedVolume> spaceVictimThinVolumes = storageUtils.fetchSpaceVictimThinVolumes(aggregateReferenceDto.getObjectId());
            // fetch the volumes
            final CriteriaBuilder cb = session.getCriteriaBuilder();
            final CriteriaQuery<ManagedVolume> cq = cb.createQuery(ManagedVolume.class);
            final Root<ManagedVolume> root = cq.from(ManagedVolume.class);
            final List<Predicate> predicates = new ArrayList<Predicate>();
            // Volumes are restricted to those associated with the aggregate. The capacity-chart
            // predicate then keeps only FlexGroup and FlexVol rows, so the list is never empty.
            associationManager.addAssociationRestriction(cb, root, predicates, aggr, Volume.class);
            predicates.add(getAllowedCriterionForVolumeCapacityChart(cb,root));
            if (!predicates.isEmpty()) {
                cq.where(cb.and(predicates.toArray(new Predicate[0])));
            }
            List<ManagedVolume> volumes = session.createQuery(cq).getResultList();
            List<Long> volumeIdList = Lists.newArrayList();
            Map<Long, Double> volumeGrowthRateMapForSevenDays = Maps.newHashMap();
            Map<Long, Double> volumeGrowthRateMapForThirtyDays = Maps.newHashMap();
            for (ManagedVolume volume : volumes) {
                volumeIdList.add(volume.getObjectId());
            }
            // The growth lookups run only when there are ids. Otherwise the empty maps stay, and
            // every volume would get null growth.
            if (!volumeIdList.isEmpty()) {
                // The same processor method is called with 7 and with 30 as the day span, giving
                // one map per span keyed by volume id.
                volumeGrowthRateMapForSevenDays = volumeUsedSumSevenDaysAndThirtyDaysProcessor.getVolumeSevenDayStartAndEndMapping(volumeIdList, 7);
                volumeGrowthRateMapForThirtyDays = volumeUsedSumSevenDaysAndThirtyDaysProcessor.getVolumeSevenDayStartAndEndMapping(volumeIdList, 30);
            }

            for (ManagedVolume volume : volumes) {
                VolumeCapacityChartDto volumeCapacityChartDto = mapper.map(volume, VolumeCapacityChartDto.class);
                // A volume missing from a growth map gets null growth, not zero.
                volumeCapacityChartDto.setSevenDaysGrowth(volumeGrowthRateMapForSevenDays.get(volume.getObjectId()));
                volumeCapacityChartDto.setThirtyDaysGrowth(volumeGrowthRateMapForThirtyDays.get(volume.getObjectId()));
                // Membership uses the entities' equals against the victim list fetched for the
                // same aggregate.
                volumeCapacityChartDto.setSpaceVictimThinVolume(spaceVictimThinVolumes.contains(volume));
                volumeCapacityChartDtoList.add(volumeCapacityChartDto);
            }
        }
        return volumeCapacityChartDtoList;

    }

    @Transactional(readOnly = true)
    @Override
    public List<NameIdDto> getVolumesBySvm(Long svmId) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<Volume> root = cq.from(Volume.class);
        // Only id and name are selected, filtered by the volume's vserver id, so full entities are
        // not loaded.
        cq.multiselect(root.get("id"), root.get("name")).where(cb.equal(root.get("vserver").get("id"), svmId));
        List<Object[]> results = session.createQuery(cq).getResultList();
        List<NameIdDto> volsList = Lists.newArrayList();
        for (Object[] content : results) {
            volsList.add(new NameIdDto((Long) content[0], (String) content[1]));
        }
        // Names are sorted with String.compareTo, which is case-sensitive: "Zeta" sorts before
        // "alpha".
        Collections.sort(volsList, new Comparator<NameIdDto>() {
            @Override
            public int compare(NameIdDto o1, NameIdDto o2) {
                return o1.getName().compareTo(o2.getName());
            }
        });
        return volsList;
    }

    @Override
    public NfsCifsParentVolumeDto getNfsCifsParentVolumeDto(Long volumeId) {
        ManagedVolume volume = domainObjectEntityManager.findObjectById(ManagedVolume.class, volumeId);
        // An unknown id returns null instead of throwing.
        if(volume == null) return null;

        return mapper.map(volume, NfsCifsParentVolumeDto.class);
    }

    @Transactional(readOnly = true)
    @Override
    public Map<Long, DomainObjectDiscriminator> getDomainObjectDiscriminatorMap(List<Long> volumeIds) {

        final Map<Long, DomainObjectDiscriminator> objectMap = Maps.newHashMap();

        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        final Root<Volume> root = cq.from(Volume.class);

        // Only ids and their derived style strings are read. Ids that match no volume are simply
        // absent from the returned map.
        cq.multiselect(root.get("id"), root.get("derivedStyle"))
                .where(root.get("id").in(volumeIds));

        final List<Object[]> volumeInfos = session.createQuery(cq).getResultList();

        for (final Object[] volumeInfo : volumeInfos){

            final Long volumeId = (Long) volumeInfo[0];

            final String derivedStyleString = (String) volumeInfo[1];
            // The stored string is converted from its ONTAP form before comparison.
            final DerivedStyle derivedStyle = DerivedStyle.fromOntapValue(derivedStyleString);

            final DomainObjectDiscriminator discriminator;
            // Only FLEXVOL maps to FlexVol. Every other derived style, including one that does not
            // convert, maps to FlexGroup.
            if (derivedStyle == DerivedStyle.FLEXVOL) {
                discriminator = DomainObjectDiscriminator.FlexVol;
            } else {
                discriminator = DomainObjectDiscriminator.FlexGroup;
            }

            objectMap.put(volumeId, discriminator);
        }

        return objectMap;
    }

    /**
     * Update the move details of a {@link VolumeMoveHistoryDto} for a move that is in progress.
     */
    private void updateVolumeMoveHistoryDtoDetails(VolumeMoveHistoryDto volumeMoveHistoryDto) {
        // Append percent complete and estimated completion time to move details if the move is in progress.
        if (VolumeMoveHistory.MoveState.IN_PROGRESS.toMappedValue().equals(volumeMoveHistoryDto.getMoveState())) {
            // The move state is compared by calling equals on the constant, so a null state simply
            // does not match. %n inserts the platform line separator, so an in-progress move's
            // details become three lines: the original details, the localized percent complete,
            // and the localized estimated completion time.
            volumeMoveHistoryDto.setMoveDetails(String.format("%s%n%s%n%s",
                    volumeMoveHistoryDto.getMoveDetails(),
                    MsgKey.VOLUME_MOVE_PERCENT_COMPLETE.localize(volumeMoveHistoryDto.getPercentComplete()),
                    MsgKey.VOLUME_MOVE_ESTIMATED_COMPLETION_TIME.localize(volumeMoveHistoryDto.getEstimatedCompletionTime())));
        }
    }

    private HistoryScope getHistoryScope(HistoryType historyType) {
        // Switching on a null HistoryType throws NullPointerException. A constant not listed here
        // throws IllegalArgumentException, which loadVolumeHistories lets propagate.
        switch(historyType) {
            case WEEKLY:
                return HistoryScope.WEEKLY;
            case MONTHLY:
                return HistoryScope.MONTHLY;
            case YEARLY:
                return HistoryScope.YEARLY;
            default:
                throw new IllegalArgumentException("Unaccounted for HistoryType " + historyType);
        }
    }

    /**
     * Limits the volumes eligible for the capacity chart to FlexVol and FlexGroup volumes.
     */
    private Predicate getAllowedCriterionForVolumeCapacityChart(CriteriaBuilder cb, Root<? extends Volume> root) {
        // The column holds the ONTAP string form, so each enum is converted with toOntapValue
        // before comparing. A row with another value, or a null, satisfies neither equality and is
        // excluded.
        return cb.or(cb.equal(root.get("styleExtended"), VolumeStyleExtended.FLEXGROUP.toOntapValue()), cb.equal(root.get("styleExtended"), VolumeStyleExtended.FLEXVOL.toOntapValue()));
    }
}
