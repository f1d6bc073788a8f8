/*
 * Fetches the certificate chain offered by a remote host and port, and returns it as PEM text and
 * as a readable description. It first checks that the address is present and that the port is
 * within 1 to 65535. It then calls SecurityUtils.getSslCertificates and, if that yields nothing,
 * falls back to getSslCertificatesOverPlainSocketConnection. Failures in the first attempt are
 * only logged, so the fallback still gets its chance. Failures in the fallback become
 * CertificateExceptions. The chain is then flattened into one Base64-encoded PEM string, a details
 * string and a certificate count.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.common.security.SecurityUtils;
import com.soltevo.ocf.rest.core.services.MsgKey;
import com.soltevo.ocf.rest.core.services.mvc.dto.PEMCertificateChainDto;
import com.soltevo.ocf.rest.mvc.exceptions.CertificateException;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;

import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Base64;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * <p>
 * Certificates Controller provides Certificates related endpoints like fetching the certificate from the server.
 */
@Controller
public class CertificatesController {

    /** The Constant LOGGER. */
    private static final SystemLogger LOGGER = SystemLogger.getLogger(CertificatesController.class);

    /** The Constant FETCHTARGET_PARAMETER_ADDRESS. */
    private static final String FETCHTARGET_PARAMETER_ADDRESS = "address";

    /** The Constant FETCHTARGET_PARAMETER_PORT. */
    private static final String FETCHTARGET_PARAMETER_PORT = "port";

    /**
     * Lowest port accepted; the range check treats both bounds as inclusive.
     */
    private static final int FETCHTARGET_PORT_MIN_VALUE = 1;

    /**
     * Highest port accepted, the top of the 16-bit TCP port range.
     */
    private static final int FETCHTARGET_PORT_MAX_VALUE = 65535;

    /**
     * <p>
     * Fetch certificate form server.
     * 
     * @param address
     *            the address
     * @param port
     *            the port
     * @return the response entity
     * @throws CertificateException
     *             the certificate exception
     * @throws InvalidInputException
     *             the invalid input exception
     */
    @RequestMapping(value = "/private/security/certificates/fetch-from-server", method = RequestMethod.GET, consumes = "*/*")
    @ResponseStatus(value = HttpStatus.OK)
    @ResponseBody
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public ResponseEntity<PEMCertificateChainDto> fetchCertificateFormServer(
            @ApiParam(FETCHTARGET_PARAMETER_ADDRESS) @RequestParam(FETCHTARGET_PARAMETER_ADDRESS) String address,
            @ApiParam(FETCHTARGET_PARAMETER_PORT) @RequestParam(FETCHTARGET_PARAMETER_PORT) Integer port)
            throws CertificateException, InvalidInputException {

        // The address is checked first, so a request missing both values reports the address. The
        // parameter name is passed as the field of the exception.
        if (StringUtils.isBlank(address)) {
            throw new InvalidInputException(
                    MsgKey.CERTIFICATE_PARAMETER_VALUE_BLANK.localize(FETCHTARGET_PARAMETER_ADDRESS),
                    FETCHTARGET_PARAMETER_ADDRESS);
        }
        // Port is a boxed Integer, so this null check has to come before the range check, which
        // unboxes it and would otherwise throw a NullPointerException.
        if (null == port) {
            throw new InvalidInputException(MsgKey.CERTIFICATE_PARAMETER_VALUE_BLANK.localize(FETCHTARGET_PARAMETER_PORT),
                    FETCHTARGET_PARAMETER_PORT);
        }
        // Both bounds are inclusive. For example, port 0 or 65536 gives the range error with 1 and
        // 65535 in the message, while 1, 443 and 65535 pass.
        if (!(port >= FETCHTARGET_PORT_MIN_VALUE && port <= FETCHTARGET_PORT_MAX_VALUE)) {
            throw new InvalidInputException(MsgKey.CERTIFICATE_PARAMETER_INVALID_RANGE.localize(
                    FETCHTARGET_PARAMETER_PORT, FETCHTARGET_PORT_MIN_VALUE, FETCHTARGET_PORT_MAX_VALUE),
                    FETCHTARGET_PARAMETER_PORT);
        }

        // A value that stays null or empty after the first attempt is what triggers the
        // plain-socket fallback below.
        X509Certificate[] certificates = null;
        // Each exception in this first attempt is logged and swallowed on purpose, so that any
        // failure falls through to the fallback instead of ending the request.
        try {
            certificates = SecurityUtils.getSslCertificates(address, port);
        } catch (IOException ioException) {
            LOGGER.error("IO exception occurred while getting SSL certificates, %s", ioException);
        } catch (GeneralSecurityException securityException) {
            LOGGER.error("Generic security exception occurred while getting SSL certificates, %s", securityException);
        } catch (Exception exc) {
            LOGGER.error("Exception occurred while getting SSL certificates, %s", exc);
        }
        // Second and last attempt. From here on every failure is turned into a
        // CertificateException with a localized message, and the original cause is attached
        // wherever there is one.
        if (certificates == null || certificates.length == 0) {
            try {
                certificates = SecurityUtils.getSslCertificatesOverPlainSocketConnection(address, port);

                // An empty array counts as a failure, the same as null.
                if (certificates == null || certificates.length == 0) {
                    // still no certificate
                    throw new CertificateException(MsgKey.CERTIFICATE_FETCH_ERROR.localize(address), null, null);
                }
            } catch (IOException ioException) {
                LOGGER.error("IO exception occurred while getting SSL certificates, %s", ioException);
                throw new CertificateException(MsgKey.CERTIFICATE_FETCH_CONNECTION_ISSUE.localize(address), ioException, null);
            } catch (NoSuchAlgorithmException algoException) {
                LOGGER.error("NoSuchAlgorithm occurred while getting SSL certificates, %s", algoException);
                throw new CertificateException(MsgKey.CERTIFICATE_FETCH_CONNECTION_ISSUE.localize(address), algoException, null);
            } catch (KeyManagementException kmException) {
                LOGGER.error("Key management exception occurred while getting SSL certificates, %s", kmException);
                throw new CertificateException(MsgKey.CERTIFICATE_FETCH_CONNECTION_ISSUE.localize(address), kmException, null);
            } catch (GeneralSecurityException securityException) {
                LOGGER.error("General Security exception occurred while getting SSL certificates, %s", securityException);
                throw new CertificateException(MsgKey.CERTIFICATE_FETCH_CONNECTION_ISSUE.localize(address), securityException, null);
            } catch (Exception exc) {
                LOGGER.error("Exception occurred while getting SSL certificates, %s", exc);
                // Unlike the other branches, this message carries no address, and the original
                // exception is kept as the cause.
                throw new CertificateException(MsgKey.CERTIFICATE_FETCH_READ_ERROR.localize(), exc, null);
            }
        }

        // These defaults are what go into the response when no chain is processed: a count of 0
        // and null strings.
        int count = 0;
        String base64Encoded = null;
        String certDetails = null;
        if (certificates != null) {
            StringBuilder pem = new StringBuilder();
            StringBuilder readPem = new StringBuilder();
            // Each certificate adds one details block and one PEM block in chain order, so the two
            // strings and the count stay in step. For example, a three-certificate chain gives
            // count 3 and three concatenated PEM blocks.
            for (X509Certificate cert : certificates) {
                readPem.append(SecurityUtils.toDetailsString(cert));
                pem.append(SecurityUtils.toPEM(cert));
                count++;
            }
            // The whole concatenated PEM chain is Base64-encoded as a single value. getBytes()
            // uses the platform default charset here.
            base64Encoded = Base64.getEncoder().encodeToString(pem.toString().getBytes());
            certDetails = readPem.toString();
        }

        PEMCertificateChainDto certDto = new PEMCertificateChainDto();
        certDto.setCertificateDetails(certDetails);
        certDto.setCertificatePEM(base64Encoded);
        certDto.setCount(count);
        return new ResponseEntity<>(certDto, HttpStatus.OK);
    }
}
