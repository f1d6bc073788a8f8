package com.soltevo.dfm.job;

import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;

/**
 * A task that only fails, with the given message, so that a job reports a condition found while
 * its task graph was built.
 */
public class EmptyFailureTask extends EmptyTask {

    private static final long serialVersionUID = 1L;

    private final String failureMessage;

    public EmptyFailureTask(String name, String failureMessage) {
        super(name);
        this.failureMessage = failureMessage;
    }

    @Override
    public void execute() {
        throw new DfmServerException(ErrorEnum.EINTERNALERROR, failureMessage);
    }
}
