/*
 * Response that holds a typed API response bean and can be created only through its two static
 * factories. newPassedResponse sets PASSED with no error code or reason. newFailedResponse sets
 * FAILED with the given code and reason and a null bean.
 */
package com.soltevo.autozapi.client;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;

public class BeanZapiResponse<S extends APIRequest<T>, T extends APIResponse<S>> extends ZapiResponse {
    private final T apiResponse;

    private BeanZapiResponse(Status status, Integer errorCode, String errorReason, ZapiInvocation<? extends BeanZapiResponse<S, T>> zapiInvocation, T apiResponse) {
        super(status, errorCode, errorReason, zapiInvocation);
        this.apiResponse = apiResponse;
    }

    /**
     * Null for every response built by newFailedResponse.
     */
    public T getApiResponse() {
        return apiResponse;
    }

    static <S extends APIRequest<T>, T extends APIResponse<S>> BeanZapiResponse<S, T> newPassedResponse(ZapiInvocation<? extends BeanZapiResponse<S, T>> zapiInvocation, T response) {
        return new BeanZapiResponse<S, T>(Status.PASSED, null, null, zapiInvocation, response);
    }

    static <S extends APIRequest<T>, T extends APIResponse<S>> BeanZapiResponse<S, T> newFailedResponse(ZapiInvocation<? extends BeanZapiResponse<S, T>> zapiInvocation, Integer errorCode, String errorReason) {
        return new BeanZapiResponse<S, T>(Status.FAILED, errorCode, errorReason, zapiInvocation, null);
    }
}
