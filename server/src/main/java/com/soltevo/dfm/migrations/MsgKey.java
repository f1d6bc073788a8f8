/*
 * Maps each message constant to its property key in the bundle named by @Bundle. localize passes
 * the constant and its parameters to MessageBundle.
 */
package com.soltevo.dfm.migrations;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for migrations-messages.properties.
 */
@Bundle("com/soltevo/dfm/migrations/migrations-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/migrations/migrations-messages.properties */
{
    /**
     * The string given to each constant is its property key, which getPropertyName returns for the
     * bundle lookup.
     */
    MIGRATIONS_DATABASE_NOT_UP_TO_DATE("migrations.databaseNotUpToDate"),
    MIGRATIONS_DOES_NOT_EXIST("migrations.doesNotExist"),
    MIGRATIONS_DOWNGRADE_NOT_SUPPORTED("migrations.downgradeNotSupported"),
    MIGRATIONS_INITIALIZING_DATABASE_ALREADY_UP_TO_DATE("migrations.initializingDatabaseAlreadyUpToDate"),
    MIGRATIONS_INITIALIZING_DATABASE_COMPLETE("migrations.initializingDatabaseComplete"),
    MIGRATIONS_INITIALIZING_DATABASE_START("migrations.initializingDatabaseStart"),
    MIGRATIONS_INITIALIZING_DATABASE_VIEWS_REFRESHED("migrations.initializingDatabaseViewsRefreshed"),
    MIGRATIONS_INVALID("migrations.invalid"),
    MIGRATIONS_MISSING("migrations.missing"),
    MIGRATIONS_NO_MIGRATION_PATH_FOUND("migrations.noMigrationPathFound"),
    MIGRATIONS_OVERLAP("migrations.overlap"),
    OPTION_MIGRATIONS_TARGET_D_B_VERSION("option.migrationsTargetDBVersion");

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
        // The parameters are passed on unchanged; how they fill the message text is left to
        // MessageBundle.
        return MessageBundle.localizeMessage(this, params);
    }
}
