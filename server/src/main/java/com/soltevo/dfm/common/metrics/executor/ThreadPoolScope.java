/*
 * Scope tag passed with every pool gauge registration and reported as a gauge.
 */
package com.soltevo.dfm.common.metrics.executor;

public enum ThreadPoolScope {
    GLOBAL,
    METHOD
}
