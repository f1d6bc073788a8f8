package com.soltevo.dfm.job;

import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;

/**
 * A task that only fails, with the given message, so that a job reports a condition found while
 * its task graph was built.
 */
public class EmptyFailureTask implements Task {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final String failureMessage;

    public EmptyFailureTask(String name, String failureMessage) {
        this.name = name;
        this.failureMessage = failureMessage;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public void execute() {
        throw new DfmServerException(ErrorEnum.EINTERNALERROR, failureMessage);
    }
}
