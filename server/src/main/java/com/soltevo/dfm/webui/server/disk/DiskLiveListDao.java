/*
 * Serves the disk live list by reading rows from DiskLiveListDtoView into DiskLiveListDto objects
 * and turning each filter criterion into SQL on the shared MappedValueSqlFragment. Plain property
 * filters go to SqlFragmentAppender. Filters that first need related objects to be looked up are
 * delegated to DiskLiveListFilterCriteria, which resolves them to lists of disk IDs. These cover
 * impacted disks, disks of an aggregate, and SSD data, cache or spare disks. The class only
 * supplies the hooks that SqlLiveListDao overrides and keeps no state of its own beyond its
 * injected helpers.
 */
package com.soltevo.dfm.webui.server.disk;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.StoragePool;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.persist.util.DatabaseUtils;
import com.soltevo.dfm.webui.server.ManagedObjectDtoBuilder;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.criteria.filter.AggregateFilterCriteria;
import com.soltevo.dfm.webui.shared.criteria.filter.ImapactFilterCriteria;
import com.soltevo.dfm.webui.shared.criteria.filter.ImpactedDomainObjectReferenceDtoFilterCriteria;
import com.soltevo.dfm.webui.shared.dto.storage.DiskLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskLiveListDto_;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
public class DiskLiveListDao extends SqlLiveListDao<DiskLiveListDto> {

    @Inject
    private SqlFragmentAppender sqlFragmentAppender;

    @Inject
    private DiskLiveListFilterCriteria diskLiveListFilterCriteria;

    @Inject
    private ManagedObjectDtoBuilder managedObjectDtoBuilder;

    @Override
    protected RowMapper<DiskLiveListDto> rowMapper() {
        return new RowMapper<DiskLiveListDto>() {
            @Override
            public DiskLiveListDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                DiskLiveListDto diskDto = new DiskLiveListDto();
                // The disk itself is populated as a WAFLDisk from id, name and healthStatus.
                // Cluster, owner node, impacted aggregate and storage pool are then each built as
                // references typed by their own entity class.
                managedObjectDtoBuilder.populateManagedObjectDto(diskDto, WAFLDisk.class, rs, "id", "name",
                        "healthStatus");
                diskDto.setCluster(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Cluster.class, rs, "cluster"));
                diskDto.setOwnerNode(managedObjectDtoBuilder.buildManagedObjectReferenceDto(ClusterNode.class, rs,
                        "ownerNode"));
                // Long and boolean columns read with plain ResultSet getters come back as 0 or
                // false for a SQL NULL, so these fields cannot tell a missing value from a real
                // zero.
                diskDto.setOwnerNodeClusterId(rs.getLong("ownerNodeClusterId"));
                diskDto.setRaidState(rs.getString("raidState"));
                diskDto.setContainerType(rs.getString("containerType"));
                diskDto.setRaidType(rs.getString("raidType"));
                diskDto.setUsedBytes(rs.getLong("usedBytes"));
                diskDto.setTotalBytes(rs.getLong("totalBytes"));
                diskDto.setDiskType(rs.getString("diskType"));
                diskDto.setIsLocalAttach(rs.getBoolean("isLocalAttach"));
                diskDto.setEffectiveType(rs.getString("effectiveType"));
                diskDto.setFirmwareRevision(rs.getString("firmwareRevision"));
                // rpm, and later wearLevelPercent and percentRatedLifeUsed, are read through
                // DatabaseUtils.getNullAllowedInt instead of rs.getInt, which would turn a SQL
                // NULL into 0.
                diskDto.setRpm(DatabaseUtils.getNullAllowedInt(rs, "rpm"));
                diskDto.setVendorName(rs.getString("vendorName"));
                diskDto.setModel(rs.getString("model"));
                diskDto.setShelf(rs.getString("shelf"));
                diskDto.setBay(rs.getString("bay"));
                diskDto.setRaidGroupName(rs.getString("raidGroupName"));
                diskDto.setImpactedAggregate(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Aggregate.class,
                        rs, "impactedAggregate"));
                diskDto.setImpactedAggregatesCount(rs.getLong("impactedAggregatesCount"));
                diskDto.setStoragePool(managedObjectDtoBuilder.buildManagedObjectReferenceDto(StoragePool.class, rs,
                        "storagePool"));
                diskDto.setWearLevelPercent(DatabaseUtils.getNullAllowedInt(rs, "wearLevelPercent"));
                diskDto.setPercentRatedLifeUsed(DatabaseUtils.getNullAllowedInt(rs, "percentRatedLifeUsed"));

                return diskDto;
            }
        };
    }

    @Override
    protected String getDbViewName() {
        return "DiskLiveListDtoView";
    }

    @Override
    protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria criteria) {
        // The two object-reference filter types are tested before PropertyCriteria. A criterion
        // that passes either test is therefore resolved to disk IDs by the helper and never
        // reaches the property-based branch below.
        if (criteria instanceof ImpactedDomainObjectReferenceDtoFilterCriteria) {
            diskLiveListFilterCriteria.filterCriteriaForImpactedObject(criteria, sqlFragment);
        } else if (criteria instanceof AggregateFilterCriteria) {
            diskLiveListFilterCriteria.filterCriteraForAggregate(criteria, sqlFragment);
        } else if (criteria instanceof PropertyCriteria) {

            DiskLiveListDto_.DiskLiveListDtoField field = DiskLiveListDto_.DiskLiveListDtoField.fromFieldName(((PropertyCriteria) criteria)
                    .getPropertyId());
            // This field gets its own handling only when the criterion is also an
            // ImapactFilterCriteria, because the helper casts to that type to read the aggregate
            // ID. Otherwise the field falls through the SSD checks to the common handling at the
            // end.
            if (field == DiskLiveListDto_.DiskLiveListDtoField.impactedDisksByAggregateDegraded
                    && criteria instanceof ImapactFilterCriteria) {
                diskLiveListFilterCriteria.getFilterCriteriaForImpactedDisksByAggregateDegraded(criteria, sqlFragment);
            } else if (field == DiskLiveListDto_.DiskLiveListDtoField.sSDDisksUsedForData) {
                diskLiveListFilterCriteria.filterCriteriaForSSDDataDisks(criteria, sqlFragment);
            } else if (field == DiskLiveListDto_.DiskLiveListDtoField.sSDDisksUsedForCache) {
                diskLiveListFilterCriteria.filterCriteriaForSSDCacheDisks(criteria, sqlFragment);
            } else if (field == DiskLiveListDto_.DiskLiveListDtoField.sSDDisksSpare) {
                diskLiveListFilterCriteria.filterCriteriaForSSDSpare(criteria, sqlFragment);
            } else {
                // Every other field goes to handleCommonCriteria unchanged. This includes a null
                // field, when fromFieldName found no match for the property id.
                sqlFragmentAppender.handleCommonCriteria(sqlFragment, field, criteria);
            }
        }
    }

}
