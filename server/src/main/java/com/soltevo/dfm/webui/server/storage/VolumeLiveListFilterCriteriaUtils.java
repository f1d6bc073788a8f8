/*
 * Turns volume live-list filter criteria into SQL restrictions on a MappedValueSqlFragment. Some
 * methods write an "id IN (subquery)" or style/state clause straight into the fragment with
 * String.format. Others first resolve the matching volume ids through entity managers and services
 * (annotations, degraded aggregates, failed disks, clones, annotation rules) and hand that id list
 * to SqlFragmentAppender. The methods share no state beyond the injected collaborators. The caller
 * picks the method matching the criteria and passes the fragment being built, so clauses from
 * several calls accumulate on the same fragment.
 */
package com.soltevo.dfm.webui.server.storage;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationRuleEntityManager;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationTypeEnum;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyleExtended;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.annotation.AnnotationUtils;
import com.soltevo.dfm.webui.shared.criteria.filter.ImapactFilterCriteria;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;
import com.soltevo.dfm.webui.shared.service.AnnotationRuleMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.AnnotationTypeValueFilterCriteria;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.FlexCloneVolumeMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.ManualAnnotationTypeValueMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.SnapRestoreFilterCriteria;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Request-scoped bean. Most methods cast the incoming Criteria to one specific subclass, so
 * passing another type fails with ClassCastException before any clause is added.
 */
@Named
@RequestScoped
public class VolumeLiveListFilterCriteriaUtils {

    /**
     * Supplies the schema for the annotation and Volume tables. Inventory tables are addressed
     * with the fixed DatabasePlatform.INVENTORY_SCHEMA constant instead.
     */
    @Inject
    private DatabasePlatform databasePlatform;

    @Inject
    private AnnotationEntityManager annotationEntityManager;

    @Inject
    private SqlFragmentAppender sqlFragmentAppender;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private AggregateEventDetailsService aggregateEventDetailsService;

    @Inject
    private VolumeEntityManager volumeEntityManager;

    @Inject
    private WAFLDiskEntityManager waflDiskEntityManager;

    @Inject
    private AggregateEntityManager aggregateEntityManager;

    @Inject
    private AnnotationRuleEntityManager annotationRuleEntityManager;

    /**
     * Matches volumes in the given aggregate whose space guarantee is 'none' and that are the
     * source of a still-open (NEW or ACKNOWLEDGED) thin-provisioned space-at-risk event.
     * STRAIGHT_JOIN makes MySQL join in the written order: Volume, then Event, then
     * EventTypeValue.
     */
    public void filterCriteriaForThinProvisionEvent(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
        Long aggregateId = ((ImapactFilterCriteria) specifiedCriteria).getAggregateId();
        //@formatter:off
    sqlFragment.addWhereClause(String.format(
                    "id IN (SELECT InventoryVolume.objId FROM %1$s.Volume AS InventoryVolume "
                    + "STRAIGHT_JOIN Event ON Event.source_id = InventoryVolume.objid "
                    + "STRAIGHT_JOIN EventTypeValue ON EventTypeValue.id = Event.value_id "
                    + "WHERE InventoryVolume.spaceGuaranteeRaw = 'none' "
                    + " AND InventoryVolume.aggregateId = %2$d "
                    + " AND Event.state IN ('NEW', 'ACKNOWLEDGED') "
                    + " AND EventTypeValue.uniquename = '%3$s' )",
                    DatabasePlatform.INVENTORY_SCHEMA,
                    aggregateId,
                    EventTypeEnum.THIN_PROVISIONED_VOLUME_SPACE_AT_RISK.getType()));
            //@formatter:on
    }

    /**
     * Keeps volumes linked to an annotation whose value name and type name both equal the
     * criteria's strings. It joins the annotation-resource link table to Annotation and
     * AnnotationType, and both strings pass through escapeSqlLiteral before being formatted into
     * the quoted literals.
     */
    public void filterCriteriaForCustomAnnotation(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {

        String sqlToGetVolumeIds = String.format("id IN ( "
                + "SELECT AnnotationResourceObject.resource_id "
                + " FROM " + databasePlatform.getSchemaName() + ".AnnotationResourceObject  "
                + "    INNER JOIN " + databasePlatform.getSchemaName()
                + ".Annotation AS AnnotationValue ON AnnotationValue.id = AnnotationResourceObject.annotation_id  "
                + "    INNER JOIN " + databasePlatform.getSchemaName()
                + ".AnnotationType ON AnnotationType.id = AnnotationResourceObject.annotationType_id "
                + " WHERE "
                + "     AnnotationValue.name = '%1$s' AND AnnotationType.name = '%2$s')",
                escapeSqlLiteral(((AnnotationTypeValueFilterCriteria) specifiedCriteria).getAnnotationValue()),
                escapeSqlLiteral(((AnnotationTypeValueFilterCriteria) specifiedCriteria).getAnnotationType()));

        sqlFragment.addWhereClause(sqlToGetVolumeIds);
    }

    /**
     * Data-priority values arrive as enum constants and each is converted to its database value.
     * The annotation manager then returns the ids of volumes carrying any of those values, and the
     * appender turns that list into an id restriction.
     */
    public void filterCriteriaForCannedDataPriorityAnnotation(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {

        Collection<? extends Enum<?>> valueEnums = ((EnumFilterCriteria<?>) specifiedCriteria).getValues();
        List<Long> annotatedVolumeIds = annotationEntityManager.getAnnotatedObjectIds(
                AnnotationTypeEnum.DATA_PRIORITY,
                Iterables.transform(valueEnums, AnnotationUtils.ENUM_VALUE_TO_DATABASE_VALUE_CONVERTOR),
                ResourceType.VOLUME);

        sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, annotatedVolumeIds);
    }

    /**
     * Resolves the aggregate from the criteria reference, collects the disks tied to its degraded
     * event, and widens to every aggregate affected by those disks. It then restricts the list to
     * FlexVols on those aggregates. The impacted Set is copied into a List because
     * findFlexVolsByAggregates takes a List.
     */
    public void filterCriteriaForImpactedVolumeAggregateDegradeEvent(MappedValueSqlFragment sqlFragment,
            Criteria specifiedCriteria) {

        Aggregate aggregate = (Aggregate) domainObjectEntityManager
              .findRequiredObjectByReference(DomainObjectReference
                    .create(((DomainObjectReferenceMatchFilterCriteria) specifiedCriteria).getReference()
                          .getObjectType(),
                          ((DomainObjectReferenceMatchFilterCriteria) specifiedCriteria).getReference().getObjectId()));

        List<WAFLDisk> disks = aggregateEventDetailsService.getDisksByAggregateDegradedEvent(aggregate);
        List<Long> volumeIds = Lists.newArrayList();
        if (!disks.isEmpty()) {
            Set<Aggregate> impactedAggregates = aggregateEventDetailsService.getImpactedAggregatesForDisks(disks);

            List<FlexVol> flexVols = volumeEntityManager.findFlexVolsByAggregates(Lists.newArrayList(impactedAggregates));
            CollectionUtils.transform(flexVols, volumeIds, DomainObjectUtils.ID_SELECTOR);
        }
        sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, volumeIds);
    }

    /**
     * Same shape as the aggregate-degrade filter but starting from a cluster. The local and remote
     * copies of its failed disks lead to their aggregates, and from there to the FlexVols on them.
     */
    public void filterCriteriaForSomeofDiskFailedEvent(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {

        Cluster cluster = (Cluster) domainObjectEntityManager
              .findRequiredObjectByReference(DomainObjectReference
                    .create(((DomainObjectReferenceMatchFilterCriteria) specifiedCriteria).getReference()
                          .getObjectType(),
                          ((DomainObjectReferenceMatchFilterCriteria) specifiedCriteria).getReference().getObjectId()));

        // As in the aggregate-degrade filter, with no failed disks found the id list stays empty
        // and is still handed to the appender, so no volume is listed.
        List<WAFLDisk> disks = waflDiskEntityManager.findLocalAndRemoteCopiesOfFailedDisksOfCluster(cluster.getObjectId());
        List<Long> volumeIds = Lists.newArrayList();
        if (!disks.isEmpty()) {
            List<Aggregate> aggregates = aggregateEntityManager.findAggregatesForDisks(disks);
            List<FlexVol> volumes = volumeEntityManager.findFlexVolsByAggregates(aggregates);
            CollectionUtils.transform(volumes, volumeIds, DomainObjectUtils.ID_SELECTOR);
        }
        sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, volumeIds);

    }

    /**
     * The criteria reference carries the annotation rule id. The rule manager returns the ids of
     * volume resources for that rule, and those become the id restriction.
     */
    public void filterCriteriaForAnnotationRules(MappedValueSqlFragment sqlFragment, Criteria criteria) {
        List<Long> ids = annotationRuleEntityManager
              .findAnnotationResourcesByAnnotaitonRuleIddandResourceType(
                    ((AnnotationRuleMatchFilterCriteria) criteria).getReference().getObjectId(),
                    ResourceType.VOLUME);
        sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, ids);
    }

    /**
     * Looks up the referenced FlexVol by id and restricts the list to the ids of the clones
     * returned for it. With no clones, the empty id list is still passed to the appender.
     */
    public void filterCriterialForFlexClones(MappedValueSqlFragment mappedValueSqlFragment, Criteria criteria) {
        FlexVol flexVol = domainObjectEntityManager.findObjectById(FlexVol.class,
                ((FlexCloneVolumeMatchFilterCriteria) criteria).getReference().getObjectId());

        List<FlexVol> flexVols = volumeEntityManager.findClonesByVolume(flexVol);
        List<Long> volumeIds = Lists.newArrayList();
        CollectionUtils.transform(flexVols, volumeIds, DomainObjectUtils.ID_SELECTOR);
        sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(mappedValueSqlFragment, volumeIds);

    }

    /**
     * Same query shape as filterCriteriaForCustomAnnotation but over
     * AnnotationManualResourceMapping, whose columns are resourceId, annotationValueId and
     * annotationTypeId rather than the link table's names.
     */
    public void filterCriteriaForManualAnnotation(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
        String sqlToGetVolumeIds = String.format("id IN ( "
          + "SELECT AnnotationManualResourceMapping.resourceId "
          + " FROM " + databasePlatform.getSchemaName() + ".AnnotationManualResourceMapping  "
          + "    INNER JOIN " + databasePlatform.getSchemaName()
          + ".Annotation AS AnnotationValue ON AnnotationValue.id = AnnotationManualResourceMapping.annotationValueId  "
          + "    INNER JOIN " + databasePlatform.getSchemaName()
          + ".AnnotationType ON AnnotationType.id = AnnotationManualResourceMapping.annotationTypeId "
          + " WHERE "
          + "     AnnotationValue.name = '%1$s' AND AnnotationType.name = '%2$s')",
          escapeSqlLiteral(((ManualAnnotationTypeValueMatchFilterCriteria) specifiedCriteria).getAnnotationValue()),
          escapeSqlLiteral(((ManualAnnotationTypeValueMatchFilterCriteria) specifiedCriteria).getAnnotationType()));
        sqlFragment.addWhereClause(sqlToGetVolumeIds);
    }
    
    /**
     * Restricts the candidate volumes by volume style and state, depending on whether the source volume
     * is a FlexGroup; FlexGroup candidates require a cluster running ONTAP 9.7 or later.
     * @param sqlFragment
     * @param specifiedCriteria
     */
    public void filterCriteriaForSnapRestore(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria){
        // Compares generation and major separately. For 9.7, generation is 9 and major is 7, so it
        // passes. For 10.0, it passes on generation alone. For 9.6, it fails both branches.
        String versionCheck = "( (clusterVersionGeneration > 9) OR (clusterVersionGeneration = 9 and clusterversionMajor >= 7) )";
        
        SnapRestoreFilterCriteria filterCriteria = (SnapRestoreFilterCriteria) specifiedCriteria;
        
        // Both flags are unboxed in the conditions below, so the criteria must set them; a null
        // flag throws NullPointerException.
        Boolean isSourceVolumeFlexGroup = filterCriteria.getIsSourceVolumeFlexGroup();
        Boolean isSourceOntapVersionBpOrLater = filterCriteria.getIsSourceOntapVersionBpOrLater();
        // The two conditions cannot both hold. A FlexGroup source whose version flag is false
        // matches neither, so this method adds no clause and does not narrow candidates by style,
        // state or version.
        if(!isSourceVolumeFlexGroup) {
            //for a FlexVol source, return all flexvols and online flexgroups on clusters running 9.7 or later
            sqlFragment.addWhereClause(String.format("( ( styleExtended = '%s' ) OR ( styleExtended = '%s' AND state = '%s' AND %s ) )",
                VolumeStyleExtended.FLEXVOL.toOntapValue(),
                VolumeStyleExtended.FLEXGROUP.toOntapValue(),
                VolumeState.ONLINE.toOntapValue(),
                versionCheck));
        }
        if(isSourceVolumeFlexGroup && isSourceOntapVersionBpOrLater) {
            //for a flexgroup source, return flexvols and online flexgroups, both on clusters running 9.7 or later
            sqlFragment.addWhereClause(String.format("( ( styleExtended ='%s' OR (styleExtended ='%s' AND state = '%s')) AND ( %s ) )",
                VolumeStyleExtended.FLEXVOL.toOntapValue(),
                VolumeStyleExtended.FLEXGROUP.toOntapValue(),
                VolumeState.ONLINE.toOntapValue(),
                versionCheck));
        }
    }
    
    /**
     * Keeps volumes that are empty, non-SnapLock, or have no SnapLock type set.
     */
    public void filterCriteriaForSnapLockTypes(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
        // Compares at four decimals, so very small usage counts as empty. For example, 0.00004
        // percent formats to 0.0000 and passes, while 0.00005 rounds to 0.0001 and fails.
        String emptyVolume = "FORMAT(dfBytesUsedPercent, 4) = FORMAT(0.0000, 4)";
        String nullSnapLockType = "snapLockType IS NULL";
        // The null check is its own OR term because snapLockType = 'x' is not true for a NULL
        // column in SQL.
        sqlFragment.addWhereClause(String.format("(%s OR snapLockType = '%s' OR %s)", emptyVolume, SnapLockType.NON_SNAPLOCK.toOntapValue(), nullSnapLockType));
    }
    
    /**
     * Matches FLEXVOL and INFINITEVOL_CONSTITUENT volumes whose own aggregateId is the given id,
     * plus FlexGroups mapped to that aggregate in the relationship view. The left outer join keeps
     * volumes that have no mapping row. DISTINCT collapses a FlexGroup that joins several mapping
     * rows. %1$d inserts the same id in both places.
     */
    public void filterCriteriaForVolumeCorrespondingToAggregate(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria){
        Long aggregateId = (((DomainObjectReferenceMatchFilterCriteria) specifiedCriteria).getReference().getObjectId());
        if (specifiedCriteria instanceof DomainObjectReferenceMatchFilterCriteria) {
            sqlFragment.addWhereClause(String.format(
                    "id IN ("+
                    	  "SELECT DISTINCT inventoryVolume.objid FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".volume AS inventoryVolume " +
                    	  "STRAIGHT_JOIN " + databasePlatform.getSchemaName() +  ".Volume ON Volume.id = inventoryVolume.objid "+
                    	  "LEFT OUTER JOIN " + databasePlatform.getSchemaName() + ".VolumeFlexgroupAggregateRelationshipView AS flexgroupAggregatesMapper ON inventoryVolume.objid = flexgroupAggregatesMapper.flexgroupId "+
                    	  "WHERE "+
                    	  "     (((inventoryVolume.styleExtendedRaw = '" + VolumeStyleExtended.FLEXVOL.toOntapValue() + "' OR inventoryVolume.styleExtendedRaw = '" + VolumeStyleExtended.INFINITEVOL_CONSTITUENT.toOntapValue() + "') AND inventoryVolume.aggregateId=%1$d) "+
                    	  "     OR     (inventoryVolume.styleExtendedRaw = '" + VolumeStyleExtended.FLEXGROUP.toOntapValue() + "' AND flexgroupAggregatesMapper.aggregateid = %1$d)))",
                    aggregateId));
        } else {
            throw new IllegalArgumentException(MsgKey.FLEXGROUPID_FILTERING_SUPPORTED.localize());
        }
    }

    /**
     * Escapes a value for use inside a single-quoted SQL string literal; null stays null.
     */
    private static String escapeSqlLiteral(Object value) {
        if (value == null) {
            return null;
        }
        // Example: it's\x becomes it''s\\x. Doubling the backslash keeps it from escaping the
        // closing quote under MySQL's default string rules. A null result is rendered by
        // String.format as the text null.
        return value.toString().replace("\\", "\\\\").replace("'", "''");
    }
}
