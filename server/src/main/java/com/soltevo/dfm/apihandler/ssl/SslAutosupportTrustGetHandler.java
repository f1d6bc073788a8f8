/*
 * Returns the PEM of the certificate stored under the request's alias in the autosupport trust
 * store; an unknown alias fails with the certificate-does-not-exist error.
 */
package com.soltevo.dfm.apihandler.ssl;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ssl.SslAutosupportTrustGetRequest;
import com.soltevo.dfm.api.ssl.SslAutosupportTrustGetResponse;
import com.soltevo.dfm.core.security.OutboundTrustStoreManager;

import jakarta.inject.Inject;
import jakarta.inject.Named;

class SslAutosupportTrustGetHandler extends AbstractSslTrustHandler implements APIHandler<SslAutosupportTrustGetRequest, SslAutosupportTrustGetResponse>
{

    @Inject
    @Named("autosupportOutboundTrustStoreManager")
    void setOutboundTrustStoreManager(OutboundTrustStoreManager outboundTrustStoreManager)
    {
        this.outboundTrustStoreManager = outboundTrustStoreManager;
    }
    
    @Override
    public SslAutosupportTrustGetResponse handleRequest(SslAutosupportTrustGetRequest request)
    {
        return new SslAutosupportTrustGetResponse().withCertificate(getCertificate(request.getAlias()));
    }
    
}
