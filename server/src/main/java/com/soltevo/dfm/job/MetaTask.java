package com.soltevo.dfm.job;

/**
 * A task that, once it has succeeded, yields a task graph that the job engine merges into the job
 * in its place.
 */
public interface MetaTask extends Task {

    TaskGraph getTaskGraph();
}
