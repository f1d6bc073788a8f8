/*
 * Supplies the routes live list from the RoutingGroupRoutesView view. Each row maps to a
 * RoutesLiveListDto holding the route id, route, gateway and routing group id. The base
 * SqlLiveListDao runs the query and narrows it through applyCriteria.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.fas.RoutesLiveListDto;
import com.soltevo.dfm.webui.shared.dto.fas.RoutesLiveListDto_;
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
public class RoutesSqlLiveListDao extends SqlLiveListDao<RoutesLiveListDto> {

	@Inject
	private SqlFragmentAppender sqlFragmentAppender;

	@Override
	protected RowMapper<RoutesLiveListDto> rowMapper() {
		return new RowMapper<RoutesLiveListDto>() {

			@Override
			public RoutesLiveListDto mapRow(final ResultSet rs, final int rowNum) throws SQLException {
				RoutesLiveListDto routesLiveListDto = new RoutesLiveListDto();
				routesLiveListDto.setObjectId(rs.getLong("id"));
				routesLiveListDto.setRoute(rs.getString("route"));
				routesLiveListDto.setGateway(rs.getString("gateway"));
				// Per JDBC getLong, a NULL routingGroupId reads as 0.
				routesLiveListDto.setRoutingGroupId(rs.getLong("routingGroupId"));

				return routesLiveListDto;
			}
		};
	}

	@Override
	protected String getDbViewName() {
		return "RoutingGroupRoutesView";
	}

	/**
	 * Each PropertyCriteria has its property id mapped to a view column and then goes through the
	 * shared appender. Criteria of any other kind add no clause.
	 */
	@Override
	protected void applyCriteria(final MappedValueSqlFragment sqlFragment, final Criteria specifiedCriteria) {
		if (specifiedCriteria instanceof PropertyCriteria) {
			DtoField dtoField = RoutesLiveListDto_.RoutesLiveListDtoField.fromFieldName(((PropertyCriteria) specifiedCriteria).getPropertyId());
			sqlFragmentAppender.handleCommonCriteria(sqlFragment, dtoField, specifiedCriteria);
		}
	}
}
