/*
 * Deletes the autosupport trust-store certificate under the request's alias and returns an empty
 * response; an unknown alias raises the does-not-exist error before anything is deleted.
 */
package com.soltevo.dfm.apihandler.ssl;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ssl.SslAutosupportTrustRemoveRequest;
import com.soltevo.dfm.api.ssl.SslAutosupportTrustRemoveResponse;
import com.soltevo.dfm.core.security.OutboundTrustStoreManager;

import jakarta.inject.Inject;
import jakarta.inject.Named;

class SslAutosupportTrustRemoveHandler extends AbstractSslTrustHandler implements APIHandler<SslAutosupportTrustRemoveRequest, SslAutosupportTrustRemoveResponse>
{

    @Inject
    @Named("autosupportOutboundTrustStoreManager")
    void setOutboundTrustStoreManager(OutboundTrustStoreManager outboundTrustStoreManager)
    {
        this.outboundTrustStoreManager = outboundTrustStoreManager;
    }
    
    @Override
    public SslAutosupportTrustRemoveResponse handleRequest(SslAutosupportTrustRemoveRequest request)
    {
        deleteCertificate(request.getAlias());
        return new SslAutosupportTrustRemoveResponse();
    }
    
}
