/*
 * Serves the SSH host key fingerprints of the machine running this server on GET. On PUT it calls
 * the ScriptUtils renewal and then returns the fingerprints read back afterwards. Both handlers
 * refuse on Windows with a BadRequestCoreException before any key file is read. Both build their
 * response through getFingerprint, which hashes each of the three public key files under /etc/ssh
 * with getSHA256Fingerprint and stamps the result with the ECDSA file's modification time. Success
 * and failure are each written to the audit log.
 */
package com.soltevo.ipc.ui.server.rest.ssh;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.common.script.ScriptUtils;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class SSHFingerprintController {
    
    
    private static final Logger logger = LoggerFactory.getLogger(SSHFingerprintController.class);
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
    
    private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";
    private static final String WINDOWS_OS = "WINDOWS_OS";
    private static final String INVALID_WINDOWS_OS = "INVALID_WINDOWS_OS";
    private static final String UTF_8 = "UTF-8";
    private static final String SHA256 = "SHA-256";
    private static final String RSA_PUBLIC_KEY_PATH = "/etc/ssh/ssh_host_rsa_key.pub";
    private static final String ECDSA_PUBLIC_KEY_PATH = "/etc/ssh/ssh_host_ecdsa_key.pub";
    private static final String ED25519_PUBLIC_KEY_PATH = "/etc/ssh/ssh_host_ed25519_key.pub";
    
    
    /**
     * GET changes nothing on the machine, and because the Windows check runs first, no key file is
     * read on Windows.
     */
    @RequestMapping(value = "/private/security/ssh-fingerprint", method = RequestMethod.GET, produces = "application/json" )
    @ResponseBody
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public ResponseEntity<SSHFingerprintDto> getSSHFingerprints() throws BadRequestCoreException{

        // The field name and message sent to the client come from the i18n error bundle by key,
        // not from literals here.
        String invalidField = null;
        String errorMessage = null;
        if(DfmEnvironmentProperties.isWindowsOS()) {
			invalidField = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, WINDOWS_OS);
			errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, INVALID_WINDOWS_OS);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, "GET: Cannot Fetch list of SSH Fingerprints since OS is Windows");
			throw new BadRequestCoreException(invalidField, new Exception(errorMessage));		
		}
        SSHFingerprintDto dto =null;
        try {
            dto = getFingerprint();
        } catch (BadRequestCoreException e) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, "GET: Failed to Fetch list of SSH Fingerprints");
            // A read or hashing failure from getFingerprint is audited and then rethrown wrapped
            // in an unchecked RuntimeException, so it leaves this method as that RuntimeException
            // rather than as the declared BadRequestCoreException.
            throw new RuntimeException(e);
        }

        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "GET: Fetched list of SSH Fingerprint");
        return new ResponseEntity<SSHFingerprintDto>(dto, HttpStatus.OK);
    }
    
    /**
     * PUT reads the fingerprints only after the renewal call returns, so the body reflects the
     * keys and last-renewed time as they are after renewal.
     */
    @RequestMapping(value = "/private/security/ssh-fingerprint", method = RequestMethod.PUT, produces = "application/json" )
    @ResponseBody
    @RequiresPrivilege(RbacPrivilege.System_Administer)
    public ResponseEntity<SSHFingerprintDto> renewSSHFingerprints() throws BadRequestCoreException{

        String invalidField = null;
		String errorMessage = null;
		if(DfmEnvironmentProperties.isWindowsOS()) {
			invalidField = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, WINDOWS_OS);
			errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, INVALID_WINDOWS_OS);
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, "PUT: Cannot Renew SSH Fingerprints since OS is Windows");
			throw new BadRequestCoreException(invalidField, new Exception(errorMessage));		
		}
        
        try {
            ScriptUtils.renewSSHFingerprint();
        } catch (InterruptedException | ExecutionException | IOException e) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, "PUT: Failed to Renew SSH Fingerprints");
            // Interrupt, execution and IO failures of the renewal are audited and rethrown
            // unchecked, so the success audit entry and the fingerprint read happen only when the
            // renewal returns normally.
            throw new RuntimeException(e);
        }   
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "PUT: Successfully Renewed SSH Fingerprints");
        // Unlike the GET handler, this call is not wrapped, so a BadRequestCoreException from it
        // propagates as declared.
        SSHFingerprintDto dto = getFingerprint();
        return new ResponseEntity<SSHFingerprintDto>(dto, HttpStatus.OK);
    }
    
    /**
     * The three keys are hashed in a fixed order, and if any of the files cannot be read the whole
     * call fails and no partial DTO is built.
     */
    private SSHFingerprintDto getFingerprint() throws BadRequestCoreException{
        String rsaKey = getSHA256Fingerprint(RSA_PUBLIC_KEY_PATH);
        String ecdsaKey = getSHA256Fingerprint(ECDSA_PUBLIC_KEY_PATH);
        String ed25519Key = getSHA256Fingerprint(ED25519_PUBLIC_KEY_PATH);
        // The ECDSA file was read successfully just above, so lastModified gives its real time
        // rather than the 0 returned for an absent file.
        File file = new File(ECDSA_PUBLIC_KEY_PATH);   
        // The pattern gives day/month/year with a 24-hour clock, formatted in the JVM's default
        // time zone, and a new formatter is created on each call.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
        String lastRenewed = sdf.format(file.lastModified());
        return new SSHFingerprintDto()
            .withRsaKey(rsaKey)
            .withEcdsaKey(ecdsaKey)
            .withEd25519Key(ed25519Key)
            .withLastRenewed(lastRenewed);
    }
    
    /**
     * Builds an OpenSSH-style SHA-256 fingerprint of one public key file, whose content is "type
     * blob comment" separated by spaces. The Base64 blob is decoded to bytes, hashed with SHA-256,
     * and the digest is re-encoded as Base64.
     */
    private String getSHA256Fingerprint(String filename) throws BadRequestCoreException {
        String publicKey="";
        try {
            publicKey = new String(Files.readAllBytes(Paths.get(filename)));
        } catch (IOException e) {
            // Any read failure, including a missing file, becomes a BadRequestCoreException with a
            // fixed message that does not include the path.
            throw new BadRequestCoreException("IO Exception", new Exception("unable to read file"));
        }
        // Takes the second space-separated field. A file with fewer than two fields makes this
        // throw ArrayIndexOutOfBoundsException, and an invalid Base64 field makes the decode below
        // throw IllegalArgumentException; neither is caught here.
        String derFormat = publicKey.split(" ")[1].trim();
        logger.info("DER FormatKey: {}", derFormat);
        MessageDigest digest = null;
        byte[] encoded = null;
        try {
            // Passing the charset by name is what declares UnsupportedEncodingException, hence the
            // second catch.
            encoded = Base64.getDecoder().decode(derFormat.getBytes(UTF_8));
            digest = MessageDigest.getInstance(SHA256);
        } catch (NoSuchAlgorithmException e) {
            throw new BadRequestCoreException("NoSuchAlgorithmException", new Exception("Unsupported Algorithm SHA256"));
        } catch (UnsupportedEncodingException e) {
            throw new BadRequestCoreException("UnsupportedEncodingException", new Exception("Unsupported Encoding UTF-8"));
        }
         
        byte[] res = digest.digest(encoded);
        String output = Base64.getEncoder().encodeToString(res);
        // A SHA-256 digest is 32 bytes, which Base64 encodes as 44 characters ending in a single
        // "=" pad. Dropping the last character removes that pad and leaves the 43-character form
        // OpenSSH displays.
        output = output.substring(0, output.length() - 1);
        logger.info("DER FormatKey: {} ; SHA256 Key: {}", derFormat, output);
        return output;
    }
    
}
