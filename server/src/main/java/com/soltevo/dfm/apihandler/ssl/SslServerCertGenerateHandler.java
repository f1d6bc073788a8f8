/*
 * Asks HttpsManager to generate a certificate and returns the PEM text it produces; no field of
 * the request is read.
 */
package com.soltevo.dfm.apihandler.ssl;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ssl.SslServerCertGenerateRequest;
import com.soltevo.dfm.api.ssl.SslServerCertGenerateResponse;
import com.soltevo.dfm.app.common.security.https.HttpsManager;

import jakarta.inject.Inject;

class SslServerCertGenerateHandler implements APIHandler<SslServerCertGenerateRequest, SslServerCertGenerateResponse>
{
    /**
     * Field-injected with no qualifier, unlike the trust handlers' named setters.
     */
    @Inject
    private HttpsManager httpsManager;

    @Override
    public SslServerCertGenerateResponse handleRequest(SslServerCertGenerateRequest request)
    {
        String certificateInPEM = httpsManager.generateCertificate();
        return new SslServerCertGenerateResponse().withCertificate(certificateInPEM);
    }

}
