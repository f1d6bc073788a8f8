package com.soltevo.dfm.common.executor;

/**
 * Names the server's executors share. Its class name is also the name of the logger the thread
 * pools report their errors to, so pool failures gather in one log.
 */
public final class ExecutorNameConstant {

    private ExecutorNameConstant() {
    }
}
