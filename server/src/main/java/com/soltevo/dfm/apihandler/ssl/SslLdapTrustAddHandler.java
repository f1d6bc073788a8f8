/*
 * Handles the LDAP trust-add call: the PEM certificate is parsed and added to the LDAP trust
 * store, and the alias that store assigns is returned.
 */
package com.soltevo.dfm.apihandler.ssl;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ssl.SslLdapTrustAddRequest;
import com.soltevo.dfm.api.ssl.SslLdapTrustAddResponse;
import com.soltevo.dfm.core.security.OutboundTrustStoreManager;

import jakarta.inject.Inject;
import jakarta.inject.Named;

class SslLdapTrustAddHandler extends AbstractSslTrustHandler implements APIHandler<SslLdapTrustAddRequest, SslLdapTrustAddResponse>
{

    /**
     * This qualifier ties every inherited operation to the LDAP store.
     */
    @Inject
    @Named("ldapOutboundTrustStoreManager")
    void setOutboundTrustStoreManager(OutboundTrustStoreManager outboundTrustStoreManager)
    {
        this.outboundTrustStoreManager = outboundTrustStoreManager;
    }
    
    @Override
    public SslLdapTrustAddResponse handleRequest(SslLdapTrustAddRequest request)
    {
        return new SslLdapTrustAddResponse().withAlias(addCertificate(request.getCertificate()));
    }
    
}
