/*
 * Returns the server certificate chain as the PEM text HttpsManager supplies; the request carries
 * nothing that is read.
 */
package com.soltevo.dfm.apihandler.ssl;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ssl.SslServerCertGetRequest;
import com.soltevo.dfm.api.ssl.SslServerCertGetResponse;
import com.soltevo.dfm.app.common.security.https.HttpsManager;

import jakarta.inject.Inject;

class SslServerCertGetHandler implements APIHandler<SslServerCertGetRequest, SslServerCertGetResponse>
{
    /**
     * Field-injected with no qualifier.
     */
    @Inject
    private HttpsManager httpsManager;

    @Override
    public SslServerCertGetResponse handleRequest(SslServerCertGetRequest request)
    {
        String certificateAsPEM = httpsManager.getCertificateChainAsPEM();
        return new SslServerCertGetResponse().withCertificateChain(certificateAsPEM);
    }

}
