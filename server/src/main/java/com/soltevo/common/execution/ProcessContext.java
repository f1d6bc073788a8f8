/*
 * Holds one started process, the command that launched it and the stopwatch started at launch, as
 * built by the executor's doExecute.
 */
package com.soltevo.common.execution;

import org.apache.commons.lang.time.StopWatch;

public class ProcessContext {

    private StopWatch timer;
    private Process process;
    private ShellRunnable shellCommand;

    public ProcessContext(ShellRunnable shellCommand, Process process, StopWatch timer) {
        this.shellCommand = shellCommand;
        this.process = process;
        this.timer = timer;
    }

    public Process getProcess() {
        return process;
    }

    public ShellRunnable getShellCommand() {
        return shellCommand;
    }

    public StopWatch getTimer() {
        return timer;
    }

}
