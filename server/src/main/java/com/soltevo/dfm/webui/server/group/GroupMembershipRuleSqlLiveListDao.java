/*
 * Reads group membership rules from a database view and turns each row into a live-list DTO.
 * Property filters are translated into SQL through a shared fragment appender. The inherited SQL
 * live-list DAO relies on three hooks defined here: the view name, the row mapper and
 * applyCriteria.
 */
package com.soltevo.dfm.webui.server.group;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.group.GroupMembershipRule;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.group.GroupMembershipRuleLiveListDto;
import com.soltevo.dfm.webui.shared.dto.group.GroupMembershipRuleLiveListDto_;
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
public class GroupMembershipRuleSqlLiveListDao extends
        SqlLiveListDao<GroupMembershipRuleLiveListDto>
{
    /**
     * Shared helper that writes the SQL condition for one DTO field and criterion; applyCriteria
     * delegates all filtering to it.
     */
    @Inject
    private SqlFragmentAppender sqlFragmentAppender;

    /**
     * @see SqlLiveListDao#rowMapper()
     */
    @SuppressWarnings({ "unchecked"})
    @Override
    protected RowMapper<GroupMembershipRuleLiveListDto> rowMapper()
    {
        // Returns a new stateless anonymous mapper on each call, and each row becomes a new DTO.
        return new RowMapper<GroupMembershipRuleLiveListDto>()
        {
            /**
             * {@inheritDoc}
             */
            public GroupMembershipRuleLiveListDto mapRow(final ResultSet rs, final int rowNum)
                    throws SQLException
            {
            	GroupMembershipRuleLiveListDto groupMembershipRuleLiveListDto = new GroupMembershipRuleLiveListDto();
            	// The type is the GroupMembershipRule entity's type name rather than a column, so
            	// every row carries the same type.
            	groupMembershipRuleLiveListDto.setType(DomainObjectUtils.getTypeName(GroupMembershipRule.class));
            	// Column labels must match the view; per JDBC, getLong returns 0 for a SQL NULL,
            	// so a missing count reads as 0.
            	groupMembershipRuleLiveListDto.setObjectId(rs.getLong("id"));
            	groupMembershipRuleLiveListDto.setName(rs.getString("name"));
            	groupMembershipRuleLiveListDto.setNumberOfMatchingObjects(rs.getLong("numberOfMatchingObjects"));
            	// The view holds the storage object type as text in canonical form, which is
            	// converted back to the ResourceType enum here.
            	groupMembershipRuleLiveListDto.setStorageObjectType(ResourceType.fromCanonicalForm(rs.getString("storageObjectType")));
            	groupMembershipRuleLiveListDto.setGroupId(rs.getLong("groupId"));
            	groupMembershipRuleLiveListDto.setGroupName(rs.getString("groupName"));

            	return groupMembershipRuleLiveListDto;
            }
        };
    }

    /**
     * @see SqlLiveListDao#getDbViewName()
     */
    @Override
    protected String getDbViewName()
    {
    	// The named view must expose every label the row mapper reads: id, name,
    	// numberOfMatchingObjects, storageObjectType, groupId and groupName.
    	return "GroupMembershipRuleLiveListDtoView";
    }

    /**
     * @see com.soltevo.dfm.webui.server.SqlLiveListDao#applyCriteria(com.soltevo.dfm.webui.server.MappedValueSqlFragment, com.soltevo.nwf.shared.criteria.Criteria)
     */
    @Override
    protected void applyCriteria(
            MappedValueSqlFragment sqlFragment,
            Criteria specifiedCriteria)
    {
        // Criteria that are not property criteria add nothing to the fragment.
        if (specifiedCriteria instanceof PropertyCriteria) {
        // The property id is resolved against this DTO's generated field names, so filters must
        // use those names.
        DtoField dtoField = GroupMembershipRuleLiveListDto_.GroupMembershipRuleLiveListDtoField
                .fromFieldName(((PropertyCriteria) specifiedCriteria)
                        .getPropertyId());
        sqlFragmentAppender.handleCommonCriteria(sqlFragment, dtoField, specifiedCriteria);
        }
    }
}
