/*
 * Fetches the resource aggregate rows for one cluster from {0}.resource_aggregate{1}, with the
 * schema netapp_model_view and the table suffix from getTableType(). Each row is mapped to a
 * ResourceAggregate by a ResourceAggregateRowMapper, which also receives that table type, and the
 * rows are returned as a HashSet. Any DataAccessException is logged and turned into an empty set.
 * A database failure therefore looks the same to the caller as a cluster with no rows.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.ResourceAggregate;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.ResourceAggregateRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

/**
 * The Class ResourceAggregateDao.
 */
@Repository
public class ResourceAggregateDao extends OPMSpringDao implements IResourceAggregateDao {

  /** The Constant LOG. */
  private static final Logger LOG = LoggerFactory.getLogger(ResourceAggregateDao.class);

  /** The Constant SQL_RESOURCE_AGGREGATE_BY_CLUSTER. */
  private static final String SQL_RESOURCE_AGGREGATE_BY_CLUSTER =
      "SELECT * FROM {0}.resource_aggregate{1} WHERE clusterId=?";


  /**
   * Creates an instance of {@link ResourceAggregateDao} while initializing some schema information
   * used in queries.
   */
  public ResourceAggregateDao() {
    setSchema("netapp_model_view");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Set<ResourceAggregate> getResourceAggrsByCluster(long clusterId) {
    try {
      // getTableType() is called twice, once for the SQL suffix and once for the row mapper, so
      // both should see the same value within one call.
      String formattedSql = MessageFormat.format(SQL_RESOURCE_AGGREGATE_BY_CLUSTER, schema,
          getTableType());
      List<ResourceAggregate> resourceAggrs =
          (ArrayList<ResourceAggregate>) getJdbcTemplate().query(formattedSql,
              new ResourceAggregateRowMapper(getTableType()), clusterId);
      return new HashSet<ResourceAggregate>(resourceAggrs);
    } catch (DataAccessException e) {
      // Because the exception is the last argument after the single {} placeholder, SLF4J logs it
      // with its stack trace.
      LOG.error(
          "Exception while retrieving resource_aggregate from netapp_model.resource_aggregate for clusterId: {}",
          String.valueOf(clusterId), e);
    }
    // Collections.emptySet() is immutable, so callers that add to the result on this path get
    // UnsupportedOperationException.
    return Collections.emptySet();
  }

}
