/*
 * Runs caller-supplied SQL with positional arguments inside a read-only transaction and returns
 * each row as a map from column label to value. The SQL and arguments are logged at trace level
 * before the query, and the rows after it. A second method hands back the value it receives.
 */
package com.soltevo.dfm.webui.server.example;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.webui.shared.example.RecordBasedPipelineService;
import com.soltevo.dfm.webui.shared.example.RecordBasedPipelineWhiteListTypes;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.ColumnMapRowMapper;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
class RecordBasedPipelineServiceImpl implements RecordBasedPipelineService
{
 private static final SystemLogger logger = SystemLogger.getLogger();

  @Inject
  private JDBCTemplate jdbcTemplate;

  @Transactional(readOnly=true)
  public List<Map<String, Object>> query(String sql, List<Object> arguments)
  {
    logger.trace("query: %s args: %s", sql, arguments);

    // Rows come back in result-set order, with one map per row, and an empty result gives an empty
    // list.
    List<Map<String, Object>> queryResults = jdbcTemplate.query(sql, new ColumnMapRowMapper()
    {
      // Overrides the map factory so each row is a plain HashMap sized to the column count, not
      // Spring's default ordered, case-insensitive map, so keys must be looked up with their exact
      // case and column order is not kept.
      protected Map<String, Object> createColumnMap(int columnCount)
      {
        return new HashMap<String, Object>(columnCount);
      }
    }, arguments.toArray());

    logger.trace("results: %s", queryResults);
    return queryResults;
  }

  @Deprecated
  public RecordBasedPipelineWhiteListTypes whiteList(RecordBasedPipelineWhiteListTypes value)
  {

    return value;
  }

}
