package com.soltevo.connection.core;

/**
 * Defaults the resource classes use for their argument-less post(), patch() and delete() calls.
 * They are read at each call, so a change here applies to every later call.
 */
public class Config {

    /** Fetch the record again after a POST or PATCH and copy it into the object. */
    public static Boolean hydrate = false;

    /** Wait for the job a POST, PATCH or DELETE starts (answer 202) to end. */
    public static Boolean poll = true;

    /** How long to wait for such a job, in seconds. */
    public static Integer pollTimeoutInSeconds = 30;

    /** Time between two looks at the job, in seconds. */
    public static Integer pollIntervalInSeconds = 5;

    private Config() {
    }
}
