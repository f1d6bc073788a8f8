/*
 * Reads and writes rows of the config table through the inherited JdbcTemplate. Each SQL template
 * takes the schema through MessageFormat's {0} placeholder before values are bound as JDBC
 * parameters. Single-row updates match by the id carried in a ConfigProperty. The batch update
 * joins the table against a derived table of id/value pairs, so one statement changes every
 * requested row. The lookups catch EmptyResultDataAccessException and return null, so callers must
 * handle null as well as empty results.
 */
package com.soltevo.ipc.services.config.dao;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.config.ConfigProperty;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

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
 * Dao for config table
 */
@Repository
public class ConfigDao extends OPMSpringDao implements IConfigDao {
    private static final Logger LOG = LoggerFactory.getLogger(ConfigDao.class);

    private static final String SQL_UPDATE_PROPERTY = "UPDATE {0}.config SET value=? WHERE id=?";
    private static final String SQL_UPDATE_DESC_PROPERTY = "UPDATE {0}.config SET description=? WHERE id=?";
    /**
     * The pieces below assemble one statement; with schema opm and two entries it reads UPDATE
     * opm.config JOIN ( SELECT ? AS id, ? AS newvalue UNION ALL SELECT ? AS id, ? AS newvalue ) q
     * ON opm.config.id = q.id SET opm.config.value = q.newvalue.
     */
    private static final String SQL_UPDATE_MULTIPLE_PROPERTIES_START = "UPDATE {0}.config JOIN ( ";
    // used for creating a table within UPDATE
    private static final String SQL_UPDATE_MULTIPLE_PROPERTIES_CASE = "SELECT ? AS id, ? AS newvalue ";
    // used if there is more than one record to be updated. Eg: Map of 3 records will have UNION ALL two times
    private static final String SQL_UPDATE_MULTIPLE_UNION_ALL = "UNION ALL ";
    /**
     * MessageFormat replaces all three {0} occurrences with the same schema argument.
     */
    private static final String SQL_UPDATE_MULTIPLE_PROPERTIES_END = ") q ON {0}.config.id = q.id SET {0}.config.value = q.newvalue";

    private static final String SQL_GET_PROPERTY = "SELECT id, name, value, description FROM {0}.config WHERE name=?";
    private static final String SQL_GET_ALL_PROPERTIES = "SELECT id, name, value, description FROM {0}.config ORDER BY id";
    private static final String SQL_GET_ALL_DESCRIPTIONS = "SELECT id, description FROM {0}.config ORDER BY id";

    /**
     * Fixes schema and table to opm and config; getAllProperties checks that this table name
     * exists before querying it.
     */
    public ConfigDao() {

        setSchema("opm");
        setTableName("config");

    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public int updateProperty(final ConfigProperty property, final String newValue) {
        int rows;

        final String formattedSql = MessageFormat.format(SQL_UPDATE_PROPERTY, schema);
        // Returns the affected-row count from JdbcTemplate, where 0 means no row had the
        // property's id; the property's name is used only in the log line.
        rows = getJdbcTemplate().update(formattedSql, newValue, property.getId());

        LOG.info("Property {} updated to value {}. Number of rows updated : {}", property.getName(), newValue, rows);

        return rows;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public int updateDescriptionProperty(final ConfigProperty property, final String newDescription) {
        int rows;

        final String formattedSql = MessageFormat.format(SQL_UPDATE_DESC_PROPERTY, schema);
        rows = getJdbcTemplate().update(formattedSql, newDescription, property.getId());

        LOG.info("Property {} updated to value {}. Number of rows updated : {}", property.getName(), newDescription,
            rows);

        return rows;
    }

    /**
     * Every key of newProperties must be present in originalProperties, because the id is taken
     * from there. A missing key gives a null property, and the call fails before any SQL runs. New
     * values are not compared with the originals, so unchanged entries are still written.
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public int updateProperties(final Map<String, ConfigProperty> originalProperties,
        final Map<String, String> newProperties) {
        Iterator<Map.Entry<String, String>> iterator;
        int rows;
        StringBuilder formattedSql;
        final List<Object> params = new ArrayList<>();

        // create Map iterator
        iterator = newProperties.entrySet().iterator();

        // special case for MySQL to do an update statement on multiple records
        // create a table where we join and deconstruct it again using SET
        formattedSql = new StringBuilder(MessageFormat.format(SQL_UPDATE_MULTIPLE_PROPERTIES_START, schema));
        // SQL pieces and parameters are built in the same iteration, id then value, so the i-th
        // placeholder pair always matches the i-th entry. For example, entries a=x and b=y with
        // ids 5 and 7 bind [5, x, 7, y].
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            ConfigProperty property = originalProperties.get(entry.getKey());
            formattedSql.append(SQL_UPDATE_MULTIPLE_PROPERTIES_CASE);
            params.add(property.getId());
            params.add(entry.getValue());
            // UNION ALL is placed only between pieces, so n entries produce n-1 of them.
            if (iterator.hasNext())
                formattedSql.append(SQL_UPDATE_MULTIPLE_UNION_ALL);
        }
        formattedSql.append(MessageFormat.format(SQL_UPDATE_MULTIPLE_PROPERTIES_END, schema));

        rows = getJdbcTemplate().update(formattedSql.toString(), params.toArray());

        // These log lines run only after the update returned; if it throws, nothing is logged.
        for (final Map.Entry<String, String> property : newProperties.entrySet()) {
            LOG.info("Property {} updated to value {}", property.getKey(), property.getValue());
        }

        LOG.info("Number of rows updated : {}", rows);

        return rows;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ConfigProperty getProperty(final String name) {
        ConfigProperty property = null;

        try {
            final String formattedSql = MessageFormat.format(SQL_GET_PROPERTY, schema);
            // The single parameter is bound to "WHERE name=?", so name is matched against the
            // name column.
            property = getJdbcTemplate().queryForObject(formattedSql, new ConfigRowMapper(), name);
        } catch (final EmptyResultDataAccessException e) {
            LOG.debug("No property found for name: {}", name);
        }

        return property;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<String, ConfigProperty> getAllProperties() {
        List<ConfigProperty> propertiesList = null;

        // A missing table returns null before any query, which differs from the empty map an
        // existing but empty table produces.
        if (this.checkTableExists(tableName) == false) {
            LOG.debug("For fresh install, Properties are not set in Post Construct. OpmMain will set them later.");
            return null;
        }

        try {
            final String formattedSql = MessageFormat.format(SQL_GET_ALL_PROPERTIES, schema);
            // query returns an empty list when there are no rows, which becomes an empty map
            // below.
            propertiesList = getJdbcTemplate().query(formattedSql, new ConfigRowMapper());
        } catch (final EmptyResultDataAccessException e) {
            LOG.debug("No properties found in the config table.");
            return null;
        }


        final Map<String, ConfigProperty> properties = Maps.newHashMapWithExpectedSize(propertiesList.size());

        // Rows arrive in id order, so if two rows share a name, the one with the higher id ends up
        // in the map.
        for (final ConfigProperty prop : propertiesList) {
            properties.put(prop.getName(), prop);
        }

        return properties;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Integer, String> getAllConfigDescriptions() {
        List<Map<String, Object>> listOfMap = null;

        try {
            final String formattedSql = MessageFormat.format(SQL_GET_ALL_DESCRIPTIONS, schema);

            listOfMap = getJdbcTemplate().queryForList(formattedSql);

            final Map<Integer, String> propertyDescriptions = Maps.newHashMapWithExpectedSize(listOfMap.size());

            for (final Map<String, Object> descriptionMap : listOfMap) {
                // Columns are read by label and cast directly, so id must come back as an Integer
                // and description as a String; a NULL description is stored as a null value.
                final Integer id = (Integer) descriptionMap.get("id");
                final String descriptionText = (String) descriptionMap.get("description");

                propertyDescriptions.put(id, descriptionText);
            }

            return propertyDescriptions;
        } catch (final EmptyResultDataAccessException e) {
            LOG.debug("No properties found in the config table.");
            return null;
        }

    }

}
