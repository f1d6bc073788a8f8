package com.soltevo.transition.common.zapirunner;

import com.soltevo.autozapi.client.ZapiRunner;
import com.soltevo.autozapi.client.ZapiRunnerFactory;
import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

/**
 * Runs the tool's own API calls on its server (the command-line wizard talks to the server this
 * way).
 */
public class ZapiRunnerTransitionServer {

    private final ZapiRunner zapiRunner;

    /**
     * @param zapiTarget the tool's server
     * @param intent the intent sent with each call
     * @param connectTimeout the connect timeout, in milliseconds
     * @param readTimeout the read timeout, in milliseconds
     */
    public ZapiRunnerTransitionServer(final ZapiTarget zapiTarget, final String intent, final int connectTimeout,
            final int readTimeout) {
        this.zapiRunner = new ZapiRunnerFactory().createZapiRunner(zapiTarget).withIntent(intent)
                .withConnectTimeout(connectTimeout).withReadTimeout(readTimeout);
    }

    public <S extends APIRequest<T>, T extends APIResponse<S>> T executeZapi(final S zapiRequest)
            throws CredentialBankException, ZapiExecutionException {
        return ZapiRunnerUtil.executeZapi(zapiRunner, zapiRequest);
    }
}
