/*
 * Reports E_TASK_DOES_NOT_EXIST through DfmServerException. The second constructor also keeps the
 * underlying cause, so callers can wrap lower-level failures.
 */
package com.soltevo.common.exception;

import com.soltevo.dfm.api.ErrorEnum;

public class TaskDoesNotExistException extends DfmServerException {

    public TaskDoesNotExistException(String message) {

        super(ErrorEnum.E_TASK_DOES_NOT_EXIST, message);
    }

    public TaskDoesNotExistException(String message, Throwable cause) {

        super(ErrorEnum.E_TASK_DOES_NOT_EXIST, message, cause);
    }

}
