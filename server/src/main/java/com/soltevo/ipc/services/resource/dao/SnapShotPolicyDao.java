/*
 * Reads single columns from the snapshot_policy table of the netapp_model_view schema for a given
 * objid. The name lookup returns the name column as a String, and the enabled check returns
 * isEnabled as a boolean. Neither method catches exceptions. An objid with no row throws
 * EmptyResultDataAccessException to the caller.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;

import org.springframework.stereotype.Repository;

/**
 * The Class SnapShotPolicyDao.
 */
@Repository
public class SnapShotPolicyDao extends OPMSpringDao implements ISnapShotPolicyDao {

  /** The Constant SQL_GET_SNAPSHOT_POLICY_NAME. */
  private static final String SQL_GET_SNAPSHOT_POLICY_NAME =
      "SELECT name FROM {0}.snapshot_policy WHERE objid=?";

  private static final String SQL_IS_SNAPSHOT_POLICY_ENABLED =
      "SELECT isEnabled FROM {0}.snapshot_policy WHERE objid=?";

  /**
   * Constructs a new {@link SnapShotPolicyDao} and initialize the schema to use for its queries.
   */
  public SnapShotPolicyDao() {
    this.schema = "netapp_model_view";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public String getSnapShotPolicyName(long objId) {
    // The templates use only {0}, so MessageFormat ignores the extra "" argument.
    String formattedSql = MessageFormat.format(SQL_GET_SNAPSHOT_POLICY_NAME, schema, "");
    return getJdbcTemplate().queryForObject(formattedSql, String.class, new Object[] {objId});
  }

   /**
   * {@inheritDoc}
  */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public boolean isEnabled(long objId) {
    String formattedSql = MessageFormat.format(SQL_IS_SNAPSHOT_POLICY_ENABLED, schema, "");
    // The Boolean result is unboxed to boolean, so a NULL isEnabled value throws
    // NullPointerException rather than returning false.
    return getJdbcTemplate().queryForObject(formattedSql, Boolean.class, new Object[] {objId});
  }

}
