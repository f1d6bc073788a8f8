/*
 * Removes the SVM DR snapmirror event type definitions. It first deletes category containers whose
 * names match a prefix pattern, then looks up the single event type named
 * snapmirror.svm.dr.status. If that type exists, it deletes the type's source types and values and
 * then the eventtype row itself, all in one transaction.
 */
package com.soltevo.dfm.migrations.versions.version18.minor027;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import java.util.Objects;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

public class SVMDREmsEventRemoveUpgradeStep implements MigrationStep {

	private static final String SNAPMIRROR_SVMDR_STATUS = "snapmirror.svm.dr.status";
	private static final String SVM_DR_SNAPMIRROR_STRING = "SVM DR snapmirror%";
	/**
	 * UPPER on the column together with an uppercased pattern makes the prefix match
	 * case-insensitive.
	 */
	private static final String SVMDR_SNAPMIRROR_EVENT_TYPE_CATEGORY_CONTAINER_REMOVE_QUERY = "DELETE FROM eventtypecategorycontainer WHERE UPPER(name) like :names";
	private static final String SVMDR_SNAPMIRROR_EVENT_TYPE_SOURCE_TYPE_BY_EVENT_ID_REMOVE_QUERY = "DELETE FROM eventtypesourcetypes WHERE eventType_id=?";
	private static final String SVMDR_SNAPMIRROR_EVENT_TYPE_VALUE_BY_EVENT_ID_REMOVE_QUERY = "DELETE FROM eventtypevalue WHERE type_id=?";
	private static final String SVMDR_SNAPMIRROR_EVENT_TYPE_BY_ID_REMOVE_QUERY = "DELETE FROM eventtype WHERE id=?";
	private static final String SVMDR_SNAPMIRROR_EVENT_TYPE_QUERY = "SELECT id from eventtype where name =?";

	@Inject
	private JDBCTemplate jdbcTemplate;

	@Inject
	private NamedParameterJdbcTemplate namedParameterJdbcTemplate;

	@Override
	@Transactional
	public void migrate() {

		MapSqlParameterSource nameParameter = new MapSqlParameterSource();
		nameParameter.addValue("names", SVM_DR_SNAPMIRROR_STRING);
		// This delete runs whether or not the event type below exists; the pattern is passed as
		// 'SVM DR SNAPMIRROR%' to match the UPPER(name) side.
		namedParameterJdbcTemplate.update(SVMDR_SNAPMIRROR_EVENT_TYPE_CATEGORY_CONTAINER_REMOVE_QUERY, new MapSqlParameterSource("names", SVM_DR_SNAPMIRROR_STRING.toUpperCase()));
		Long eventTypeId = jdbcTemplate.queryForLongAllowNull(SVMDR_SNAPMIRROR_EVENT_TYPE_QUERY, SNAPMIRROR_SVMDR_STATUS);
		// A null id means no event type with that name exists, so there are no dependent rows to
		// remove.
		if (Objects.isNull(eventTypeId)) {
			// nothing to do
			return;
		}
		// Rows that refer to the id through eventType_id and type_id are deleted before the
		// eventtype row itself.
		jdbcTemplate.update(SVMDR_SNAPMIRROR_EVENT_TYPE_SOURCE_TYPE_BY_EVENT_ID_REMOVE_QUERY, eventTypeId);
		jdbcTemplate.update(SVMDR_SNAPMIRROR_EVENT_TYPE_VALUE_BY_EVENT_ID_REMOVE_QUERY, eventTypeId);
		jdbcTemplate.update(SVMDR_SNAPMIRROR_EVENT_TYPE_BY_ID_REMOVE_QUERY, eventTypeId);

	}

}
