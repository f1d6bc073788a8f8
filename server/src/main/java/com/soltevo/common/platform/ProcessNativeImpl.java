/*
 * Binds ProcessNative to a native library that supplies the process ID, kill and liveness calls.
 */
package com.soltevo.common.platform;

public class ProcessNativeImpl implements ProcessNative {
    static {
        // Runs on first class initialization, so a missing library throws UnsatisfiedLinkError,
        // which OperatingSystem.getProcessNative catches.
        System.loadLibrary("com_soltevo_common_platform_ProcessNativeImpl");
    }

    /**
     * {@inheritDoc}
     */
    public native long getPID();

    /**
     * {@inheritDoc}
     */
    public native int kill(long pid, int signal);

    /**
     * {@inheritDoc}
     */
    public native int isPIDAlive(long pid);
}
