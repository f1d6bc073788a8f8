/*
 * Reads pages of script rows from OCUM.SCRIPT for a filterable, sortable grid and returns them
 * with a total count. getResources first has getInventorySelectBuilder build a query builder
 * holding the filters, the column map and a sort order. It then runs getScriptsCount with that
 * builder's where clause before any limit is set, and only afterwards applies limit and offset and
 * runs the row query. Both queries take their bind values from the same builder, so the count and
 * the page use the same filters, and ScriptRowMapper turns each row into a ScriptModel.
 */
package com.soltevo.manage.v2.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.util.DataCenterDaoUtil;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.platform.script.ScriptEntityManager;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.PaginationMetaData;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;
import com.soltevo.ipc.services.common.sql.SQLColumn;
import com.soltevo.manage.v2.model.ScriptModel;
import com.soltevo.manage.v2.rowmapper.ScriptRowMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("PublicScriptDao")
@RequestScoped
public class ScriptDao extends OPMSpringDao {

  private static final Logger logger = LoggerFactory.getLogger(ScriptDao.class);

  /**
   * The filter or ORDER BY suffix is appended directly, so the trailing space keeps it apart from
   * the table name.
   */
  private static final String GET_ALL_SCRIPTS_QUERY = "SELECT * FROM OCUM.SCRIPT ";
  private static final String COUNT_ALL_SCRIPTS_QUERY = "SELECT COUNT(*) FROM OCUM.SCRIPT ";

  /**
   * Maps grid attribute types to script columns so the builder can turn filter and sort attributes
   * into column names; filled once by the static block and shared by all instances.
   */
  private static Map<AttributeType, SQLColumn> uiToDBMap = new HashMap<>();
  static {
    uiToDBMap.put(AttributeType.NAME, new SQLColumn("script.name", String.class));
    uiToDBMap.put(AttributeType.KEY, new SQLColumn("script.uuid", String.class));
    uiToDBMap.put(AttributeType.DESCRIPTION, new SQLColumn("script.description", String.class));
  }

  @Inject
  ScriptEntityManager scriptEntityManager;

  /**
   * Sets the schema and table name kept by OPMSpringDao; getInventorySelectBuilder joins them with
   * a dot to name the builder's table.
   */
  public ScriptDao() {
    setSchema("");
    setTableName("script");
  }

  public PaginatedGridData<ScriptModel> getResources(final List<FilterCriterion> filters, final GridColumnSort sort, final int offset, final int limit) {
    logger.debug("start of getResources");

    final InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filters, sort);

    // Taken before limit is applied to the builder, so the count covers every filtered row rather
    // than one page.
    final int scriptsCount = getScriptsCount(selectBuilder, filters);
    selectBuilder.limit(limit, offset);

    String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filters);
    // With no where clause the suffix is just the builder's ORDER BY; otherwise the where clause
    // goes through validateAndUpdateWhereClause.
    final String whereClauseSql = whereClause.isEmpty() ? selectBuilder.getOrderBys() : DataCenterDaoUtil.validateAndUpdateWhereClause(whereClause);

    // Placeholders in the suffix are bound from getParamArr, in the order the builder recorded
    // them.
    List<ScriptModel> scriptModelList = getJdbcTemplate().query(GET_ALL_SCRIPTS_QUERY + whereClauseSql, new ScriptRowMapper(), selectBuilder.getParamArr());


    logger.debug("end of getResources");
    return new PaginatedGridData<>(scriptModelList, new PaginationMetaData(scriptsCount, 0, 0));
  }

  private int getScriptsCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filters) {
    final String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filters);
    // A null result from queryForObject is passed to Unboxer.unbox with 0 as the fallback value.
    return Unboxer.unbox(getJdbcTemplate().queryForObject(COUNT_ALL_SCRIPTS_QUERY + whereClause, Integer.class, selectBuilder.getParamArr()), 0);
  }

  private InventorySelectBuilder getInventorySelectBuilder(final List<FilterCriterion> filterCriteria, final GridColumnSort gridColumnSort) {

    final DataSource dataSource = getJdbcTemplate().getDataSource();

    // The builder needs the DataSource, so a missing one stops the request with
    // BaseRuntimeException before any SQL is built.
    if (null == dataSource) {
      throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
    }
    List<GridColumnSort> gridColumnSorts = new ArrayList<>();
    if (gridColumnSort != null) {
      gridColumnSorts.add(gridColumnSort);
      // Any sort other than KEY gets a KEY ascending tie-breaker so rows with equal sort values
      // keep a fixed order between pages, e.g. two scripts with the same name are then ordered by
      // uuid.
      if (!gridColumnSort.getColumnName().equals(AttributeType.KEY)) {
        gridColumnSorts.add(new GridColumnSort(AttributeType.KEY, SortOrder.ASC)); // Add sortBy UUID
      }
    } else {
      // With no requested sort, rows are ordered by KEY (script.uuid) descending.
      gridColumnSorts.add(new GridColumnSort(AttributeType.KEY, SortOrder.DESC));
    }

    // uiToDBMap lets the builder resolve the attribute types in both the filter criteria and the
    // sort list to script columns.
    final InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema + "." + tableName).setDataSource(dataSource).setUiToColumnMap(uiToDBMap)
            .addWhereFilter(filterCriteria, null, true).addOrderBy(gridColumnSorts);
    return selectBuilder;
  }
}
