/*
 * Each constant pairs with one property name in the job messages bundle named by the @Bundle
 * annotation. localize hands the constant and its parameters to MessageBundle to produce the text.
 */
package com.soltevo.dfm.job;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The message keys for job-messages.properties.
 */
@Bundle("com/soltevo/dfm/job/job-messages")
public enum MsgKey implements MessageKey /* $$MSG_FILE=com/soltevo/dfm/job/job-messages.properties */
{
    /**
     * The strings must match keys in the properties file exactly; renaming a constant leaves its
     * key unchanged, while editing a string needs the same change in the file.
     */
    JOB_CANNOT_ABORT("job.cannotAbort"),
    JOB_CANNOT_DELETE("job.cannotDelete"),
    JOB_CATEGORY_PRIVATE("job.categoryPrivate"),
    JOB_CATEGORY_PUBLIC("job.categoryPublic"),
    JOB_COMPLETED("job.completed"),
    JOB_INSTANTIATION_ERROR_AT_STARTUP("job.instantiationErrorAtStartup"),
    JOB_NOT_FOUND("job.notFound"),
    JOB_SERIALIZATION_ERROR_AT_STARTUP("job.serializationErrorAtStartup"),
    JOB_STARTED("job.started"),
    JOB_TASK_CRASHED("job.taskCrashed"),
    JOB_TASK_ERROR("job.taskError"),
    JOB_TASK_INPUT_REQUIRED("job.taskInputRequired"),
    JOB_TASK_REQUEUE("job.taskRequeue"),
    JOB_TASK_UNEXPECTED_ERROR("job.taskUnexpectedError"),
    /**
     * Keys starting with option label settings of the job engine rather than job events.
     */
    OPTION_JOB_CRASH_RECOVERY_DATA_PURGE_AGE("option.jobCrashRecoveryDataPurgeAge"),
    OPTION_JOB_CRASH_RECOVERY_DATA_PURGE_FREQUENCY("option.jobCrashRecoveryDataPurgeFrequency"),
    OPTION_JOB_ENGINE_TRANSACTION_RETRIES("option.jobEngineTransactionRetries"),
    OPTION_THREAD_POOL_SIZE("option.threadPoolSize");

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
        // Message lookup and parameter substitution are left to MessageBundle.
        return MessageBundle.localizeMessage(this, params);
    }
}
