package com.soltevo.dfm.webui.server.storage;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateRaidState;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.fas.cluster.ClusterEventDetailsService;
import com.soltevo.dfm.webui.shared.criteria.filter.ImpactedDomainObjectReferenceDtoFilterCriteria;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Aggregate filter criteria handling methods.
 */
@Named
@RequestScoped
public class AggregateFilterCriteria {

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private AggregateEventDetailsService aggregateEventDetailsService;

    @Inject
    private AggregateEntityManager aggregateEntityManager;

    @Inject
    private WAFLDiskEntityManager waflDiskEntityManager;

    @Inject
    private SqlFragmentAppender sqlLiveListDaoHelper;

    @Inject
    private ClusterEventDetailsService clusterEventDetailsService;

    @Inject
    private DatabasePlatform databasePlatform;

    /**
     * Handles a filter criteria on the vserverId.
     *
     * @param sqlFragment
     *            The SQL fragment to modify.
     * @param specifiedCriteria
     *            The specified criteria.
     */
    public void filterCriteriaForVserver(MappedValueSqlFragment sqlFragment,
            Criteria specifiedCriteria) {

        if (specifiedCriteria instanceof DomainObjectReferenceMatchFilterCriteria) {
            // Matches aggregates that host at least one volume of the given vserver. The vserver
            // id is bound as a parameter, and only the schema name is formatted into the text.
            sqlFragment.addWhereClause(String.format("id IN (SELECT inventoryVolume.aggregateId "
                    + "FROM %1$s.volume AS inventoryVolume "
                    + "INNER JOIN %1$s.vserver AS inventoryVserver "
                    + "ON inventoryVserver.objid = inventoryVolume.vserverId "
                    + "WHERE inventoryVserver.objid = ?)", DatabasePlatform.INVENTORY_SCHEMA),
                    ((DomainObjectReferenceMatchFilterCriteria) specifiedCriteria)
                            .getReference().getObjectId());

        } else {
            // Only a reference match can be turned into this clause; any other criteria type is
            // rejected.
            throw new IllegalArgumentException(MsgKey.VSERVER_FILTERING_SUPPORTED.localize());
        }
    }

    /**
     * Handles a filter criteria on the vserverId to get all assigned aggregates
     * of vserver.
     * 
     * @param sqlFragment
     *            The SQL fragment to modify.
     * @param specifiedCriteria
     *            The specified criteria.
     */
    public void filterCriteriaForAssignedAggrsForVserver(
            MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {

        if (specifiedCriteria instanceof DomainObjectReferenceMatchFilterCriteria) {

            // Uses the vserver's assigned-aggregate table instead of the aggregates that actually
            // host its volumes.
            sqlFragment.addWhereClause(String.format("id IN (SELECT inventoryAssignedAggregates.aggregateId "
                    + "FROM %1$s.vserver_to_aggregate AS inventoryAssignedAggregates "
                    + "WHERE inventoryAssignedAggregates.vserverId = ?)", DatabasePlatform.INVENTORY_SCHEMA),
                    ((DomainObjectReferenceMatchFilterCriteria) specifiedCriteria).getReference()
                            .getObjectId());
        } else {
            // Any criteria type other than a reference match is rejected.
            throw new IllegalArgumentException(MsgKey.ASSIGNEDAGGREGATES_FILTERING_SUPPORTED.localize());
        }
    }

    /**
     * Handles a filter criteria for the aggregates impacted by the failed
     * disks of a degraded aggregate.
     *
     * @param sqlFragment
     *            The SQL fragment to modify.
     * @param specifiedCriteria
     *            The specified filter criteria.
     */
    public void filterCriteriaForImpactedAggregatesDegradedEvent(
            MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {

        if (specifiedCriteria instanceof DomainObjectReferenceMatchFilterCriteria) {

            // The reference must resolve, and it is cast straight to Aggregate, so a reference to
            // another type fails with a ClassCastException.
            Aggregate aggregate = (Aggregate) domainObjectEntityManager
                    .findRequiredObjectByReference(DomainObjectReference.create(
                            ((DomainObjectReferenceMatchFilterCriteria) specifiedCriteria)
                                    .getReference().getObjectType(),
                            ((DomainObjectReferenceMatchFilterCriteria) specifiedCriteria)
                                    .getReference().getObjectId()));

            List<WAFLDisk> disks = aggregateEventDetailsService
                    .getDisksByAggregateDegradedEvent(aggregate);

            // Null, not an empty list, is passed on when the aggregate has no failed disks or no
            // degraded event; the helper decides what null means for the IN clause.
            List<Long> aggregateIds = null;
            if (!disks.isEmpty()) {
                // Aggregates sharing the failed disks are gathered as a set, so each id appears
                // once.
                Set<Aggregate> impactedAggregates = aggregateEventDetailsService
                        .getImpactedAggregatesForDisks(disks);
                aggregateIds = CollectionUtils.transformIntoList(impactedAggregates,
                        DomainObjectUtils.ID_SELECTOR);
            }

            // Handle the filter structure
            sqlLiveListDaoHelper.handleIsInFilterCriteriaForObjectIds(sqlFragment,
                    aggregateIds);
        }
    }

    /**
     * Handles a filter criteria for the aggregates impacted by failed disks of
     * a cluster or by a single failed disk.
     *
     * @param sqlFragment
     *            The SQL fragment to modify.
     * @param specifiedCriteria
     *            The specified filter criteria.
     */
    public void filterCriteraImpactedAggrsForSomeOfDiskFailedEvent(
            MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {

        if (specifiedCriteria instanceof DomainObjectReferenceMatchFilterCriteria) {
            DomainObject domainObject = domainObjectEntityManager
                    .findRequiredObjectByReference(DomainObjectReference.create(
                            ((DomainObjectReferenceMatchFilterCriteria) specifiedCriteria)
                                    .getReference().getObjectType(),
                            ((DomainObjectReferenceMatchFilterCriteria) specifiedCriteria)
                                    .getReference().getObjectId()));

            // A cluster contributes its failed disks together with their remote copies, and a
            // single disk contributes itself. Any other object type leaves the list empty, which
            // gives a null id list.
            List<WAFLDisk> disks = Lists.newArrayList();
            if (domainObject instanceof Cluster) {
                disks = waflDiskEntityManager
                        .findLocalAndRemoteCopiesOfFailedDisksOfCluster(domainObject
                                .getObjectId());
            } else if (domainObject instanceof WAFLDisk) {
                disks.add((WAFLDisk) domainObject);
            }

            // Null stands for no impacted aggregates; the ids are not deduplicated here.
            List<Long> aggrIds = null;
            if (!disks.isEmpty()) {
                List<Aggregate> aggregates = aggregateEntityManager
                        .findAggregatesForDisks(disks);
                aggrIds = CollectionUtils.transformIntoList(aggregates, DomainObjectUtils.ID_SELECTOR);
            }

            sqlLiveListDaoHelper.handleIsInFilterCriteriaForObjectIds(sqlFragment,
                    aggrIds);

        }

    }

    /**
     * Handles a filter criteria on the RAID status, matching the selected
     * states joined by commas against the aggregate raidStatus column.
     *
     * @param sqlFragment
     *            The SQL fragment to modify.
     * @param specifiedCriteria
     *            The specified filter criteria.
     */
    public void filterCriteriaForRaidStatus(MappedValueSqlFragment sqlFragment,
            Criteria specifiedCriteria) {

        if (specifiedCriteria instanceof EnumFilterCriteria) {
            // Other criteria types add no clause here, so the fragment is left unfiltered.
            Iterator<AggregateRaidState> aggrRaidState = ((EnumFilterCriteria) specifiedCriteria)
                    .getValues().iterator();

            // The selected states are joined with commas, lowercased and matched as one substring
            // of raidStatus, so the order of the selection matters. For example, DEGRADED and
            // RECONSTRUCT give LIKE '%degraded,reconstruct%'. Null values are skipped. The doubled
            // percent signs survive String.format as single ones.
            sqlFragment
                    .addWhereClause(String.format(
                            "Id IN (SELECT objId FROM %s.aggregate WHERE raidStatus LIKE '%%"
                                    + Joiner.on(",").skipNulls().join(aggrRaidState)
                                            .toLowerCase() + "%%')", DatabasePlatform.INVENTORY_SCHEMA));
        }
    }

    /**
     * Handles a filter criteria for the aggregates provisioned that lead to a
     * cluster lacking spare disks.
     *
     * @param sqlFragment
     *            The SQL fragment to modify.
     * @param specifiedCriteria
     *            The specified criteria.
     */
    public void filterCriteriaForClusterLowSpareEvent(MappedValueSqlFragment sqlFragment,
            Criteria specifiedCriteria) {

        // The criteria is cast without a check, so this method only accepts an impacted-object
        // reference filter.
        List<AggregateSummaryDto> aggregateSummaryDtos = clusterEventDetailsService
                .getAggregateProvisionedLeadingToClusterLacksSpare(
                        ((ImpactedDomainObjectReferenceDtoFilterCriteria) specifiedCriteria)
                                .getDomainObjectReferenceDto());

        // The ids come from summary DTOs, not from entities, so a different id selector is needed.
        List<Long> aggregateIds = CollectionUtils.transformIntoList(aggregateSummaryDtos,
                new Function<AggregateSummaryDto, Long>() {
                    @Override
                    public Long apply(AggregateSummaryDto input) {
                        return input.getObjectId();
                    }
                });

        // Handle the filter structure
        sqlLiveListDaoHelper.handleIsInFilterCriteriaForObjectIds(sqlFragment,
                aggregateIds);
    }

    /**
     * Handles a filter criteria for aggregates hosting constituent volumes of
     * a flexgroup.
     *
     * @param sqlFragment
     *            The SQL fragment to modify.
     * @param specifiedCriteria
     *            The specified criteria.
     */
    public void filterCriteriaForFlexGroup(MappedValueSqlFragment sqlFragment,
            Criteria specifiedCriteria) {

        if (specifiedCriteria instanceof DomainObjectReferenceMatchFilterCriteria) {

            // The flexgroup id is put into the SQL text instead of being bound. Joining the second
            // schema's volume table keeps only volumes present in both schemas.
            sqlFragment.addWhereClause(String.format("id IN ( "
                    + "SELECT DISTINCT inventory_volume.aggregateId "
                    + " FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".volume AS inventory_volume"
                    + " JOIN " + databasePlatform.getSchemaName() + ".volume AS ocum_volume"
                    + "     ON inventory_volume.objid = ocum_volume.id"
                    + " WHERE"
                    + "      inventory_volume.flexgroupId = %s )",
                    ((DomainObjectReferenceMatchFilterCriteria) specifiedCriteria)
                            .getReference().getObjectId()));

        } else {
            // Any criteria type other than a reference match is rejected.
            throw new IllegalArgumentException(MsgKey.FLEXGROUPID_FILTERING_SUPPORTED.localize());
        }
    }

    /**
     * Handles a sort criteria for total storage efficiency ratio.
     *
     * @param sqlFragment
     *            The SQL fragment to modify.
     * @param field
     *            The table field.
     * @param specifiedCriteria
     *            The sort criteria. Expected always to be an instance of
     *            {@link SortCriteria}.
     */
    public void sortCriteriaForTotalStorageEfficiencyRatio(
            MappedValueSqlFragment sqlFragment, DtoField field, Criteria specifiedCriteria) {
        // Ratios stored as text such as "3.2 to 1" are sorted by the number before " to ", and
        // multiplying by 1 turns it into a number. So "10 to 1" sorts after "9 to 1", not before
        // it as a text sort would place it.
        sqlFragment.addOrderByClause(MessageFormat.format(
                "SUBSTRING_INDEX({0},'' to '',1)*1 {1}", field.getColumnName(),
                ((SortCriteria) specifiedCriteria).isSortAscending() ? "ASC" : "DESC"));
    }

    /**
     * Handles a sort criteria for total data reduction efficiency ratio.
     *
     * @param sqlFragment
     *            The SQL fragment to modify.
     * @param field
     *            The table field.
     * @param specifiedCriteria
     *            The sort criteria. Expected always to be an instance of
     *            {@link SortCriteria}.
     */
    public void sortCriteriaForTotalDataReductionEfficiencyRatio(
            MappedValueSqlFragment sqlFragment, DtoField field, Criteria specifiedCriteria) {
        // Uses the same numeric sort as the storage efficiency ratio, taking the part before " to
        // ".
        sqlFragment.addOrderByClause(MessageFormat.format(
                "SUBSTRING_INDEX({0},'' to '',1)*1 {1}", field.getColumnName(),
                ((SortCriteria) specifiedCriteria).isSortAscending() ? "ASC" : "DESC"));
    }

    /**
     * Handles a sort criteria for aggregate derived type.
     *
     * @param sqlFragment
     *            The SQL fragment to modify.
     * @param field
     *            The table field.
     * @param specifiedCriteria
     *            The sort criteria. Expected always to be an instance of
     *            {@link SortCriteria}.
     */
    public void sortCriteriaForAggregateDerivedType(MappedValueSqlFragment sqlFragment,
            DtoField field, Criteria specifiedCriteria) {
        // The column is cast to text so the derived type sorts by its text value.
        sqlFragment.addOrderByClause(String.format("CAST(%s AS CHAR) %s",
                field.getColumnName(),
                ((SortCriteria) specifiedCriteria).isSortAscending() ? "ASC" : "DESC"));

    }
}
