/*
 * Gathers database-level KPIs from MySQL: chosen global status or global variable values, the ten
 * largest tables across a fixed list of schemas, and the top statements from the sys
 * 95th-percentile runtime view. Each method runs its queries through the inherited JdbcTemplate
 * and turns the rows into maps or SlowQueryInfo beans. When IllegalArgumentException or
 * DataAccessException is thrown, the method logs the message and returns null, so callers have to
 * allow for a null result.
 */
package com.soltevo.scalemonitor.dao;

import com.soltevo.scalemonitor.bean.SlowQueryInfo;
import com.soltevo.scalemonitor.rowmapper.SlowQueryInfoMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class ScaleMonitorDBKPIDao extends BaseSpringDao implements IScaleMonitorDBKPIDao {

  private static final Logger LOG = LoggerFactory.getLogger(ScaleMonitorDBKPIDao.class);

  private static final String SQL_GLOBAL_STATUS_INFO = "SHOW GLOBAL STATUS WHERE variable_name IN ({0})";
  private static final String SQL_GLOBAL_VARIABLES_INFO = "SHOW GLOBAL VARIABLES WHERE variable_name IN ({0})";
  private static final String SQL_TRENDING_TABLE_SIZE_INFO = "SELECT \n" + 
  		"    CONCAT(TABLE_SCHEMA, '.', TABLE_NAME) AS `Table`,\n" + 
  		"    ROUND((DATA_LENGTH + INDEX_LENGTH) / 1024 / 1024) AS `Size (MB)`\n" + 
  		"FROM\n" + 
  		"    information_schema.TABLES\n" + 
  		"WHERE\n" + 
  		"    TABLE_SCHEMA IN ('acquisition' , 'netapp_model',\n" + 
  		"        'ocum',\n" + 
  		"        'opm',\n" + 
  		"        'vmware',\n" + 
  		"        'vmware_model',\n" + 
  		"        'scalemonitor')\n" +  
  		"ORDER BY (DATA_LENGTH + INDEX_LENGTH) DESC\n" + 
  		"LIMIT 10";
  
  private static final String SQL_SLOW_QUERY_INFO = "SELECT \n" + 
  		"    query,\n" + 
  		"    db,\n" + 
  		"    exec_count,\n" + 
  		"    total_latency,\n" + 
  		"    max_latency,\n" + 
  		"    avg_latency,\n" + 
  		"    rows_sent,\n" + 
  		"    rows_sent_avg,\n" + 
  		"    rows_examined,\n" + 
  		"    rows_examined_avg,\n" + 
  		"    first_seen,\n" + 
  		"    last_seen\n" + 
  		"FROM\n" + 
  		"    sys.statements_with_runtimes_in_95th_percentile\n" + 
  		"LIMIT 20";
  
  
  private static final String SQL_STATEMENT_TRUNCATE_LEN = "SET @sys.statement_truncate_len = 10240";
 
  private final static String SIZE_UNIT = "MB";
  
  /**
   * Selects whether getGlobalStatusInfo queries SHOW GLOBAL STATUS or SHOW GLOBAL VARIABLES.
   */
  public static enum GlobalQueryType {GLOBAL_STATUS, GLOBAL_VARIABLE}

  @Override
  @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
  public Map<String, String> getGlobalStatusInfo(List<String> varlist, GlobalQueryType globalQueryType) {
	    /*
	     * SHOW GLOBAL STATUS WHERE variable_name IN ("Innodb_buffer_pool_pages_data", "Innodb_buffer_pool_pages_free", ... )
	     */
	  
	  try {
	    StringBuilder argList = new StringBuilder();
	    Map<String, String> attrMap = new HashMap<>();
	    
	    
	    // Prepare argList for IN clause 
	    for(String arg : varlist) {
	    	// Names are written into the SQL text as double-quoted literals. For ["A","B"] this
	    	// builds "A","B", and the trim below cuts it to "A","B". varlist needs at least one
	    	// name, because that trim always drops one character.
	    	argList.append("\"").append(arg).append("\"").append(",");
	    }
		// remove last comma
	    argList.setLength(argList.length() - 1);
		String query = SQL_GLOBAL_STATUS_INFO;
		// Any value other than GLOBAL_VARIABLE, null included, keeps the status query.
		if(globalQueryType == GlobalQueryType.GLOBAL_VARIABLE) {
			query = SQL_GLOBAL_VARIABLES_INFO;
		}
	    
	    String formattedSql = MessageFormat.format(query,  argList.toString());
	    List<Map<String, Object>> resultList = this.getJdbcTemplate().queryForList(formattedSql);
	    if(resultList != null) {
	    	for(Map<String,Object> entry:resultList) {
	    		// Each row has two columns, Variable_name and Value, in that order, because the
	    		// row map keeps column order. Index 0 is therefore the key and index 1 the value.
	    		// Rows with any other column count are skipped.
	    		Object[] attrKeyVal = entry.values().toArray();
	    		if(attrKeyVal.length == 2) {
		    		attrMap.put((String)attrKeyVal[0], (String)(attrKeyVal[1]));
	    		}
	    	}
	    }
	    return attrMap;
	  }catch(IllegalArgumentException | DataAccessException ex) {
		  LOG.error("An exception occurred - {}", ex.getMessage());
		  //TODO:  How are exceptions handled and propagated in most cases. 
		  return null;
	  }
  }
  
  
   @Override
   public Map<String, String> getTrendingTableSizeInfo() {
		  try {
			// A LinkedHashMap keeps the query's descending-size order, so the largest table comes
			// first.
			Map<String, String> attrMap = new LinkedHashMap<>();  
		    List<Map<String, Object>> resultList = this.getJdbcTemplate().queryForList(SQL_TRENDING_TABLE_SIZE_INFO);
		    
		    // Maintain the same order as returned by DB query
		    if(resultList != null) {
		    	for(Map<String,Object> entry:resultList) {
		    		Object[] attrKeyVal = entry.values().toArray();
		    		if(attrKeyVal.length == 2) {
			    		// The rounded size is converted to text and the unit is appended, so 512
			    		// becomes "512MB".
			    		attrMap.put((String)attrKeyVal[0], (attrKeyVal[1]).toString()+SIZE_UNIT);
		    		}
		    	}
		    }
		    return attrMap;
		  }catch(IllegalArgumentException | DataAccessException ex) {
			  LOG.error("An exception occurred - {}", ex.getMessage());
			  //TODO:  How are exceptions handled and propagated in most cases. 
			  return null;
		  }
   	}
   
   @Override
   public List<SlowQueryInfo> getSlowQueryInfo() {
	  try {
		// This will cause Slow query column to show upto first 10k chars of the slow queries
		getJdbcTemplate().execute(SQL_STATEMENT_TRUNCATE_LEN);
		// Returns at most 20 rows, each turned into a SlowQueryInfo by SlowQueryInfoMapper. The
		// truncate-length setting above is run first so that it applies before the statement text
		// is read.
		return this.getJdbcTemplate().query(SQL_SLOW_QUERY_INFO,
				        new SlowQueryInfoMapper());
	  }catch(IllegalArgumentException | DataAccessException ex) {
	  LOG.error("An exception occurred - {}", ex.getMessage());
	  //TODO:  How are exceptions handled and propagated in most cases. 
	  return null;
	  }
	  
   }
  
}
