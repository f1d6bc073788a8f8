/*
 * Shared certificate operations for the trust-store API handlers: add a PEM certificate, fetch one
 * by alias as PEM, list all entries sorted by alias, and delete by alias. Each subclass injects
 * its own OutboundTrustStoreManager into the protected field, so these methods act on whichever
 * store that subclass is wired to. Get and delete first look the alias up and run a not-null check
 * with the certificate-does-not-exist error code.
 */
package com.soltevo.dfm.apihandler.ssl;

import com.google.common.collect.Lists;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ssl.CertificateEntry;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.common.security.SecurityUtils;
import com.soltevo.dfm.core.security.OutboundTrustStoreManager;

import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

public class AbstractSslTrustHandler
{
    /**
     * Set only by a subclass's injected setter and null until then, so injection must happen
     * before any method here runs.
     */
    protected OutboundTrustStoreManager outboundTrustStoreManager;
    
    protected String addCertificate(String certificatePEM)
    {
        X509Certificate certificate = null;
        
        try
        {
            // Any RuntimeException here becomes an invalid-input error carrying the parser's
            // message, including the ClassCastException if the parsed certificate is not X.509.
            certificate = (X509Certificate) SecurityUtils.fromPEM(certificatePEM);
        }
        catch (RuntimeException e)
        {
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SSL_PARSE_CERTIFICATE_ERROR.localize(e.getMessage()), e);
        }

        // The store manager chooses the alias, not the caller, and it is returned for later get or
        // remove calls.
        String alias = outboundTrustStoreManager.addCertificate(certificate);
        return alias;
    }
    
    protected String getCertificate(final String alias)
    {
        X509Certificate certificate = outboundTrustStoreManager.getCertificate(alias);
        APIHandlerValidate.validateNotNull(certificate, ErrorEnum.ECERTIFICATEDOESNOTEXIST, MsgKey.SSL_CERTIFICATE_NOT_FOUND_BY_ALIAS, alias);
        
        return SecurityUtils.toPEM(certificate);
    }

    protected List<CertificateEntry> getCertificateEntries()
    {
        List<CertificateEntry> certificateEntries = Lists.newArrayList();
        Enumeration<String> aliases = outboundTrustStoreManager.getCertificateAliases();
        while (aliases.hasMoreElements())
        {
            String alias = aliases.nextElement();
            certificateEntries.add(new CertificateEntry().withAlias(alias).withCertificate(SecurityUtils.toPEM(outboundTrustStoreManager.getCertificate(alias))));
        }
        // Ordering uses case-sensitive String.compareTo, so an alias "B" sorts before "a"; an
        // empty store yields an empty list.
        Collections.sort(certificateEntries, new Comparator<CertificateEntry>()
        {
            @Override
            public int compare(CertificateEntry o1, CertificateEntry o2)
            {
                return o1.getAlias().compareTo(o2.getAlias());
            }            
        });
        return certificateEntries;
    }
    
    protected void deleteCertificate(final String alias)
    {
        X509Certificate certificate = outboundTrustStoreManager.getCertificate(alias);
        APIHandlerValidate.validateNotNull(certificate, ErrorEnum.ECERTIFICATEDOESNOTEXIST, MsgKey.SSL_CERTIFICATE_NOT_FOUND_BY_ALIAS, alias);
        outboundTrustStoreManager.deleteCertificate(alias);
    }
}
