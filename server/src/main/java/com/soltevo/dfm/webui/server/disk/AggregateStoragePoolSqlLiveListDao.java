/*
 * Supplies the live-list query pieces for aggregate storage pools: which database view to read,
 * how each result row becomes an AggregateStoragePoolLiveListDto, and how a filter criterion
 * narrows the SQL. These are overrides of SqlLiveListDao, so the base class decides when each one
 * runs. The class holds no state besides its two injected helpers, and a fresh instance is created
 * per request.
 */
package com.soltevo.dfm.webui.server.disk;

import com.soltevo.dfm.entity.inventory.ontap.storage.StoragePool;
import com.soltevo.dfm.webui.server.ManagedObjectDtoBuilder;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateStoragePoolLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateStoragePoolLiveListDto_;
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
public class AggregateStoragePoolSqlLiveListDao extends
        SqlLiveListDao<AggregateStoragePoolLiveListDto> {

    @Inject
    private ManagedObjectDtoBuilder managedObjectDtoBuilder;

    @Inject
    private SqlFragmentAppender sqlFragmentAppender;

    @Override
    protected RowMapper<AggregateStoragePoolLiveListDto> rowMapper() {
        return new RowMapper<AggregateStoragePoolLiveListDto>() {
            @Override
            public AggregateStoragePoolLiveListDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                AggregateStoragePoolLiveListDto aggrStoragePoolDto = new AggregateStoragePoolLiveListDto();
                // id, name and healthStatus are filled in as a StoragePool managed object, so
                // these labels must match the view's column names.
                managedObjectDtoBuilder.populateManagedObjectDto(aggrStoragePoolDto, StoragePool.class, rs, "id",
                        "name", "healthStatus");
                // rs.getLong and rs.getInt return 0 for a SQL NULL, so a missing cache size,
                // allocation unit count or disk count shows as 0 rather than as absent.
                aggrStoragePoolDto.setAllocatedCache(rs.getLong("allocatedCache"));
                aggrStoragePoolDto.setAllocationUnits(rs.getLong("allocationUnits"));
                aggrStoragePoolDto.setContainerDisksCount(rs.getInt("containerDisksCount"));
                // The parent storage pool is built as a reference DTO from the view's storagePool
                // data by the same builder that filled in the row's own identity.
                aggrStoragePoolDto.setStoragePool(managedObjectDtoBuilder.buildManagedObjectReferenceDto(
                        StoragePool.class, rs, "storagePool"));
                return aggrStoragePoolDto;
            }

        };
    }

    @Override
    protected String getDbViewName() {
        return "AggregateStoragePoolLiveListDtoView";
    }

    @Override
    protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria criteria) {
        // Only PropertyCriteria are handled. Any other criteria type is ignored and adds nothing
        // to the fragment.
        if (criteria instanceof PropertyCriteria) {
            AggregateStoragePoolLiveListDto_.AggregateStoragePoolLiveListDtoField dtoField = AggregateStoragePoolLiveListDto_.AggregateStoragePoolLiveListDtoField
                    .fromFieldName(((PropertyCriteria) criteria).getPropertyId());
            // A property id that fromFieldName cannot map to a DTO field yields null here, and
            // that criterion is dropped instead of being passed on.
            if (dtoField != null) {
                sqlFragmentAppender.handleCommonCriteria(sqlFragment, dtoField, criteria);
            }
        }
    }

}
