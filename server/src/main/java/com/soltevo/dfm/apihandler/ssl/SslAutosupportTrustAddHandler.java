/*
 * Handles the autosupport trust-add call: the request's PEM certificate is parsed and added to the
 * autosupport trust store, and the alias that store assigns is returned.
 */
package com.soltevo.dfm.apihandler.ssl;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ssl.SslAutosupportTrustAddRequest;
import com.soltevo.dfm.api.ssl.SslAutosupportTrustAddResponse;
import com.soltevo.dfm.core.security.OutboundTrustStoreManager;

import jakarta.inject.Inject;
import jakarta.inject.Named;

class SslAutosupportTrustAddHandler extends AbstractSslTrustHandler implements APIHandler<SslAutosupportTrustAddRequest, SslAutosupportTrustAddResponse>
{

    @Inject
    @Named("autosupportOutboundTrustStoreManager")
    void setOutboundTrustStoreManager(OutboundTrustStoreManager outboundTrustStoreManager)
    {
        this.outboundTrustStoreManager = outboundTrustStoreManager;
    }
    
    @Override
    public SslAutosupportTrustAddResponse handleRequest(SslAutosupportTrustAddRequest request)
    {
        return new SslAutosupportTrustAddResponse().withAlias(addCertificate(request.getCertificate()));
    }
    
}
