/*
 * Returns the PEM of the certificate under the request's alias in the host trust store; an unknown
 * alias fails with the certificate-does-not-exist error.
 */
package com.soltevo.dfm.apihandler.ssl;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ssl.SslClusterTrustGetRequest;
import com.soltevo.dfm.api.ssl.SslClusterTrustGetResponse;
import com.soltevo.dfm.core.security.OutboundTrustStoreManager;

import jakarta.inject.Inject;
import jakarta.inject.Named;

class SslClusterTrustGetHandler extends AbstractSslTrustHandler implements APIHandler<SslClusterTrustGetRequest, SslClusterTrustGetResponse>
{

    /**
     * Binds the lookup to the host store through this qualifier.
     */
    @Inject
    @Named("hostOutboundTrustStoreManager")
    void setOutboundTrustStoreManager(OutboundTrustStoreManager outboundTrustStoreManager)
    {
        this.outboundTrustStoreManager = outboundTrustStoreManager;
    }
    
    @Override
    public SslClusterTrustGetResponse handleRequest(SslClusterTrustGetRequest request)
    {
        return new SslClusterTrustGetResponse().withCertificate(getCertificate(request.getAlias()));
    }
    
}
