/*
 * Reads and updates rows of the config table (id, name, value, description) in the scalemonitor
 * schema. Every SQL template has a {0} placeholder that MessageFormat fills with the schema set in
 * the constructor, while values and names are passed as bound parameters. Reads go through
 * ScaleMonitorConfigRowMapper and are keyed by property name, but updates target rows by id. A
 * caller therefore needs the properties from getProperty or getAllProperties before it can update
 * them.
 */
package com.soltevo.scalemonitor.dao;

import com.google.common.collect.Maps;
import com.soltevo.scalemonitor.domain.ScaleMonitorConfigProperty;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * Spring JDBC implementation of the {@link IScaleMonitorConfigDao} interface.
 */
@Repository
public class ScaleMonitorConfigDao extends BaseSpringDao implements IScaleMonitorConfigDao {

  private static final Logger LOG = LoggerFactory.getLogger(ScaleMonitorConfigDao.class);

  private static final String SQL_UPDATE_PROPERTY = "UPDATE {0}.config SET value=? WHERE id=?";
  /**
   * Together with the next three constants this builds a derived table of (id, newvalue) rows,
   * aliased q, that is joined to config so that one statement sets many rows.
   */
  private static final String SQL_UPDATE_MULTIPLE_PROPERTIES_START = "UPDATE {0}.config JOIN ( ";
  private static final String SQL_UPDATE_MULTIPLE_PROPERTIES_CASE =
      "SELECT ? AS id, ? AS newvalue ";
  private static final String SQL_UPDATE_MULTIPLE_UNION_ALL = "UNION ALL ";
  private static final String SQL_UPDATE_MULTIPLE_PROPERTIES_END =
      ") q ON {0}.config.id = q.id SET {0}.config.value = q.newvalue";
  private static final String SQL_GET_PROPERTY =
      "SELECT id, name, value, description FROM {0}.config WHERE name=?";
  private static final String SQL_GET_ALL_PROPERTIES =
      "SELECT id, name, value, description FROM {0}.config ORDER BY id";
  
  private static final String SQL_GET_ALL_DESCRIPTIONS =
	      "SELECT id, description FROM {0}.config ORDER BY id";

  /**
   * The schema set here is the value that every query below puts into its {0} placeholder.
   */
  public ScaleMonitorConfigDao() {
    this.setSchema("scalemonitor");
    this.setTableName("config");
  }

  @Override
  @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public int updateProperty(ScaleMonitorConfigProperty property, String newValue) {

    /*
     * UPDATE scalemonitor.config SET value=? WHERE id=?
     */
    String formattedSql = MessageFormat.format(SQL_UPDATE_PROPERTY, this.schema);
    // Binding is positional: newValue fills value=? and the property id fills id=?, so the count
    // is 0 when no row has that id.
    int rows =
        this.getJdbcTemplate().update(formattedSql, new Object[] {newValue, property.getId()});
    LOG.info("Property {} updated to value {}. Number of rows updated : {}", property.getName(),
        newValue, rows);
    return rows;
  }

  @Override
  @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public int updateProperties(Map<String, ScaleMonitorConfigProperty> originalProperties,
      Map<String, String> newProperties) {

    /*
     * UPDATE scalemonitor.config 
     * JOIN ( 
     * SELECT ? AS id, ? AS newvalue UNION ALL 
     * SELECT ? AS id, ? AS newvalue 
     * ) q ON scalemonitor.config.id = q.id 
     * SET scalemonitor.config.value = q.newvalue
     * 
     */

    Iterator<Map.Entry<String, String>> iterator = newProperties.entrySet().iterator();
    StringBuilder formattedSql =
        new StringBuilder(MessageFormat.format(SQL_UPDATE_MULTIPLE_PROPERTIES_START, this.schema));
    List<Object> args = new ArrayList<>();
    // Each entry adds one SELECT with two placeholders and pushes id and then value onto args,
    // keeping args in placeholder order. UNION ALL is appended only while more entries follow. For
    // two entries, args is [id1, v1, id2, v2]. Every key of newProperties must be present in
    // originalProperties, because the id is taken from there.
    while (iterator.hasNext()) {
      Map.Entry<String, String> entry = iterator.next();
      ScaleMonitorConfigProperty property = originalProperties.get(entry.getKey());
      formattedSql.append(SQL_UPDATE_MULTIPLE_PROPERTIES_CASE);
      args.add(property.getId());
      args.add(entry.getValue());
      if (iterator.hasNext()) {
        formattedSql.append(SQL_UPDATE_MULTIPLE_UNION_ALL);
      }
    }
    formattedSql.append(MessageFormat.format(SQL_UPDATE_MULTIPLE_PROPERTIES_END, this.schema));
    int rows = this.getJdbcTemplate().update(formattedSql.toString(), args.toArray());
    // Each requested value is logged, whether or not the database counted the row as changed.
    for (Map.Entry<String, String> property : newProperties.entrySet()) {
      LOG.info("Property {} updated to value {}", property.getKey(), property.getValue());
    }
    LOG.info("Number of rows updated : {}", rows);
    return rows;
  }

  /**
   * The query filters on name, so the name argument is bound as the name value; no match returns
   * null rather than throwing.
   */
  @Override
  @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public ScaleMonitorConfigProperty getProperty(String name) {
    /*
     * SELECT id, name, value, description FROM scalemonitor.config WHERE name=?
     */
    ScaleMonitorConfigProperty property = null;
    try {
      String formattedSql = MessageFormat.format(SQL_GET_PROPERTY, this.schema);
      // If more than one row shares the name, queryForObject throws
      // IncorrectResultSizeDataAccessException, which is not caught here and reaches the caller.
      property = this.getJdbcTemplate().queryForObject(formattedSql, new ScaleMonitorConfigRowMapper(), name);
    } catch (EmptyResultDataAccessException e) {
      LOG.debug("No property found for name: {}", name);
    }
    return property;
  }

  @Override
  @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Map<String, ScaleMonitorConfigProperty> getAllProperties() {
    /*
     * SELECT id, name, value, description FROM scalemonitor.config ORDER BY id
     */
    List<ScaleMonitorConfigProperty> propertiesList = null;
    try {
      String formattedSql = MessageFormat.format(SQL_GET_ALL_PROPERTIES, this.schema);
      // JdbcTemplate.query returns an empty list when there are no rows, so an empty table gives
      // an empty map.
      propertiesList = this.getJdbcTemplate().query(formattedSql, new ScaleMonitorConfigRowMapper());
    } catch (EmptyResultDataAccessException e) {
      LOG.debug("No properties found in the config table.");
      return null;
    }
    Map<String, ScaleMonitorConfigProperty> properties =
        Maps.newHashMapWithExpectedSize(propertiesList.size());
    for (ScaleMonitorConfigProperty prop : propertiesList) {
      // Rows arrive ordered by id, so if two rows share a name, the one with the higher id
      // replaces the other in the map.
      properties.put(prop.getName(), prop);
    }

    return properties;
  }
  
  
  @Override
  @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Map<Integer, String> getAllConfigDescriptions() {
    /*
     * SELECT id, description FROM scalemonitor.config ORDER BY id
     */
    List<Map<String, Object>> listOfMap = null;
    try {
      String formattedSql = MessageFormat.format(SQL_GET_ALL_DESCRIPTIONS, this.schema);
      // queryForList returns one map per row, keyed by column label, and its keys are looked up
      // case-insensitively.
      listOfMap = this.getJdbcTemplate().queryForList(formattedSql);
      Map<Integer, String> propertyDescriptions = Maps.newHashMapWithExpectedSize(listOfMap.size());
      for (Map<String, Object> descriptionMap : listOfMap) {
    	  // The id column has to come back as an Integer for this cast to work. A NULL description
    	  // is stored as a null value.
    	  Integer id = (Integer)descriptionMap.get("id");
    	  String descriptionText = (String)descriptionMap.get("description");
    	  propertyDescriptions.put(id,  descriptionText);
      }
      return propertyDescriptions;
    } catch (EmptyResultDataAccessException e) {
      LOG.debug("No properties found in the config table.");
      return null;
    }
  }
}
