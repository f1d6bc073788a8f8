package com.soltevo.common.platform;

/**
 * Interface to native methods related to processes specific to the current platform.
 */
public interface ProcessNative {
    /**
     * Obtains the PID of the current process.
     *
     * @return the process ID
     */
    public long getPID();

    /**
     * Kill a process via it's process ID.
     *
     * @param pid    a process ID
     * @param signal a platform-specific deletion signal
     */
    public int kill(long pid, int signal);

    /**
     * Checks if the process with the PID is alive
     *
     * @param pid the pid
     * @return a non-zero value if the process is alive
     */
    public int isPIDAlive(long pid);
}
