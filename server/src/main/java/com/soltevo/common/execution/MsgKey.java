/*
 * Maps each execution message to its key in execution-messages.properties, localizes it through
 * MessageBundle, and with parseKey turns a key back into its constant. The keys cover stream read
 * failures, command and result logging, timeouts and killed processes.
 */
package com.soltevo.common.execution;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for execution-messages.properties.
 */
@Bundle("com/soltevo/common/execution/execution-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/common/execution/execution-messages.properties */
{
    /**
     * Every string must equal its key in execution-messages.properties exactly.
     */
    EXECUTION_CANNOT_READ_ERROR_STREAM("execution.cannotReadErrorStream"),
    EXECUTION_CANNOT_READ_INPUT_STREAM("execution.cannotReadInputStream"),
    EXECUTION_EXECUTING_SHELL_COMMAND("execution.executingShellCommand"),
    EXECUTION_JVM_RESULT("execution.jvmResult"),
    EXECUTION_JVM_RESULT_STILL_RUNNING("execution.jvmResultStillRunning"),
    EXECUTION_KILLING_PROCESS("execution.killingProcess"),
    EXECUTION_SHELL_RESULT("execution.shellResult"),
    EXECUTION_TIMEOUT_OCCURED("execution.timeoutOccured");

    private final String propertyName;

    MsgKey(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String getPropertyName() {
        return propertyName;
    }

    @Override
    public String localize(Object... params) {
        return MessageBundle.localizeMessage(this, params);
    }

    /**
     * Linear scan in declaration order; an unknown or null name falls through to the exception
     * below.
     */
    public static MsgKey parseKey(String propertyName) {
        for (MsgKey testKey : values()) {
            if (testKey.propertyName.equals(propertyName)) {
                return testKey;
            }
        }
        throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName()
                + " for property name " + propertyName);
    }
}
