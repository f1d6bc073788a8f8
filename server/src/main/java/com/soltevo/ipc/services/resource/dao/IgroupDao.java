/*
 * Reads igroup and igroup_initiator rows through Spring's JdbcTemplate and maps them to Igroup and
 * Initiator objects. Each query template carries a {0} placeholder that MessageFormat fills with
 * the schema set in the constructor, and caller values bind to ? parameters. Single-row lookups
 * turn an empty result into null, list lookups return whatever rows match, and the count maps a
 * null result to zero. The filtered listing relies on the inherited buildQueryAndParams, with this
 * class overriding addSearchQueryWithParams, getColumn and getDefaultSort.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.Igroup;
import com.soltevo.ipc.domain.resource.Initiator;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.common.dao.ParameterizedFilterSortSearchDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.IgroupInitiatorRowMapper;
import com.soltevo.ipc.services.resource.dao.rowmappers.IgroupRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class IgroupDao  extends ParameterizedFilterSortSearchDao implements IIgroupDao {

  /**
   * Prefix of the search string that getIgroupsByFilter hands to buildQueryAndParams; appending
   * the id gives, for example, vserverId=42, the name=value form that addSearchQueryWithParams
   * splits on the equals sign.
   */
  private static final String VSERVER_ID = "vserverId=";

  private static final Logger LOG = LoggerFactory.getLogger(IgroupDao.class);

  /**
   * Each template here names its schema as {0} for MessageFormat; a single quote in these strings
   * would be read as MessageFormat quoting, so any SQL literal added later needs doubled quotes.
   */
  private static final String SQL_GET_LIVE_IGROUP_BY_NAME = "SELECT * FROM {0}.igroup WHERE clusterId=? AND name=?";

  private static final String SQL_GET_LIVE_IGROUP = "SELECT * FROM {0}.igroup WHERE objid=?";

  private static final String SQL_GET_IGROUP_BY_VSERVER_ID = "SELECT * FROM {0}.igroup WHERE vserverId=?";
  
  private static final String SQL_GET_IGROUP_BY_RESOURCE_KEY = "SELECT * FROM {0}.igroup WHERE resourceKey=?";

  private static final String SQL_GET_INITIATOR_IGROUP_BY_OBJID = "SELECT * from {0}.igroup_initiator WHERE vserverId=?";

  private static final String SQL_GET_INITIATOR_BY_IGROUP_ID = "SELECT * from {0}.igroup_initiator WHERE igroupId=?";

  private static final String SQL_GET_IGROUP_COUNT_BY_VSERVER = "SELECT COUNT(*) FROM {0}.igroup WHERE vserverId=?";

  
  public static final String SQL_IGROUP_GET_FILTER = "SELECT * FROM {0}.igroup";
  
  
  public IgroupDao() {
    // Fixes the schema that fills {0} in every query of this class.
    setSchema("netapp_model_view");
  }

  @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public List<Igroup> getLiveIgroupsByName(long clusterId, String name) {
    // A null name fails fast with IllegalArgumentException before any query runs; no match yields
    // an empty list.
    Preconditions.checkArgument(name != null, "Name cannot be null");
      final String formattedSql = MessageFormat.format(SQL_GET_LIVE_IGROUP_BY_NAME, schema);
    return getJdbcTemplate().query(formattedSql, new IgroupRowMapper(""), clusterId, name);
  }

  @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Igroup getLiveIgroup(long objId) {
    Igroup igroup = null;
    try {
      final String formattedSql = MessageFormat.format(SQL_GET_LIVE_IGROUP, schema);
      // queryForObject throws EmptyResultDataAccessException on zero rows, which is caught below
      // so a missing igroup returns null; more than one row raises a different exception that is
      // not caught.
      igroup = getJdbcTemplate().queryForObject(formattedSql, new IgroupRowMapper(""), objId);
    } catch (EmptyResultDataAccessException e) {
      LOG.debug("No igroup found for objId: {}", objId);
    }
    return igroup;
  }
  
  @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  @Override
  public Igroup getIgroupByResourceKey(String resourceKey) {
    Igroup igroup = null;
    try {
      final String formattedSql = MessageFormat.format(SQL_GET_IGROUP_BY_RESOURCE_KEY, schema);
      // Same pattern as getLiveIgroup: an unknown resourceKey returns null instead of throwing.
      igroup = getJdbcTemplate().queryForObject(formattedSql, new IgroupRowMapper(""), resourceKey);
    } catch (EmptyResultDataAccessException e) {
      LOG.debug("No igroup found for resourceKey: {}", resourceKey);
    }
    return igroup;
  }

  @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public List<Igroup> getIgroupsByVserver(long vserverId) {
    final String formattedSql = MessageFormat.format(SQL_GET_IGROUP_BY_VSERVER_ID, schema);
    return getJdbcTemplate().query(formattedSql, new IgroupRowMapper(""), vserverId);
  }

  @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public List<Initiator> getInitiatorsByVserverId(long vserverId) {
    final String formattedSql = MessageFormat.format(SQL_GET_INITIATOR_IGROUP_BY_OBJID, schema);
    return getJdbcTemplate().query(formattedSql, new IgroupInitiatorRowMapper(""), vserverId);
  }


  @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  @Override
  public List<Initiator> getInitiatorsByIgroupId(long igroupKey) {
    final String formattedSql = MessageFormat.format(SQL_GET_INITIATOR_BY_IGROUP_ID, schema);
    // Returns an empty list when the igroup has no initiators.
    return getJdbcTemplate().query(formattedSql, new IgroupInitiatorRowMapper(""), igroupKey);
}
  
  @Override
  @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public List<Igroup> getIgroupsByFilter(long vserverId, String storageVMKey, int offset, int limit,
      List<FilterCriterion> filters) {

   
    String fetchSqlQuery = MessageFormat.format(SQL_IGROUP_GET_FILTER, schema);

    // Collects the WHERE clause, filters, paging by limit and offset, and their bind values
    // separately from the SQL text, restricting rows to the given vserver through the name=value
    // search string; null is passed for the sort argument.
    final QueryAndParams queryAndParams = buildQueryAndParams(filters, VSERVER_ID + vserverId, null, limit, offset);
    StringBuilder query = queryAndParams.getParameterizedSQLQuery();
    // Prepends the SELECT in place, so the builder now holds the full statement that is logged and
    // executed.
    query.insert(0, fetchSqlQuery);
    LOG.debug("Fetch directly from shadow table {} with query: {} ", schema, query);

    try {
      return getJdbcTemplate().query(queryAndParams.getParameterizedSQLQuery().toString(), new IgroupRowMapper(""),
          queryAndParams.getParameters().toArray());
    } catch (DataAccessException e) {
      LOG.error("Fetch directly from shadow table {} with query: {} failed.", schema, query, e);
    }

    return Collections.emptyList();
  }

  
  @Override
  protected void addSearchQueryWithParams(String searchQueryString, StringBuilder sb, List<Object> params) {
    // Expects name=value: vserverId=42 becomes the fragment vserverId = ? with the value "42"
    // bound as a String; input without an equals sign throws ArrayIndexOutOfBoundsException at
    // index 1.
    String[] searchQueryStringParts = searchQueryString.split("=");
    String searchQueryValue = searchQueryStringParts[0].concat(" = ?");
    params.add(searchQueryStringParts[1]);
    sb.append(searchQueryValue);
  }

  @Override
  protected String getColumn(AttributeType type) {
    // Both attribute spellings map to the osType column; every other type gets null.
    if (type.equals(AttributeType.OS_TYPE) || type.equals(AttributeType.OSTYPE)) {
      return "osType";
    }
    return null;
  }
  
  @Override
  protected String getDefaultSort() {
    // Orders results by objId, highest first.
    return  " ORDER BY objId DESC";
  }
	@Override
	public int getIgroupsTotalCount(long vserverId) {
		List<Long> params = new ArrayList<>();
		params.add(vserverId);
		String queryString = MessageFormat.format(SQL_GET_IGROUP_COUNT_BY_VSERVER, schema);
		// COUNT(*) yields a single row; the guard below still turns a null result into 0 rather
		// than unboxing it.
		Integer igroupsCount = getJdbcTemplate().queryForObject(queryString, Integer.class, params.toArray());
		if (Objects.isNull(igroupsCount)) {
			return 0;
		}
		return igroupsCount.intValue();
	}
}
