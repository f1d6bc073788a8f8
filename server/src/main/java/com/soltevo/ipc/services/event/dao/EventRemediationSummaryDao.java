/*
 * Counts live remediations with status 0 for each event type name. The count can cover all
 * clusters or be limited to one. getSummary fills the query's single %s slot with either a
 * clusterId placeholder condition or nothing. It then runs the query through the inherited
 * JdbcTemplate and maps each grouped row to an EventRemediationSummary.
 */
package com.soltevo.ipc.services.event.dao;

import com.soltevo.ipc.domain.event.EventRemediationSummary;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * Query for retrieving event remediation summary.
 */
@Repository
public class EventRemediationSummaryDao extends OPMSpringDao {
  /**
   * Each column name is also its select alias, so the row mapper reads back exactly the names the
   * query produces.
   */
  private static final String COLUMN_EVENT_TYPE_NAME = "eventTypeName";
  private static final String COLUMN_DESCRIPTION = "description";
  private static final String COLUMN_REMEDIATION_COUNT = "remediationCount";

  private static final String SEPATATOR = ", ";
  /**
   * The %s sits between WHERE status=0 and GROUP BY, so any text put there must begin with AND to
   * extend the filter rather than replace it.
   */
  private static final String EVENT_REMEDIATION_COUNT_SQL =
      "select "
          + "`" + COLUMN_EVENT_TYPE_NAME + "` AS " + COLUMN_EVENT_TYPE_NAME + ", "
          + " `" + COLUMN_DESCRIPTION + "` AS " + COLUMN_DESCRIPTION + ", "
          + " count(*) AS remediationCount"
          + " FROM opm.event_remediation_live_view"
          + " WHERE status=0"
          + " %s" // optional extra condition
          + " GROUP BY " + COLUMN_EVENT_TYPE_NAME;

  /**
   * This condition is bound positionally to clusterId. For clusterId 7 the query reads WHERE
   * status=0 AND clusterId=? GROUP BY eventTypeName, with 7 bound to the placeholder.
   */
  private static final String CLUSTER_ID_CONDITION_SQL =
      "AND clusterId" + "=?";

  private static class EventRemediationSummaryRowMapper implements
      RowMapper<EventRemediationSummary> {

    @Override
    public EventRemediationSummary mapRow(ResultSet rs, int rowNum) throws SQLException {
      String eventType = rs.getString(COLUMN_EVENT_TYPE_NAME);
      String description = rs.getString(COLUMN_DESCRIPTION);
      long count = rs.getLong(COLUMN_REMEDIATION_COUNT);
      // The constructor takes description before event type, and the final flag is always false
      // for rows built here.
      return new EventRemediationSummary(description, eventType, count, false);
    }
  }

  public List<EventRemediationSummary> getSummary(final Long clusterId) {
    // A null clusterId means all clusters: the slot gets an empty string and no argument is bound.
    // This keeps the bound argument count equal to the placeholder count in both branches.
    if (null != clusterId) {
      final String sql = String.format(EVENT_REMEDIATION_COUNT_SQL, CLUSTER_ID_CONDITION_SQL);
      return getJdbcTemplate().query(sql, new EventRemediationSummaryRowMapper(), clusterId);
    } else {
      final String sql = String.format(EVENT_REMEDIATION_COUNT_SQL, "");
      return getJdbcTemplate().query(sql, new EventRemediationSummaryRowMapper());
    }
  }
}
