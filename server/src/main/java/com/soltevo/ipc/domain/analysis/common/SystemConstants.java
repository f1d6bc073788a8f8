package com.soltevo.ipc.domain.analysis.common;

/**
 * Values of the platform the analyses run on.
 */
public final class SystemConstants {

    /** The line separator of this platform. */
    public static final String NEWLINE = System.lineSeparator();

    private SystemConstants() {
    }
}
