package com.soltevo.dfm.migrations;

/**
 * <code>Migration</code> that is used to execute a single {@link TemplatedSqlScriptMigrationStep} during a database
 * migration. A <code>TemplatedSqlScriptMigrationStep</code> is also an <code>SQLScriptProvider</code>, so the same
 * instance can be provided to compile and execute the script as well as provide it to some other process.
 *
 */
public class SingleStepSqlScriptMigration extends TemplatedSqlScriptMigrationStep implements Migration {

    private float fromVersion;

    private float toVersion;

    /**
     * {@inheritDoc}
     */
    public float getFromVersion() {
        // Both versions default to 0 until set; MigrationsManager rejects a migration whose from
        // is not below its to.
        return fromVersion;
    }

    /**
     * Set the fromVersion for this migration.
     *
     * @param theFromVersion the database version that this migration is migrating from
     */
    public void setFromVersion(float theFromVersion) {
        fromVersion = theFromVersion;
    }

    /**
     * {@inheritDoc}
     */
    public float getToVersion() {
        return toVersion;
    }

    /**
     * Set the toVersion for this migration.
     *
     * @param theToVersion the database version that this migration is migrating to
     */
    public void setToVersion(float theToVersion) {
        toVersion  = theToVersion;
    }

    /**
     * {@inheritDoc}
     */
    public void migrateUp() {
        // Delegates to the inherited templated step, so this object is both the migration and its
        // single step.
        migrate();
    }

}
