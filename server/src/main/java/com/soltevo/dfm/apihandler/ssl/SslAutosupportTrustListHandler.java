/*
 * Returns every entry in the autosupport trust store as an alias and PEM pair, sorted by alias; an
 * empty store produces an empty list.
 */
package com.soltevo.dfm.apihandler.ssl;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ssl.SslAutosupportTrustListRequest;
import com.soltevo.dfm.api.ssl.SslAutosupportTrustListResponse;
import com.soltevo.dfm.core.security.OutboundTrustStoreManager;

import jakarta.inject.Inject;
import jakarta.inject.Named;

class SslAutosupportTrustListHandler extends AbstractSslTrustHandler implements APIHandler<SslAutosupportTrustListRequest, SslAutosupportTrustListResponse>
{

    @Inject
    @Named("autosupportOutboundTrustStoreManager")
    void setOutboundTrustStoreManager(OutboundTrustStoreManager outboundTrustStoreManager)
    {
        this.outboundTrustStoreManager = outboundTrustStoreManager;
    }
    
    @Override
    public SslAutosupportTrustListResponse handleRequest(SslAutosupportTrustListRequest request)
    {
        return new SslAutosupportTrustListResponse().withCertificateEntries(getCertificateEntries());
    }
    
}
