/*
 * Serves GET and PATCH on one path to read and change the selected TLS 1.2 and TLS 1.3 cipher
 * lists, both limited to the System_Administer privilege. PATCH upper-cases the incoming
 * selections, turns TLS 1.3 commas into colons, rejects an empty list, writes both through
 * ServerProperties and then answers with the same DTO that GET builds. getCipherSuitDto reads the
 * available and selected lists from the default ServerProperties instance. It splits them into
 * Cipher entries and lower-cases the selections for the client. Each request writes an audit log
 * entry.
 */
package com.soltevo.ipc.ui.server.rest.security;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.lite.ServerProperties;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class CipherSuitSelectController {
    
    private final static AuditLogger auditLogger = AuditLogger.getAuditLogger();
    private static final String COMMON_BUNDLE_ERROR  = "i18n/common/error";
     
    
    @RequiresPrivilege ( RbacPrivilege.System_Administer )
    @RequestMapping( value = "/private/security/ciphersuites", method = RequestMethod.GET,
            produces = MediaType.APPLICATION_JSON_VALUE )
    public ResponseEntity<CipherSuitesDto> getciphersuites(){

        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                String.format("GET : Successfully Fetched Cipher Suite Details."));
        return new ResponseEntity<>(getCipherSuitDto(), HttpStatus.OK);    
    }
    
    
    
    @RequiresPrivilege ( RbacPrivilege.System_Administer )
    @RequestMapping( value = "/private/security/ciphersuites", method = RequestMethod.PATCH,
            produces = MediaType.APPLICATION_JSON_VALUE )
    public ResponseEntity<CipherSuitesDto> setCipherSuites(@Valid @RequestBody CipherSuitesDto cipherSuite) throws BadRequestCoreException {
        // The TLS 1.2 selection stays comma-separated; only its case changes before it is stored.
        String tls12SelectedCipherSuites = cipherSuite.getTls12SelectedCipherSuites().toUpperCase();
        // Clients send TLS 1.3 suites comma-separated but they are stored colon-separated, so
        // "tls_aes_128_gcm_sha256,tls_aes_256_gcm_sha384" becomes
        // "TLS_AES_128_GCM_SHA256:TLS_AES_256_GCM_SHA384".
        String tls13SelectedCipherSuites = cipherSuite.getTls13SelectedCipherSuites().toUpperCase().replaceAll(",", ":");
        // The checks run after conversion and TLS 1.2 first, so if both lists are empty only the
        // TLS 1.2 error is reported and nothing is written.
        checkEmptyCipherSuites(tls12SelectedCipherSuites, "EMTPY_CIPHERLIST_TLS12");
        checkEmptyCipherSuites(tls13SelectedCipherSuites, "EMTPY_CIPHERLIST_TLS13");
        ServerProperties serverProps = new ServerProperties();
        serverProps.updateSelectedCipherList(tls12SelectedCipherSuites,tls13SelectedCipherSuites);
        auditLogger.log(AuditLabel.OUT, AuditPriority.INFO,
                String.format("PATCH : Successfully Updated Selected Cipher Suite List."));
        
        // The response is rebuilt by getCipherSuitDto from ServerProperties.getDefaultInstance(),
        // not from the instance used for the update above.
        return new ResponseEntity<>(getCipherSuitDto(), HttpStatus.OK);
    }
    
    /**
     * Fails only on null or zero length, so a string of spaces passes; the failure is audited and
     * thrown with the field name and the localized message for the given bundle key.
     */
    private void checkEmptyCipherSuites(String cipherSuites, String key) throws BadRequestCoreException {
        String errorMessage = null;
        String invalidField = "Selected Cipher Suite List";
        if (cipherSuites == null || cipherSuites.length() == 0) {
            errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, key);
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    String.format("PATCH : Failed to Update Selected Cipher Suite List : %s", key));
            throw new BadRequestCoreException(invalidField, new Exception (errorMessage));
        }
    }
    
    /**
     * Reverses the PATCH mapping: TLS 1.3 colons become commas and both selections are
     * lower-cased, so GET returns the format PATCH accepts.
     */
    private CipherSuitesDto getCipherSuitDto() {
        String availTlsv12 = ServerProperties.getDefaultInstance().getAvailableCipherListTlsv12();
        String availTlsv13 = ServerProperties.getDefaultInstance().getAvailableCipherListTlsv13();
        List<Cipher> tls12AvailableCipherSuites = getCipherList(availTlsv12,",");
        List<Cipher> tls13AvailableCipherSuites = getCipherList(availTlsv13,":");
        
        String tls12SelectedCipherSuites = ServerProperties.getDefaultInstance().getSelectedCipherListTlsv12().toLowerCase();
        String tls13SelectedCipherSuites = ServerProperties.getDefaultInstance().getSelectedCipherListTlsv13().toLowerCase().replaceAll(":", ",");
        return new CipherSuitesDto().withTls12AvailableCipherSuites(tls12AvailableCipherSuites)
                .withTls12SelectedCipherSuites(tls12SelectedCipherSuites).withTls13AvailableCipherSuites(tls13AvailableCipherSuites)
                .withTls13SelectedCipherSuites(tls13SelectedCipherSuites);
    }
    
    /**
     * split takes a regex, and "," and ":" match literally; trailing empty pieces are dropped, but
     * an empty input yields one entry with an empty name. The id is the lower-cased name, so
     * "ECDHE-RSA-AES128-GCM-SHA256" gets id "ecdhe-rsa-aes128-gcm-sha256".
     */
    private List<Cipher> getCipherList(String cipherString, String regex){
        List<Cipher> cipherSuites = new ArrayList<>();
        List<String> cipherList = Arrays.asList(cipherString.split(regex));

        for (String cipherName : cipherList) {
            Cipher cipher = new Cipher().withId(cipherName.toLowerCase()).withName(cipherName);
            cipherSuites.add(cipher);
        }
        
        return cipherSuites;
    }
}
