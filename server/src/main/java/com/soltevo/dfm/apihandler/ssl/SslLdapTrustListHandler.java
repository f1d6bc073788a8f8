/*
 * Lists every entry in the LDAP trust store as an alias and PEM pair, sorted by alias; an empty
 * store gives an empty list.
 */
package com.soltevo.dfm.apihandler.ssl;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ssl.SslLdapTrustListRequest;
import com.soltevo.dfm.api.ssl.SslLdapTrustListResponse;
import com.soltevo.dfm.core.security.OutboundTrustStoreManager;

import jakarta.inject.Inject;
import jakarta.inject.Named;

class SslLdapTrustListHandler extends AbstractSslTrustHandler implements APIHandler<SslLdapTrustListRequest, SslLdapTrustListResponse>
{

    /**
     * This qualifier binds the listing to the LDAP store.
     */
    @Inject
    @Named("ldapOutboundTrustStoreManager")
    void setOutboundTrustStoreManager(OutboundTrustStoreManager outboundTrustStoreManager)
    {
        this.outboundTrustStoreManager = outboundTrustStoreManager;
    }
    
    @Override
    public SslLdapTrustListResponse handleRequest(SslLdapTrustListRequest request)
    {
        return new SslLdapTrustListResponse().withCertificateEntries(getCertificateEntries());
    }
    
}
