/*
 * Handles the cluster trust-add call: the PEM certificate is parsed and added to the store
 * injected as hostOutboundTrustStoreManager, and the assigned alias is returned.
 */
package com.soltevo.dfm.apihandler.ssl;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ssl.SslClusterTrustAddRequest;
import com.soltevo.dfm.api.ssl.SslClusterTrustAddResponse;
import com.soltevo.dfm.core.security.OutboundTrustStoreManager;

import jakarta.inject.Inject;
import jakarta.inject.Named;

class SslClusterTrustAddHandler extends AbstractSslTrustHandler implements APIHandler<SslClusterTrustAddRequest, SslClusterTrustAddResponse>
{

    /**
     * This qualifier ties the handler to the host store rather than the autosupport or LDAP store.
     */
    @Inject
    @Named("hostOutboundTrustStoreManager")
    void setOutboundTrustStoreManager(OutboundTrustStoreManager outboundTrustStoreManager)
    {
        this.outboundTrustStoreManager = outboundTrustStoreManager;
    }
    
    @Override
    public SslClusterTrustAddResponse handleRequest(SslClusterTrustAddRequest request)
    {
        return new SslClusterTrustAddResponse().withAlias(addCertificate(request.getCertificate()));
    }
    
}
