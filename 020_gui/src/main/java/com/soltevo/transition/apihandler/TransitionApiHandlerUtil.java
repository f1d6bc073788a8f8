package com.soltevo.transition.apihandler;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.transition.common.exception.TransitionException;

/**
 * What the tool's API handlers share: a failure of the core becomes the API error of the same
 * errno and message.
 */
public final class TransitionApiHandlerUtil {

    private TransitionApiHandlerUtil() {
    }

    public static ApiExecutionException toApiException(final TransitionException e) {
        return new ApiExecutionException(e.getErrorCode(), e.getMessage(), e);
    }
}
