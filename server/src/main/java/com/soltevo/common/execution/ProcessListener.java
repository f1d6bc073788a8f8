/*
 * Callback receiving each output line of a process, per stream.
 */
package com.soltevo.common.execution;

public interface ProcessListener {
    void handleStdErr(ProcessContext context, String line);

    void handleStdOut(ProcessContext context, String line);
}
