/*
 * Data access for the group action live list, reading rows from a database view. The base class
 * drives the query: it uses the view name and this row mapper, and calls applyCriteria for each
 * criteria to add WHERE clauses. A resource filter is turned into an id list through the group
 * manager. A filter on action type builds a quoted IN list. Any other property criteria fall back
 * to the shared fragment appender.
 */
package com.soltevo.dfm.webui.server.group;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.group.GroupAction;
import com.soltevo.dfm.entity.platform.selection.GroupActionType;
import com.soltevo.dfm.impl.group.GroupManager;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.group.GroupActionLiveListDto;
import com.soltevo.dfm.webui.shared.dto.group.GroupActionLiveListDto_.GroupActionLiveListDtoField;
import com.soltevo.dfm.webui.shared.service.GroupActionResourceFilterCriteria;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
public class GroupActionSqlLiveListDao extends SqlLiveListDao<GroupActionLiveListDto> {
 
	@Inject private SqlFragmentAppender sqlFragmentAppender;
	@Inject private GroupManager groupManager;
	
	/**
	 * Joins the quoted type names with comma and space, forming the body of the SQL IN list.
	 */
	private static final Joiner GROUP_ACTION_TYPE_NAME_JOINER = Joiner.on(", ");
	
	/**
	 * Wraps an enum constant's name in single quotes, so constants A and B become 'A' and 'B'.
	 */
	private static final Function<GroupActionType, String> GROUP_ACTION_TYPE_NAME_SELECTOR = new Function<GroupActionType, String>() {
		@Override
		public String apply(GroupActionType groupActionType) {
			return String.format("'%s'", groupActionType.name());
		}
	};

	/**
	 * Each row reads the view's columns by name. A groupActionType value that is not an enum
	 * constant name makes valueOf throw IllegalArgumentException.
	 */
	@Override
	protected RowMapper<GroupActionLiveListDto> rowMapper() {
		return new RowMapper<GroupActionLiveListDto>() {
			@Override
			public GroupActionLiveListDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				GroupActionLiveListDto groupActionLiveListDto = new GroupActionLiveListDto();
				// Every row gets the same type name, taken from the GroupAction class rather than
				// from the view.
				groupActionLiveListDto.setType(DomainObjectUtils.getTypeName(GroupAction.class));
				
				groupActionLiveListDto.setObjectId(rs.getLong("id"));
				groupActionLiveListDto.setName(rs.getString("name"));
				groupActionLiveListDto.setDescription(rs.getString("description"));
				groupActionLiveListDto.setPriority(rs.getInt("priority"));
				groupActionLiveListDto.setGroupActionType(GroupActionType.valueOf(rs.getString("groupActionType")));
				// Per JDBC, getLong returns 0 when the column is SQL NULL.
				groupActionLiveListDto.setGroupId(rs.getLong("groupId"));
				groupActionLiveListDto.setGroupName(rs.getString("groupName"));
				
				return groupActionLiveListDto;
			}
			
		};
	}

	@Override
	protected String getDbViewName() {
		return "GroupActionLiveListDtoView";
	}

	/**
	 * Branches are tested in order, so a type filter is matched before the general
	 * PropertyCriteria branch and never reaches the common handling. Criteria matching no branch
	 * add nothing.
	 */
	@Override
	protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
		if(specifiedCriteria instanceof GroupActionResourceFilterCriteria) {
			// The resource's object id and type are resolved to group action ids, which then
			// restrict the query by object id.
			List<Long> groupActionIds = groupManager.getGroupActionIdsByResourceIdAndResourceType(
					((GroupActionResourceFilterCriteria)specifiedCriteria).getReference().getObjectId(),
					((GroupActionResourceFilterCriteria)specifiedCriteria).getResourceType() );
			
			sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, groupActionIds);
		} else if(specifiedCriteria instanceof EnumFilterCriteria 
				&& GroupActionLiveListDtoField.groupActionType.name().equals(((EnumFilterCriteria)specifiedCriteria).getPropertyId())) {
			handleGroupActionTypeCriteria			(sqlFragment, specifiedCriteria);
		} else if(specifiedCriteria instanceof PropertyCriteria) {
			final DtoField dtoField = GroupActionLiveListDtoField.fromFieldName(((PropertyCriteria)specifiedCriteria).getPropertyId());
			
			sqlFragmentAppender.handleCommonCriteria(sqlFragment, dtoField, specifiedCriteria);
		}
	}

	/**
	 * Values A and B add the clause "column IN ('A', 'B')"; an empty value set adds no clause, so
	 * no type filtering happens.
	 */
	private void handleGroupActionTypeCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
		Collection<GroupActionType> specifiedGroupActionTypeValues = ((EnumFilterCriteria)specifiedCriteria).getValues();
		if(!specifiedGroupActionTypeValues.isEmpty()) {
			List<String> specifiedGroupActionTypeNames = CollectionUtils.transformIntoList(specifiedGroupActionTypeValues, GROUP_ACTION_TYPE_NAME_SELECTOR);
			sqlFragment.addWhereClause(String.format("%s IN (%s)", GroupActionLiveListDtoField.groupActionType.getColumnName(), GROUP_ACTION_TYPE_NAME_JOINER.join(specifiedGroupActionTypeNames)));
		}
	}

}
