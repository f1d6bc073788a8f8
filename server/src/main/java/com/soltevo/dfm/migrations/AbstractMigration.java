/*
 * Holds the from and to schema versions that a Migration reports, set after construction through
 * the setters, and leaves migrateUp to subclasses.
 */
package com.soltevo.dfm.migrations;

/**
 * Base for {@link Migration}s.
 */
public abstract class AbstractMigration implements Migration
{
    /**
     * Both versions stay 0 until their setters are called.
     */
    private float fromVersion;
    private float toVersion;

    public void setFromVersion(float fromVersion)
    {
        this.fromVersion = fromVersion;
    }

    @Override
    public float getFromVersion()
    {
        return fromVersion;
    }
    
    public void setToVersion(float toVersion)
    {
        this.toVersion = toVersion;
    }

    @Override
    public float getToVersion()
    {
        return toVersion;
    }
}
