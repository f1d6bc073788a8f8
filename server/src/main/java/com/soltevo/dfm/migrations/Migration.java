package com.soltevo.dfm.migrations;

/**
 * Represents a revision in the schema that is needed for a specific release. A migration basically implements the logic
 * for updating the database schema (and data) from one revision to the next. <br>
 * The core interface of the migrations engine.
 */
public interface Migration
{
    /**
     * Versions are floats; migrations move the schema from getFromVersion to getToVersion.
     */
    float getFromVersion();

    float getToVersion();

    void migrateUp();
}
