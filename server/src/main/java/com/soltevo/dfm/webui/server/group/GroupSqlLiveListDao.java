/*
 * Reads storage groups from a database view and turns each row into a live-list DTO. Each DTO
 * carries the group's name and description plus counts of actions, membership rules, clusters,
 * SVMs and volumes. Property filters are turned into SQL by the shared fragment appender. The
 * inherited SQL live-list DAO draws on the view name, row mapper and applyCriteria defined here.
 */
package com.soltevo.dfm.webui.server.group;

import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.group.StorageGroup;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.group.GroupLiveListDto;
import com.soltevo.dfm.webui.shared.dto.group.GroupLiveListDto_;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Provides a real database implementation which directly uses the SQL view name. For criteria we
 * use an SQL fragment appender to handle the common criteria.
 */
@Named
@RequestScoped
public class GroupSqlLiveListDao extends SqlLiveListDao<GroupLiveListDto>
{
    /**
     * Writes the SQL condition for a DTO field and criterion on behalf of applyCriteria.
     */
    @Inject
    private SqlFragmentAppender sqlFragmentAppender;
    
    /**
     * @see SqlLiveListDao#rowMapper()
     */
    @SuppressWarnings({ "unchecked"})
    @Override
    protected RowMapper<GroupLiveListDto> rowMapper()
    {
        return new RowMapper<GroupLiveListDto>()
        {
            /**
             * {@inheritDoc}
             */
            public GroupLiveListDto mapRow(final ResultSet rs, final int rowNum)
                    throws SQLException
            {
            	GroupLiveListDto groupLiveListDto = new GroupLiveListDto();
            	// Every row is typed as the StorageGroup entity; the type does not come from the
            	// view.
            	groupLiveListDto.setType(DomainObjectUtils.getTypeName(StorageGroup.class));
            	groupLiveListDto.setObjectId(rs.getLong("id"));
            	groupLiveListDto.setName(rs.getString("name"));
            	groupLiveListDto.setDescription(rs.getString("description"));
            	// Each count is read with getLong, which per JDBC yields 0 for a SQL NULL, so a
            	// NULL count and a real zero look the same.
            	groupLiveListDto.setNumberOfActions(rs.getLong("numberOfActions"));
            	groupLiveListDto.setNumberOfMembershipRules(rs.getLong("numberOfMembershipRules"));
            	groupLiveListDto.setNumberOfClusters(rs.getLong("numberOfClusters"));
            	groupLiveListDto.setNumberOfSVMs(rs.getLong("numberOfSVMs"));
            	groupLiveListDto.setNumberOfVolumes(rs.getLong("numberOfVolumes"));
            	
            	return groupLiveListDto;
            }
        };
    }

    /**
     * @see SqlLiveListDao#getDbViewName()
     */
    @Override
    protected String getDbViewName()
    {
        // The view must provide every column the row mapper reads, from id and name through
        // numberOfVolumes.
        return "GroupLiveListDtoView";
    }

    /**
     * @see com.soltevo.dfm.webui.server.SqlLiveListDao#applyCriteria(com.soltevo.dfm.webui.server.MappedValueSqlFragment, com.soltevo.nwf.shared.criteria.Criteria)
     */
    @Override
    protected void applyCriteria(
            MappedValueSqlFragment sqlFragment,
            Criteria specifiedCriteria)
    {
        // Only property criteria are translated; any other criteria are ignored here.
        if (specifiedCriteria instanceof PropertyCriteria) {
        // Maps the criterion's property id to a field of the group DTO before the appender builds
        // the condition.
        DtoField dtoField = GroupLiveListDto_.GroupLiveListDtoField
                .fromFieldName(((PropertyCriteria) specifiedCriteria)
                        .getPropertyId());
        sqlFragmentAppender.handleCommonCriteria(sqlFragment, dtoField, specifiedCriteria);
        }
    }
}
