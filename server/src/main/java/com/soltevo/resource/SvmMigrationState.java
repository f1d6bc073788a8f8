/*
 * Defines the states an SVM migration can report, each tied to the lowercase wire string given to
 * its constructor. When Gson writes a constant it uses the @SerializedName value, and when it
 * reads it also accepts the uppercase constant name as an alternate. getValue, toString and
 * fromValue use only the wire string, so code that turns strings into states by hand sees a
 * narrower set of spellings than Gson does.
 */
package com.soltevo.resource;

import com.google.gson.annotations.SerializedName;

public enum SvmMigrationState
{

    @SerializedName(value = "precheck_started", alternate = "PRECHECK_STARTED")
PRECHECK_STARTED("precheck_started"),

    @SerializedName(value = "transferring", alternate = "TRANSFERRING")
TRANSFERRING("transferring"),

    @SerializedName(value = "ready_for_cutover", alternate = "READY_FOR_CUTOVER")
READY_FOR_CUTOVER("ready_for_cutover"),

    @SerializedName(value = "cutover_triggered", alternate = "CUTOVER_TRIGGERED")
CUTOVER_TRIGGERED("cutover_triggered"),

    @SerializedName(value = "cutover_started", alternate = "CUTOVER_STARTED")
CUTOVER_STARTED("cutover_started"),

    @SerializedName(value = "cutover_complete", alternate = "CUTOVER_COMPLETE")
CUTOVER_COMPLETE("cutover_complete"),

    @SerializedName(value = "migrate_paused", alternate = "MIGRATE_PAUSED")
MIGRATE_PAUSED("migrate_paused"),

    @SerializedName(value = "migrate_complete", alternate = "MIGRATE_COMPLETE")
MIGRATE_COMPLETE("migrate_complete"),

    @SerializedName(value = "migrate_complete_with_warnings", alternate = "MIGRATE_COMPLETE_WITH_WARNINGS")
MIGRATE_COMPLETE_WITH_WARNINGS("migrate_complete_with_warnings"),

    @SerializedName(value = "migrate_failed", alternate = "MIGRATE_FAILED")
MIGRATE_FAILED("migrate_failed"),

    @SerializedName(value = "cleanup", alternate = "CLEANUP")
CLEANUP("cleanup"),

    @SerializedName(value = "cleanup_failed", alternate = "CLEANUP_FAILED")
CLEANUP_FAILED("cleanup_failed"),

    @SerializedName(value = "destination_cleaned_up", alternate = "DESTINATION_CLEANED_UP")
DESTINATION_CLEANED_UP("destination_cleaned_up"),

    @SerializedName(value = "migrate_pausing", alternate = "MIGRATE_PAUSING")
MIGRATE_PAUSING("migrate_pausing"),

    @SerializedName(value = "paused", alternate = "PAUSED")
PAUSED("paused"),

    @SerializedName(value = "completed", alternate = "COMPLETED")
COMPLETED("completed"),

    @SerializedName(value = "failed", alternate = "FAILED")
FAILED("failed"),

    @SerializedName(value = "source_cleanup", alternate = "SOURCE_CLEANUP")
SOURCE_CLEANUP("source_cleanup"),

    @SerializedName(value = "post_cutover", alternate = "POST_CUTOVER")
POST_CUTOVER("post_cutover"),

    @SerializedName(value = "post_cutover_failed", alternate = "POST_CUTOVER_FAILED")
POST_CUTOVER_FAILED("post_cutover_failed"),

    @SerializedName(value = "ready_for_source_cleanup", alternate = "READY_FOR_SOURCE_CLEANUP")
READY_FOR_SOURCE_CLEANUP("ready_for_source_cleanup"),

    @SerializedName(value = "setup_configuration", alternate = "SETUP_CONFIGURATION")
SETUP_CONFIGURATION("setup_configuration"),

    @SerializedName(value = "setup_configuration_failed", alternate = "SETUP_CONFIGURATION_FAILED")
SETUP_CONFIGURATION_FAILED("setup_configuration_failed"),

    @SerializedName(value = "migrate-pause-failed", alternate = "MIGRATE_PAUSE_FAILED")
MIGRATE_PAUSE_FAILED("migrate-pause-failed"),

    @SerializedName(value = "migrate_aborting", alternate = "MIGRATE_ABORTING")
MIGRATE_ABORTING("migrate_aborting"),

    @SerializedName(value = "migrate_abort_failed", alternate = "MIGRATE_ABORT_FAILED")
MIGRATE_ABORT_FAILED("migrate_abort_failed"),

    @SerializedName(value = "migrate_aborted", alternate = "MIGRATE_ABORTED")
MIGRATE_ABORTED("migrate_aborted");;

    


    /**
     * Wire string for the constant; toString and fromValue compare against this, never against
     * name().
     */
    private String value;

    SvmMigrationState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the wire string, not the constant name, so CUTOVER_COMPLETE prints as
     * "cutover_complete"; code that needs the identifier must call name().
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }


    /**
     * Walks the constants in declaration order and returns the first whose wire string equals text
     * exactly. The match is case-sensitive and ignores the Gson alternate, so
     * fromValue("ready_for_cutover") gives READY_FOR_CUTOVER while fromValue("READY_FOR_CUTOVER")
     * gives null.
     */
    public static SvmMigrationState fromValue(String text) {
        for (SvmMigrationState b : SvmMigrationState.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        // Reached for null, unknown or differently cased text, so callers must check the result
        // for null before using it.
        return null;
    }


    public static void copyFields(SvmMigrationState resourceA, SvmMigrationState resourceB) {
        if(resourceA != null) {
            resourceB = SvmMigrationState.fromValue(resourceA.toString());
        }
        else {
            resourceB = null;
        }
    }

}
