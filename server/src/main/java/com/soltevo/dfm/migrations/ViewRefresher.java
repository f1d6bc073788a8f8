/*
 * Re-creates database views by running the SQL script from a configured provider through a new
 * SQLScriptExecutor on the injected JdbcTemplate, then logging the connection URL;
 * setViewsCreateScriptProvider must be called before refreshViews.
 */
package com.soltevo.dfm.migrations;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.persist.util.SQLScriptExecutor;
import com.soltevo.dfm.persist.util.SQLScriptProvider;

import jakarta.inject.Inject;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 *A simple bean class that will execute a configured
 * SQLScriptProvider to refresh (re-create) views in a database.
 */
public class ViewRefresher {
    
    private static final SystemLogger logger = SystemLogger.getLogger(ViewRefresher.class);
    
    @Inject private DatabasePlatform dbPlatform;
    
    @Inject private JdbcTemplate jdbcTemplate;
    
    private SQLScriptProvider viewsCreateScriptProvider;
    
    public void setViewsCreateScriptProvider(SQLScriptProvider viewsCreateScriptProvider) {
        this.viewsCreateScriptProvider = viewsCreateScriptProvider;
    }

    public void refreshViews() {
        SQLScriptExecutor scriptExecutor = new SQLScriptExecutor();
        // The provider's reader supplies the script text and the executor runs it against the
        // injected JdbcTemplate.
        scriptExecutor.execute(viewsCreateScriptProvider.getSQLScriptReader(), jdbcTemplate);
        // Reached only if the script ran without throwing, so the message confirms a completed
        // refresh.
        logger.info(MsgKey.MIGRATIONS_INITIALIZING_DATABASE_VIEWS_REFRESHED, dbPlatform.getConnectionURL(true));
    }
}
