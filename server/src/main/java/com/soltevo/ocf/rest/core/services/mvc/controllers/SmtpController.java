/*
 * Serves GET and POST on the SMTP settings path for callers holding the storage administration
 * privilege. GET reads seven mail options through OptionService into a SmtpSettingsDto and, when
 * STARTTLS or TLS is on, adds the trust store chain stored under a fixed alias as Base64-encoded
 * PEM plus details of its last certificate. POST takes the same DTO; with STARTTLS or TLS on, it
 * decodes and stores the supplied chain under that alias and raises a certificate event, then
 * writes the options. Both handlers use the same alias string, so changing it in one place breaks
 * the round trip between them.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.exception.InvalidInputException;
import com.soltevo.dfm.common.lite.security.TrustManagerUtil;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.common.security.SecurityUtils;
import com.soltevo.dfm.core.security.MsgKey;
import com.soltevo.dfm.entity.platform.event.builtin.SMTPCertificateConfigurationEventTypeController;
import com.soltevo.ocf.rest.core.OcfHostedRestService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.services.OptionService;
import com.soltevo.ocf.rest.core.services.mvc.dto.SmtpSettingsDto;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceNotFoundException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Reads and writes the SMTP mail options and the trust store entry holding the SMTP server
 * certificate chain.
 */
@Controller
public class SmtpController implements OcfHostedRestService {

	/**
	 * Shared by both handlers: get reads option values by name, and set writes them from a
	 * name-to-value map.
	 */
	@Inject
	private OptionService optionsSvc;
	private static SystemLogger logger = SystemLogger.getLogger(SmtpController.class);
	private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
	/**
	 * Only used by updateSettings, after a chain has been stored, to raise the certificate
	 * notification event.
	 */
	@Inject
	private SMTPCertificateConfigurationEventTypeController smtpEvent;

	@RequestMapping(value = "/management-server/admin/smtp/settings", method = RequestMethod.GET, produces = {
			"application/vnd.netapp.v1.hal+json",
			"*/*" })
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	ResponseEntity<ContentEntityModel<SmtpSettingsDto>> getSettings(HttpServletRequest request) {
		// A set of the seven option names; optionsSvc.get returns a map keyed by these names,
		// which the DTO constructor reads.
		Set<String> options = new HashSet<>(Arrays.asList(
				OptionName.MAIL_SMTP_HOST.getName(),
				OptionName.MAIL_SMTP_PORT.getName(),
				OptionName.MAIL_SMTP_STARTTLS.getName(),
				OptionName.MAIL_SMTP_SSL.getName(),
				OptionName.MAIL_SMTP_USERNAME.getName(),
				OptionName.MAIL_SMTP_PASSWORD.getName(),
				OptionName.MAIL_FROM_ADDRESS.getName()));
		try {
			// An InvalidInputException or ResourceNotFoundException thrown here or by the DTO
			// constructor is audited and turned into a 400 or 404 by the catch blocks below.
			Map<String, Object> result = optionsSvc.get(options);
			SmtpSettingsDto smtpSettingsDto = new SmtpSettingsDto(result);
			// The stored certificate is only reported when STARTTLS or TLS is enabled; otherwise
			// both certificate fields are cleared.
			if (Boolean.TRUE.equals(smtpSettingsDto.getUseSTARTTLS())
					|| Boolean.TRUE.equals(smtpSettingsDto.getUseTLS())) {
				try {
					Certificate[] smtpServerCertificates = TrustManagerUtil
							.getServerTrustStoreEntry("aiqum-smtp-servercert");
					// A null result means no entry exists under the alias, so the certificate
					// fields keep whatever the DTO constructor set.
					if (smtpServerCertificates != null) {
						String smtpServerCertificatesPEM = SecurityUtils
								.toPEM((Object[]) smtpServerCertificates);
						// The chain goes out as PEM text then Base64, the same form updateSettings
						// expects to decode.
						String base64Encoded = Base64.getEncoder()
								.encodeToString(smtpServerCertificatesPEM.getBytes());
						smtpSettingsDto.setServerCertificates(base64Encoded);
						// Details are shown for the last certificate in the stored array only.
						X509Certificate lastCert = (X509Certificate) smtpServerCertificates[smtpServerCertificates.length - 1];
						smtpSettingsDto.setServerCertificatesDetails(
								SecurityUtils.toDetailsString(lastCert));
					}

				} catch (KeyStoreException | NoSuchAlgorithmException
						| CertificateException | IOException e) {
					// A failure to read the trust store is only logged, so the settings are still
					// returned without certificate fields.
					logger.error("Error reading SMTP Server Certificate", e);
				}

			} else {
				smtpSettingsDto.setServerCertificates(null);
				smtpSettingsDto.setServerCertificatesDetails(null);
			}
			// The self link is built from the incoming request, including its query parameters.
			ContentEntityModel<SmtpSettingsDto> smtpResource = ContentEntityModel.of(smtpSettingsDto);
			smtpResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
			auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
					String.format("GET : Successfully Fetched SMTP Settings."));
			return new ResponseEntity<>(smtpResource, HttpStatus.OK);
		} catch (InvalidInputException ex) {
			logger.error("Error reading SMTP Server Certificate", ex);
			auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("GET : Failed to Fetch SMTP Settings."));
			// Invalid input maps to 400, while a missing resource maps to 404 in the next block;
			// both are audited as a failed fetch.
			throw new GenericRestApiException(HttpStatus.BAD_REQUEST, ex.getLocalizedMessage(), ex);
		} catch (ResourceNotFoundException ex) {
			logger.error("Error reading SMTP Server Certificate", ex);
			auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("GET : Failed to Fetch SMTP Settings."));
			throw new GenericRestApiException(HttpStatus.NOT_FOUND, ex.getLocalizedMessage(), ex);
		}
	}

	/**
	 * Returns 204 with no body on success; every failure surfaces as a GenericRestApiException.
	 */
	@RequestMapping(value = "/management-server/admin/smtp/settings", method = RequestMethod.POST, consumes = "application/vnd.netapp.v1.hal+json")
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@ResponseStatus(value = HttpStatus.NO_CONTENT)
	void updateSettings(@RequestBody SmtpSettingsDto payload) {
		// With STARTTLS or TLS on, a certificate must be supplied and stored before any option is
		// saved, so a bad certificate leaves the options unchanged.
		if (payload.getUseSTARTTLS() || payload.getUseTLS()) {
			String base64Encoded = payload.getServerCertificates();
			// A whitespace-only value such as "   " trims to length 0 and is rejected here, before
			// any decoding is tried.
			if(base64Encoded == null || base64Encoded.trim().length() == 0){
				auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
						String.format("POST : Failed to setup SMTP Server Certificate, Certificate is empty"));
				String errorMessage = MsgKey.SETUP_SMTP_CERT_EMPTY.localize();
				throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMessage);
			}
			try {
				// Expects Base64 of PEM text; any decode or parse failure is reported as a
				// certificate setup error.
				byte[] decodedBytes = Base64.getDecoder().decode(base64Encoded.getBytes());
				String smtpServerCertificatesPEM = new String(decodedBytes);
				// All PEM blocks in the decoded text become the list that is written under the
				// alias.
				List<X509Certificate> certs = SecurityUtils.certificateListFromPEM(smtpServerCertificatesPEM);
				// Replaces whatever chain was stored before under the same alias that getSettings
				// reads.
				TrustManagerUtil.setServerTrustStoreEntry("aiqum-smtp-servercert", certs);
				auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format(
						"POST : Saved SMTP server certificate changes with STARTTLS: %s, USETLS: %s",payload.getUseSTARTTLS(), payload.getUseTLS()));
			} catch (Exception e) {
				// The catch covers every failure in the block above, including the
				// IllegalArgumentException that the Base64 decoder throws on malformed input.
				auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
						String.format("POST : Failed to setup SMTP Server Certificate, Certificate is empty"));
				String errorMessage = MsgKey.SETUP_SMTP_CERT_SETUP_ERROR.localize();
				throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMessage, e);
			}
			// Runs as a separate step. If it fails, the new certificate is already stored but the
			// options are not written, and the caller gets a 500.
			try {
				// Reads the entry back and raises the certificate notification event only if it is
				// present.
				Certificate smtpServerCertificates[] = TrustManagerUtil
						.getServerTrustStoreEntry("aiqum-smtp-servercert");
				if (smtpServerCertificates != null) {
					// The string "updated" is passed straight through to the event controller.
					smtpEvent.createEventForSMTPCertificateNotification("updated");
				}
			} catch (Exception exception) {
				auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
						String.format("POST : Error updating event status for SMTP SSL/STARTTLS certificate"));
				String errorMessage = MsgKey.SETUP_SMTP_CERT_EVENT_ERROR.localize();
				throw new GenericRestApiException(HttpStatus.INTERNAL_SERVER_ERROR, errorMessage);
			}

		}

		// Options are written only after the certificate steps above have succeeded or been
		// skipped.
		try {
			// If this throws InvalidInputException the caller gets a 400, but any certificate
			// stored above stays in place.
			optionsSvc.set(getOptionsAsMap(payload));

		} catch (InvalidInputException ex) {
			throw new GenericRestApiException(HttpStatus.BAD_REQUEST, ex.getLocalizedMessage(), ex);
		}
	}

	/**
	 * Maps payload fields to option names; values, including a null password, are passed through
	 * unchanged.
	 */
	private Map<String, Object> getOptionsAsMap(SmtpSettingsDto payload) {
		Map<String, Object> map = new HashMap<>();
		map.put(OptionName.MAIL_FROM_ADDRESS.getName(), payload.getFromAddress());
		map.put(OptionName.MAIL_SMTP_HOST.getName(), payload.getHost());
		map.put(OptionName.MAIL_SMTP_PORT.getName(), payload.getPort());
		// The payload's useTLS value is stored under the MAIL_SMTP_SSL option name, which is also
		// one of the names getSettings requests.
		map.put(OptionName.MAIL_SMTP_SSL.getName(), payload.getUseTLS());
		map.put(OptionName.MAIL_SMTP_STARTTLS.getName(), payload.getUseSTARTTLS());
		map.put(OptionName.MAIL_SMTP_USERNAME.getName(), payload.getUsername());
		map.put(OptionName.MAIL_SMTP_PASSWORD.getName(), payload.getPassword());

		// The map always holds all seven names, so optionsSvc.set receives every option on each
		// update, even when a value is null.
		return map;
	}
}
