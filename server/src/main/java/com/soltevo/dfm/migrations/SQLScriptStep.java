package com.soltevo.dfm.migrations;

import com.soltevo.dfm.persist.util.SQLScriptExecutor;
import com.soltevo.dfm.persist.util.SQLScriptProvider;

import jakarta.inject.Inject;

import org.springframework.beans.factory.BeanCreationException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * <code>MigrationStep</code> used to compile and execute a sql script based on a <code>SQLScriptProvider</code>.
 */
class SQLScriptStep implements MigrationStep, InitializingBean {
    @Inject
    private JdbcTemplate jdbcTemplate;
    
    private SQLScriptProvider scriptProvider;

    /**
     * Set the script provider that will generate this step's SQL script.
     *
     * @param sqlScriptProvider the provider of the SQL script to execute
     */
    public void setScriptProvider(SQLScriptProvider sqlScriptProvider) {
        scriptProvider = sqlScriptProvider;
    }

    /**
     * {@inheritDoc}
     */
    public void migrate() {
        final SQLScriptExecutor scriptExecutor = new SQLScriptExecutor();
        // Runs the provider's script against this step's injected Spring JdbcTemplate.
        scriptExecutor.execute(scriptProvider.getSQLScriptReader(), jdbcTemplate);
    }

    /**
     * {@inheritDoc}
     */
    public void afterPropertiesSet() throws Exception {
        // Fails bean creation early so migrate() cannot later run without a script provider.
        if (scriptProvider == null) {
            throw new BeanCreationException("Script provider object null. Due to this reason failed to intialize the " 
                    + SQLScriptStep.class.getSimpleName() + " bean.");
        }
    }
}
