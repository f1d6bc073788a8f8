/*
 * Passes the request's certificate chain unchanged to HttpsManager and returns an empty response;
 * this handler does no parsing or checking of the chain itself.
 */
package com.soltevo.dfm.apihandler.ssl;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ssl.SslServerCertSetRequest;
import com.soltevo.dfm.api.ssl.SslServerCertSetResponse;
import com.soltevo.dfm.app.common.security.https.HttpsManager;

import jakarta.inject.Inject;

class SslServerCertSetHandler implements APIHandler<SslServerCertSetRequest, SslServerCertSetResponse>
{
    @Inject
    private HttpsManager httpsManager;

    @Override
    public SslServerCertSetResponse handleRequest(SslServerCertSetRequest request)
    {
        httpsManager.setCertificateChain(request.getCertificateChain());
        return new SslServerCertSetResponse();
    }

}
