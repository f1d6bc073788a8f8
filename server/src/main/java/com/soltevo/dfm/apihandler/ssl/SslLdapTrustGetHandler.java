/*
 * Returns the PEM of the certificate under the request's alias in the LDAP trust store; an unknown
 * alias fails with the certificate-does-not-exist error.
 */
package com.soltevo.dfm.apihandler.ssl;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ssl.SslLdapTrustGetRequest;
import com.soltevo.dfm.api.ssl.SslLdapTrustGetResponse;
import com.soltevo.dfm.core.security.OutboundTrustStoreManager;

import jakarta.inject.Inject;
import jakarta.inject.Named;

class SslLdapTrustGetHandler extends AbstractSslTrustHandler implements APIHandler<SslLdapTrustGetRequest, SslLdapTrustGetResponse>
{

    /**
     * This qualifier binds the lookup to the LDAP store.
     */
    @Inject
    @Named("ldapOutboundTrustStoreManager")
    void setOutboundTrustStoreManager(OutboundTrustStoreManager outboundTrustStoreManager)
    {
        this.outboundTrustStoreManager = outboundTrustStoreManager;
    }
    
    @Override
    public SslLdapTrustGetResponse handleRequest(SslLdapTrustGetRequest request)
    {
        return new SslLdapTrustGetResponse().withCertificate(getCertificate(request.getAlias()));
    }
    
}
