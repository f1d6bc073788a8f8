package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.SnapshotPolicy;
import com.soltevo.ipc.domain.provision.SnapshotPolicyScheduleMapping;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.provision.dao.rowmappers.SnapshotPolicyScheduleMappingRowMapper;
import com.soltevo.ipc.services.provision.dao.rowmappers.SnapshotPolicyViewRowMapper;

import java.text.MessageFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * SnapshotPolicyViewDao - {@link ISnapshotPolicyViewDao}
 * 
 * Provides read access to snapshot policy view containing both snapshot policy and schedule mappings.
 * 
 * 
 */
@Repository
public class SnapshotPolicyViewDao extends OPMSpringDao implements ISnapshotPolicyViewDao {

    // The Log of this class.
    private static final Logger LOG = LoggerFactory.getLogger(SnapshotPolicyViewDao.class);

    /**
	 * {@link SnapshotPolicyViewDao#getAllSnapshotPolicies()}<br>
	 * Retrieves all snapshot policies. <b>{0}</b>: Schema Name, <b>{1}</b>: Table Name.
	 */
    private static final String SQL_GET_ALL_SNAPSHOT_POLICIES = "SELECT * FROM {0}.{1}";
    
    /**
     * {@link SnapshotPolicyViewDao#getSnapshotPolicyById(long)}<br>
     * Retrieves snapshot policy given ID.<b>{0}</b>: Schema Name, <b>{1}</b>: Table Name.
     */
  
    private static final String SQL_GET_SNAPSHOT_POLICY_BY_ID = "SELECT * FROM {0}.{1} WHERE id=?";
    
    /**
    * {@link SnapshotPolicyViewDao#getSnapshotPolicyByUuid(String)}<br>
    * Retrieves snapshot policy given UUID. <b>{0}</b>: Schema Name, <b>{1}</b>: Table Name.
    */
  
   private static final String SQL_GET_SNAPSHOT_POLICY_BY_UUID = "SELECT * FROM {0}.{1} WHERE uuid=?";
   
   /**
   * {@link SnapshotPolicyViewDao#getSnapshotPolicyByName(String)}<br>
   * Retrieves snapshot policy given name. <b>{0}</b>: Schema Name, <b>{1}</b>: Table Name.
   */
 
  private static final String SQL_GET_SNAPSHOT_POLICY_BY_NAME = "SELECT * FROM {0}.{1} WHERE name=?";
  
  
/**
 * Retrieves the schedule mappings of a snapshot policy. <b>{0}</b>: Schema Name, <b>{1}</b>: Mapping Table Name,
 * <b>{2}</b>: Schedule Table Name.
 */
private static final String SQL_GET_SNAPSHOT_POLICY_SCHEDULE_MAPPINGS = "SELECT spsm.id AS id, spsm.snapshotPolicyId as snapshotPolicyId, "
		+ "schedule.uuid AS scheduleUuid, schedule.name AS scheduleName, schedule.prefix AS prefix, spsm.retentionCount AS retentionCount, spsm.snapmirrorLabel AS snapmirrorLabel FROM "
		+ "{0}.{1} AS spsm LEFT JOIN {0}.{2} AS schedule "
		+ "ON schedule.id=spsm.scheduleId WHERE spsm.snapshotPolicyId = ?;";

   /**
    * Used as placeholder {1} of the mapping query; the view table name is not used there.
    */
   private static final String TABLE_SNAPSHOT_POLICY_SCHEDULE_MAPPING = "snapshot_policy_schedule_mapping";
   private static final String TABLE_SCHEDULE = "schedule";
   
    // Snapshot Policy Column Names
   /** Snapshot Policy View Table View Column Name: Key of the database record. */
   protected static final String COLUMN_ID = "id";
   
   
   
    

	
    /** Snapshot Policy Scheule Mapping View Column Name: UUID of Snapshot Policy. */
    protected static final String SNAPSHOT_POLICY_UUID = "snapshotPolicyUuid";

    /** Snapshot Policy Scheule Mapping Column Name: Schedule UUID. */
    protected static final String COLUMN_SCHEDULE_UUID = "scheduleUuid";

    /** Snapshot Policy Scheule Mapping Column Name: Name of Schedule. */
    protected static final String COLUMN_SCHEDULE_NAME = "scheduleName";

    /** Snapshot Policy Scheule Mapping Column Name: Description of Schedule. */
    protected static final String COLUMN_SCHEDULE_DESCRIPTION = "scheduleDescription";

    /** Snapshot Policy Scheule Mapping Column Name: Prefix of Schedule. */
    protected static final String COLUMN_PREFIX = "prefix";

    /** Snapshot Policy Scheule Mapping Column Name: Count. */
    protected static final String COLUMN_COUNT = "count";
    
    /** Snapshot Policy Scheule Mapping Column Name: Snapmirror label. */
    protected static final String COLUMN_SNAPMIRROR_LABEL = "snapmirrorLabel";
    
    
    
    
   
	
	/**
	 * SnapshotPolicyViewDao - Default Constructor Constructor which sets the schema and table name.
	 */
	 public SnapshotPolicyViewDao() {
	        // The schema and tableName fields set here feed every {0} and {1} placeholder in this
	        // class.
	        setSchema("opm"); 
	        setTableName("snapshot_policy_view");
	    }
	 
	 

	@Override
	public List<SnapshotPolicy> getAllSnapshotPolicies() {
		 List<SnapshotPolicy> snapshotPolicies = null;
		// A null result here means the query threw; an empty table yields an empty list.
		String formattedSql = MessageFormat.format(SQL_GET_ALL_SNAPSHOT_POLICIES, schema, tableName);
		 try {
			 // Each view row becomes one SnapshotPolicy, and the list keeps the order the database
			 // returns.
			 snapshotPolicies = getJdbcTemplate().query(formattedSql, new SnapshotPolicyViewRowMapper());
			 for( SnapshotPolicy sp : snapshotPolicies) {		  
				 // Mappings are attached one policy at a time after the whole list is read; any
				 // failure in a mapping query escapes this method instead of yielding a partial
				 // list.
				 sp.setSnapshotScheduleMapping(populateScheduleMappings(sp));
			 }
	        }
	        catch (EmptyResultDataAccessException e) {
	            LOG.debug("No snapshot policies found.");
	        }
		return snapshotPolicies;
	}

	       
	
private List<SnapshotPolicyScheduleMapping> populateScheduleMappings(SnapshotPolicy snapshotPolicy) {
		// The mapping and schedule tables are taken from constants rather than tableName, so they
		// must live in the same schema as the view. MessageFormat treats single quotes as escapes,
		// so a quoted SQL literal added to the template would be mangled.
		String formattedSql = MessageFormat.format(SQL_GET_SNAPSHOT_POLICY_SCHEDULE_MAPPINGS, schema, TABLE_SNAPSHOT_POLICY_SCHEDULE_MAPPING, TABLE_SCHEDULE);
		List<SnapshotPolicyScheduleMapping> mappings = null;
        try {
        	// Each call issues its own query, so loading N policies costs N+1 round trips; the
        	// policy must already carry its database id, which binds to the single placeholder.
        	mappings = getJdbcTemplate().query(formattedSql, new SnapshotPolicyScheduleMappingRowMapper(), new Object[] {snapshotPolicy.getId()});
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No Schedule mapping for snapshot policy found.");
        }
		return mappings;
	}

@Override
public SnapshotPolicy getSnapshotPolicyById(long id) {
	SnapshotPolicy snapshotPolicy = null;
    String formattedSql = MessageFormat.format(SQL_GET_SNAPSHOT_POLICY_BY_ID, schema, tableName);
    try {
    	// queryForObject expects exactly one row; no row is logged and gives null, while more than
    	// one row raises an exception that is not caught here.
    	snapshotPolicy = getJdbcTemplate().queryForObject(formattedSql, new SnapshotPolicyViewRowMapper(), new Object[] {id});
    	// Mappings are loaded only after the single-row lookup succeeds, so a missing policy never
    	// triggers the second query.
    	snapshotPolicy.setSnapshotScheduleMapping(populateScheduleMappings(snapshotPolicy));
    } catch (EmptyResultDataAccessException e) {
        LOG.debug("No snapshot policy found with ID=" + id);
    }
	return snapshotPolicy;
}

@Override
public SnapshotPolicy getSnapshotPolicyByUuid(String uuid) {
	SnapshotPolicy snapshotPolicy = null;
    String formattedSql = MessageFormat.format(SQL_GET_SNAPSHOT_POLICY_BY_UUID, schema, tableName);
    try {
    	// Same single-row rule as the id lookup: a duplicated UUID in the view raises an exception
    	// instead of returning null.
    	snapshotPolicy = getJdbcTemplate().queryForObject(formattedSql, new SnapshotPolicyViewRowMapper(), new Object[] {uuid});
    	 snapshotPolicy.setSnapshotScheduleMapping(populateScheduleMappings(snapshotPolicy));
    } catch (EmptyResultDataAccessException e) {
        LOG.debug("No snapshot policy found with UUID=" + uuid);
    }
	return snapshotPolicy;
}

@Override
public SnapshotPolicy getSnapshotPolicyByName(String name) {
	SnapshotPolicy snapshotPolicy = null;
    String formattedSql = MessageFormat.format(SQL_GET_SNAPSHOT_POLICY_BY_NAME, schema, tableName);
    try {
    	// Like the id and UUID lookups, this result is returned with its schedule mappings
    	// attached.
    	snapshotPolicy = getJdbcTemplate().queryForObject(formattedSql, new SnapshotPolicyViewRowMapper(), new Object[] {name});
    	snapshotPolicy.setSnapshotScheduleMapping(populateScheduleMappings(snapshotPolicy));
    } catch (EmptyResultDataAccessException e) {
        LOG.debug("No snapshot policy found with name=" + name);
    }
	return snapshotPolicy;
}



}
