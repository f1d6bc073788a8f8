/*
 * Message keys for the persistence bundle named in @Bundle. Each constant carries the property key
 * that is looked up in that bundle's properties file. Callers get text by calling localize on a
 * constant, and that call goes to MessageBundle together with the constant itself.
 */
package com.soltevo.dfm.persist;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for persist-messages.properties.
 */
@Bundle("com/soltevo/dfm/persist/persist-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/persist/persist-messages.properties */
{
    /**
     * The string argument, not the constant's name, is what the lookup uses. Changing one of these
     * strings means the matching key in the properties file must change too.
     */
    DATABASE_UNEXPECTED_ERROR("database.unexpectedError"),
    INIT_CREATING_SCHEMAS("init.creatingSchemas"),
    INIT_ERROR_DATABASE_DIR("init.errorDatabaseDir"),
    INIT_ERROR_DATABASE_SCRIPTS("init.errorDatabaseScripts"),
    INIT_ERROR_EXISTING_SCHEMA("init.errorExistingSchema"),
    INIT_ERROR_PROCESSING("init.errorProcessing"),
    INIT_EXECUTING_SCRIPT("init.executingScript"),
    INIT_NOT_CREATING_SCHEMAS("init.notCreatingSchemas"),
    OPTION_DATABASE_CONNECTION_PREPARED_STATEMENT_CACHE_ENABLED("option.databaseConnectionPreparedStatementCacheEnabled"),
    OPTION_DATABASE_CONNECTION_PREPARED_STATEMENT_CACHE_SIZE("option.databaseConnectionPreparedStatementCacheSize"),
    OPTION_DATABASE_CONNECTION_PREPARED_STATEMENT_CACHE_SQL_LIMIT("option.databaseConnectionPreparedStatementCacheSqlLimit"),
    OPTION_DATABASE_CONNECTION_TRUSTSERVERCERTIFICATE("option.databaseConnectionTrustServerCertificate"),
    OPTION_DATABASE_CONNECTION_URL("option.databaseConnectionUrl"),
    OPTION_DATABASE_CONNECTION_USESSL("option.databaseConnectionUseSsl"),
    OPTION_DATABASE_PERFORMANCE_SCHEMA_PREFIX("option.databasePerformanceSchemaPrefix"),
    OPTION_DATABASE_PLATFORM("option.databasePlatform"),
    OPTION_DATABASE_SCHEMA_PREFIX("option.databaseSchemaPrefix"),
    OPTION_DATABASE_VMWARE_PERFORMANCE_SCHEMA_PREFIX("option.databaseVmwarePerformanceSchemaPrefix"),
    QUOTA_MAILFORMAT_DEFAULT_FORMAT("quota.mailformatDefaultFormat"),
    SETUP_CREATING_DATABASE_MYSQL("setup.creatingDatabaseMysql"),
    SETUP_CREATING_USER_MYSQL("setup.creatingUserMysql"),
    SETUP_DROPPING_DATABASE_MYSQL("setup.droppingDatabaseMysql"),
    SETUP_DROPPING_USER_MYSQL("setup.droppingUserMysql"),
    UTIL_USING_DATABASE("util.usingDatabase");

    /**
     * The key text exactly as it appears in the properties file, for example
     * "init.executingScript" for INIT_EXECUTING_SCRIPT.
     */
    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        // Passes the constant itself, so the bundle can resolve it through getPropertyName; the
        // params are handed over as given.
        return MessageBundle.localizeMessage(this, params);
    }
}
