/*
 * Supplies the aggregate live list: rows are read from a schema-qualified database view and turned
 * into AggregateLiveListDto objects by the row mapper, and list criteria are turned into SQL on a
 * shared MappedValueSqlFragment. The three protected methods override SqlLiveListDao hooks for the
 * view name, the row mapper and per-criterion SQL. Criteria on a handful of fields go to
 * AggregateFilterCriteria for their own filter or sort SQL. Every other property criterion goes to
 * the common SqlFragmentAppender handling.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateDerivedType;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateRaidState;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.persist.util.DatabaseUtils;
import com.soltevo.dfm.webui.server.ManagedObjectDtoBuilder;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.criteria.filter.ImpactedDomainObjectReferenceDtoFilterCriteria;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.Version;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto_.AggregateLiveListDtoField;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;
import com.soltevo.dfm.webui.shared.dto.storage.RaidType;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Request scoped, so each request gets its own instance of this DAO.
 */
@Named
@RequestScoped
public class AggregateSqlLiveListDao extends SqlLiveListDao<AggregateLiveListDto> {

    @Inject
    private DatabasePlatform databasePlatform;

    @Inject
    private SqlFragmentAppender sqlLiveListDaoHelper;

    /**
     * Holds the aggregate-specific SQL for vserver, assigned-aggregate, impact, RAID status,
     * FlexGroup, low-spare and sort-expression criteria.
     */
    @Inject
    private AggregateFilterCriteria aggregateFilterCriteria;

    /**
     * Fills the shared managed-object columns and builds the cluster and node references inside
     * the row mapper.
     */
    @Inject
    private ManagedObjectDtoBuilder managedObjectDtoBuilder;

    @Override
    protected RowMapper<AggregateLiveListDto> rowMapper() {
        // Each call returns a new anonymous mapper; it keeps no state of its own and reads only
        // the current row.
        return new RowMapper<AggregateLiveListDto>() {

            @Override
            public AggregateLiveListDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                AggregateLiveListDto aggregate = new AggregateLiveListDto();

                // Reads the common id, name and health-status columns under exactly these labels,
                // so the view must expose them with these names.
                managedObjectDtoBuilder.populateManagedObjectDto(aggregate, Aggregate.class, rs, "id", "name",
                        "healthStatus");

                aggregate.setState(ObjectState.fromValue(rs.getString("state")));
                // Only a base column label is passed for each reference; the builder decides which
                // columns it reads from that label.
                aggregate.setCluster(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Cluster.class, rs,
                        "cluster"));
                aggregate.setClusterNode(managedObjectDtoBuilder.buildManagedObjectReferenceDto(ClusterNode.class, rs,
                        "clusterNode"));
                // Under JDBC, getLong and getDouble return 0 for SQL NULL, so missing capacity
                // figures show as zero rather than null.
                aggregate.setDfBytesUsed(rs.getLong("dfBytesUsed"));
                aggregate.setDfBytesUsedPercent(rs.getDouble("dfBytesUsedPercent"));
                aggregate.setDfBytesAvail(rs.getLong("dfBytesAvail"));
                aggregate.setDfBytesAvailPercent(rs.getDouble("dfBytesAvailPercent"));
                aggregate.setDfBytesTotal(rs.getLong("dfBytesTotal"));
                aggregate.setDfBytesTotalCommitted(rs.getLong("dfBytesTotalCommitted"));
                aggregate.setRaidType(RaidType.getRaidType(rs.getString("raidType")));
                aggregate.setRaidStatus(AggregateRaidState.fromOntapValue(rs.getString("raidStatus")));
                aggregate.setIsHybridEnabled(rs.getBoolean("isHybridEnabled"));
                // True when either hasLocalRoot or hasPartnerRoot is true; getBoolean reads NULL
                // as false, so two NULL columns give false.
                aggregate.setIsRootAggregate(rs.getBoolean("hasLocalRoot") || rs.getBoolean("hasPartnerRoot"));
                // The version is stored twice, as one Version object and as three separate ints
                // from the same columns; for example, columns 9, 1 and 0 give Version(9, 1, 0) and
                // the same three numbers on the separate fields.
                aggregate.setVersion(new Version(rs.getInt("versionGeneration"), rs.getInt("versionMajor"), rs
                        .getInt("versionMinor")));
                aggregate.setVersionGeneration(rs.getInt("versionGeneration"));
                aggregate.setVersionMajor(rs.getInt("versionMajor"));
                aggregate.setVersionMinor(rs.getInt("versionMinor"));
                aggregate.setAggregateDerivedType(AggregateDerivedType.fromOntapValue(rs.getString("aggregateDerivedType")));
                aggregate.setMirrorStatusRaw(rs.getString("mirrorStatusRaw"));
                aggregate.setResyncPercent(rs.getInt("resyncPercent"));
                aggregate.setSnapLockType(SnapLockType.fromOntapValue(rs.getString("snapLockType")));
                // Goes through DatabaseUtils rather than rs.getBoolean, which would turn SQL NULL
                // into false.
                aggregate.setIsCftPrecommit(DatabaseUtils.getNullAllowedBoolean(rs, "isCftPrecommit"));
                aggregate.setUsedExternalTierCapacity(rs.getLong("usedExternalTierCapacity"));
                // The efficiency ratios are kept as the strings the view returns; sorting on them
                // has its own branch in applyCriteria.
                aggregate.setTotalStorageEfficiencyRatio(rs.getString("totalStorageEfficiencyRatio"));
                aggregate.setTotalDataReductionEfficiencyRatio(rs.getString("totalDataReductionEfficiencyRatio"));
                return aggregate;
            }
        };
    }

    @Override
    protected String getDbViewName() {
        // Prefixes the platform's schema name; for example, schema s1 gives
        // s1.AggregateLiveListDtoView.
        return databasePlatform.getSchemaName().concat(".AggregateLiveListDtoView");
    }

    @Override
    protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {

        // Only property criteria carry a property id to dispatch on; the field resolved from that
        // id is compared by identity against the enum constants.
        if (specifiedCriteria instanceof PropertyCriteria) {
            AggregateLiveListDtoField field = AggregateLiveListDtoField.fromFieldName(((PropertyCriteria) specifiedCriteria).getPropertyId());

            if (field == AggregateLiveListDtoField.vserver) {
                aggregateFilterCriteria.filterCriteriaForVserver(sqlFragment, specifiedCriteria);
            } else if (field == AggregateLiveListDtoField.assignedAggregates) {
                aggregateFilterCriteria.filterCriteriaForAssignedAggrsForVserver(sqlFragment, specifiedCriteria);
            } else if (field == AggregateLiveListDtoField.impactedAggregatesByDiskFailed) {
                aggregateFilterCriteria.filterCriteriaForImpactedAggregatesDegradedEvent(sqlFragment, specifiedCriteria);
            } else if (field == AggregateLiveListDtoField.impactedAggregatesBySomeDiskFailed) {
                aggregateFilterCriteria.filterCriteraImpactedAggrsForSomeOfDiskFailedEvent(sqlFragment,
                        specifiedCriteria);
            } else if (field == AggregateLiveListDtoField.raidStatus) {
                aggregateFilterCriteria.filterCriteriaForRaidStatus(sqlFragment, specifiedCriteria);
            } else if ((field == AggregateLiveListDtoField.volume)) {
                aggregateFilterCriteria.filterCriteriaForFlexGroup(sqlFragment, specifiedCriteria);
            } else if ((field == AggregateLiveListDtoField.totalStorageEfficiencyRatio)
                    && (specifiedCriteria instanceof SortCriteria)) {
                // Only sort criteria take this branch; a non-sort criterion on this field falls
                // through to the common handling at the end of the chain.
                aggregateFilterCriteria.sortCriteriaForTotalStorageEfficiencyRatio(sqlFragment, (DtoField) field,
                        specifiedCriteria);
            } else if ((field == AggregateLiveListDtoField.totalDataReductionEfficiencyRatio)
                    && (specifiedCriteria instanceof SortCriteria)) {
                // Same rule as the storage-efficiency sort: this branch is for sort criteria only.
                aggregateFilterCriteria.sortCriteriaForTotalDataReductionEfficiencyRatio(sqlFragment, (DtoField) field,
                        specifiedCriteria);
            } else if ((field == AggregateLiveListDtoField.aggregateDerivedType)
                    && (specifiedCriteria instanceof SortCriteria)) {
                // Same rule again: only a SortCriteria on the derived type reaches the dedicated
                // sort SQL.
                aggregateFilterCriteria.sortCriteriaForAggregateDerivedType(sqlFragment, (DtoField) field,
                        specifiedCriteria);
            } else {
                // Gets every field not matched above, including the three sort-only fields when
                // the criterion is not a SortCriteria; the field is cast to DtoField for the
                // shared helper.
                sqlLiveListDaoHelper.handleCommonCriteria(sqlFragment, (DtoField) field, specifiedCriteria);
            }

        }

        // Checked separately from the property branch, so a criterion that is both kinds runs
        // through both paths.
        if (specifiedCriteria instanceof ImpactedDomainObjectReferenceDtoFilterCriteria) {
            aggregateFilterCriteria.filterCriteriaForClusterLowSpareEvent(sqlFragment, specifiedCriteria);
        }

    }
}
