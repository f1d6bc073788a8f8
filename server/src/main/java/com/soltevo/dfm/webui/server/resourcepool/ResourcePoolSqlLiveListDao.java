/*
 * Reads resource pool list rows from a database view and turns property filters into SQL for it.
 * The base SQL DAO queries the view named here, maps each row with the row mapper, and passes each
 * criteria to applyCriteria. There each filter's property id is resolved to a field of the
 * resource pool DTO and handed to the shared fragment appender.
 */
package com.soltevo.dfm.webui.server.resourcepool;

import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePool;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.storage.ResourcePoolLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.ResourcePoolLiveListDto_;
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
class ResourcePoolSqlLiveListDao extends SqlLiveListDao<ResourcePoolLiveListDto> {

    @Inject
    private SqlFragmentAppender sqlLiveListDaoHelper;

    /**
     * Builds each DTO from the columns of a single row; a new mapper instance is created on every
     * call.
     */
    @Override
    protected RowMapper<ResourcePoolLiveListDto> rowMapper() {
        return new RowMapper<ResourcePoolLiveListDto>() {
            @Override
            public ResourcePoolLiveListDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                ResourcePoolLiveListDto resourcePool = new ResourcePoolLiveListDto();
                // Every row gets the same type name, taken from the ResourcePool entity class
                // rather than from the row.
                resourcePool.setType(DomainObjectUtils.getTypeName(ResourcePool.class));
                resourcePool.setObjectId(rs.getLong("id"));
                resourcePool.setName(rs.getString("name"));
                resourcePool.setDescription(rs.getString("description"));
                resourcePool.setSnapLockType(rs.getString("snapLockType"));
                // JDBC numeric getters return 0 for SQL NULL, so a pool without capacity data
                // shows zero capacities and 0.0 percent.
                resourcePool.setCapacityAvailable(rs.getLong("capacityAvailable"));
                resourcePool.setCapacityTotal(rs.getLong("capacityTotal"));
                resourcePool.setCapacityUsed(rs.getLong("capacityUsed"));
                resourcePool.setCapacityUsedPercent(rs.getDouble("capacityUsedPercent"));
                return resourcePool;
            }
        };
    }

    /**
     * View whose columns the row mapper reads by name.
     */
    @Override
    protected String getDbViewName() {
        return "ResourcePoolLiveListDtoView";
    }

    @Override
    protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
        // Criteria that are not property criteria add nothing to the SQL.
        if (specifiedCriteria instanceof PropertyCriteria) {
            DtoField field = ResourcePoolLiveListDto_.ResourcePoolLiveListDtoField
                    .fromFieldName(((PropertyCriteria) specifiedCriteria).getPropertyId());
            sqlLiveListDaoHelper.handleCommonCriteria(sqlFragment, field, specifiedCriteria);
        }
    }

}
