/*
 * Lists every entry in the host trust store as an alias and PEM pair, sorted by alias; an empty
 * store yields an empty list.
 */
package com.soltevo.dfm.apihandler.ssl;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ssl.SslClusterTrustListRequest;
import com.soltevo.dfm.api.ssl.SslClusterTrustListResponse;
import com.soltevo.dfm.core.security.OutboundTrustStoreManager;

import jakarta.inject.Inject;
import jakarta.inject.Named;

class SslClusterTrustListHandler extends AbstractSslTrustHandler implements APIHandler<SslClusterTrustListRequest, SslClusterTrustListResponse>
{

    /**
     * Binds the listing to the host store through this qualifier.
     */
    @Inject
    @Named("hostOutboundTrustStoreManager")
    void setOutboundTrustStoreManager(OutboundTrustStoreManager outboundTrustStoreManager)
    {
        this.outboundTrustStoreManager = outboundTrustStoreManager;
    }
    
    @Override
    public SslClusterTrustListResponse handleRequest(SslClusterTrustListRequest request)
    {
        return new SslClusterTrustListResponse().withCertificateEntries(getCertificateEntries());
    }
    
}
