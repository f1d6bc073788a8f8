package com.soltevo.ipc.services.threshold.dao;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.domain.threshold.ThresholdPolicyMapping;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.threshold.dao.rowmappers.ThresholdPolicyMappingRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in a Spring-managed transaction, so the insert-then-getLastInsertedId
 * pair and the multi-row inserts share one connection and commit or roll back together.
 */
@Repository
@Transactional
public class ThresholdPolicyMappingDao extends OPMSpringDao implements IThresholdPolicyMappingDao {

  private static final Logger LOG = Logger.getLogger(ThresholdPolicyMappingDao.class);

  /**
   * Every SQL template here is a MessageFormat pattern: {0} is replaced by the schema name before
   * the query runs, and positional ? or named :param markers are bound by JdbcTemplate afterwards.
   */
  private static final String SQL_GET_ALL_OBJECTS_MAPPING_TO_ALL_ACTIVE_THRESHOLD_POLICIES =
          "SELECT * FROM {0}.threshold_policy_mapping where endTime IS NULL";
  /**
   * {1} is spliced in as text from the element type value rather than bound, and :ids must be
   * non-empty or the IN clause becomes invalid SQL on most databases.
   */
  private static final String SQL_GET_OBJECTS_MAPPINGS_TO_ACTIVE_NODE_COMBO_POLICY =
          "SELECT * FROM {0}.threshold_policy_mapping where endTime IS NULL AND objectId IN (:ids)"
                  + " AND policyId IN (SELECT policyId FROM {0}.threshold where type=1 AND"
                  + " elementType={1})";
  private static final String SQL_GET_ACTIVE_OBJECTS_MAPPING_TO_A_THRESHOLD_POLICY =
          "SELECT * FROM {0}.threshold_policy_mapping WHERE policyId=? AND endTime IS NULL ORDER BY"
                  + " id asc";
  private static final String SQL_GET_ALL_OBJECTS_MAPPING_TO_A_THRESHOLD_POLICY =
          "SELECT * FROM {0}.threshold_policy_mapping WHERE policyId=? ORDER BY id asc";
  private static final String SQL_GET_ALL_ACTIVE_POLICIES_MAPPING_TO_AN_OBJECT =
          "SELECT * FROM {0}.threshold_policy_mapping WHERE objectId=? AND elementType=? AND "
                  + "endTime IS NULL ORDER BY id asc";
  private static final String SQL_GET_NUM_OF_OBJ_MAPPINGS_BY_POLICY_ELEM_TYPE =
          "SELECT COUNT(*) FROM {0}.threshold_policy_mapping WHERE policyId=?"
                  + " AND elementType=? AND endTime IS NULL";
  private static final String SQL_DELETE_OBJECT_POLICY_MAPPINGS =
          "DELETE FROM {0}.threshold_policy_mapping where objectId=?";
  private static final String SQL_INSERT_OBJECT_THRESHOLD_POLICY_MAPPING =
          "INSERT INTO {0}.threshold_policy_mapping (policyId,elementType,objectId,clusterId"
                  + ",startTime) VALUES (?,?,?,?,?)";
  private static final String SQL_UPDATE_OBJECT_THRESHOLD_POLICY_MAPPING =
          "UPDATE {0}.threshold_policy_mapping SET policyId=?,elementType=?,objectId=?,clusterId=?"
                  + " WHERE id=?";
  /**
   * Expiry marks a mapping inactive by setting endTime rather than deleting it; every "active"
   * query filters on endTime IS NULL, so expired rows stay visible only to the all-mappings and
   * cluster policy-id queries.
   */
  private static final String SQL_EXPIRE_THRESHOLD_POLICY_MAPPING =
          "UPDATE {0}.threshold_policy_mapping SET endTime=? WHERE objectId=? AND policyId=?"
                  + " AND endTime IS NULL";
  private static final String SQL_DELETE_OBJECTS_FROM_POLICY_MAPPING =
          "DELETE FROM {0}.threshold_policy_mapping WHERE objectId=? AND elementType=?";
  private static final String SQL_DELETE_OBJECT_THRESHOLD_POLICY_MAPPING =
          "DELETE FROM {0}.threshold_policy_mapping WHERE id=?";
  private static final String SQL_DELETE_POLICY =
          "DELETE FROM {0}.threshold_policy_mapping WHERE policyId=?";
  private static final String SQL_GET_THRESHOLD_MAPPING_BY_MAPPING_ID =
          "SELECT * FROM {0}.threshold_policy_mapping where id=?";
  private static final String SQL_GET_OBJECT_ID_BY_CLUSTERID =
          "SELECT objectId FROM {0}.threshold_policy_mapping where endTime IS NULL AND clusterId=?";
  private static final String SQL_GET_POLICY_IDS_BY_CLUSTERID =
          "SELECT policyId FROM {0}.threshold_policy_mapping where clusterId=?";
  private static final String SQL_MAPPING_TO_POLICIES_BY_OBJECTIDS =
        "SELECT tpm.* FROM {0}.threshold_policy_mapping tpm join {0}.threshold_policy tp on"
                + " tpm.policyId=tp.id where tpm.endTime IS NULL AND tpm.objectId IN (:ids)"
                + " and tp.type=:policyType";
  private static final String SQL_DELETE_POLICY_MAPPING_BY_OBJECT_IDS =
        "DELETE FROM {0}.threshold_policy_mapping WHERE objectId IN (:ids) AND policyId =:policyId";
  private static final String SQL_DELETE_POLICY_MAPPING_BY_CLUSTER_ID =
        "DELETE FROM {0}.threshold_policy_mapping WHERE clusterId=?";
  /**
   * {1} receives a comma-joined id list built in Java, so the IN list is literal text rather than
   * bound parameters.
   */
  private static final String SQL_THRESHOLD_MAPPING_IDS_BY_POLICY_IDS =
            "SELECT id FROM {0}.threshold_policy_mapping WHERE policyId in ({1})";
  private static final String SQL_THRESHOLD_MAPPING_OBJIDS_BY_POLICY_IDS =
            "SELECT *  FROM {0}.threshold_policy_mapping WHERE policyId in (:ids)"
                    + " AND endTime IS NULL ORDER BY id asc ";

  /**
   * All {0} placeholders resolve to this schema; a different schema must be set before any query
   * runs.
   */
  public ThresholdPolicyMappingDao() {
    setSchema("opm");
  }

  /**
   * Get All Objects Mapping to alL Active Threshold Policies.
   *
   * @return List of ThresholdPolicyMapping
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  @Override
  public List<ThresholdPolicyMapping> getAllObjectsMappingToActiveThresholdPolicies() {
    ArrayList<ThresholdPolicyMapping> thresholdPolicyMappings = null;
    String formattedSql =
            MessageFormat.format(SQL_GET_ALL_OBJECTS_MAPPING_TO_ALL_ACTIVE_THRESHOLD_POLICIES,
            schema);
    // Query database for all active mappings
    thresholdPolicyMappings = (ArrayList<ThresholdPolicyMapping>) getJdbcTemplate()
            .query(formattedSql, new ThresholdPolicyMappingRowMapper());

    if (thresholdPolicyMappings.isEmpty()) {
      LOG.debug("No records found in the threshold_policy_mapping table");
    }
    return thresholdPolicyMappings;
  }

  /**
   * Get threshold policy mappings by Object Ids.
   *
   * @return List of ThresholdPolicyMapping
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  @Override
  public Map<Long, List<ThresholdPolicyMapping>> getThresholdPolicyMappingsByObjectId(
             List<Long> objectIds, PolicyType policyType) {
    Map<Long, List<ThresholdPolicyMapping>> thresholdPolicyMappings = null;
    String formattedSql =
        MessageFormat.format(SQL_MAPPING_TO_POLICIES_BY_OBJECTIDS, schema);
    Map<String, Object> paramMap = Maps.newHashMap();
    paramMap.put("ids", objectIds);
    // policyType must be non-null here; its id is compared with threshold_policy.type. An empty
    // objectIds list yields an empty IN clause, which most databases reject.
    paramMap.put("policyType", policyType.getId());

    // The extractor groups rows by objectId, so each key holds every active mapping of one object,
    // in result order.
    thresholdPolicyMappings = (HashMap<Long, List<ThresholdPolicyMapping>>)
        getNamedParameterJdbcTemplate().query(formattedSql, paramMap,
            new ThresholdPolicyMappingExtractorByObjectId());

    if (thresholdPolicyMappings.isEmpty()) {
      LOG.debug("No records found in the threshold_policy_mapping table");
    }
    return thresholdPolicyMappings;
  }

  /**
   * Get active objects mapping to a threshold policy.
   *
   * @param policyID the policy id
   * @return List of ThresholdPolicyMapping
   */
  @Override
  public List<ThresholdPolicyMapping> getActiveObjectsMappingToAThresholdPolicy(long policyID) {
    return this.getAllObjectsMappingToAThresholdPolicy(policyID, true);
  }

  /**
   * Get all objects mapping to a threshold policies.
   *
   * @param policyID the policy id
   * @return List of ThresholdPolicyMapping
   */
  @Override
  public List<ThresholdPolicyMapping> getAllObjectsMappingToAThresholdPolicy(long policyID) {
    return this.getAllObjectsMappingToAThresholdPolicy(policyID, false);
  }

  /**
   * Get all objects mapping to a threshold policies - active or all.
   *
   * @param policyID the policy id
   * @param activeOnly whether to return only active mappings
   * @return List of ThresholdPolicyMapping
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  private List<ThresholdPolicyMapping> getAllObjectsMappingToAThresholdPolicy(long policyID,
          boolean activeOnly) {
    ArrayList<ThresholdPolicyMapping> thresholdPolicyMappings = null;
    String formattedSql = MessageFormat.format(
                    ((activeOnly) ? SQL_GET_ACTIVE_OBJECTS_MAPPING_TO_A_THRESHOLD_POLICY
                            : SQL_GET_ALL_OBJECTS_MAPPING_TO_A_THRESHOLD_POLICY), schema);
    // Query database for mappings using policy id
    thresholdPolicyMappings = (ArrayList<ThresholdPolicyMapping>) getJdbcTemplate()
            .query(formattedSql, new ThresholdPolicyMappingRowMapper(), policyID);

    if (thresholdPolicyMappings.isEmpty()) {
      LOG.debug("No records found in the threshold_policy_mapping table");
    }
    return thresholdPolicyMappings;
  }


  /**
   * Get threshold mapping based on mapping id.
   *
   * @param id the mapping id
   * @return ThresholdPolicyMapping, or null if none found
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  @Override
  public ThresholdPolicyMapping gethresholdMappingByMappingID(long id) {
    ArrayList<ThresholdPolicyMapping> thresholdMappings = null;
    ThresholdPolicyMapping thresholdMapping = null;
    String formattedSql = MessageFormat
            .format(SQL_GET_THRESHOLD_MAPPING_BY_MAPPING_ID, schema);
    // Query database for mappings using mapping id
    thresholdMappings = (ArrayList<ThresholdPolicyMapping>) getJdbcTemplate()
            .query(formattedSql, new ThresholdPolicyMappingRowMapper(), id);
    if (thresholdMappings.isEmpty()) {
      LOG.debug("No records found in the threshold_policy_mapping table");
    } else {
      // id is the key, so at most one row is expected; only the first is used.
      thresholdMapping = thresholdMappings.get(0);
    }
    return thresholdMapping;
  }

  /**
   * Get all active polcies mapping to an object.
   *
   * @param objectID  the object id
   * @param elementType the element type
   * @return List of ThresholdPolicyMapping
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  @Override
  public List<ThresholdPolicyMapping> getAllActivePoliciesMappedToAnObject(long objectID,
          ElementType elementType) {
    ArrayList<ThresholdPolicyMapping> thresholdPolicyMappings = null;
    String formattedSql = MessageFormat
            .format(SQL_GET_ALL_ACTIVE_POLICIES_MAPPING_TO_AN_OBJECT, schema);
    // Query database for mappings using object id
    thresholdPolicyMappings = (ArrayList<ThresholdPolicyMapping>) getJdbcTemplate().query(
            formattedSql, new ThresholdPolicyMappingRowMapper(), objectID, elementType.getValue());
    if (thresholdPolicyMappings.isEmpty()) {
      LOG.debug("No records found in the threshold_policy_mapping table");
    }
    return thresholdPolicyMappings;

  }

  /**
   * Get number of object policy mappings by policy and element type.
   *
   * @param policyID  the policy id
   * @param elementType the element type
   * @return int number of object mappings
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  @Override
  public int getNumOfObjMappingsByPolicyElemType(long policyID, ElementType elementType) {
    String formattedSql = MessageFormat
        .format(SQL_GET_NUM_OF_OBJ_MAPPINGS_BY_POLICY_ELEM_TYPE, schema);
    LOG.debug("getNumOfObjMappingsByPolicyElemType query = " + formattedSql);
    // Any data-access failure is logged and reported as a count of 0, so callers cannot tell "no
    // mappings" from an error.
    try {
      return getJdbcTemplate().queryForObject(formattedSql, Integer.class, policyID,
          elementType.getValue());
    } catch (DataAccessException e) {
      LOG.error(
          "Error occured during fetching number of object policy mappings: "
              + formattedSql + " failed. ", e);
    }

    return 0;
  }

  /**
   * Get All Objects Mapped to a cluster having Active THreshold Policy mappings.
   *
   * @param clusterId the cluster id
   * @return the ids (Object Ids of mapped objects)
   */
  @Override
  public Set<Long> getObjectIdsByClusterId(long clusterId) {
    return getIdsByClusterId(clusterId, SQL_GET_OBJECT_ID_BY_CLUSTERID);
  }

  /**
   * Get All Policy Mapped to a cluster (active or expired mappings).
   *
   * @param clusterId the cluster id
   * @return the ids (Policy Ids of mapped objects)
   */
  @Override
  public Set<Long> getPolicyIdsByClusterId(long clusterId) {
    return getIdsByClusterId(clusterId, SQL_GET_POLICY_IDS_BY_CLUSTERID);
  }

  /**
   * Duplicates collapse in the set; for example, policy ids [5, 5, 7] from three mappings in one
   * cluster return {5, 7}.
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  private Set<Long> getIdsByClusterId(long clusterId, String query) {
    String formattedSql = MessageFormat.format(query, schema);
    List<Long> ids = getJdbcTemplate().queryForList(formattedSql, Long.class, clusterId);
    return Sets.newHashSet(ids);
  }

  /**
   * Insert ThresholdPolicyMapping object to Database.
   *
   * @param mapping the mapping to insert
   * @return the mapping with its generated id
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  @Override
  public ThresholdPolicyMapping insertObjectThresholdPolicyMapping(ThresholdPolicyMapping mapping) {
    // Insert into database
    String formattedSql =
            MessageFormat.format(SQL_INSERT_OBJECT_THRESHOLD_POLICY_MAPPING, schema);

    // getElementType() must be non-null. clusterId and startTime are written as given; endTime is
    // left unset, so the new row counts as active.
    getJdbcTemplate().update(formattedSql, mapping.getPolicyID(), mapping.getElementType().getValue()
            , mapping.getObjectID(), mapping.getClusterID(), mapping.getStartTime());
    // Get id of last inserted row from database
    mapping.setId(getLastInsertedId());
    return mapping;
  }

  /**
   * Insert ThresholdPolicyMapping objects to Database.
   *
   * @param mappings the mappings to insert
   * @return the mappings with their generated ids
   */
  @Override
  public List<ThresholdPolicyMapping> insertObjectThresholdPolicyMappings(
            List<ThresholdPolicyMapping> mappings) {
    // Rows are inserted one at a time, each followed by its own id lookup, so n mappings cost 2n
    // statements; a failure part-way rolls back the whole transaction.
    List<ThresholdPolicyMapping> returnedMappings = new ArrayList<>();
    // Iterate through the list of mappings and insert into database
    for (ThresholdPolicyMapping mapping: mappings) {
      ThresholdPolicyMapping newMapping = insertObjectThresholdPolicyMapping(mapping);
      returnedMappings.add(newMapping);
    }
    return returnedMappings;
  }

  /**
   * Delete ThresholdPolicyMapping by id.
   *
   * @param id the id
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  @Override
  public void deleteObjectThresholdPolicyMapping(long id) {
    String formattedSql =
            MessageFormat.format(SQL_DELETE_OBJECT_THRESHOLD_POLICY_MAPPING, schema);
    getJdbcTemplate().update(formattedSql, id);
  }

  /**
   * Delete all mappings of a threshold policy.
   *
   * @param policyId the policy id
   * @return number of deleted mappings
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  @Override
  public int deleteThresholdPolicy(long policyId) {
    String formattedSql =
           MessageFormat.format(SQL_DELETE_POLICY, schema);
    return getJdbcTemplate().update(formattedSql, policyId);

  }

  /**
   * Update threshold mapping.
   *
   * @param policyMapping the policy mapping
   * @return updated policy mapping.
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  @Override
  public ThresholdPolicyMapping updateThresholdPolicyMapping(ThresholdPolicyMapping policyMapping) {
    String formattedSql =
            MessageFormat.format(SQL_UPDATE_OBJECT_THRESHOLD_POLICY_MAPPING, schema);
    // Only policy, element type, object and cluster change; startTime and endTime keep their
    // stored values, so an expired mapping stays expired.
    getJdbcTemplate().update(formattedSql,
            policyMapping.getPolicyID(), policyMapping.getElementType().getValue(),
            policyMapping.getObjectID(), policyMapping.getClusterID(), policyMapping.getId());
    return policyMapping;
  }

  /**
   * Delete mappings of the object with input object id and element type from Database.
   *
   * @param objectID the object id
   * @param elementType the element type
   * @return number of deleted mappings
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  @Override
  public int deleteObjectsFromThresholdMapping(long objectID, ElementType elementType) {
    String formattedSql =
            MessageFormat.format(SQL_DELETE_OBJECTS_FROM_POLICY_MAPPING, schema);
    return getJdbcTemplate().update(formattedSql, objectID, elementType.getValue());
  }

  /**
   * Expire threshold policy mapping.
   *
   * @param policyId the policy id
   *
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  @Override
  public int expireThresholdPolicyMapping(long policyId, long objectId) {
    // endTime is stored as epoch milliseconds, for example 1000 ms after the epoch is stored as
    // 1000.
    long nowTime = new Date().getTime();
    // The order must match the ? markers in SQL_EXPIRE_THRESHOLD_POLICY_MAPPING: endTime,
    // objectId, policyId. This is the reverse of the method's own argument order.
    Object[] parameters = new Object[] {nowTime, objectId, policyId};
    String formattedSql = MessageFormat.format(SQL_EXPIRE_THRESHOLD_POLICY_MAPPING, schema);
    // Only the active rows for the object and policy pair are stamped; rows that were already
    // expired keep their earlier endTime.
    return getJdbcTemplate().update(formattedSql, parameters);
  }

  /**
   * Delete Objects mapping to a policy from database.
   *
   * @param policyId the policy id
   * @param objectIds to be deleted
   * @return number of deleted object mapping of the policy
   *
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  @Override
  public int deleteThresholdPolicyMappingByObjectId(long policyId, List<Long> objectIds) {
    String formattedSql =
          MessageFormat.format(SQL_DELETE_POLICY_MAPPING_BY_OBJECT_IDS, schema);
    MapSqlParameterSource parameters = new MapSqlParameterSource();
    // The named template expands the list into one bound marker per id; an empty list leaves the
    // IN clause empty.
    parameters.addValue("ids", objectIds);
    parameters.addValue("policyId", policyId);
    return getNamedParameterJdbcTemplate().update(formattedSql, parameters);
  }

  /**
   * Delete Objects mapping to a cluster from database.
   *
   * @param clusterId the cluster id
   *
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  @Override
  public void deleteThresholdPolicyMappingByClusterId(long clusterId) {
    String formattedSql =
          MessageFormat.format(SQL_DELETE_POLICY_MAPPING_BY_CLUSTER_ID, schema);
    getJdbcTemplate().update(formattedSql, new Object[] { clusterId });
  }

  /**
   * Delete Objects from object_mapping by object id from database.
   *
   * @param objectId the object id
   *
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  @Override
  public void deleteThresholdPolicyMappingByObjectId(long objectId) {
    String formattedSql =
          MessageFormat.format(SQL_DELETE_OBJECT_POLICY_MAPPINGS, schema);
    getJdbcTemplate().update(formattedSql, new Object[] { objectId });
  }

  /**
   * Get Threshold Policy Mapping Ids by policies Ids.
   *
   * @param policyIds List of policy Ids
   *
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  @Override
  public List<Long> getThresholdPolicyMappingIdsByPolicyIds(List<Long> policyIds) {
    // Returns early on null or empty input, because joining an empty list would leave "in ()" in
    // the SQL.
    if (policyIds == null || policyIds.isEmpty()) {
      return Collections.emptyList();
    }
    // For example, [3, 8, 12] becomes "3,8,12" and is spliced into the IN clause as text.
    String idsStr = StringUtils.join(policyIds, ",");
    String formattedSql = MessageFormat.format(SQL_THRESHOLD_MAPPING_IDS_BY_POLICY_IDS,
        this.schema, idsStr);
    return getJdbcTemplate().queryForList(formattedSql, Long.class);
  }

  /**
   * Get Threshold Policy Mappings by policies Ids.
   *
   * @param policyIds List of policy Ids
   *
   */
  @Override
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Map<Long, List<Long>> getAThresholdPolicyMappingObjIdsByPolicyIds(List<Long> policyIds) {
    // An empty list would leave the named IN (:ids) with nothing to expand, so empty input returns
    // an empty map here.
    if (policyIds == null || policyIds.isEmpty()) {
      return Collections.emptyMap();
    }
    String formattedSql = MessageFormat.format(SQL_THRESHOLD_MAPPING_OBJIDS_BY_POLICY_IDS,
            this.schema);
    ArrayList<ThresholdPolicyMapping> thresholdPolicyMappings =
            (ArrayList<ThresholdPolicyMapping>) getNamedParameterJdbcTemplate().query(
            formattedSql, Collections.singletonMap("ids", policyIds), new
           ThresholdPolicyMappingRowMapper());
    Map<Long, List<Long>> policyObjectIdMap = Maps.newHashMap();
    if (thresholdPolicyMappings != null && !thresholdPolicyMappings.isEmpty()) {
      // Object ids for each policy keep the query's ascending mapping-id order; an object mapped
      // twice to one policy appears twice in its list.
      thresholdPolicyMappings.forEach(t -> {
        if (t != null) {
          policyObjectIdMap.computeIfAbsent(t.getPolicyID(), k -> new ArrayList<>()).add(t
                  .getObjectID());
        }
      });
    }
    return policyObjectIdMap;
  }

  /**
   * Get all active object mappings based on secondary elements.
   *
   * @param objIds the object ids
   * @param secElementType the secondary element type
   * @return List of ThresholdPolicyMapping
   */
  @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  @Override
  public List<ThresholdPolicyMapping> getActiveObjMappingsBySecElementType(Set<Long> objIds,
                                                                           ElementType
                                                                                   secElementType) {
    ArrayList<ThresholdPolicyMapping> thresholdPolicyMappings = null;
    // secElementType fills {1} as text; a non-numeric or locale-grouped value from MessageFormat
    // would change the SQL.
    String formattedSql = MessageFormat.format(
        SQL_GET_OBJECTS_MAPPINGS_TO_ACTIVE_NODE_COMBO_POLICY, schema, secElementType.getValue());
    thresholdPolicyMappings = (ArrayList<ThresholdPolicyMapping>)
            getNamedParameterJdbcTemplate().query(formattedSql, Collections.singletonMap("ids",
                    objIds),
                  new ThresholdPolicyMappingRowMapper());

    if (thresholdPolicyMappings.isEmpty()) {
      LOG.debug("No records found in the threshold_policy_mapping table");
    }
    return thresholdPolicyMappings;
  }
}
