package com.soltevo.dfm.entity.platform.license;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;
import org.joda.time.DateTime;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.transaction.annotation.Transactional;

/**
 * Entity manager for managed capacity related operations.
 */
@Named
@RequestScoped
public class ManagedCapacityEntityManager
{
   private static final SystemLogger LOGGER = SystemLogger.getLogger( ManagedCapacityEntityManager.class );
   
   private static final String VIEW_SCHEMA = "netapp_model_view";
   private static final String CLUSTER = "cluster";
   private static final String DISK = "disk";
   private static final String CHANGE_RECORD = "change_record"; // View name
   

   /**
    * The CASE turns the count into the text 'true' or 'false', so the caller can parse it with
    * Boolean.valueOf; any cluster or disk change at exactly updateTime makes it 'true'.
    */
   private static final String CHANGE_RECORD_QUERY = "SELECT CASE WHEN COUNT(DISTINCT(objectType)) > 0 " + "THEN 'true' ELSE 'false' END  as record_changed "
         + "FROM %s.%s " + "WHERE objectType IN ( '%s', '%s') AND updateTime = %s;";

   private static final String GET_ALL_CLUSTER_CAPACITY_IN_BYTES = "SELECT objId, rawDiskBytesTotal as capacity FROM %s.%s;";
   private static final String GET_CLUSTER_CAPACITY_IN_BYES_BY_ID = "SELECT rawDiskBytesTotal as capacity FROM %s.%s WHERE objId=%s;";

   @Inject
   private JDBCTemplate jdbcTemplate;

   /**
    * Checks if the capacity calculation is required based on the last successful collection after processing pending change records.
    * 
    */
   public Boolean checkIfCapacityRefreshRequired( DateTime updateTime )
   {

      // Stays false when the query fails, so a database error reads as "no refresh needed" rather
      // than forcing a recalculation.
      Boolean updateNeeded = false;

      try
      {
         // updateTime is put in as epoch milliseconds, so the view's updateTime column must hold
         // the same unit; a null updateTime throws here and ends in the catch below.
         String queryString = String.format( CHANGE_RECORD_QUERY, VIEW_SCHEMA, CHANGE_RECORD, CLUSTER, DISK, updateTime.getMillis() );
         updateNeeded = Boolean.valueOf( jdbcTemplate.queryForObject( queryString, String.class ) );
      }
      catch ( Exception ex )
      {
         LOGGER.error( String.format( "Failed to get the change record information. Cause : %s", ex.getMessage() ) );
      }

      return updateNeeded;

   }

   /**
    * Get the raw capacity for all clusters
    * 
    *  It fetches cluster raw capacity details from netapp_model_view schema.
    * 
    * @return Raw capacity in bytes for all clusters
    */
   @Transactional
   public Map<Long, Long> getAllClusterRawCapacities()
   {
      final Map<Long, Long> resultMap = new HashMap<Long, Long>();
      try
      {
         String query = String.format( GET_ALL_CLUSTER_CAPACITY_IN_BYTES, VIEW_SCHEMA, CLUSTER );

         jdbcTemplate.query( query, new RowCallbackHandler()
         {
            public void processRow( ResultSet rs ) throws SQLException
            {
               // The cast assumes the driver returns objId as a Long; any other type throws and
               // ends the whole scan in the catch.
               Long clusterId = (Long) rs.getObject( 1 );
               // A null capacity counts as 0; other non-numeric text also becomes 0 through
               // NumberUtils.toLong.
               String clusterCapacity = rs.getObject( 2 ) == null ? "0" : rs.getObject( 2 ).toString();
               resultMap.put( clusterId, NumberUtils.toLong( clusterCapacity ) );
            }
         } );

      }
      catch ( Exception e )
      {
         // On failure the map already holds the rows read before the error, so callers may get a
         // partial result rather than an empty one.
         LOGGER.error( String.format( "Failed to get the cluster raw capacity details. Cause : %s", e.getMessage() ) );
      }

      return resultMap;
   }

   /**
    * Get the raw capacity for a cluster at one shot based on cluster Id
    * 
    * It fetches cluster raw capacity details from netapp_model_view schema.
    * 
    * @param clusterId cluster whose raw capacity is required
    * 
    * @return Raw capacity in bytes
    */
   @Transactional
   public Long getClusterRawCapacityById( Long clusterId )
   {
      // Stays 0 when no row matches, when the query fails or when the value is not a number, so 0
      // cannot tell "no capacity" from "not found".
      Long clusterCapacity = 0l;
      try
      {
         String query = String.format( GET_CLUSTER_CAPACITY_IN_BYES_BY_ID, VIEW_SCHEMA, CLUSTER, clusterId );
         // queryForObject expects exactly one row; zero or several rows throw and end in the
         // catch, leaving 0.
         clusterCapacity = NumberUtils.toLong( jdbcTemplate.queryForObject( query, String.class ), 0 );
      }
      catch ( Exception ex )
      {
         LOGGER.error( String.format( "Failed to get the cluster raw capacity. Cause : %s", ex.getMessage() ) );
      }

      return clusterCapacity;
   }
   
}
