/*
 * Reads export policies, with their cluster, vserver and export rule data, from the
 * netapp_model_view schema for paged grid queries and for single lookups by resource key.
 * getResource builds an InventorySelectBuilder from the filters, search text and sorts, and counts
 * matching policies with a grouped count query. It then fetches one page of joined rows grouped by
 * policy id. The rules for that page's policy ids are loaded in a second query and attached to
 * each policy through a multimap keyed by policy id. UI_TO_DB_COLUMN_MAP and SEARCH_COLUMNS are
 * filled once in the static block and tell the builder which aliased columns filters, sorts and
 * search may use.
 */
package com.soltevo.datacenter.dao;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.model.ExportPolicy;
import com.soltevo.datacenter.model.ExportRule;
import com.soltevo.datacenter.model.rowmapper.ExportPolicyRowMapper;
import com.soltevo.datacenter.model.rowmapper.ExportRuleRowMapper;
import com.soltevo.datacenter.util.DataCenterDaoUtil;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;
import com.soltevo.ipc.services.common.sql.SQLColumn;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.transaction.annotation.Transactional;

/**
* Dao class to get export policies together with their export rules.
*/
@Named("DatacenterExportPolicyDao")
@RequestScoped
public class ExportPolicyDao extends OPMSpringDao implements DatacenterDao<ExportPolicy> {

  /**
  * Logger
  */
  private static final Logger LOG = LoggerFactory.getLogger(ExportPolicyDao.class);

  /**
  * Export Columns to DB columns mapping.
  */
  private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP = new HashMap<>();

  /**
  * Columns to be searched for free text search.
  */
  private static final List<String> SEARCH_COLUMNS;

  /**
   * The outer query counts the groups made by the inner GROUP BY E.OBJID, so a policy joined to
   * three rules gives three rows but one group and is counted once; callers append the where
   * clause, groupBy and closingBracket to close the subquery.
   */
  private StringBuilder getExportPolicyCount = new StringBuilder("SELECT COUNT(*) RECORDCOUNT FROM (SELECT COUNT(*) FROM {0}.EXPORT_POLICY E ")
    .append(" INNER JOIN {0}.CLUSTER C on C.OBJID = E.CLUSTERID")
    .append(" INNER JOIN {0}.VSERVER S on S.OBJID = E.VSERVERID ")
    .append(" LEFT JOIN {0}.EXPORT_RULE ER on E.OBJID = ER.EXPORTPOLICYID ");

  /**
   * MessageFormat replaces the {0} placeholders with the schema and treats a single quote as an
   * escape, so any quoted literal added here must double its quotes. Rule columns come from a LEFT
   * JOIN, so a policy without rules still appears, with null rule columns.
   */
  private StringBuilder getAllExportPolicies = new StringBuilder("SELECT E.OBJID, E.POLICYID, ")
    .append(" E.RESOURCEKEY, E.NAME, E.CREATETIME, ")
    .append(" C.RESOURCEKEY, C.UUID, C.NAME , ")
    .append(" S.RESOURCEKEY, S.UUID, S.NAME , ")
    .append(" ER.EXPORTPOLICYID, ER.RULEINDEX, ER.CLIENTMATCH, ER.ACCESSPROTOCOL, ER.RORULE, ER.RWRULE,")
    .append(" ER.ANONYMOUSUSERID, ER.SUPERUSERSECURITY ")
    .append(" FROM {0}.EXPORT_POLICY E ")
    .append(" INNER JOIN {0}.CLUSTER C on C.OBJID = E.CLUSTERID")
    .append(" INNER JOIN {0}.VSERVER S on S.OBJID = E.VSERVERID ")
    .append(" LEFT JOIN {0}.EXPORT_RULE ER on E.OBJID = ER.EXPORTPOLICYID ");

  /**
   * Bound positionally to the resource key in getResourceByKey.
   */
  private String getExportPolicyByKey = " WHERE E.RESOURCEKEY=?";
  /**
   * Shared by the count, page and key queries, so each policy gives one row despite its joined
   * rule rows.
   */
  private String groupBy = " GROUP BY E.OBJID ";
  private String closingBracket = " ) TOTALCOUNT ";


  /**
   * NamedParameterJdbcTemplate expands the :exportPolicyIds list into one placeholder per id, so
   * the IN list grows with the page size.
   */
  private StringBuilder getExportRules = new StringBuilder(" SELECT ER.EXPORTPOLICYID, ER.RULEINDEX, ER.CLIENTMATCH, ER.ACCESSPROTOCOL, ER.RORULE, ER.RWRULE, ")
    .append(" ER.ANONYMOUSUSERID, ER.SUPERUSERSECURITY ")
    .append(" FROM {0}.EXPORT_RULE ER ")
    .append(" WHERE ER.EXPORTPOLICYID IN (:exportPolicyIds) ");

  /**
  * Constructor.
  */
  public ExportPolicyDao() {
    super();
    // schema is used to format every query, and schema plus tableName names the builder's base
    // table, netapp_model_view.export_policy.
    setSchema("netapp_model_view");
    setTableName("export_policy");
  }

  /**
   * Example: with 25 matching policies, limit 0 and offset 10, limit becomes 25, the page query
   * runs with limit 25 from offset 10, and the result reports 25 as the total. When the count is
   * zero, or offset is at or past it, no page query runs and a null list is passed to
   * convertToPaginatedGridData.
   */
  @Override
  @Transactional(readOnly = true)
  public PaginatedGridData<ExportPolicy> getResource(List<FilterCriterion> filterCriteria,
    List<GridColumnSort> sortList, String search, int offset, int limit) {

    InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filterCriteria, search, sortList);

    // The count runs before limit and offset are set on the builder, so its where clause carries
    // only the filters and search.
    int exportPolicyCount = getExportPolicyCount(selectBuilder, filterCriteria);

    if (limit == 0) {
      limit = exportPolicyCount;
    }
    if (offset == 0) {
      offset = 0;
    }
    List<ExportPolicy> exportPolicyList = null;
    if (exportPolicyCount != 0 && offset < exportPolicyCount) {
      // The same builder that fed the count query gets the page bounds only here.
      selectBuilder.limit(limit, offset);
      // build where clause
      String whereClause= DataCenterDaoUtil.getParametrizedWhereOnly(selectBuilder, filterCriteria);
      // GROUP BY has to come before the builder's ORDER BY text for the SQL to be valid.
      whereClause = whereClause + groupBy + selectBuilder.getOrderBys();


      // Filled while the page rows are read, so rules are fetched only for policies on this page;
      // the Set drops repeated ids.
      Set<Long> exportPolicyIdList = new HashSet<>();

      String formattedSql = MessageFormat.format(getAllExportPolicies.toString(), schema);

      LOG.debug(MessageFormat.format("DB call to fetch {0} records from offset {1} out of {2} records.", limit, offset,
        exportPolicyCount));
      // The extractor reads every row itself, and selectBuilder.getParamArr supplies the values
      // for the placeholders the builder put in the where clause.
      exportPolicyList =
        getJdbcTemplate().query(formattedSql + whereClause, (ResultSetExtractor<List<ExportPolicy>>) rs -> {
          List<ExportPolicy> policies = new ArrayList<>();
          while (rs.next()) {
            exportPolicyIdList.add(rs.getLong("E.OBJID"));
            policies.add(new ExportPolicyRowMapper().mapRow(rs, rs.getRow()));
          }
          return policies;
        }, selectBuilder.getParamArr());

      LOG.debug(MessageFormat.format("DB returned {0} records.", exportPolicyList.size()));

      ListMultimap<Long, ExportRule> exportPolicyMap = getExportPolicyAndRuleMap(exportPolicyIdList);

      return convertToPaginatedGridData(mapObjects(exportPolicyList, exportPolicyMap), limit, offset, exportPolicyCount);

    } else {
      LOG.debug("No records found.");
      return convertToPaginatedGridData(exportPolicyList, limit, offset, exportPolicyCount);
    }
  }

  /**
   * Returns the number of distinct policies that match the filters and search, passing 0 to
   * Unboxer as the fallback when the query yields null.
   */
  @Transactional(
    readOnly = true)
  public Integer getExportPolicyCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {

    // build where clause
    String whereClause = DataCenterDaoUtil.getParametrizedWhereOnly(selectBuilder, filterCriteria) + groupBy + closingBracket;

    // Format the sql query with schema
    String formattedSql = MessageFormat.format(getExportPolicyCount.toString(), schema);
    return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql + whereClause, Integer.class, selectBuilder.getParamArr()), 0);
  }

  /**
   * Returns null when no policy has the key, because queryForObject throws
   * EmptyResultDataAccessException, which is caught and only logged.
   */
  @Override
  @Transactional(readOnly = true)
  public ExportPolicy getResourceByKey(String exportPolicyKey) {
    ExportPolicy exportPolicy = null;
    try {
      String formattedSql = MessageFormat.format(getAllExportPolicies.toString(), schema);
      // one row per policy; the rules are loaded separately below
      exportPolicy = getJdbcTemplate().queryForObject(formattedSql + getExportPolicyByKey + groupBy, new ExportPolicyRowMapper(), new Object[]{exportPolicyKey});

      Long objId = exportPolicy.getObjId();
      ListMultimap<Long, ExportRule> exportPolicyMap = getExportPolicyAndRuleMap(Sets.newHashSet(objId));
      // Guava's ListMultimap.get returns an empty list, not null, for a policy with no rules.
      exportPolicy.setRules(exportPolicyMap.get(objId));
    } catch (EmptyResultDataAccessException exception) {
      LOG.info(MessageFormat.format("Export-policy with resource key {0} not found.", exportPolicyKey));
    }
    return exportPolicy;
  }

  /**
   * Sets each policy's rules from the multimap in place and keeps the page order; a policy with a
   * null objId keeps its rules unset.
   */
  private List<ExportPolicy> mapObjects(List<ExportPolicy> exportPolicyList, ListMultimap<Long, ExportRule> exportPolicyMap) {
    return exportPolicyList.stream().map(policy -> {
     Long policyObjId = policy.getObjId();
     if(policyObjId != null) policy.setRules(exportPolicyMap.get(policyObjId));
     return policy;
     }).collect(Collectors.toList());
  }

  /**
   * Runs one query for all given ids and groups the rule rows by ER.EXPORTPOLICYID; a null or
   * empty id set returns null without querying.
   */
  private ListMultimap<Long, ExportRule> getExportPolicyAndRuleMap(Set<Long> exportPolicyIdList) {
    if (CollectionUtils.isEmpty(exportPolicyIdList)) {
      return null;
    }
    Map<String, List<Long>> params = new HashMap<>();
    params.put("exportPolicyIds", new ArrayList<>(exportPolicyIdList));

    ListMultimap<Long, ExportRule> exportPolicyMap = ArrayListMultimap.create();
    String formattedSql = MessageFormat.format(getExportRules.toString(), this.schema);
    return getNamedParameterJdbcTemplate().query(formattedSql, params, (ResultSetExtractor<ListMultimap<Long, ExportRule>>) rs -> {
      while (rs.next()) {
        exportPolicyMap.put(rs.getLong("ER.EXPORTPOLICYID"), new ExportRuleRowMapper().mapRow(rs, rs.getRow()));
      }
      return exportPolicyMap;
    });
  }

  /**
   * Throws BaseRuntimeException when the JdbcTemplate has no DataSource; otherwise filters and
   * sorts are resolved through UI_TO_DB_COLUMN_MAP and free-text search through SEARCH_COLUMNS.
   */
  private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria,
    String searchQueryString,
    List<GridColumnSort> gridColumnSorts) {

    // Create Select Query Builder object for export policy
    DataSource dataSource = getJdbcTemplate().getDataSource();
    if (Objects.isNull(dataSource)) {
      throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
    }

    InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema + "." + tableName).setDataSource(dataSource)
    .setUiToColumnMap(UI_TO_DB_COLUMN_MAP).setSearchableColumns(SEARCH_COLUMNS)
    .addWhereFilter(filterCriteria, searchQueryString, true)
    .addOrderBy(gridColumnSorts);

    return selectBuilder;
  }

  static {

    // Export Policy columns
    UI_TO_DB_COLUMN_MAP.put(AttributeType.OBJ_ID, new SQLColumn("E.OBJID", String.class));
    // Values use the aliases E, ER, C and S from the queries above, so renaming an alias there
    // requires changing the matching entries here.
    UI_TO_DB_COLUMN_MAP.put(AttributeType.KEY, new SQLColumn("E.RESOURCEKEY", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.NAME, new SQLColumn("E.NAME", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.ID, new SQLColumn("E.POLICYID", String.class));
    //Export Rule Columns
    UI_TO_DB_COLUMN_MAP.put(AttributeType.RULES_INDEX, new SQLColumn("ER.RULEINDEX", Long.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.RULES_CLIENTMATCH, new SQLColumn("ER.CLIENTMATCH", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.RULES_PROTOCOLS, new SQLColumn("ER.ACCESSPROTOCOL", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.RULES_RO_RULES, new SQLColumn("ER.RORULE", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.RULES_RW_RULES, new SQLColumn("ER.RWRULE", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.RULES_ANONYMOUS_USER, new SQLColumn("ER.ANONYMOUSUSERID", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.RULES_SUPER_USER, new SQLColumn("ER.SUPERUSERSECURITY", String.class));
    // Cluster columns
    UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("C.NAME", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("C.UUID", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_KEY, new SQLColumn("C.RESOURCEKEY", String.class));
    // VServer columns
    UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_NAME, new SQLColumn("S.NAME", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.WORKLOAD_SVM_UUID, new SQLColumn("S.UUID", String.class));
    UI_TO_DB_COLUMN_MAP.put(AttributeType.SVM_KEY, new SQLColumn("S.RESOURCEKEY", String.class));

    // Free-text search covers only the policy name and policy id columns.
    SEARCH_COLUMNS = new ArrayList<>();
    SEARCH_COLUMNS.add("E.NAME");
    SEARCH_COLUMNS.add("E.POLICYID");
  }
}
