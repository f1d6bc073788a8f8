/*
 * Manages LDAP server records and keeps the LDAP outbound trust store in step with them. Creating
 * or updating a server first drops any stored certificate for its address and port. Then, when the
 * LDAP SSL option is on, it connects to the host and stores the first certificate presented, under
 * an alias built from address and port. Deleting a server drops that certificate. An update also
 * fires a change event for listeners. getCertificate lets a caller inspect a host's certificate
 * without storing it.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.soltevo.common.exception.ObjectExistsException;
import com.soltevo.dfm.app.common.authentication.LdapServerChangedEvent;
import com.soltevo.dfm.common.certificate.CertificateResponse;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.security.SecurityUtils;
import com.soltevo.dfm.common.security.certificate.CertificateUtils;
import com.soltevo.dfm.common.util.LdapUtils;
import com.soltevo.dfm.core.event.multicast.MulticastEventManager;
import com.soltevo.dfm.core.event.multicast.MulticastEventQualifier;
import com.soltevo.dfm.core.security.OutboundTrustStoreManager;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.platform.rbac.LdapServer;
import com.soltevo.dfm.entity.platform.rbac.LdapServerEntityManager;
import com.soltevo.dfm.impl.rbac.LdapUserCheck;
import com.soltevo.ocf.rest.core.services.LdapServerService;
import com.soltevo.ocf.rest.core.services.LdapSettingsService;
import com.soltevo.ocf.rest.core.services.mvc.dto.LdapSettingsDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.LdapTestDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.SSLCertificateDto;
import com.soltevo.ocf.rest.mvc.exceptions.HttpNotFoundException;
import com.soltevo.ocf.rest.mvc.exceptions.LdapConnectionException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.hibernate.Session;
import org.springframework.security.ldap.userdetails.LdapUserDetails;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class LdapServerServiceImpl implements LdapServerService {

    private static final SystemLogger logger = SystemLogger.getLogger(LdapServerServiceImpl.class);

    // Beans
    @Inject
    private LdapServerEntityManager entityManager;

    @Inject
    private LdapUserCheck ldapUserCheck;

    @Inject
    private Session session;

    @Inject
    private MulticastEventManager eventManager;

    @Inject
    private LdapSettingsService ldapSettingsSvc;

    @Inject
    @Named("ldapOutboundTrustStoreManager")
    private OutboundTrustStoreManager ldapOutboundTrustStoreManager;

    @Override
    public List<LdapServer> getAll() {

        return entityManager.findAll();
    }

    /**
     * Returns null when no row has this id, since Hibernate's Session.get does not throw for a
     * missing row.
     */
    @Override
    @Transactional( readOnly = true )
    public LdapServer get( long id ) {

        return session.get( LdapServer.class, id );
    }

    /**
     * Because rollbackFor covers every exception, an LdapConnectionException from fetching the
     * certificate also rolls back the new database record. Only the address and port of data are
     * used here.
     */
    @Override
    @Transactional( rollbackFor = Exception.class )
    public LdapServer create( LdapServer data ) throws LdapConnectionException {

        LdapServer server = entityManager.create( data.getAddress(), data.getPort() );
        saveCertificate( data.getAddress(), data.getPort() );
        return server;
    }

    @Override
    @Transactional( rollbackFor = Exception.class )
    public void update( LdapServer data, long id ) throws LdapConnectionException {

        LdapServer server = session.get( LdapServer.class, id );
        if ( server == null ) {
            throw new HttpNotFoundException( MsgKey.LDAPSERVER_DOESNOT_EXIST.localize( data.getAddress(),
                    data.getPort() ), "id" );
        }

        Integer newPortValue = data.getPort();

        // Only the port of the stored record changes. The lookup checks whether the stored address
        // already has a record on the new port. The conflict message shows the default LDAP port
        // when the new port is 0.
        if ( entityManager.findByAddressAndPort( server.getAddress(), newPortValue ) != null ) {
            throw new ObjectExistsException( MsgKey.LDAPSERVER_EXISTS.localize( server.getAddress(),
                    newPortValue.intValue() != 0 ? newPortValue : LdapServerEntityManager.DEFAULT_LDAP_SERVER_PORT ) );
        }

        server.setPort( newPortValue );
        session.save( server );

        // Save the SSL certificate for the server
        saveCertificate( data.getAddress(), data.getPort() );

        // Notify listeners of the LDAP server change once the transaction commits
        eventManager.fireOnCommit( new LdapServerChangedEvent(), new MulticastEventQualifier[0] );
    }

    @Override
    @Transactional
    public void delete( long id ) {

        // An unknown id is ignored, so a second delete of the same id does nothing.
        LdapServer server = session.get( LdapServer.class, id );
        if ( null != server ) {
            // The record is removed by its address and port, and the certificate under the alias
            // built from the same pair is removed afterwards.
            entityManager.delete( server.getAddress(), server.getPort() );
            // Remove the certificate for the LdapServer
            removeCertificate( server.getAddress(), server.getPort() );
        }
        //If LdapServer is Null, Do nothing
    }

    @Override
    public LdapUserDetails testLdapUser( LdapTestDto payload ) {

        return ldapUserCheck.checkLdapUser( payload.getUsername(), payload.getPassword() );
    }

    /**
     * Fetches the host's certificate live and describes it without adding it to the trust store;
     * returns null when the host presents none. The uuid is set to the same alias used in the
     * trust store, so a client can match the result to a stored entry.
     */
    @Override
    public SSLCertificateDto getCertificate( String address, Integer port ) throws LdapConnectionException {
        X509Certificate certificate = getCertificateFromHost( address, port );
        if ( null == certificate ) {
            return null;
        }

        CertificateResponse certificateResponse = null;
        try {
            // Note: The 'CertificateResponse' instance created by this call has all the properties
            // of a certificate parsed from the supplied certificate.
            certificateResponse =
                    CertificateUtils.setupCertificateResponse( new X509Certificate[] {certificate}, address );
            certificateResponse.setUuid( LdapUtils.getCertificateAlias( address, port ) );
        } catch ( CertificateEncodingException certificateEncodingExcption ) {
            // An encoding failure is logged and reported as an invalid certificate.
            logger.error( "Error while setting up the response for given certificate, ", certificateEncodingExcption );
            throw new LdapConnectionException(
                    com.soltevo.dfm.collector.MsgKey.SSL_CERTIFICATE_INVALID.localize(), certificateEncodingExcption,
                    null );
        }

        return convertToSSLCerticicateDto( certificateResponse );
    }

    /**
     * Always removes the stored certificate first, so saving a server with SSL off leaves no
     * certificate for that address and port. With SSL on, the old entry is replaced by whatever
     * the host presents now. A fetch error surfaces as LdapConnectionException after the old entry
     * is already gone.
     */
    private void saveCertificate( String address, Integer port ) throws LdapConnectionException {
        removeCertificate( address, port );

        // Do nothing if the connection is not secured.
        if ( !isSecuredConnection() ) {
            return;
        }

        // Get the certificate from the host/ip and add it to Outbound Trust Store
        X509Certificate newCertificate = getCertificateFromHost( address, port );
        String alias = LdapUtils.getCertificateAlias( address, port );
        ldapOutboundTrustStoreManager.addCertificate( alias, newCertificate );
    }

    private void removeCertificate( String address, Integer port ) {
        // Remove the existing certificate for the host/ip associated with the server from Outbound Trust Store if
        // available.
        String alias = LdapUtils.getCertificateAlias( address, port );
        // Deletion is attempted only when a certificate is stored under the alias.
        X509Certificate savedCertificate = ldapOutboundTrustStoreManager.getCertificate( alias );
        if ( null != savedCertificate ) {
            ldapOutboundTrustStoreManager.deleteCertificate( alias );
        }
    }

    /**
     * Reads the LDAP SSL option through LdapSettingsService; an absent option counts as an
     * unsecured connection. The value is cast to Boolean, so a stored option must hold a Boolean.
     */
    private boolean isSecuredConnection() {
        Map<String, Object> options = ldapSettingsSvc.get( LdapSettingsDto.getOptionNames() );
        return (Boolean) options.getOrDefault( OptionName.LDAP_SSL.getName(), false );
    }

    // Get the certificate from the address/ip if it is an SSL connection
    private X509Certificate getCertificateFromHost( String address, Integer port ) throws LdapConnectionException {

        // A null or empty array from the host makes this method return null instead of failing.
        X509Certificate certificates[] = null;
        try {
            // I/O and security failures both produce the connection-issue message naming the
            // address, and only the security case is logged here. Any other exception produces the
            // certificate-read error instead.
            certificates = SecurityUtils.getSslCertificates( address, port );
        } catch ( IOException ioException ) {
            throw new LdapConnectionException(
                    com.soltevo.ocf.rest.core.services.MsgKey.LDAP_SSL_CONNECTION_ISSUE.localize( address ),
                    ioException, null );
        } catch ( GeneralSecurityException securityException ) {
            logger.error( "GeneralSecurityException occurred while getting SSL certificates, ", securityException );
            throw new LdapConnectionException(
                    com.soltevo.ocf.rest.core.services.MsgKey.LDAP_SSL_CONNECTION_ISSUE.localize( address ),
                    securityException, null );
        } catch ( Exception exception ) {
            throw new LdapConnectionException(
                    com.soltevo.ocf.rest.core.services.MsgKey.LDAP_SSL_CERTIFICATE_READ_ERROR.localize(), exception,
                    null );
        }

        // Pick up the first certificate from the received certificates
        return ArrayUtils.isEmpty( certificates ) ? null : certificates[0];
    }

    /**
     * Copies each field of the certificate response into the REST DTO one by one; a null response
     * maps to null.
     */
    private static SSLCertificateDto convertToSSLCerticicateDto( CertificateResponse certificateResponse ) {

        if ( null == certificateResponse ) {
            return null;
        }

        SSLCertificateDto certificateDto = new SSLCertificateDto();
        certificateDto.setUuid( certificateResponse.getUuid() );
        certificateDto.setIsValid( certificateResponse.isValid() );
        certificateDto.setIsSelfSigned( certificateResponse.isSelfSigned() );
        certificateDto.setIsValidHostName( certificateResponse.isValidHostName() );
        certificateDto.setIssuedBy( certificateResponse.getIssuedBy() );
        certificateDto.setIssuedTo( certificateResponse.getIssuedTo() );
        certificateDto.setValidFrom( certificateResponse.getValidFrom() );
        certificateDto.setValidTill( certificateResponse.getValidTill() );
        certificateDto.setFingerPrintMD5( certificateResponse.getFingerPrintMD5() );
        certificateDto.setFingerPrintSHA1( certificateResponse.getFingerPrintSHA1() );
        certificateDto.setPemFormattedString( certificateResponse.getPemFormattedString() );
        certificateDto.setDetailCertificateString( certificateResponse.getDetailCertificateString() );

        return certificateDto;
    }
}
