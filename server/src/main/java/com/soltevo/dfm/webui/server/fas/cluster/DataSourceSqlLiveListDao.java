/*
 * Maps rows of the data source view into DataSourceLiveListDto objects describing each data
 * source's current operation, its timing and its cluster, and turns property filters into SQL
 * clauses. The inherited SqlLiveListDao reads the view named by getDbViewName, calls applyCriteria
 * per filter and converts each row through rowMapper.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.webui.server.ManagedObjectDtoBuilder;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.datasource.DataSourceLiveListDto;
import com.soltevo.dfm.webui.shared.dto.datasource.DataSourceLiveListDto_;
import com.soltevo.dfm.webui.shared.dto.datasource.DataSourceOperation;
import com.soltevo.dfm.webui.shared.dto.datasource.DataSourceOperationState;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * RDBMS LiveList DAO for DataSource.
 */
@Named
@RequestScoped
public class DataSourceSqlLiveListDao extends SqlLiveListDao<DataSourceLiveListDto>  {

    @Inject
    private ManagedObjectDtoBuilder managedObjectDtoBuilder;

    @Inject
    private SqlFragmentAppender sqlFragmentAppender;

    @Override
    protected RowMapper<DataSourceLiveListDto> rowMapper() {
        return new RowMapper<DataSourceLiveListDto>() {

            @Override
            public DataSourceLiveListDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                DataSourceLiveListDto dataSourceDto = new DataSourceLiveListDto();
                // The operationState column fills the slot that the cluster and node mappers give
                // to healthStatus.
                managedObjectDtoBuilder.populateManagedObjectDto(dataSourceDto, DataSource.class, rs, "id", "name", "operationState");
                // Both enum columns are read as ordinals, so each must hold an index valid for its
                // enum; an out-of-range value throws ArrayIndexOutOfBoundsException and NULL maps
                // to the first constant.
                dataSourceDto.setOperation(DataSourceOperation.values()[rs.getInt("operation")]);
                dataSourceDto.setOperationState(DataSourceOperationState.values()[rs.getInt("operationState")]);
                // getTimestamp returns null for SQL NULL, so timestamps of operations that have
                // not happened stay null while the derived durations below read as 0.
                dataSourceDto.setOperationStartTime(rs.getTimestamp("operationStartTime"));
                dataSourceDto.setOperationEndTime(rs.getTimestamp("operationEndTime"));
                dataSourceDto.setLastOperationSuccessTime(rs.getTimestamp("lastOperationSuccessTime"));
                dataSourceDto.setLastOperationFailureTime(rs.getTimestamp("lastOperationFailureTime"));
                dataSourceDto.setDurationSinceLastSuccess(rs.getLong("durationSinceLastSuccess"));
                dataSourceDto.setDurationSinceLastFailure(rs.getLong("durationSinceLastFailure"));
                // A data source with no linked cluster gets cluster id 0, since getLong maps NULL
                // to 0.
                dataSourceDto.setClusterId(rs.getLong("clusterId"));
                return dataSourceDto;
            }
        };
    }

    @Override
    protected String getDbViewName() {
        return "DataSourceLiveListDtoView";
    }

    @Override
    protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria criteria) {
        // Only PropertyCriteria produce a clause; any other criteria type is skipped without a
        // clause.
        if (criteria instanceof PropertyCriteria) {
            DtoField field = DataSourceLiveListDto_.DataSourceLiveListDtoField.fromFieldName(((PropertyCriteria) criteria).getPropertyId());
            sqlFragmentAppender.handleCommonCriteria(sqlFragment, field, criteria);
        }
    }
}
