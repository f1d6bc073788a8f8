/*
 * Adds a display-name column to eventtypevalue and fills it. The step also converts
 * eventtypesourcetypes to utf8, then reads every event type value joined to its type to build a
 * message key. Each key is localized through MsgKey, and all the names are written back in one
 * multi-row INSERT that updates the existing rows. The two DDL statements run first, so the column
 * exists by the time the final statement names it.
 */
package com.soltevo.dfm.migrations.versions.version13.minor6;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.event.builtin.version13.MsgKey;

import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class InsertEventPrettyName implements MigrationStep
{
  @Inject
  private JDBCTemplate jdbcTemplate;
  
  /**
   * The column defaults to the empty string, so rows whose key is skipped below keep '' after the
   * step.
   */
  private static final String ADD_PRETTY_NAME_COLUMN = 
      "ALTER TABLE eventtypevalue ADD eventDisplayName varchar(255) NOT NULL DEFAULT ''";
  
  private static final String ALTER_EVENT_TYPE_SOURCE_TYPES = 
  "ALTER TABLE eventtypesourcetypes convert to character set utf8 collate utf8_unicode_ci";
  
  /**
   * For example, type object.maintenance.window with internal name objectMaintenanceWindowStarted
   * gives the key object.maintenance.window/objectMaintenanceWindowStarted.pretty.
   */
  private static final String SELECT_ALL_EVENT_TYPE_VALUE = 
      "SELECT v.id AS id, concat(t.name, '/', v.internalName, '.pretty') AS nameKey " +
          "FROM eventtypevalue v, eventtype t " +
          "WHERE v.type_id = t.id " +
          "ORDER BY v.id";
  
  @Override
  public void migrate()
  {
    // add eventDisplayName column 
    jdbcTemplate.execute(ADD_PRETTY_NAME_COLUMN);
    
    // alter to UTF-8
    jdbcTemplate.execute(ALTER_EVENT_TYPE_SOURCE_TYPES);
    
    // map each event type value id to the message key of its display name
    Map<Long, String> nameMap =
        (Map) jdbcTemplate.query(SELECT_ALL_EVENT_TYPE_VALUE,
          new ResultSetExtractor<Map<Long, String>>()
          {
            @Override
            public Map<Long, String> extractData(ResultSet rs)
                throws SQLException, DataAccessException
            {
              // A HashMap does not keep the ORDER BY order, so the tuples later come out in
              // unspecified order.
              Map<Long, String> valueMap = new HashMap<>();
              while (rs.next())
              {
                valueMap.put(rs.getLong("id"), rs.getString("nameKey"));
              }
              
              return valueMap;
            }
          });

    // id, eventDisplayName
    StringBuilder builder = new StringBuilder();
    builder.append("INSERT IGNORE INTO eventtypevalue (id, eventDisplayName) ")
            .append("VALUES ");
    for (Map.Entry<Long, String> entry : nameMap.entrySet())
    {
      MsgKey displayNameKey = null;
      try
      {
        displayNameKey = MsgKey.parseKey(entry.getValue());
      }
      catch (IllegalArgumentException e)
      {
        // A key that MsgKey cannot parse is skipped, and that row keeps the column default.
        continue;
      }
      
      String displayName = displayNameKey.localize();
      
      // single quotes are doubled to escape them inside the SQL string literal
      if (displayName.contains("'"))
      {
        displayName = displayName.replaceAll("'", "''");
      }
      
      // Each entry appends (id, 'name') followed by a comma, so the last tuple also ends with a
      // comma.
      builder.append("(" + entry.getKey() + ", '" + displayName +  "'),");
    }
    
    // This drops the trailing comma. If no tuple was appended, it drops the space after VALUES
    // instead.
    builder.deleteCharAt(builder.length() - 1);
    // Every id comes from an existing row, so each tuple takes the duplicate-key branch and
    // overwrites only eventDisplayName with the value from its own tuple.
    builder.append(" ON DUPLICATE KEY UPDATE eventDisplayName=VALUES(eventDisplayName)");
    jdbcTemplate.execute(builder.toString());
  }

}
