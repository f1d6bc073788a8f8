/*
 * Reads workload rows of type LUN or FILE_SHARE from the opm.workload_view table named in the
 * constructor and maps each row through WorkloadViewRowMapper. The fixed lookups fill a SQL
 * template with the schema and table and bind keys as parameters. The paged grid methods first
 * rewrite filter values to stored codes. They then build a where clause, sort and limit with an
 * InventorySelectBuilder, run a count query and a data query from that same builder, and wrap the
 * rows with page metadata. Before either paged query runs, the first of four volume or SVM key and
 * UUID columns found in the SQL gets a binary collation inserted, and the static column map and
 * search list are filled once at class load and shared by every instance.
 */
package com.soltevo.ipc.services.provision.dao;

import com.google.common.collect.Lists;
import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.provision.StorageServiceLevelStatus;
import com.soltevo.ipc.domain.provision.WorkloadType;
import com.soltevo.ipc.domain.provision.WorkloadView;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.PaginationMetaData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;
import com.soltevo.ipc.services.common.sql.SQLColumn;
import com.soltevo.ipc.services.provision.dao.rowmappers.WorkloadViewRowMapper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class WorkloadViewDao extends OPMSpringDao implements IWorkloadViewDao {
  private static final Logger LOG = LoggerFactory.getLogger(WorkloadViewDao.class);

  /**
   * Each template takes the schema as {0} and the table as {1}, which gives opm.workload_view with
   * the constructor's values. String literals use double quotes because a single quote in a
   * MessageFormat pattern starts quoted text and would be stripped out.
   */
  private static final String GET_COUNT_SQL = "SELECT COUNT(*) from {0}.{1}";
  private static final String GET_BY_KEY =
      "SELECT * from {0}.{1} WHERE workloadKey=?";
  /**
   * Unlike the two all-cluster queries further down, the cluster-scoped lookups also require
   * isOnline = 1, and the cluster key is bound as their only parameter.
   */
  private static final String GET_BY_CLUSTER_KEY_AND_UNASSIGNED_SSL =
      "SELECT * from {0}.{1} WHERE isOnline = 1 AND clusterKey=? AND "
              + "assignedSslName=\"Unassigned\"";
  private static final String GET_BY_CLUSTER_KEY_AND_UNASSIGNED_SEP =
          "SELECT * from {0}.{1} WHERE isOnline = 1 AND clusterKey=? AND "
                  + "provisioningPolicyName=\"Unassigned\"";
  /**
   * There is no isOnline condition here, so offline workloads are returned as well.
   */
  private static final String GET_ALL_UNASSIGNED_SSL_WORKLOADS =
          "SELECT * from {0}.{1} WHERE assignedSslName=\"Unassigned\"";
  private static final String GET_ALL_UNASSIGNED_SEP_WORKLOADS =
          "SELECT * from {0}.{1} WHERE provisioningPolicyName=\"Unassigned\"";
  /**
   * A row whose assignedSslName is NULL makes the != comparison NULL in SQL and is left out. A row
   * assigned "Unassigned" that has a suggestion is included, since the two names differ.
   */
  private static final String GET_ALL_WORKLOADS_WITH_ASSIGNED_PSL_NOT_MATCHING_RECOMMENDED =
          "SELECT * from {0}.{1} WHERE suggestedSslUuid is NOT NULL "
                  + "AND assignedSslName!=suggestedSslName";
  private static final String GET_ALL_UNASSIGNED_WORKLOADS_HAVING_RECOMMENDED_PSL =
          "SELECT * from {0}.{1} WHERE suggestedSslUuid is NOT NULL AND assignedSslName=\"Unassigned\"";
  /**
   * The trailing space keeps the inserted text apart from the operator that follows the column
   * once appendCollateRule has placed it.
   */
  private static final String COLLATE_UTF8_MB4 = "COLLATE utf8mb4_bin ";
  private static final String GET_ALL_WORKLOADS =
          "SELECT * from {0}.{1}";

  /**
   * {2} receives the comma-separated run of ? placeholders built by getAllWorkloadsByKeys, one for
   * each bound key.
   */
  private static final String GET_BY_KEYS =
          "SELECT * from {0}.{1} WHERE workloadKey in ({2})";

  /**
   * Columns handed to the select builder as searchable, for use with the free-text search string
   * of the paged methods.
   */
  private static final List<String> SEARCH_COLUMNS = new ArrayList<String>();

  /**
   * Maps the attribute types used by filters and sorts to a column and Java type for the select
   * builder. Several attributes share a column: NAME and LUN_PATH both map to workloadName, and
   * CAPACITY_TOTAL maps workloadCapacity as String while SPACE_TOTAL and WORKLOAD_CAPACITY_TOTAL
   * map it as Long.
   */
  private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP;

  static {
    SEARCH_COLUMNS.add("clusterName");
    SEARCH_COLUMNS.add("assignedSslName");
    SEARCH_COLUMNS.add("suggestedSslName");
    SEARCH_COLUMNS.add("provisioningPolicyName");
    SEARCH_COLUMNS.add("workloadName");
    SEARCH_COLUMNS.add("workloadSvmName");
    SEARCH_COLUMNS.add("workloadVolumeName");

    UI_TO_DB_COLUMN_MAP = new HashMap<AttributeType, SQLColumn>();
    // TYPE, CONFORMANCE_STATUS and MATCH_WITH_RECOMMENDED_SSL map to Integer columns, which is why
    // normalizeFilters turns the names callers give for them into numeric codes.
    UI_TO_DB_COLUMN_MAP.put(AttributeType.ID, new SQLColumn("id", Long.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME, new SQLColumn("workloadName", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.LUN_PATH, new SQLColumn("workloadName", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_KEY, new SQLColumn("workloadKey", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.TYPE, new SQLColumn("workloadType", Integer.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.CONFORMANCE_STATUS,
        new SQLColumn("conformanceStatus", Integer.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.STORAGE_SERVICE_LEVEL_STATUS,
        new SQLColumn("storageServiceLevelStatus", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER, new SQLColumn("clusterName", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.SVM, new SQLColumn("workloadSvmName", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.VOLUME,
        new SQLColumn("workloadVolumeName", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.ASSIGNED_STORAGE_SERVICE_LEVEL,
        new SQLColumn("assignedSslName", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.ASSIGNED_STORAGE_SERVICE_LEVEL_UUID,
        new SQLColumn("assignedSslUuid", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.RECOMMENDED_STORAGE_SERVICE_LEVEL,
        new SQLColumn("suggestedSslName", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.ASSIGNED_PROVISIONING_POLICY,
        new SQLColumn("provisioningPolicyName", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.MATCH_WITH_RECOMMENDED_SSL,
        new SQLColumn("matchedWithSuggestedSsl", Integer.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.IOPS_95TH_PERCENTILE,
        new SQLColumn("iops95th", Long.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.IOPS_MAX,
        new SQLColumn("iopsMax", Long.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.IOPS_MEDIAN, new SQLColumn("iopsMedian", Long.class));

    UI_TO_DB_COLUMN_MAP.put(AttributeType.LATENCY_95TH_PERCENTILE,
        new SQLColumn("latency95th", Float.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.LATENCY_AVERAGE,
        new SQLColumn("latencyAvg", Float.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.LATENCY_MEDIAN,
        new SQLColumn("latencyMedian", Float.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.LATENCY_MAX,
        new SQLColumn("latencyMax", Float.class));

    UI_TO_DB_COLUMN_MAP.put(AttributeType.CAPACITY_95TH_PERCENTILE,
        new SQLColumn("capUsed95th", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.CAPACITY_MAX,
        new SQLColumn("capUsedMax", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.CAPACITY_AVERAGE,
        new SQLColumn("capUsedAvg", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.CAPACITY_MEDIAN,
        new SQLColumn("capUsedMedian", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.CAPACITY_TOTAL,
        new SQLColumn("workloadCapacity", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.UUID, new SQLColumn("workloadUuid", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY, new SQLColumn("workloadKey", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME,
        new SQLColumn("clusterName", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID,
        new SQLColumn("clusterUuid", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("clusterKey", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_NAME,
        new SQLColumn("workloadSvmName", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_UUID,
        new SQLColumn("workloadSvmUuid", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.SVM_KEY,
        new SQLColumn("workloadSvmKey", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.ASSIGNED_PERFORMANCE_SERVICE_LEVEL_NAME,
        new SQLColumn("assignedSslName", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.ASSIGNED_PERFORMANCE_SERVICE_LEVEL_UUID,
        new SQLColumn("assignedSslUuid", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.ASSIGNED_PERFORMANCE_SERVICE_LEVEL_EXPECTED_IOPS,
        new SQLColumn("assignedExpectedIops", Long.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.ASSIGNED_PERFORMANCE_SERVICE_LEVEL_PEAK_IOPS,
        new SQLColumn("assignedPeakIops", Long.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.RECOMMENDED_PERFORMANCE_SERVICE_LEVEL_NAME,
        new SQLColumn("suggestedSslName", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.RECOMMENDED_PERFORMANCE_SERVICE_LEVEL_UUID,
        new SQLColumn("suggestedSslUuid", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.RECOMMENDED_PERFORMANCE_SERVICE_LEVEL_EXPECTED_IOPS,
        new SQLColumn("suggestedExpectedIops", Long.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.RECOMMENDED_PERFORMANCE_SERVICE_LEVEL_PEAK_IOPS,
        new SQLColumn("suggestedPeakIops", Long.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.ASSIGNED_STORAGE_EFFICIENCY_POLICY_NAME,
        new SQLColumn("provisioningPolicyName", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.ASSIGNED_STORAGE_EFFICIENCY_POLICY_UUID,
        new SQLColumn("provisioningPolicyUuid", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.SPACE_USEED,
        new SQLColumn("workloadCapacityUsed", Long.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.SPACE_TOTAL,
        new SQLColumn("workloadCapacity", Long.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_VOLUME_NAME,
        new SQLColumn("workloadVolumeName", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_VOLUME_UUID,
        new SQLColumn("workloadVolumeUuid", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.VOLUME_KEY,
        new SQLColumn("workloadVolumeKey", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CAPACITY_TOTAL,
            new SQLColumn("workloadCapacity", Long.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CAPACITY_USED,
            new SQLColumn("workloadCapacityUsed", Long.class));
  }

  /**
   * Sets the inherited schema and tableName fields that every SQL template and the select builder
   * read.
   */
  public WorkloadViewDao() {
    setSchema("opm");
    setTableName("workload_view");
  }

  // For workload filters, given values have to be converted to values stored in the database.
  private List<FilterCriterion> normalizeFilters(final List<FilterCriterion> filterCriteria) {
    List<FilterCriterion> newFilters = new ArrayList<FilterCriterion>(filterCriteria.size());

    for (FilterCriterion fc : filterCriteria) {
      // Type names match case-insensitively, so "lun" or "Lun" becomes the numeric LUN value as a
      // string. Any other name throws with the attribute id.
      if (fc.getAttribute().equals(AttributeType.TYPE)) {
        if (fc.getValue().equalsIgnoreCase(WorkloadType.LUN.name())) {
          fc.setValue(String.valueOf(WorkloadType.LUN.getValue()));
        } else if (fc.getValue().equalsIgnoreCase(WorkloadType.FILE_SHARE.name())) {
          fc.setValue(String.valueOf(WorkloadType.FILE_SHARE.getValue()));
        } else {
          throw new BaseRuntimeException("Unknown workload type: " + fc.getValue(),
              fc.getAttribute().getId());
        }
      } else if (fc.getAttribute().equals(AttributeType.CONFORMANCE_STATUS)) {
        // The four status names are accepted case-insensitively and replaced by their numeric
        // codes. Any other text fails the whole request before a query runs.
        if (fc.getValue().equalsIgnoreCase(WorkloadView.ConformanceStatus.CONFORMING.name())) {
          fc.setValue(String.valueOf(WorkloadView.ConformanceStatus.CONFORMING.getValue()));
        } else if (fc.getValue()
            .equalsIgnoreCase(WorkloadView.ConformanceStatus.NON_CONFORMING_ERROR.name())) {
          fc.setValue(String.valueOf(WorkloadView.ConformanceStatus.NON_CONFORMING_ERROR.getValue()));
        } else if (fc.getValue().equalsIgnoreCase(WorkloadView.ConformanceStatus.UNKNOWN.name())) {
          fc.setValue(String.valueOf(WorkloadView.ConformanceStatus.UNKNOWN.getValue()));
        } else if (fc.getValue().equalsIgnoreCase(WorkloadView.ConformanceStatus.UNASSIGNED.name())) {
          fc.setValue(String.valueOf(WorkloadView.ConformanceStatus.UNASSIGNED.getValue()));
        } else {
          throw new BaseRuntimeException("Unknown conformance status: " + fc.getValue(),
              fc.getAttribute().getId());
        }
      } else if (fc.getAttribute().equals(AttributeType.MATCH_WITH_RECOMMENDED_SSL)) {
        // Unlike the checks above, this comparison is case-sensitive: only lowercase true and
        // false are accepted, and they are stored as 1 and 0 to match the Integer column.
        if (fc.getValue().equals("true")) {
          fc.setValue("1");
        } else if (fc.getValue().equals("false")) {
          fc.setValue("0");
        } else {
          throw new BaseRuntimeException(
              "Unknown value for: " + fc.getValue() + ", possible values are true/false",
              fc.getAttribute().getId());
        }
      } else if (fc.getAttribute().equals(AttributeType.STORAGE_SERVICE_LEVEL_STATUS)) {
        // Only the text of NEW_STORAGE_SERVICE_LEVEL_SUGGESTED is accepted, and it is kept as it
        // is, so this branch validates rather than converts.
        String newSslSuggested = StorageServiceLevelStatus.NEW_STORAGE_SERVICE_LEVEL_SUGGESTED
            .toString();
        if (fc.getValue().equals(newSslSuggested)) {
          fc.setValue(newSslSuggested);
        } else {
          throw new BaseRuntimeException(
              "Unknown ssl status for: " + fc.getValue() + ", possible values are "
                  + newSslSuggested,
              fc.getAttribute().getId());
        }
      }
      // Every criterion is kept. A throw above stops the loop, but criteria handled before it stay
      // rewritten on the caller's objects.
      newFilters.add(fc);
    }

    return newFilters;
  }

  /**
   * Returns one page of workloads of any type, using two queries built from one builder: a count
   * of all matches, then the limited data query.
   */
  @Override
  public PaginatedGridData<WorkloadView> getWorkloads(List<FilterCriterion> filterCriteria,
                                                      String searchQueryString, List<GridColumnSort> gridColumnSorts,
                                                      Integer limit, Integer offset) {
    // Normalizing comes first so that the builder and both queries see stored codes rather than
    // the names callers pass.
    List<FilterCriterion> normalizedFilters = normalizeFilters(filterCriteria);

    InventorySelectBuilder selectBuilder =
        getInventorySelectBuilder(normalizedFilters, searchQueryString, gridColumnSorts);

    // Get count matching with filter/search clauses
    int totalCount = getWorkloadsCount(selectBuilder, normalizedFilters);

    // Pagination
    int effectiveOffset = 0;
    // A null offset starts at the first matching row.
    if (null != offset)
      effectiveOffset = offset;
    // With no limit the page size becomes the match count, so everything comes back as one page.
    // For example, 57 matches give limit 57 and offset 0, and the metadata reports 1 page with
    // current page 1.
    int effectiveLimit = totalCount;
    if (null != limit)
      effectiveLimit = limit;

    // The limit is applied only after counting, so the count covers all matches while the data
    // query returns a single page.
    selectBuilder.limit(effectiveLimit, effectiveOffset);

    String sqlStr = selectBuilder.toParameterizedSql(normalizedFilters);
    // The collation is inserted into the finished text, matching the same rewrite applied to the
    // count's where fragment.
    sqlStr = appendCollateRule(sqlStr);
    Object[] arrayOfParams = selectBuilder.getParamArr();

    LOG.debug(MessageFormat.format("data sql: {0}", sqlStr));

    List<WorkloadView> workloadList =
        getJdbcTemplate().query(sqlStr, new WorkloadViewRowMapper(), arrayOfParams);
    // Page numbers come from the effective limit and offset, not the raw possibly-null arguments.
    return convertToPaginatedGridData(workloadList, effectiveLimit, effectiveOffset, totalCount);
  }

  @Override
  public WorkloadView getWorkloadByKey(final String key) {
    String formattedSql = MessageFormat.format(GET_BY_KEY, schema, tableName);
    List<WorkloadView> workloadList =
        getJdbcTemplate().query(formattedSql, new WorkloadViewRowMapper(), key);
    // Zero rows and duplicate keys are treated alike: the size is logged as an error and null is
    // returned, so callers must check for null.
    if (1 != workloadList.size()) {
      LOG.error(MessageFormat.format("Unexpected result set size: {0}", workloadList.size()));
      return null;
    }
    return workloadList.get(0);
  }

  @Override
  public List<WorkloadView> getAllUnassignedSSLWorkloadsByClusterKey(String key) {
    // Only online workloads of the given cluster whose assigned service level name is literally
    // Unassigned are returned.
    String formattedSql =
        MessageFormat.format(GET_BY_CLUSTER_KEY_AND_UNASSIGNED_SSL, schema, tableName);
    return getJdbcTemplate().query(formattedSql, new WorkloadViewRowMapper(), key);
  }

  @Override
  public List<WorkloadView> getAllUnassignedSEPWorkloadsByClusterKey(String key) {
    // Same as the query above, but tests provisioningPolicyName instead of the assigned service
    // level.
    String formattedSql =
            MessageFormat.format(GET_BY_CLUSTER_KEY_AND_UNASSIGNED_SEP, schema, tableName);
    return getJdbcTemplate().query(formattedSql, new WorkloadViewRowMapper(), key);
  }


  @Override
  public List<WorkloadView> getAllUnassignedSSLWorkloads() {
    String formattedSql =
            MessageFormat.format(GET_ALL_UNASSIGNED_SSL_WORKLOADS, schema, tableName);
    return getJdbcTemplate().query(formattedSql, new WorkloadViewRowMapper());
  }

  @Override
  public List<WorkloadView> getAllUnassignedSEPWorkloads() {
    String formattedSql =
            MessageFormat.format(GET_ALL_UNASSIGNED_SEP_WORKLOADS, schema, tableName);
    return getJdbcTemplate().query(formattedSql, new WorkloadViewRowMapper());
  }

  @Override
  public List<WorkloadView> getAllWorkloads() {
    // Returns every row, with no filter, sort or limit.
    String formattedSql =
            MessageFormat.format(GET_ALL_WORKLOADS, schema, tableName);
    return getJdbcTemplate().query(formattedSql, new WorkloadViewRowMapper());
  }

  @Override
  public List<WorkloadView> getAllNonMatchingRecommendedPSLWorkloads() {
    String formattedSql =
            MessageFormat.format(GET_ALL_WORKLOADS_WITH_ASSIGNED_PSL_NOT_MATCHING_RECOMMENDED,
                    schema, tableName);
    return getJdbcTemplate().query(formattedSql, new WorkloadViewRowMapper());
  }

  @Override
  public List<WorkloadView> getAllUnassignedWorkloadsHavingRecommendedPSL() {
    // Returns rows that have a suggestion but whose assigned name is literally Unassigned, a
    // subset of the rows the previous query returns.
    String formattedSql =
            MessageFormat.format(GET_ALL_UNASSIGNED_WORKLOADS_HAVING_RECOMMENDED_PSL,
                    schema, tableName);
    return getJdbcTemplate().query(formattedSql, new WorkloadViewRowMapper());
  }

  @Override
  public List<WorkloadView> getAllWorkloadsByKeys(final List<String> keys) {

    // Blank keys (null, empty or whitespace only) are skipped, and every other key adds one
    // placeholder and one bound value. So ["a", " ", "b"] yields "?,?" with parameters a and b.
    // Duplicate keys get separate placeholders, but IN still returns each row once.
    StringBuilder inClause = new StringBuilder();
    List<Object> keyParamList = new ArrayList<>();
    for (String key:keys){
      if (StringUtils.isNotBlank(key)) {
        inClause.append("?,");
        keyParamList.add(key);
      }
    }
    // No usable keys: nothing to look up
    if (keyParamList.isEmpty()) {
      return new ArrayList<>();
    }
    // Drops the trailing comma. The empty check above guarantees there is one to remove; without
    // that check this call would fail on an empty buffer, and the SQL would hold an empty IN ().
    inClause.deleteCharAt(inClause.length()-1);
    String formattedSql =
            MessageFormat.format(GET_BY_KEYS, schema, tableName, inClause);
    // The list is passed as an array so that each key binds to its own placeholder in order.
    return getJdbcTemplate().query(formattedSql, new WorkloadViewRowMapper(), keyParamList.toArray());
  }

  private int getWorkloadsCount(InventorySelectBuilder selectBuilder,
                                List<FilterCriterion> normalizedFilters) {
    // Uses the same builder's where fragment and parameter array as the data query, so the count
    // reflects identical filters and search text. The collation rewrite is applied to the fragment
    // alone before it is appended to the COUNT template.
    String parameterizedWhereSql = selectBuilder.getParametrizedWhere(normalizedFilters);
    String formattedSql = MessageFormat.format(GET_COUNT_SQL, schema, tableName);
    formattedSql = formattedSql + appendCollateRule(parameterizedWhereSql);
    return Unboxer.unbox(getJdbcTemplate()
            .queryForObject(formattedSql, Integer.class, selectBuilder.getParamArr()), 0);
  }

  /**
   * Builds page metadata from the total match count rather than from the number of rows returned.
   */
  private PaginatedGridData<WorkloadView> convertToPaginatedGridData(List<WorkloadView> data,
                                                                     int limit, int offset, int totalCount) {
    // An empty page reports all-zero metadata even when totalCount is positive, as happens when
    // the offset lies past the last match.
    if (null == data || data.isEmpty()) {
      PaginationMetaData pmd = new PaginationMetaData(0, 0, 0);
      return new PaginatedGridData<WorkloadView>(new ArrayList<WorkloadView>(), pmd);
    }

    // These defaults hold for a limit of zero or less, and the limit check below keeps the
    // division from dividing by zero.
    int totalNumberOfPages = 1;
    int currentPage = 1;

    if (limit > 0) {
      // Integer division rounded up, so an exact multiple reports no extra page: 40 rows with
      // limit 20 gives 2 pages, while 41 rows gives 3. The current page is 1-based, so offset
      // 20 with limit 20 gives page 2.
      totalNumberOfPages = (totalCount + limit - 1) / limit;
      currentPage = offset / limit + 1;
    }
    PaginationMetaData pmd = new PaginationMetaData(totalCount, totalNumberOfPages, currentPage);
    return new PaginatedGridData<WorkloadView>(data, pmd);
  }

  @Override
  public PaginatedGridData<WorkloadView> getFileShares(List<FilterCriterion> filterCriteria,
                                                       String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
    // The type filter is given by name before normalization, which turns it into the FILE_SHARE
    // code. It is appended to the caller's list, so that list must be mutable and still holds the
    // extra entry after the call.
    FilterCriterion volumeFilter = new FilterCriterion(AttributeType.TYPE, SQLOperator.EQUAL,
        WorkloadType.FILE_SHARE.name());
    filterCriteria.add(volumeFilter);
    List<FilterCriterion> normalizedFilters = normalizeFilters(filterCriteria);

    InventorySelectBuilder selectBuilder =
        getInventorySelectBuilder(normalizedFilters, searchQueryString, gridColumnSorts);

    // Get count matching with filter/search clauses
    int totalCount = getWorkloadsCount(selectBuilder, normalizedFilters);

    // Pagination
    int effectiveOffset = 0;
    if (null != offset)
      effectiveOffset = offset;
    int effectiveLimit = totalCount;
    if (null != limit)
      effectiveLimit = limit;

    selectBuilder.limit(effectiveLimit, effectiveOffset);

    String sqlStr = selectBuilder.toParameterizedSql(normalizedFilters);
    sqlStr = appendCollateRule(sqlStr);
    Object[] arrayOfParams = selectBuilder.getParamArr();

    LOG.debug(MessageFormat.format("data sql to get fileshares: {0}, parameters: {1}", sqlStr,
            Arrays.toString(arrayOfParams)));

    List<WorkloadView> fileshareList =
            getJdbcTemplate().query(sqlStr, new WorkloadViewRowMapper(), arrayOfParams);
    return convertToPaginatedGridData(fileshareList, effectiveLimit, effectiveOffset, totalCount);
  }

  @Override
  public PaginatedGridData<WorkloadView> getLuns(List<FilterCriterion> filterCriteria,
                                                 String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {

    // As in getFileShares, the LUN type filter is given by name, so normalization converts it, and
    // it is added to the caller's own list.
    FilterCriterion lunFilter =
        new FilterCriterion(AttributeType.TYPE, SQLOperator.EQUAL, WorkloadType.LUN.name());

    // add a filter for type.
    filterCriteria.add(lunFilter);
    List<FilterCriterion> normalizedFilters = normalizeFilters(filterCriteria);

    InventorySelectBuilder selectBuilder =
        getInventorySelectBuilder(normalizedFilters, searchQueryString, gridColumnSorts);

    // Get count matching with filter/search clauses
    int totalCount = getWorkloadsCount(selectBuilder, normalizedFilters);

    // Pagination
    int effectiveOffset = 0;
    if (null != offset)
      effectiveOffset = offset;
    int effectiveLimit = totalCount;
    if (null != limit)
      effectiveLimit = limit;

    selectBuilder.limit(effectiveLimit, effectiveOffset);

    String sqlStr = selectBuilder.toParameterizedSql(normalizedFilters);
    sqlStr = appendCollateRule(sqlStr);
    Object[] arrayOfParams = selectBuilder.getParamArr();

    LOG.debug(MessageFormat.format("data sql to get luns: {0}, parameters: {1}", sqlStr,
            Arrays.toString(arrayOfParams)));

    List<WorkloadView> lunList =
            getJdbcTemplate().query(sqlStr, new WorkloadViewRowMapper(), arrayOfParams);
    return convertToPaginatedGridData(lunList, effectiveLimit, effectiveOffset, totalCount);
  }

  @Override
  public WorkloadView getFileshareByResourceKey(String fileshareKey) {
    // Looks up by workload key alone with no type filter, so a matching row is returned whatever
    // its type. No normalization is done, and none is needed for this attribute.
    FilterCriterion resourceKeyFilter = new FilterCriterion(AttributeType.WORKLOAD_KEY,
        SQLOperator.EQUAL, fileshareKey);

    List<FilterCriterion> filterCriteria = Lists.newArrayList(resourceKeyFilter);

    InventorySelectBuilder selectBuilder =
        getInventorySelectBuilder(filterCriteria, null, Collections.EMPTY_LIST);
    // The query below binds no parameters, so the SQL from toSql runs as produced, and no
    // collation rule is inserted here.
    String sqlStr = selectBuilder.toSql();

    LOG.debug(MessageFormat.format("data sql to get fileshare: {0}", sqlStr));

    WorkloadView workloadView = null;
    // queryForObject throws EmptyResultDataAccessException for zero rows, which becomes a null
    // return here. More than one row raises IncorrectResultSizeDataAccessException, which is not
    // caught.
    try {
      workloadView = getJdbcTemplate().queryForObject(sqlStr, new WorkloadViewRowMapper());
    } catch (EmptyResultDataAccessException e) {
      LOG.info(MessageFormat.format("No Object found for: {0}", fileshareKey));
    }

    return workloadView;
  }

  private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria,
      String searchQueryString, List<GridColumnSort> gridColumnSorts) {
    // The data source is checked first so that a missing one fails with a clear message before the
    // builder is assembled.
    DataSource dataSource = getJdbcTemplate().getDataSource();
    if (null == dataSource) {
      throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
    }

    // Combines the table, the column map and the searchable columns with the filters, the optional
    // search string and the sort list. Every paged query and both resource-key lookups in this
    // class start from this builder.
    InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema + "." + tableName)
        .setDataSource(dataSource).setUiToColumnMap(UI_TO_DB_COLUMN_MAP)
        .setSearchableColumns(SEARCH_COLUMNS)
        .addWhereFilter(filterCriteria, searchQueryString, true).addOrderBy(gridColumnSorts);

    return selectBuilder;
  }

  @Override
  public WorkloadView getLunByResourceKey(String lunKey) {
    // Same lookup as for file shares: the key alone selects the row, and no LUN type check is
    // applied.
    FilterCriterion resourceKeyFilter =
        new FilterCriterion(AttributeType.WORKLOAD_KEY, SQLOperator.EQUAL, lunKey);

    List<FilterCriterion> filterCriteria = Lists.newArrayList(resourceKeyFilter);

    InventorySelectBuilder selectBuilder =
        getInventorySelectBuilder(filterCriteria, null, Collections.EMPTY_LIST);
    String sqlStr = selectBuilder.toSql();

    LOG.debug(MessageFormat.format("data sql to get lun: {0}", sqlStr));

    WorkloadView workloadView = null;
    try {
      workloadView = getJdbcTemplate().queryForObject(sqlStr, new WorkloadViewRowMapper());
    } catch (EmptyResultDataAccessException e) {
      LOG.info(MessageFormat.format("No Object found for: {0}", lunKey));
    }
    return workloadView;
  }

  private String appendCollateRule(String query) {
    int volIndex, spaceIndex;
    String columnvalue;
    StringBuffer newString = new StringBuffer(query);
    // Checks four columns in this fixed order and rewrites only the first one found. A query
    // naming both workloadVolumeUuid and workloadSvmKey therefore gets the collation on the volume
    // UUID only, and queries naming none of them return unchanged.
    if (query.contains("workloadVolumeUuid")) {
      columnvalue = "workloadVolumeUuid";
    } else if (query.contains("workloadVolumeKey")) {
      columnvalue = "workloadVolumeKey";
    } else if (query.contains("workloadSvmKey")) {
      columnvalue = "workloadSvmKey";
    } else if (query.contains("workloadSvmUuid")) {
      columnvalue = "workloadSvmUuid";
    } else {
      return query;
    }
    // The collation goes right after the first space that follows the first occurrence of the
    // column, in whatever clause that occurrence sits. So "workloadVolumeUuid = ?" becomes
    // "workloadVolumeUuid COLLATE utf8mb4_bin = ?", and MySQL then compares that column byte by
    // byte, which makes the comparison case-sensitive.
    volIndex = query.indexOf(columnvalue);
    spaceIndex = query.indexOf(" ".charAt(0), volIndex);

    newString.insert(spaceIndex + 1, COLLATE_UTF8_MB4);
    return newString.toString();

  }
}
