/*
 * Serves the administrator REST endpoints under /private/security/audit-log that read and change
 * the file and syslog audit log settings, upload the syslog server CA certificate, and generate
 * and download the syslog client authentication certificate. Settings travel as a map keyed
 * "filelog" and "syslog", read from and written back through AuditLogConfigEntityManager. A failed
 * check calls auditConfigError to write the operational log and an ERROR audit entry, then throws
 * a bad-request exception. Enabling syslog over TLS through the PUT endpoint checks certificate
 * details that only the two certificate endpoints store, so those must run first. The PUT endpoint
 * copies those certificate fields from the stored config and never takes them from the request.
 */
package com.soltevo.ipc.ui.server.rest.logging;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.lite.security.KeyManagerUtil;
import com.soltevo.dfm.common.lite.security.TrustManagerUtil;
import com.soltevo.dfm.common.lite.security.cert.CertGenParams;
import com.soltevo.dfm.common.lite.security.cert.CertGenerator;
import com.soltevo.dfm.common.lite.security.cert.CertKeyPair;
import com.soltevo.dfm.common.lite.security.cert.CertSubjectAlternativeNames;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.common.security.SecurityUtils;
import com.soltevo.dfm.common.util.ByteUtils;
import com.soltevo.dfm.entity.logging.AuditLogConfigEntityManager;
import com.soltevo.dfm.entity.logging.AuditLogConstants;
import com.soltevo.dfm.entity.logging.AuditLogException;
import com.soltevo.dfm.entity.logging.FilelogConfig;
import com.soltevo.dfm.entity.logging.IAuditLogConfig;
import com.soltevo.dfm.entity.logging.SyslogConfig;
import com.soltevo.dfm.entity.platform.event.builtin.AuditLogFileConfigurationChangedEventController;
import com.soltevo.dfm.entity.platform.event.builtin.SyslogStatusEventController;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ocf.rest.core.services.mvc.dto.CertificateRegenerationDto;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestException;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.fileupload2.core.FileItem;
import org.apache.commons.fileupload2.core.FileUploadByteCountLimitException;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletDiskFileUpload;
import org.apache.commons.fileupload2.jakarta.servlet6.JakartaServletRequestContext;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.jboss.resteasy.spi.UnauthorizedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class AuditLogConfigController {

	/**
	 * Two outputs: logger takes operational messages, while auditLogger writes the audit trail
	 * entries for each fetch, change and failure.
	 */
	private static final Logger logger = LoggerFactory.getLogger(AuditLogConfigController.class);
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
	
	/**
	 * Bundle name passed to LoadBundle for every localized error text; each check supplies its own
	 * message key.
	 */
	private static final String COMMON_BUNDLE_ERROR = "i18n/common/error";
	
	/**
	 * Inclusive bounds for the file log max history; a value of 12 or 121 makes the PUT request
	 * fail.
	 */
	private static final int MIN_HISTORY = 13;
	private static final int MAX_HISTORY = 120;
	
	/**
	 * Byte bounds for the max file size, inclusive: 102400 = 100 * 1024 and 536870912 = 512 * 1024
	 * * 1024. The _TEXT strings are the same bounds as shown in error messages, so each pair must
	 * change together.
	 */
	private static final long MIN_FILE_SIZE = 102400;//100KiB
	private static final String MIN_FILE_SIZE_TEXT = "100KiB";
	private static final long MAX_FILE_SIZE = 536870912;//512MiB
	private static final String MAX_FILE_SIZE_TEXT = "512MiB";
	
	/**
	 * Inclusive byte bounds for the total size cap: 10485760 = 10 * 1024 * 1024 and 10737418240 =
	 * 10 * 1024^3. The upper one needs the L suffix because it is larger than the int maximum
	 * 2147483647.
	 */
	private static final long MIN_TOTAL_ARCHIVE_SIZE = 10485760; //10 MiB
	private static final String MIN_TOTAL_ARCHIVE_SIZE_TEXT = "10MiB";
	private static final long MAX_TOTAL_ARCHIVE_SIZE = 10737418240L; //10 GiB
	private static final String MAX_TOTAL_ARCHIVE_SIZE_TEXT = "10GiB";
	
	/**
	 * The entity manager reads and persists the stored configuration map; the two event
	 * controllers below raise events after syslog or file log changes.
	 */
	@Inject
	private AuditLogConfigEntityManager auditLogConfigEntityManager;
	
	@Inject
	private SyslogStatusEventController syslogStatusEventController;
	
	@Inject
	private AuditLogFileConfigurationChangedEventController auditLogFileConfigurationChangedEventController;
	
	/**
	 * Used only to render the JSON form of the client certificate details in
	 * getClientAuthCertificate.
	 */
	private ObjectMapper objectMapper = new ObjectMapper();
	
	/**
	 * Reads the stored map and copies the "filelog" and "syslog" entries into the response; a
	 * missing key leaves that part null. The casts rely on each key holding its matching config
	 * type. The audit entry records the full map text.
	 */
	@RequiresPrivilege(RbacPrivilege.System_Administer)	
	@RequestMapping(value = "/private/security/audit-log/configuration", method = RequestMethod.GET, produces = "application/json" )
	public ResponseEntity<AuditLogConfig> getAuditLogConfig() throws IllegalStateException {

		Map<String, IAuditLogConfig> configMap;
		configMap = auditLogConfigEntityManager.getAuditLogConfig();
				
		AuditLogConfig logConfig = new AuditLogConfig();
		if ( configMap.containsKey("filelog")) {		
			logConfig.setFileLogConfig( (FilelogConfig) configMap.get("filelog"));
		} 
		if ( configMap.containsKey("syslog")) {
			logConfig.setSyslogConfig( (SyslogConfig) configMap.get("syslog"));
		}
		
		logger.info("Returning audit log config response");
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET : Successfully Fetched Audit Log Configuration %s.", configMap.toString()));

		return new ResponseEntity<AuditLogConfig>(logConfig, HttpStatus.OK);
	}
	
	/**
	 * Validates whichever parts of the request are non-null and puts them in a fresh map, then
	 * persists that map through the private overload. Checks run in a fixed order and the first
	 * failure throws, so only one bad field is reported per request. The file log part is
	 * validated, audited and its change event raised before the syslog part is looked at and
	 * before anything is persisted.
	 */
	@RequiresPrivilege(RbacPrivilege.System_Administer)	
	@RequestMapping(value = "/private/security/audit-log/configuration", method = RequestMethod.PUT, consumes = "application/json", produces = "application/json")
	public ResponseEntity<AuditLogConfig> updateAuditLogConfig(@Valid @RequestBody AuditLogConfig reqData) throws Exception {

		// invalidField and errorMessage are set by whichever check fails and go into the thrown
		// exception; auditErrorMessage is the shared audit text for every failure here.
		String invalidField = null;
		String errorMessage = null;
		String auditErrorMessage = "PUT : Failed to Configure Audit Logs";
		// Keys must match those read back in getAuditLogConfig and the private overload; a part
		// left null in the request is simply absent from the map.
		Map<String, IAuditLogConfig> configMap = new HashMap<String, IAuditLogConfig>();
		
		if ( reqData.getFileLogConfig() != null ) {
			FilelogConfig logConfig = reqData.getFileLogConfig();
			
			// Both bounds are inclusive: 102400 bytes passes, 50000 bytes fails.
			if ( logConfig.getMaxFileSize() < MIN_FILE_SIZE ||  logConfig.getMaxFileSize() > MAX_FILE_SIZE  ) {
				invalidField = "File Size";
				errorMessage = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "FILE_SIZE_RANGE_VIOLATED"), MIN_FILE_SIZE_TEXT, MAX_FILE_SIZE_TEXT);
				auditConfigError(errorMessage, auditErrorMessage);
				throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
			}
			if ( logConfig.getMaxHistory() < MIN_HISTORY || logConfig.getMaxHistory() > MAX_HISTORY ) {
				invalidField = "Max History";
				errorMessage = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "HISTORY_RANGE_VIOLATED"), MIN_HISTORY, MAX_HISTORY);
				auditConfigError(errorMessage, auditErrorMessage);
				throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
			}
			// Checked before the cap-versus-file-size rule so that an out-of-range cap gets the
			// range message.
			if ( logConfig.getTotalSizeCap() < MIN_TOTAL_ARCHIVE_SIZE || logConfig.getTotalSizeCap() > MAX_TOTAL_ARCHIVE_SIZE ) {
				invalidField = "Total Size Cap";
				errorMessage = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "TOTAL_SIZE_RANGE_VIOLATED"), MIN_TOTAL_ARCHIVE_SIZE_TEXT, MAX_TOTAL_ARCHIVE_SIZE_TEXT);
				auditConfigError(errorMessage, auditErrorMessage);
				throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
			}
			// Catches values that pass each range on its own: a max file size of 200 MiB with a
			// cap of 100 MiB is within both ranges but fails here, since the cap must be at least
			// one file.
			if (logConfig.getTotalSizeCap() < logConfig.getMaxFileSize()) {
				invalidField = "Total Size Cap";
				errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "FILE_SIZE_GREATER_TOTAL_SIZE");
				auditConfigError(errorMessage, auditErrorMessage);
				throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
			}
			configMap.put("filelog", logConfig);
			auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("PUT : Successfully configured File Audit Configuration with %s.", logConfig.toString()));
			// The event gets human-readable sizes from ByteUtils.getPrettyString plus the raw
			// history count.
			auditLogFileConfigurationChangedEventController.createAuditLogFileConfigurationChangedEvent(ByteUtils.getPrettyString(logConfig.getMaxFileSize()), ByteUtils.getPrettyString(logConfig.getTotalSizeCap()), logConfig.getMaxHistory());
		}
		
		if ( reqData.getSyslogConfig() != null ) {
			SyslogConfig syslogConfig = reqData.getSyslogConfig();
			
			// The stored syslog config is read first because it supplies the current enabled flag
			// and all certificate fields used below.
			SyslogConfig existingConfig = auditLogConfigEntityManager.getAuditLogConfigByType("syslog");
			// A disable request skips all other syslog checks; any file log entry already put in
			// configMap is still persisted by the early return.
			if ( !syslogConfig.isEnabled()) {
				logger.info("Disabling Syslog Remote Logging, ignoring rest of attributes in syslogConfig");
				//generate syslog disable event only if present syslog configuration is enabled
				if(existingConfig.isEnabled()) {
					syslogStatusEventController.createSyslogDisableEvent();
					existingConfig.setEnabled(false);
				}
				// The stored config, not the request object, is what gets saved, so host, port and
				// other fields sent with a disable request are dropped.
				configMap.put("syslog", existingConfig);
				return updateAuditLogConfig(configMap);
			}
			
			// The null and length tests short-circuit, so contains is never called with a null
			// format.
			if (syslogConfig.getFormat() == null || syslogConfig.getFormat().length() < 1 || !AuditLogConstants.SYSLOG_VALID_FORMAT_VALUES.contains(syslogConfig.getFormat()) ) {
				invalidField = "Syslog Format";
				errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "INVALID_SYSLOGFORMAT");
				auditConfigError(errorMessage, auditErrorMessage);
				throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
			}
			
			// Charset.forName throws for a null, malformed or unsupported name; catching Exception
			// turns all of these, a null charset included, into the same bad-request error.
			try {
				Charset.forName(syslogConfig.getCharset());
			} catch (Exception e) {
				invalidField = "Charset";
				errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "INVALID_SYSLOGCHARSET");
				auditConfigError(errorMessage, auditErrorMessage);
				throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
			}
			
			// Inclusive range 1 to 5000, so 0 is rejected; the delay check below allows 0.
			if (syslogConfig.getConnectionTimeout() < 1 || syslogConfig.getConnectionTimeout() > 5000) {
				invalidField = "Connection Timeout";
				errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "INVALID_CONNECTIONTIMEOUT");
				auditConfigError(errorMessage, auditErrorMessage);
				throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
			}
			
			if (syslogConfig.getReconnectionDelay() < 0 || syslogConfig.getReconnectionDelay() > 600000) {
				invalidField = "Reconnection Delay";
				errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "INVALID_RECONNECTIONDELAY");
				auditConfigError(errorMessage, auditErrorMessage);
				throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
			}
			
			// A blank name such as "  " trims to length 0 and gets its own message before any
			// resolution is tried.
			String hostname = syslogConfig.getHost();
			if(hostname == null || hostname.trim().length() < 1) {
				invalidField = "Hostname";
				errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EMPTY_SYSLOGSERVER_HOSTNAME");
				auditConfigError(errorMessage, auditErrorMessage);
				throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
			}
			// Resolution goes through InetAddress.getByName, so a literal IP address passes
			// without a lookup, while a name must resolve at request time.
			if (!isValidAndResolvableSyslogServerHost(hostname)) {
				invalidField = "Hostname";
				errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "INVALID_SYSLOGSERVER_HOSTNAME");
				logger.error(errorMessage);throw new BadRequestCoreException(invalidField,new Exception(errorMessage));			
			}
			
			// Inclusive range 0 to 65535.
			if (syslogConfig.getPort() < 0 || syslogConfig.getPort() > 65535) {				
				invalidField = "Port";
				errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "INVALID_PORT");
				auditConfigError(errorMessage, auditErrorMessage);
				throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
			}
			
			if (!syslogConfig.isTlsEnabled()) {
				// TLS flag set to false: only warn, no TLS checks are done
				logger.warn("Using a insecure (non-tls) connection to Syslog Server is not recommended, option available only for debugging purpose");
			}
			
			// The protocol is only checked when TLS is on; with TLS off any protocol value is
			// accepted.
			if (syslogConfig.isTlsEnabled() && !AuditLogConstants.SYSLOG_VALID_TLSPROTOCOL_VALUES.contains( syslogConfig.getTlsProtocol() ) ) {
				invalidField = "TLS Protocol";
				errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "INVALID_TLSPROTOCOL");
				auditConfigError(errorMessage, auditErrorMessage);
				throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
			}
			
			// These tests read the stored config, not the request: the server CA details come from
			// importSyslogServerCertificate and the client details from
			// regenerateClientAuthCertificate, so enabling TLS fails until those endpoints have
			// run.
			if (syslogConfig.isTlsEnabled()) {
				String serverCertificateDetails = existingConfig.getServerCertificateDetails();
				if (serverCertificateDetails == null || serverCertificateDetails.isEmpty()) {
					invalidField = "Syslog Server CACertificate";
					errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EMPTY_SYSLOGSERVERCACERT");
					auditConfigError(errorMessage, auditErrorMessage);
					throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
				}
				if (syslogConfig.isRequiresCertificateAuthentication() && (existingConfig.getClientCertificateDetails() == null || existingConfig.getClientCertificateDetails().isEmpty())) {
					invalidField = "Client Authentication Certificate";
					errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EMPTY_CLIENTAUTHCERT");
					auditConfigError(errorMessage, auditErrorMessage);
					throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
				}
			}
			
			// Certificate fields always come from the stored config, so any certificate values
			// sent in the PUT body are overwritten and only the certificate endpoints can change
			// them.
			syslogConfig.setServerCertificateDetails(existingConfig.getServerCertificateDetails());
			syslogConfig.setClientCertificateDetails(existingConfig.getClientCertificateDetails());
			syslogConfig.setClientCertificatePEM(existingConfig.getClientCertificatePEM());
			configMap.put("syslog", syslogConfig);
			auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("PUT : Successfully configured Syslog Audit Configuration with %s.", syslogConfig.toString()));
			// The change event is raised here, before the private overload persists the map.
			syslogStatusEventController.createSyslogChangedEvent();
		}
		
		// With both parts null the map is empty and an empty update is persisted.
		return updateAuditLogConfig(configMap);
	}

	/**
	 * Persists the map with the second argument false (the CA upload passes true) and audits
	 * success. An AuditLogException becomes a bad request whose message key ends in the
	 * exception's error code. The response holds only the parts present in the map, so a
	 * file-log-only update returns a null syslog part.
	 */
	private ResponseEntity<AuditLogConfig> updateAuditLogConfig(Map<String, IAuditLogConfig> configMap) throws BadRequestCoreException {
		try {
			auditLogConfigEntityManager.updateAuditLogConfig(configMap, false);
			auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("PUT : Successfully Configured Audit Logs with %s.", configMap.toString()));
		} catch (AuditLogException e) {
    		String invalidField = "Starting Syslog Logger";
			// For example an error code of 3 looks up ERROR_STARTING_SYSLOG_LOGGER_3 in the
			// bundle.
			String errorMessageKey = "ERROR_STARTING_SYSLOG_LOGGER_"+e.getErrorCode();
			String errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, errorMessageKey);
			String auditErrorMessage = String.format("PUT : Failed to Configure Audit Logs with %s.", configMap.toString());
			auditConfigError(errorMessage, auditErrorMessage);
			throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
		}
		
		AuditLogConfig returnConfig = new AuditLogConfig();
		if ( configMap.containsKey("filelog")) {		
			returnConfig.setFileLogConfig( (FilelogConfig) configMap.get("filelog"));
		} 
		if ( configMap.containsKey("syslog")) {
			returnConfig.setSyslogConfig( (SyslogConfig) configMap.get("syslog"));
		}
		
		return new ResponseEntity<AuditLogConfig>(returnConfig, HttpStatus.OK);
	}

	/**
	 * Reads the first uploaded file as UTF-8 PEM text, rejects it if it holds a private key,
	 * cannot be parsed, or has any certificate outside its validity period, then stores the last
	 * certificate in the server truststore. Afterwards the stored syslog config gets that
	 * certificate's details and is persisted with the second argument true.
	 */
	@RequiresPrivilege(RbacPrivilege.System_Administer)
	@RequestMapping(value = "/private/security/audit-log/syslog-server-ca-certificate", method = RequestMethod.POST, produces= "application/json" )
	public ResponseEntity<AuditLogConfig> importSyslogServerCertificate(HttpServletRequest request) throws Exception {
		
		String invalidField = "Syslog Server CACertificate";
		String errorMessage = null;
		String auditErrorMessage = "POST : Failed to Upload Syslog Server CA Certificate";
		
		JakartaServletDiskFileUpload fileUpload = new JakartaServletDiskFileUpload();
		X509Certificate lastCert = null;
		
		// A non-multipart request is rejected before any parsing.
		if ( !JakartaServletDiskFileUpload.isMultipartContent(new JakartaServletRequestContext(request)) ) {
			errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EMPTY_SYSLOGSERVERCACERT_NO_MULTIPARTCONTENT");
			auditConfigError(errorMessage, auditErrorMessage);
			throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
		}

		InputStream certInputStream = null;
		try {
			// Limit of 2097152 = 2 * 1024 * 1024 bytes per file; a larger file raises
			// FileUploadByteCountLimitException, which the catch below turns into a 500.
			fileUpload.setFileSizeMax(2097152L);
			List<? extends FileItem> fileItemList = fileUpload.parseRequest(new JakartaServletRequestContext(request));
			if (fileItemList != null && !fileItemList.isEmpty()) {
				logger.info("Found {} files in upload.", fileItemList.size());
				// Only the first item is used; any further files are ignored.
				certInputStream = fileItemList.get(0).getInputStream();
			}
	
			// Stays null when the request had no file items, which the check below reports as an
			// empty upload.
			String certificateChain = (certInputStream != null)? IOUtils.toString(certInputStream, "UTF-8") : null;
			if (certificateChain == null) {
				// Hit when no file was selected for upload
				errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "EMPTY_SYSLOGSERVERCACERT_EMPTY_FILE");
				auditConfigError(errorMessage, auditErrorMessage);
				throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
			}
	
			// The private key test runs on the raw text before any certificate parsing.
			if ( SecurityUtils.hasPrivateKey(certificateChain) ) {
				errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "INVALID_SYSLOGSERVERCACERT_HAS_PRIVATEKEY");
				auditConfigError(errorMessage, auditErrorMessage);
				throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
			}
			
			List<X509Certificate> certList = null;
			// A parse failure is swallowed so that it gets the same invalid-certificate error as
			// an empty list.
			try {
				//This can throw when the uploaded file is not a certificate
				certList = SecurityUtils.certificateListFromPEM(certificateChain);
			} catch(Exception e) {
				// handled by the empty check below
			}
			
			if ( certList == null || certList.isEmpty() ) {
				invalidField = "Syslog Server CACertificate";
				errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "INVALID_SYSLOGSERVERCACERT");
				auditConfigError(errorMessage, auditErrorMessage);
				throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
			}
			
			// Only used in messages: in a three-certificate file the first is named "Syslog
			// Server" and the second and third "Certificate Authority".
			int index = 0;
			String certificateOwner = null;
			for(X509Certificate x509Certificate : certList) {
				
				if (index == 0) {
					certificateOwner = "Syslog Server";
				} else {
					certificateOwner = "Certificate Authority";
				}
				index++;
				
				// currentDate.getTime() is the current instant, which checkValidity compares with
				// the certificate's notBefore and notAfter.
				Calendar certExpiryDate = DateUtils.toCalendar(x509Certificate.getNotAfter());
				Calendar currentDate = Calendar.getInstance(certExpiryDate.getTimeZone());
				
				// The first certificate outside its validity throws, so later certificates in the
				// file are not checked.
				try {
					x509Certificate.checkValidity(currentDate.getTime());
				} catch (CertificateExpiredException e) {
					errorMessage = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "ERROR_SYSLOGSERVERCACERT_EXPIRED"), certificateOwner, SecurityUtils.getCommonName(x509Certificate));
					auditConfigError(errorMessage, auditErrorMessage);
					logger.error("CertificateExpiredException occurred while validating the certificate, {}", e.getMessage());
					throw new BadRequestCoreException(invalidField,new Exception(errorMessage, e));
				} catch (CertificateNotYetValidException e) {
					errorMessage = MessageFormat.format(LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "ERROR_SYSLOGSERVERCACERT_NOT_YET_VALID"), certificateOwner, SecurityUtils.getCommonName(x509Certificate));
					auditConfigError(errorMessage, auditErrorMessage);
					logger.error("CertificateNotYetValidException occurred while validating the certificate, {}", e.getMessage());
					throw new BadRequestCoreException(invalidField,new Exception(errorMessage, e));
				}
			}
			
			// Only the last certificate goes into the truststore; with the server-first order the
			// labels above assume, that is the outermost CA, and a single-certificate file stores
			// that one certificate.
			lastCert = certList.get(certList.size()-1);
			
			try {
				// Stored under a fixed alias, so every upload targets the same truststore entry.
				TrustManagerUtil.setServerTrustStoreEntry("aiqum-syslog-servercert", lastCert);
			} catch (Exception e) {
				errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "ERROR_SYSLOGSERVERCACERT");
				auditConfigError(errorMessage, auditErrorMessage);
				throw new BadRequestCoreException(invalidField,new Exception(errorMessage, e));
			}
			
			logger.info("Inserted the Syslog Server CA Certificate into Server Truststore");
		} catch (UnauthorizedException e) {
			auditConfigError(errorMessage, auditErrorMessage);
			// 401
			throw new GenericRestApiException(HttpStatus.UNAUTHORIZED, e.getLocalizedMessage(), e);
		} catch (FileUploadByteCountLimitException e) {
			errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "ERROR_SYSLOGSERVERCACERT_FILE_TOO_LARGE");
			auditConfigError(errorMessage, auditErrorMessage);
			// 500
			throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMessage , e);
		} catch (BadRequestException e) {
			auditConfigError(errorMessage, auditErrorMessage);
			// 400
			throw new GenericRestApiException(HttpStatus.BAD_REQUEST, e.getLocalizedMessage(), e);
		} finally {
			// Runs on every exit path; closeQuietly accepts the null stream left when there was no
			// upload.
			IOUtils.closeQuietly(certInputStream);
		}
		
		// Reached only after the truststore write succeeded, so lastCert is non-null here. If the
		// stored map has no "syslog" entry, the certificate details are not recorded.
		Map<String, IAuditLogConfig> configMap;
		configMap = auditLogConfigEntityManager.getAuditLogConfig();
				
		AuditLogConfig logConfig = new AuditLogConfig();
		if ( configMap.containsKey("filelog")) {
			logConfig.setFileLogConfig( (FilelogConfig) configMap.get("filelog"));
		} 
		if ( configMap.containsKey("syslog")) {
			
			SyslogConfig syslogConfig = (SyslogConfig) configMap.get("syslog");
			
			String certDetails = SecurityUtils.toDetailsString(lastCert);
			syslogConfig.setServerCertificateDetails(certDetails);
			
			logConfig.setSyslogConfig(syslogConfig);
		}
		
		// The whole reread map, file log entry included, is written back with the second argument
		// true.
		auditLogConfigEntityManager.updateAuditLogConfig(configMap, true);
		logger.info("Updated the Syslog Server CA Certificate in Db");
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("POST : Successfully Updated the Syslog Server CA Certificate in Db"));
		
		return new ResponseEntity<AuditLogConfig>(logConfig, HttpStatus.OK);
	}

	/**
	 * Builds RSA certificate parameters with fixed algorithms plus key size, validity and subject
	 * fields from the request, generates the certificates, and stores the generated array in the
	 * server keystore under a fixed alias. The certificate at index 1 becomes the client
	 * certificate; its details and PEM go into the stored syslog config, which is disabled if it
	 * was enabled. The response adds the stored file log config.
	 */
	@RequiresPrivilege(RbacPrivilege.System_Administer)
	@RequestMapping(value = "/private/security/audit-log/client-auth-certificate", method = RequestMethod.POST, consumes = "application/json", produces = "application/json")
	public ResponseEntity<AuditLogConfig> regenerateClientAuthCertificate(@Valid @RequestBody CertificateRegenerationDto dto) throws Exception {
		
		String invalidField = null;
		String errorMessage = null;
		String auditErrorMessage = "POST : Failed to Generate Client Authentication Certificate.";
		
		CertGenParams certParams = new CertGenParams();
		certParams.setRngAlgo("SHA1PRNG");
		certParams.setKeypairAlgo("RSA");
		certParams.setSignatureAlgorithm("SHA256WITHRSAENCRYPTION");
		
		try {
			// Integer.parseInt rejects null or non-numeric text such as "2k"; "2048" passes. No
			// range check on the number is made here.
			int ks = Integer.parseInt(dto.getKeySize());
			certParams.setKeySize(ks);
		} catch (NumberFormatException e) {
			invalidField = "Certificate KeySize";
			errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "INVALID_CLIENTAUTHCERT_KEYSIZE");
			auditConfigError(errorMessage, auditErrorMessage);
			throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
		}
		
		try {
			int v = Integer.parseInt(dto.getValidityPeriodInDays());
			certParams.setValidityPeriodInDays(v);
		} catch (NumberFormatException e) {
			invalidField = "Certificate Validity Period";
			errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "INVALID_CLIENTAUTHCERT_VALIDITY_PERIOD");
			auditConfigError(errorMessage, auditErrorMessage);
			throw new BadRequestCoreException(invalidField,new Exception(errorMessage));
		}

		certParams.setCommonName(dto.getCommonName());
		certParams.setDepartment(dto.getDepartment());
		certParams.setCompany(dto.getCompany());
		certParams.setCity(dto.getCity());
		certParams.setState(dto.getState());
		certParams.setCountry(dto.getCountry());
		certParams.setEmail(dto.getEmail());
		
		CertSubjectAlternativeNames certSubjectAlternativeNames = new CertSubjectAlternativeNames();
		
		// addCustomValuesToCertificate returns the object that is used, so its result is assigned
		// back.
		certSubjectAlternativeNames = 
				certSubjectAlternativeNames.addCustomValuesToCertificate(dto.getAlternativeNames());
		
		certParams.setSubjectAlternativeNames(certSubjectAlternativeNames);
		
		X509Certificate certificate = null;
		try {
			// Index 1 supplies the client certificate; any exception here, including an array
			// shorter than two entries, is reported as a generation error.
			CertKeyPair[] keyPairs = CertGenerator.generateCertificateWithIssuers(certParams, null);
			certificate = keyPairs[1].getCertificate();
			KeyManagerUtil.setServerKeyStoreEntryWithIssuers("aiqum-syslog-clientauthcert", keyPairs);
		} catch (Exception e) {
			invalidField = "Certificate Generation";
			errorMessage = LoadBundle.getBundleValue(COMMON_BUNDLE_ERROR, "ERROR_CLIENTAUTHCERT_GENERATION");
			auditConfigError(errorMessage, auditErrorMessage);
			throw new BadRequestCoreException(invalidField,new Exception(errorMessage, e));
		}
		
		// Both forms come from the same certificate: the details string is shown in the config,
		// and the PEM is what getClientAuthCertificate returns by default.
		String certDetails = SecurityUtils.toDetailsString(certificate);
		String pemString = SecurityUtils.toPEM(certificate);
		SyslogConfig syslogConfig = auditLogConfigEntityManager.getAuditLogConfigByType("syslog");
		syslogConfig.setClientCertificateDetails(certDetails);
		syslogConfig.setClientCertificatePEM(pemString);
		
		//disabling the logger in case the clientauth cert is regenerated
		if (syslogConfig.isEnabled()) {
			logger.info("Disabling Syslog Logger as Client Auth Certificate is being regenerated");
			syslogConfig.setEnabled(false);
		}
		
		Map<String, IAuditLogConfig> configMap = new HashMap<String, IAuditLogConfig>();
		configMap.put("syslog", syslogConfig);
		// Persists only the syslog entry with the second argument false; unlike the PUT disable
		// path, no syslog disable event is raised.
		auditLogConfigEntityManager.updateAuditLogConfig(configMap, false);
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("POST : Successfully generated Client Authentication Certificate."));

		// The file log part is read back only to fill the response.
		FilelogConfig filelogConfig = auditLogConfigEntityManager.getAuditLogConfigByType("filelog");
		AuditLogConfig logConfig = new AuditLogConfig();
		logConfig.setFileLogConfig(filelogConfig);
		logConfig.setSyslogConfig(syslogConfig);
		
		return new ResponseEntity<AuditLogConfig>(logConfig, HttpStatus.OK);
	}

	@RequiresPrivilege(RbacPrivilege.System_Administer)
	@RequestMapping(value = "/private/security/audit-log/client-auth-certificate", method = RequestMethod.GET)
	public ResponseEntity<String> getClientAuthCertificate(@RequestHeader(value = "Accept") String accept ) throws Exception {
		
		SyslogConfig syslogConfig = auditLogConfigEntityManager.getAuditLogConfigByType("syslog");
		
		String clientCert = null;
		HttpHeaders headers = new HttpHeaders();
		// An exact string match, so media type parameters or a list of types fall through to the
		// PEM branch.
		if (accept != null && accept.equals("application/json")) {
				headers.set("Content-Type", "application/json");
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("clientCertificateDetails", syslogConfig.getClientCertificateDetails());
				clientCert = objectMapper.writeValueAsString(params);
		} else {
			headers.set("Content-Type", "application/x-x509-ca-cert");
			clientCert = syslogConfig.getClientCertificatePEM();
		}

		// The same file name is used for both the JSON and the PEM form.
		String downloadFileName = AuditLogUtil.getFqdnPartForAuditLogFileName() + "-syslog-clientauth.cert";
		headers.set("Content-Disposition","attachment; filename=" + downloadFileName);
		auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET : Successfully fetched Client Authentication Certificate."));

		return new ResponseEntity<String>(clientCert, headers, HttpStatus.OK);
	}
	
	/**
	 * True when InetAddress.getByName returns an address; false for a blank name or when an
	 * UnknownHostException is thrown, which is logged with the host name.
	 */
	private static boolean isValidAndResolvableSyslogServerHost(String hostName) {
		
		if( hostName == null || hostName.trim().length() == 0 )
			return false;
		
		InetAddress address = null;
		try {
			address = InetAddress.getByName(hostName);
		} catch (UnknownHostException e) {
			// unresolvable, reported below
		}
		
		if (address != null)
			return true;
		
		logger.error("Syslog Server Hostname Validity/Resolution Check failed: {}", hostName);
		
		return false;
	}
	
	/**
	 * Either argument may be null and is then skipped; the error text goes to the operational log
	 * and the audit text becomes an ERROR audit entry. Callers throw right after calling it.
	 */
	private static void auditConfigError(String errorMessage, String auditErrorMessage) {
        if (errorMessage != null) {
        	logger.error(errorMessage);
        }

        if (auditErrorMessage != null) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, auditErrorMessage);
        }
        
    }

}
