/*
 * Removes the LDAP trust-store certificate under the request's alias and returns an empty
 * response; an unknown alias raises the does-not-exist error before deletion.
 */
package com.soltevo.dfm.apihandler.ssl;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ssl.SslLdapTrustRemoveRequest;
import com.soltevo.dfm.api.ssl.SslLdapTrustRemoveResponse;
import com.soltevo.dfm.core.security.OutboundTrustStoreManager;

import jakarta.inject.Inject;
import jakarta.inject.Named;

class SslLdapTrustRemoveHandler extends AbstractSslTrustHandler implements APIHandler<SslLdapTrustRemoveRequest, SslLdapTrustRemoveResponse>
{

    /**
     * This qualifier binds removal to the LDAP store.
     */
    @Inject
    @Named("ldapOutboundTrustStoreManager")
    void setOutboundTrustStoreManager(OutboundTrustStoreManager outboundTrustStoreManager)
    {
        this.outboundTrustStoreManager = outboundTrustStoreManager;
    }
    
    @Override
    public SslLdapTrustRemoveResponse handleRequest(SslLdapTrustRemoveRequest request)
    {
        deleteCertificate(request.getAlias());
        return new SslLdapTrustRemoveResponse();
    }
    
}
