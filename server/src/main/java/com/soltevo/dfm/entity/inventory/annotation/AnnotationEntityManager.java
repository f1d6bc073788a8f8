package com.soltevo.dfm.entity.inventory.annotation;

import com.google.common.base.Function;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.group.GroupMembershipRuleEntityManager;
import com.soltevo.dfm.entity.platform.selection.RuleType;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class AnnotationEntityManager {

  private final SystemLogger         logger                                            = SystemLogger.getLogger(AnnotationEntityManager.class);

  private static final long          ANNOTATION_TYPE_NAME_LENGTH                       = 64;
  private static final long          ANNOTATION_VALUE_NAME_LENGTH                      = 128;

  private static final String        INSERT_ANNOTATION_VALUE_SQL                       = "INSERT INTO %s.Annotation (name, type_id, isBuiltin) VALUES (?, ?, false)";

  private static final String        INSERT_ANNOTATION_TYPE_SQL                        = "INSERT INTO %s.AnnotationType (name, description, isBuiltIn, createdByUsername) VALUES (?, ?, false, ?) ";

  // Select queries
  private static final String        SELECT_ANNOTATION_TYPE_NAME_QUERY                 = "SELECT name FROM  %s.AnnotationType WHERE AnnotationType.id = %d ";
  private static final String        SELECT_ANNOTATION_VALUE_NAME_QUERY                = "SELECT name FROM %s.Annotation WHERE Annotation.id = %d ";

  // Delete queries.
  private static final String        DELETE_ANNOTATION_VALUE_QUERY                     = "DELETE Annotation FROM %s.Annotation AS Annotation STRAIGHT_JOIN  %s.Annotationtype AS AnnotationType ON  Annotationtype.id = Annotation.type_id WHERE Annotationtype.name = ? AND Annotation.name = ? ";

  /**
   * Uses %1$s so one schema argument fills both table names; built-in values are never deleted by
   * this query.
   */
  private static final String        DELETE_ANNOTATION_VALUE_BATCH_QUERY               = "DELETE Annotation FROM %1$s.Annotation AS Annotation STRAIGHT_JOIN  %1$s.Annotationtype AS AnnotationType ON  Annotationtype.id = Annotation.type_id WHERE Annotationtype.name = ? AND Annotation.name = ?  AND Annotation.isBuiltin = false";

  private static final String        DELETE_ANNOTATION_TYPE_QUERY                      = "DELETE FROM %s.AnnotationType WHERE isBuiltIn = false AND name = ?";

  // Check query for duplicate annotation type.
  private static final String        SELECT_ANNOTATION_TYPE_LOWER_QUERY                = "SELECT count(*) FROM  %s.AnnotationType where lower(name) = ?";

  private static final String        SELECT_ANNOTATION_VALUE_LOWER_QUERY               = "SELECT count(*)  FROM  %s.Annotation WHERE type_id = %d AND lower(name) = ?";

  private static final String        SELECT_ANNOTATION_TYPE_AND_VALUES_RESOURCE        = " SELECT AnnotationType.name as AnnotationTypeName, Annotation.name as AnnotationValueName  "
                                                                                          + "FROM %1$s.AnnotationResourceObject"
                                                                                          + " LEFT OUTER JOIN  %1$s.Annotationtype ON  Annotationtype.id = Annotationresourceobject.AnnotationType_id "
                                                                                          + " LEFT OUTER JOIN  %1$s.Annotation ON Annotation.id = Annotationresourceobject.Annotation_id "
                                                                                          + " WHERE AnnotationResourceObject.resource_id = %2$d"
                                                                                          + " ORDER BY LOWER(AnnotationType.name) ASC ";

  private static final String        SELECT_ALL_ANNOTATION_TYPE_AND_VALUES_WITH_RULE_ID = "SELECT  AnnotationType.name as AnnotationTypeName,  Annotation.name as AnnotationValueName,  "
                                                                                          + " annotationRule_id as annotationRuleId "
                                                                                          + " FROM  %1$s.AnnotationResourceObject"
                                                                                          + " LEFT OUTER JOIN %1$s.Annotationtype ON  Annotationtype.id = Annotationresourceobject.AnnotationType_id "
                                                                                          + " LEFT OUTER JOIN  %1$s.Annotation ON Annotation.id = Annotationresourceobject.Annotation_id "
                                                                                          + " WHERE AnnotationResourceObject.resource_id = %2$d "
                                                                                          + " ORDER BY LOWER(AnnotationType.name) ASC ";
  private static final String        SELECT_ANNOTATION_APPLIED_BY_RULE                 = "SELECT  AnnotationType.name as AnnotationTypeName,  Annotation.name as AnnotationValueName  "
                                                                                          + " FROM  %1$s.AnnotationResourceObject"
                                                                                          + " LEFT OUTER JOIN %1$s.Annotationtype ON  Annotationtype.id = Annotationresourceobject.AnnotationType_id "
                                                                                          + " LEFT OUTER JOIN  %1$s.Annotation ON Annotation.id = Annotationresourceobject.Annotation_id "
                                                                                          + " WHERE AnnotationResourceObject.resource_id = %2$d "
                                                                                          + " AND annotationRule_id IS NOT NULL "
                                                                                          + " ORDER BY LOWER(AnnotationType.name) ASC ";
  /**
   * Used to split GROUP_CONCAT output into resource ids, skipping empty pieces and surrounding
   * spaces.
   */
  private static final Splitter      COMMA_SPLITTER                                    = Splitter.on(",").omitEmptyStrings().trimResults();


  @Inject
  private JDBCTemplate               jdbcTemplate;

  @Inject
  private DatabasePlatform           databasePlatform;

  @Inject
  private AnnotationRuleEntityManager annotationRuleEntityManager;

  @Inject
  private GroupMembershipRuleEntityManager groupMembershipRuleEntityManager;

  /**
   * Retrieves annotation type name from database by its id.
   *
   * @return annotation type as string
   */
  @Transactional(readOnly = true)
  public String getAnnotationTypeById(Long annotationTypeId) {
    // The id goes into the SQL by String.format with %d, so a null id is written as the word null
    // and the query returns no name.
    String annotationTypeQuery = String.format(SELECT_ANNOTATION_TYPE_NAME_QUERY, databasePlatform.getSchemaName(), annotationTypeId);
    return jdbcTemplate.queryForStringAllowNull(annotationTypeQuery);
  }

  /**
   * Retrieves annotation value name from database by its id.
   */
  @Transactional(readOnly = true)
  public String getAnnotationValueById(Long annotationValueId) {
    String annotationValueQuery = String.format(SELECT_ANNOTATION_VALUE_NAME_QUERY, databasePlatform.getSchemaName(), annotationValueId);
    return jdbcTemplate.queryForStringAllowNull(annotationValueQuery);
  }

  /**
   * Retrieve the annotation type id from database for the given annotation
   * type name.
   * 
   * @param annotationTypeName
   *          name of annotation type
   * 
   * @return annotation type id from database.
   */
  @Transactional(readOnly = true)
  public Long getAnnotationTypeIdByName(String annotationTypeName) {
    String annotationTypeQuery = String.format("SELECT id FROM %s.AnnotationType WHERE AnnotationType.name = ? ",
        databasePlatform.getSchemaName());
    return jdbcTemplate.queryForLongAllowNull(annotationTypeQuery, annotationTypeName);
  }
  
  /**
   * Retrieve the annotation value id from database for the given annotation
   * type id and value.
   * 
   * @param annotationTypeId
   *          id of the annotation type
   * @param annotationValueName
   *          name of the annotation value
   * @return annotation value Id from database.
   */
  @Transactional(readOnly = true)
  public Long getAnnotationValueId(Long annotationTypeId, String annotationValueName) {
    // The type id is written inside quotes, and a null id becomes the text 'null', which matches
    // no row.
    String annotationValueIdQuery = String.format("SELECT id FROM %s.Annotation WHERE Annotation.type_id = '%d' AND Annotation.name = ? ",
        databasePlatform.getSchemaName(), annotationTypeId);
    return jdbcTemplate.queryForLongAllowNull(annotationValueIdQuery, annotationValueName);
  }

  /**
   * Retrieves all annotation type and value map from database.
   *
   * @return annotation type value map
   */
  @Transactional(readOnly = true)
  public Map<String, List<String>> getAnnotationTypeValueMap() {
    String annotationTypeValueQuery = "SELECT" + " annotationType.name as annotationTypeName," 
        + " annotation.name as annotationValue" + " FROM " + databasePlatform.getSchemaName()
            + ".AnnotationType AS annotationType LEFT OUTER JOIN " + databasePlatform.getSchemaName() + ".Annotation AS annotation "
            + "ON annotationType.id = annotation.type_id";

    return jdbcTemplate.query(annotationTypeValueQuery, new ResultSetExtractor<Map<String, List<String>>>() {
      @Override
      public Map<String, List<String>> extractData(ResultSet rs) throws SQLException {
        Map<String, List<String>> annotationTypeToValueMap = new HashMap<String, List<String>>();
        // Types with no values still get an empty list, because the LEFT OUTER JOIN returns them
        // with a NULL value column.
        while (rs.next()) {
          if (!annotationTypeToValueMap.containsKey(rs.getString("annotationTypeName"))) {
            annotationTypeToValueMap.put(rs.getString("annotationTypeName"), new ArrayList<String>());
          }
          if (rs.getString("annotationValue") != null) {
            annotationTypeToValueMap.get(rs.getString("annotationTypeName")).add(rs.getString("annotationValue"));
          }
        }
        return annotationTypeToValueMap;
      }
    });
  }

  /**
   * Retrieves all annotation type and value map from database.
   *
   * @return annotation type value map
   */
  @Transactional(readOnly = true)
  public Map<String, List<String>> getAnnotationTypeValueMapInCreationOrder() {
    // The rows are ordered by id, and LinkedHashMap keeps insertion order, so the returned map's
    // iteration order is the creation order.
    String annotationTypeValueQuery = "SELECT" + " annotationType.name as annotationTypeName," + " annotation.name as annotationValue"
        + " FROM " + databasePlatform.getSchemaName() + ".AnnotationType AS annotationType LEFT OUTER JOIN "
        + databasePlatform.getSchemaName() + ".Annotation AS annotation ON annotationType.id = annotation.type_id"
        + " ORDER BY annotationType.id, annotation.id";

    return jdbcTemplate.query(annotationTypeValueQuery, new ResultSetExtractor<Map<String, List<String>>>() {
      @Override
      public Map<String, List<String>> extractData(ResultSet rs) throws SQLException {
        Map<String, List<String>> annotationTypeToValueMap = new LinkedHashMap<String, List<String>>();
        while (rs.next()) {
          if (!annotationTypeToValueMap.containsKey(rs.getString("annotationTypeName"))) {
            annotationTypeToValueMap.put(rs.getString("annotationTypeName"), new ArrayList<String>());
          }
          if (rs.getString("annotationValue") != null) {
            annotationTypeToValueMap.get(rs.getString("annotationTypeName")).add(rs.getString("annotationValue"));
          }
        }
        return annotationTypeToValueMap;
      }
    });
  }

  /**
   * Getting the Resource counts by Annotation type name, value name and
   * resource type
   * 
   * @param annotationTypeName
   * @param annotationValueName
   * @param resourceType
   * @return
   */
  @Transactional(readOnly = true)
  public Long getResourceCountByAnnotationTypeAndValue(String annotationTypeName, String annotationValueName, String resourceType) {
    String resourceCountQuery = "SELECT COUNT(*) " + " FROM " + databasePlatform.getSchemaName() + ".AnnotationResourceObject"
        + " INNER JOIN " + databasePlatform.getSchemaName() + ".AnnotationType"
        + " ON  AnnotationType.id = AnnotationResourceObject.annotationType_id "
        + " INNER JOIN " + databasePlatform.getSchemaName() + ".Annotation"
        + " ON Annotation.id = AnnotationResourceObject.Annotation_id "
        + " WHERE AnnotationType.name = ? AND Annotation.name = ? AND AnnotationResourceObject.resource_type = ?";
    return jdbcTemplate.queryForObject(resourceCountQuery, Long.class, annotationTypeName, annotationValueName, resourceType);
  }

  /**
   * Tells whether the given annotation is a custom one, i.e. not predefined (isBuiltIn).
   * @param annotationTypeName
   * @param annotationValueName
   * @return
   */
  @Transactional(readOnly = true)
  public Boolean isCustomAnnotation(String annotationTypeName, String annotationValueName) {
    // Any null argument, or no injected template, counts as not custom.
    if ((annotationTypeName != null) && (annotationValueName != null) && (jdbcTemplate !=null)) {
      String builtInAnnotationQuery = "SELECT Annotation.isBuiltIn" + " FROM " + databasePlatform.getSchemaName()
          + ".AnnotationType " + " INNER JOIN " + databasePlatform.getSchemaName() + ".Annotation "
          + "ON Annotation.type_id = AnnotationType.id " + " WHERE AnnotationType.name = ? AND Annotation.name = ?";
      // queryForObject requires exactly one row, so a pair that does not exist makes it throw
      // rather than return false.
      return !jdbcTemplate.queryForObject(builtInAnnotationQuery, Boolean.class, annotationTypeName, annotationValueName);
    }
    return false;
  }

  /**
   * Retrieves all annotation type and value names for the resource, if its
   * type supports annotations.
   * 
   * @return List of annotation type value pair appended with :
   */
  @Transactional(readOnly = true)
  public List<String> getAnnotationTypeValueMapByResourceIdAndType(Long objectId, ResourceType resourceType) {
    if (isAnnotationSupported(resourceType)) {
      return getAnnotationTypeValueMapByResourceId(objectId);
    }
    return com.google.common.collect.Lists.newArrayList();
  }

  private boolean isAnnotationSupported(ResourceType resourceType) {
    // Only volumes, storage VMs and clusters take annotations; every other type gets an empty
    // list.
    return resourceType == ResourceType.VOLUME || resourceType == ResourceType.VSERVER || resourceType == ResourceType.CLUSTER;
  }

  /**
   * Retrieves all annotation type as a list and value map from database for the
   * resource.
   * 
   * @return List of annotation type value pair appended with :
   */
  @Transactional(readOnly = true)
  public List<String> getAnnotationTypeValueMapByResourceId(Long objectId) {
    String annotationTypeValueQuery = String.format(SELECT_ANNOTATION_TYPE_AND_VALUES_RESOURCE, databasePlatform.getSchemaName(), objectId);

    List<String> annotations = jdbcTemplate.query(annotationTypeValueQuery, new RowMapper<String>() {
      public String mapRow(ResultSet rs, int rowNum) throws SQLException {
        // A type or value missing from the outer join shows up as "null" in the "type:value"
        // string.
        return rs.getString("AnnotationTypeName") + ":" + rs.getString("AnnotationValueName");
      }
    });

    return annotations;
  }

  /**
   * Retrieves all annotation type and value map from database for the resource.
   * 
   * @return annotation type value
   */
  @Transactional(readOnly = true)
  public Map<String, String> getAnnotationTypeValueByResourceId(Long objectId) {
    String annotationTypeValueQuery = String.format(SELECT_ANNOTATION_TYPE_AND_VALUES_RESOURCE, databasePlatform.getSchemaName(), objectId);
    final Map<String, String> annotationTypeValueMap = com.google.common.collect.Maps.newHashMap();
    jdbcTemplate.query(annotationTypeValueQuery, new RowMapper<Map<String, String>>() {
      @Override
      public Map<String, String> mapRow(ResultSet rs, int rowNum) throws SQLException {
        // A later row with the same type name replaces the earlier one, so one value per type is
        // kept.
        annotationTypeValueMap.put(rs.getString("AnnotationTypeName"), rs.getString("AnnotationValueName"));
        return annotationTypeValueMap;
      }
    });
    return annotationTypeValueMap;
  }

  /**
   * Retrieves all annotation type value along with AnnotationRuleId which is applied on the object
   * 
   * @return AnnotationRuleInfo containing Annotation type, value and rule Id.
   */
  public List<AnnotationRuleInfo> getAnnotationsManualAndRules(Long resourceId, ResourceType resourceType) {
    List<AnnotationRuleInfo> annotationTypeAndValues = Lists.newArrayList();
    if (isAnnotationSupported(resourceType)) {
      String annotationTypeValueQuery = String.format(SELECT_ALL_ANNOTATION_TYPE_AND_VALUES_WITH_RULE_ID,
          databasePlatform.getSchemaName(),
          resourceId);

      annotationTypeAndValues = jdbcTemplate.query(annotationTypeValueQuery, new RowMapper<AnnotationRuleInfo>() {
        @Override
        public AnnotationRuleInfo mapRow(ResultSet rs, int rowNum) throws SQLException {
          AnnotationRuleInfo ruleTypeAndValue = new AnnotationRuleInfo();
          ruleTypeAndValue.setAnnotationTypeName(rs.getString("AnnotationTypeName"));
          ruleTypeAndValue.setAnnotationValue(rs.getString("AnnotationValueName"));
          // getLong turns a NULL rule id into 0, which marks an annotation applied by hand.
          ruleTypeAndValue.setAnnotationRuleId(rs.getLong("annotationRuleId"));
          return ruleTypeAndValue;
        }
      });
    }
    return annotationTypeAndValues;
  }

  /**
   * Retrieve annotations which are applied by any of the rules.
   * @param resourceId
   * @return
   */
  public Map<String, String> getAnnotationsAppliedByRule(Long resourceId) {
    String annotationTypeQuery = String.format(SELECT_ANNOTATION_APPLIED_BY_RULE,
        databasePlatform.getSchemaName(),
        resourceId);
    final Map<String, String> annotationsAppliedByRuleandResourceId = Maps.newHashMap();

    jdbcTemplate.query(annotationTypeQuery, new RowMapper<Map<String, String>>() {
      @Override
      public Map<String, String> mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Only rows with a rule id are returned, one value kept per type name.
        annotationsAppliedByRuleandResourceId.put(rs.getString("annotationTypeName"), rs.getString("AnnotationValueName"));
        return annotationsAppliedByRuleandResourceId;
      }
    });
    return annotationsAppliedByRuleandResourceId;
  }

  /**
   * @param annotationType
   *          annotation type for which values are being retrieved
   * 
   * @return Annotation values for the given annotation type
   */
  @Transactional(readOnly = true)
  public List<String> getAnnotationValuesByAnnotationType(String annotationType) {
    String annotationTypeValueQuery = " SELECT Annotation.name as AnnotationValue " + " FROM " + databasePlatform.getSchemaName()
        + ".AnnotationType AS AnnotationType " + " STRAIGHT_JOIN " + databasePlatform.getSchemaName()
        + ".Annotation AS Annotation ON AnnotationType.id = Annotation.type_id " + " WHERE AnnotationType.name = ?";

    List<String> annotationValues = jdbcTemplate.queryForList(annotationTypeValueQuery, String.class, annotationType);

    return annotationValues;
  }

  @Transactional
  public void createAndSaveAnnotationValues(final long annotationTypeId, final List<String> annotationValues) {
    // Inserts every value in one batch with no length, empty or duplicate checks; a repeat fails
    // on the table's constraints.
    jdbcTemplate.batchUpdate(String.format(INSERT_ANNOTATION_VALUE_SQL, databasePlatform.getSchemaName()), new BatchPreparedStatementSetter() {
      @Override
      public void setValues(PreparedStatement ps, int i) throws SQLException {
        String annotationValue = annotationValues.get(i);
        ps.setString(1, annotationValue);
        ps.setLong(2, annotationTypeId);
      }

      @Override
      public int getBatchSize() {
        return annotationValues.size();
      }
    });
  }

  /**
   * Checks whether a annotation value is already present with given annotation
   * type id and value.
   */
  @Transactional
  public boolean isAnnotationValueAlreadyPresent(long annotationTypeId, String annotationValue) {
    boolean isAnnotationValuePresent = false;
    if ((annotationValue != null) && (jdbcTemplate != null)) {
      int countAnnotavalueName = jdbcTemplate.queryForObject(String.format(SELECT_ANNOTATION_VALUE_LOWER_QUERY,
          databasePlatform.getSchemaName(), annotationTypeId), Integer.class, annotationValue.toLowerCase());
      if (countAnnotavalueName != 0) {
        isAnnotationValuePresent = true;
      }
    }
    return isAnnotationValuePresent;
  }

  /**
   * Creates annotation value by assigning properties and saves it to the
   * database. If annotation value creation is failed for some reason then a
   * status code is sent to indicate the failure reason along with the
   * annotation value else it sends status SUCCESS
   * 
   */
  @Transactional
  public AnnotationActionStatusEnum createAndSaveAnnotationValue(final Long annotationTypeId, final String annotationValue) {

    if ((annotationTypeId == null) || (annotationValue == null)) {
      return AnnotationActionStatusEnum.FAILURE;
    }

    // An empty name is a FAILURE, and the limit is counted in chars, so 128 is accepted and 129
    // returns MORE_THAN_128_CHARACTERS_LENGTH.
    if (annotationValue.isEmpty()) {
      return AnnotationActionStatusEnum.FAILURE;
    } else if (annotationValue.length() > ANNOTATION_VALUE_NAME_LENGTH) {
      return AnnotationActionStatusEnum.MORE_THAN_128_CHARACTERS_LENGTH;
    }

    // The check ignores case, so "Gold" is a DUPLICATE when "gold" already exists for the same
    // type.
    if (isAnnotationValueAlreadyPresent(annotationTypeId, annotationValue)) {
      return AnnotationActionStatusEnum.DUPLICATE;
    }

    String insertQueryForAnnotationValue = String.format(INSERT_ANNOTATION_VALUE_SQL, databasePlatform.getSchemaName());

    try {
      jdbcTemplate.update(insertQueryForAnnotationValue, new PreparedStatementSetter() {
        public void setValues(PreparedStatement ps) throws SQLException {

          ps.setString(1, annotationValue);
          ps.setLong(2, annotationTypeId);
        }
      });
    } catch (DataAccessException e) {
      // The insert may still hit the unique key if another request adds the same value between the
      // count check and the insert; that case is mapped to DUPLICATE by matching the driver's
      // message text.
      if (e.getCause().getMessage().contains("Duplicate entry")) {
        return AnnotationActionStatusEnum.DUPLICATE;
      } else {
        return AnnotationActionStatusEnum.FAILURE;
      }
    }

    return AnnotationActionStatusEnum.SUCCESS;
  }

  /**
   * Retrieve the resource count by annotation type name and value name
   * 
   * @param annotationTypeName
   * @param annotationValueName
   * @return
   */
  @Transactional(readOnly = true)
  public Long getResourceCountByAnnotationTypeAndValue(String annotationTypeName, final String annotationValueName) {
    String resourceCountQuery = "SELECT COUNT(*) " + " FROM " + databasePlatform.getSchemaName() + ".AnnotationResourceObject"
        + " LEFT OUTER JOIN " + databasePlatform.getSchemaName() + ".AnnotationType"
        + " ON  AnnotationType.id = AnnotationResourceObject.annotationType_id " + " LEFT OUTER JOIN "
        + databasePlatform.getSchemaName() + ".Annotation" + " ON Annotation.id = AnnotationResourceObject.Annotation_id "
        + " WHERE AnnotationType.name = ? AND Annotation.name = ? ";

    return jdbcTemplate.queryForObject(resourceCountQuery, Long.class, annotationTypeName, annotationValueName);
  }

  /**
   * Retrieve the resource count by annotation type name
   * 
   * @param annotationTypeName
   * @return
   */
  @Transactional(readOnly = true)
  public Long getResourceCountByAnnotationType(String annotationTypeName) {
    String resourceCountQuery = "SELECT COUNT(*) " + " FROM " + databasePlatform.getSchemaName() + ".AnnotationResourceObject"
        + " LEFT OUTER JOIN " + databasePlatform.getSchemaName() + ".AnnotationType"
        + " ON  AnnotationType.id = AnnotationResourceObject.annotationType_id " + " LEFT OUTER JOIN "
        + databasePlatform.getSchemaName() + ".Annotation" + " ON Annotation.id = AnnotationResourceObject.Annotation_id "
        + " WHERE AnnotationType.name = ?";

    return jdbcTemplate.queryForObject(resourceCountQuery, Long.class, annotationTypeName);
  }

  /**
   * Get annotated objects ids by annotation name, values and resource type
   */
  @Transactional(readOnly = true)
  public List<Long> getAnnotatedObjectIds(AnnotationTypeEnum annotationName, Iterable<String> annotationValues, ResourceType resourceType) {
    List<String> values = Lists.newArrayList(annotationValues);
    String sql = "SELECT AnnotationResourceObject.resource_id " + " FROM " + databasePlatform.getSchemaName() + ".AnnotationResourceObject "
        + " INNER JOIN " + databasePlatform.getSchemaName() + ".Annotation AS AnnotationValue ON AnnotationValue.id = AnnotationResourceObject.annotation_id "
        + " INNER JOIN " + databasePlatform.getSchemaName() + ".AnnotationType AS AnnotationName ON AnnotationName.id = AnnotationResourceObject.annotationType_id "
        + " WHERE  AnnotationResourceObject.resource_type = ?" + " AND AnnotationName.name = ?"
        + String.format(" AND AnnotationValue.name IN (%s)", StringUtils.repeat("?", ",", values.size()));
    List<Object> params = new ArrayList<Object>();
    params.add(resourceType.toCanonicalForm());
    // The enum is matched by its string form, so that must equal the stored type name.
    params.add(String.valueOf(annotationName));
    params.addAll(values);
    return jdbcTemplate.queryForList(sql, Long.class, params.toArray());
  }

  /**
   * Checks whether a annotation type is already present with given annotation type name.
   */
  @Transactional
  public boolean isAnnotationTypeAlreadyPresent(String annotationTypeName) {
    boolean isAnnotationTypePresent = false;
    if ((annotationTypeName != null) && (jdbcTemplate != null)) {
      int annotationTypeCount = jdbcTemplate.queryForObject(String.format(SELECT_ANNOTATION_TYPE_LOWER_QUERY,
          databasePlatform.getSchemaName()), Integer.class, annotationTypeName.toLowerCase());
      if (annotationTypeCount != 0) {
        isAnnotationTypePresent = true;
      }
    }
    return isAnnotationTypePresent;
  }

  /**
   * Creates annotation type and saves it to the database. If annotation type
   * creation is failed for some reason then a status code is sent to indicate
   * user the failure reason along with the annotation type else it sends status
   * SUCCESS
   */
  @Transactional
  public AnnotationActionStatusEnum createAndSaveAnnotationType(final String annotationTypeName, final String description,
      String createdByUsername) {

    if ((annotationTypeName == null) || (description == null) || (createdByUsername == null)) {
      return AnnotationActionStatusEnum.FAILURE;
    }

    // An empty name is a FAILURE; 64 chars is accepted and 65 returns
    // MORE_THAN_64_CHARACTERS_LENGTH.
    if (annotationTypeName.isEmpty()) {
      return AnnotationActionStatusEnum.FAILURE;
    } else if (annotationTypeName.length() > ANNOTATION_TYPE_NAME_LENGTH) {
      return AnnotationActionStatusEnum.MORE_THAN_64_CHARACTERS_LENGTH;
    }

    // Type names are compared in lower case, so "Tier" and "tier" count as the same type.
    if (isAnnotationTypeAlreadyPresent(annotationTypeName)) {
      return AnnotationActionStatusEnum.DUPLICATE;
    }

    try {
      jdbcTemplate.update(String.format(INSERT_ANNOTATION_TYPE_SQL, databasePlatform.getSchemaName()), annotationTypeName, description, createdByUsername);
    } catch (DataAccessException e) {
      logger.error(String.format("Error encountered while creating annotation type: %s", annotationTypeName), e);
      // The insert can still collide with a concurrent create after the check above, so a
      // unique-key error message is reported as DUPLICATE.
      if (e.getCause().getMessage().contains("Duplicate entry")) {
        return AnnotationActionStatusEnum.DUPLICATE;
      } else {
        return AnnotationActionStatusEnum.FAILURE;
      }
    }

    return AnnotationActionStatusEnum.SUCCESS;
  }

  @Transactional
  public int updateAnnotationTypeDescription(final String annotationName, final String description) {
    String query = "UPDATE " + databasePlatform.getSchemaName() + ".AnnotationType SET description = ? WHERE name = ? ";
    return jdbcTemplate.update(query, new PreparedStatementSetter() {
      public void setValues(PreparedStatement ps) throws SQLException {
        // A null description is stored as an empty string instead of SQL NULL.
        ps.setObject(1, Strings.nullToEmpty(description), Types.VARCHAR);
        ps.setString(2, annotationName);
      }
    });
  }

  /**
   * Deletes the given annotation type and value, from the respective
   * relational tables.
   * <p>
   * The deletion can be performed only when the below criteria are satisfied:
   * </p>
   * <ul>
   * <li>The given annotation Type and/or annotation Value is not used by any
   * annotation/group rule.</li>
   * <li>The given annotation Type and/or annotation Value is not present in
   * selection criteria of any annotation/group rule.</li>
   * </ul>
   * 
   * @param annotationTypeName
   * @param annotationValueName
   * @return the names of the rules using the annotation value, keyed by rule
   *         type; an empty map if nothing uses it and the delete was issued.
   */
  @Transactional
  public Map<RuleType, List<String>> deleteAnnotationValueByTypeAndValue(final String annotationTypeName, final String annotationValueName) {
    // The delete runs only when no annotation rule or group membership rule uses the pair; the
    // returned map is empty exactly when the delete was issued.
    Map<RuleType, List<String>> ruleNamesByAnnotationTypeAndValue = findRuleNamesByAnnotationTypeAndValue(annotationTypeName,
        annotationValueName);
    // only delete existing annotation value, if it is not associated with any selection object
    if (ruleNamesByAnnotationTypeAndValue.isEmpty()) {
      // The schema is passed twice because this query uses two plain %s slots; unlike the batch
      // query, it does not exclude built-in values.
      jdbcTemplate.update(String.format(DELETE_ANNOTATION_VALUE_QUERY, databasePlatform.getSchemaName(), databasePlatform.getSchemaName()),
          annotationTypeName, annotationValueName);
    }
    return ruleNamesByAnnotationTypeAndValue;
  }
  
  /**
   * Retrieves the annotation rule(selection criteria), group membership rule names by<br>
   * given annotation type and annotation value.
   * 
   * @param annotationTypeName
   * @param annotationValueName
   * 
   * @return Map<RuleType, List<String>>
   *         {rule type, annotation rule names or group membership rule names}
   */
  public Map<RuleType, List<String>> findRuleNamesByAnnotationTypeAndValue(String annotationTypeName,
      String annotationValueName) {
    // find annotation type and value Ids for the given annotation type and value
    Long annotationTypeId = getAnnotationTypeIdByName(annotationTypeName);
    // If the type name is unknown, annotationTypeId is null and is formatted as the text "null"
    // into the value id query.
    Long annotationValueId = getAnnotationValueId(annotationTypeId, annotationValueName);

    Map<RuleType, List<String>> ruleNameForAnnotationValues = Maps.newEnumMap(RuleType.class);
    // The checks run in a fixed order and stop at the first kind of rule that uses the value, so
    // the map never holds more than one key.
    List<String> annotationRuleNames = annotationRuleEntityManager.findAnnotationRuleNamesByAnnotationTypeAndValue(annotationTypeId, annotationValueId);
    if (!annotationRuleNames.isEmpty()) {
      ruleNameForAnnotationValues.put(RuleType.ANNOTATION_RULE, annotationRuleNames);
      return ruleNameForAnnotationValues;
    }

    annotationRuleNames = annotationRuleEntityManager.findAnnotationRuleBySelectionCriteriaAndAnnotation(annotationTypeId,
        annotationValueName);
    if (!annotationRuleNames.isEmpty()) {
      ruleNameForAnnotationValues.put(RuleType.ANNOTATION_RULE, annotationRuleNames);
      return ruleNameForAnnotationValues;
    }

    List<String> groupMemberRules = groupMembershipRuleEntityManager.findGroupRuleNamesByAnnotationTypeIdAndValue(annotationTypeId,
        annotationValueName);
    if (!groupMemberRules.isEmpty()) {
      ruleNameForAnnotationValues.put(RuleType.GROUP_MEMBERSHIP_RULE, groupMemberRules);
      return ruleNameForAnnotationValues;
    }

    return ruleNameForAnnotationValues;
  }

  /**
   * Deletes the given annotation type, from the respective relational
   * tables.
   * <p>
   * The deletion can be performed only when the below criteria are satisfied:
   * </p>
   * <ul>
   * <li>The given annotation Type is not used by any annotation/group rule.</li>
   * <li>The given annotation Type is not present in selection criteria of any
   * annotation/group rule.</li>
   * </ul>
   * 
   * @param annotationTypeName
   * @return View layer can use below String list values <br>
   *         If the annotation type is not used by any for the selection criteria and the annotation type deleted
   *         successfully then the returned list will be empty. <br>
   *         If any of the annotation value within annotation type is associated with any selection criteria then all the 
   *         annotation values associated with the annotation type and which are also associated with any selection criteria 
   *         will be returned by the method.
   */
  @Transactional
  public List<String> deleteAnnotationTypeByName(final String annotationTypeName) {
    // An unknown type name yields an empty list, so the batch below has size zero and only the
    // type delete is issued.
    List<String> annotationValueNames = getAnnotationValuesByAnnotationType(annotationTypeName);

    List<String> annotationValuesAssociatedWithRules = Lists.newArrayList();
    for (String annotationValueName : annotationValueNames) {
      Map<RuleType, List<String>> ruleNamesByAnnotationTypeAndValue = findRuleNamesByAnnotationTypeAndValue(annotationTypeName,
          annotationValueName);
      if (!ruleNamesByAnnotationTypeAndValue.isEmpty()) {
        // select creteria or group rule is associated with annotation value associated with annotation type,
        // do not delete.
        annotationValuesAssociatedWithRules.add(annotationValueName);
      }
    }
    // The values and the type are removed only when no value of the type is used by any rule;
    // otherwise nothing is deleted and the blocking value names are returned.
    if (annotationValuesAssociatedWithRules.isEmpty()) {
      // no selection critera, group criteria associated with any of the annotation values associated with annotation type
      jdbcTemplate.batchUpdate(String.format(DELETE_ANNOTATION_VALUE_BATCH_QUERY, databasePlatform.getSchemaName()),
          new BatchPreparedStatementSetter() {

        @Override
        public void setValues(PreparedStatement ps, int i) throws SQLException {
          String annotationValue = annotationValueNames.get(i);
          ps.setString(1, annotationTypeName);
          ps.setString(2, annotationValue);
        }

        @Override
        public int getBatchSize() {
          return annotationValueNames.size();
        }
      });

      // This runs after the value deletes, so the type row is removed only once no custom value
      // still points at it.
      jdbcTemplate.update(String.format(DELETE_ANNOTATION_TYPE_QUERY, databasePlatform.getSchemaName()), annotationTypeName);
    }
    return annotationValuesAssociatedWithRules;
  }

  @Transactional
  public HashMultimap<Long, Long> findAllAnnotationRuleToAnnotatedObjects() {
    // One row per annotationRule_id, with its distinct resource ids joined into one
    // comma-separated string; rows applied by hand group under a NULL rule id, which getLong reads
    // as 0.
    String query = "SELECT annotationRule_id, GROUP_CONCAT(DISTINCT resource_id) from AnnotationResourceObject GROUP BY annotationRule_id";
    final HashMultimap<Long, Long> annotationRuleToAnnotatedObjects = HashMultimap.create();

    jdbcTemplate.query(query, new RowCallbackHandler() {
      @Override
      public void processRow(ResultSet rs) throws SQLException {
        // The splitter drops empty pieces and trims each one, so "3, 4,,5" yields 3, 4 and 5; a
        // piece that is not a number makes Long.valueOf throw, and a NULL group string is not
        // handled here.
        annotationRuleToAnnotatedObjects.putAll(rs.getLong(1), CollectionUtils.transformIntoList(COMMA_SPLITTER.split(rs.getString(2)), new Function<String, Long>() {
          @Override
          public Long apply(String ruleIdString) {
            return Long.valueOf(ruleIdString);
          }
        }));
      }
    });

    return annotationRuleToAnnotatedObjects;
  }
}
