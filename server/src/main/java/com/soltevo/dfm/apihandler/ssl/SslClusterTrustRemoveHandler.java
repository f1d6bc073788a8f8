/*
 * Removes the host trust-store certificate under the request's alias and returns an empty
 * response; the alias must exist, or the does-not-exist error is raised first.
 */
package com.soltevo.dfm.apihandler.ssl;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ssl.SslClusterTrustRemoveRequest;
import com.soltevo.dfm.api.ssl.SslClusterTrustRemoveResponse;
import com.soltevo.dfm.core.security.OutboundTrustStoreManager;

import jakarta.inject.Inject;
import jakarta.inject.Named;

class SslClusterTrustRemoveHandler extends AbstractSslTrustHandler implements APIHandler<SslClusterTrustRemoveRequest, SslClusterTrustRemoveResponse>
{

    /**
     * Binds removal to the host store through this qualifier.
     */
    @Inject
    @Named("hostOutboundTrustStoreManager")
    void setOutboundTrustStoreManager(OutboundTrustStoreManager outboundTrustStoreManager)
    {
        this.outboundTrustStoreManager = outboundTrustStoreManager;
    }
    
    @Override
    public SslClusterTrustRemoveResponse handleRequest(SslClusterTrustRemoveRequest request)
    {
        deleteCertificate(request.getAlias());
        return new SslClusterTrustRemoveResponse();
    }
    
}
