/*
 * Reads InnoDB redo-log, checkpoint and buffer-pool figures from the MySQL server through an
 * injected JdbcTemplate, with one fixed query per getter. Each getter catches any exception, logs
 * a warning and returns an empty string or zero, so a zero may mean either a real reading or a
 * failed query. The bean is request-scoped, and its methods share nothing but the template, so
 * they can be called in any order.
 */
package com.soltevo.scalemonitor.dao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.JdbcTemplate;

@Named
@RequestScoped
public class MysqlMonitorDao extends BaseSpringDao{

    private static final Logger LOG = LoggerFactory.getLogger(MysqlMonitorDao.class);

    private static final String LOG_LSN_CHECKPOINT_AGE_QUERY = "SELECT variable_value FROM sys.metrics where variable_name = 'log_lsn_checkpoint_age'";
    private static final String LOG_MAX_MODIFIED_AGE_ASYNC_QUERY = "SELECT variable_value FROM sys.metrics where variable_name = 'log_max_modified_age_async'";
    private static final String INNODB_LOG_FILE_SIZE_QUERY = "select @@GLOBAL.innodb_log_file_size";
    private static final String INNODB_LOG_FILES_IN_GROUP_QUERY = "select @@GLOBAL.innodb_log_files_in_group";
    /**
     * Dividing by 1024 twice turns the byte count into megabytes, and getInnodbBufferPoolSize
     * reads that quotient as an Integer.
     */
    private static final String INNODB_BUFFER_POOL_SIZE_MB_QUERY = "SELECT @@innodb_buffer_pool_size/1024/1024";
    private static final String INNODB_ENGINE_STATS_QUERY  = "show engine innodb status";
    private static final String INNODB_OS_LOG_WRITTEN_QUERY = "show global status where variable_name='innodb_os_log_written'";

    @Inject
    private JdbcTemplate jdbctemplate;
    
      
    public String getShowEngineInnodbStatus() {
        try {
            // SHOW ENGINE INNODB STATUS returns a single row with Type, Name and Status columns,
            // and only the Status text is kept; queryForObject needs exactly one row.
            return jdbctemplate.queryForObject(INNODB_ENGINE_STATS_QUERY, (rs, rowNum) ->  rs.getString("Status"));
        }catch (Exception e) {
            LOG.warn("Error while fetching show engine innodb status ", e);
      	  	return "";      
        }
    }
    
   
    
    public Long getInnodbOsLogWritten() {
        try {
            // SHOW GLOBAL STATUS rows have Variable_name and Value columns, and the filter leaves
            // one row whose Value is read as a long.
            return jdbctemplate.queryForObject(INNODB_OS_LOG_WRITTEN_QUERY, (rs, rowNum) ->  rs.getLong("Value"));
        }catch (Exception e) {
            LOG.warn("Error while fetching innodb_os_log_written {}", e);
      	  	return 0l;      
        }
    }

    
    
    public long getLogFileSize() {
      try {
        // A NULL result fails when it is unboxed on the return inside the try, so that case also
        // ends in the catch and returns 0.
        Long logFileSize = jdbctemplate.queryForObject(INNODB_LOG_FILE_SIZE_QUERY, Long.class);
        return logFileSize;
      }catch (Exception e) {
          LOG.warn("Error while fetching innodb_log_file_size {}", e);
          return 0l;      
      }
    }

    

    public int getInnodbLogFileInGroup() {
      try {
        return jdbctemplate.queryForObject(INNODB_LOG_FILES_IN_GROUP_QUERY, Integer.class);
      }catch (Exception e) {
          LOG.warn("Error while fetching innodb_log_files_in_group {}", e);
          return 0;      
      }
    }

    

    public long getCurrentLSNCheckpointAge() {
        try {
          // Reads the variable_value of the single sys.metrics row selected by name, the same way
          // as getLogMaxModifiedAgeAsync.
          return jdbctemplate.queryForObject(LOG_LSN_CHECKPOINT_AGE_QUERY, Long.class);
        } catch (Exception e) {
          LOG.warn("Error while fetching log_lsn_checkpoint_age {}", e);
          return 0l;
        }
      }

    

    public long getLogMaxModifiedAgeAsync() {
        try {
          return jdbctemplate.queryForObject(LOG_MAX_MODIFIED_AGE_ASYNC_QUERY, Long.class);
        } catch (Exception e) {
          LOG.warn("Error while fetching log_max_modified_age_async {}", e);
          return 0l;
        }
    }

      

    public int getInnodbBufferPoolSize() {
        try {
          return jdbctemplate.queryForObject(INNODB_BUFFER_POOL_SIZE_MB_QUERY, Integer.class);
        } catch (Exception e) {
          LOG.warn("Error while fetching innodb_buffer_pool_size {}", e);
          return 0;
        }
    }


}
