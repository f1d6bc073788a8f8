/*
 * Switches SAML-based MFA on or off by keeping several things in step: the MFA_ENABLED and
 * metadata access URL options, the IdP metadata file on disk, and a keystore certificate under the
 * alias SamlSigningIdPEntry. updateMfaState is the entry point and dispatches to enableMfa or
 * disableMfa, then may restart UM services. Enabling stores the URL, writes the metadata, pulls
 * its signing certificate through a temp file into the keystore, and sets the flag last. Disabling
 * clears the options and the certificate and moves the metadata file to a backup path.
 * isMfaEnabled reads the flag back.
 */
package com.soltevo.dfm.impl.mfa;

import com.soltevo.common.exception.APIException;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.app.common.security.https.HttpsManager;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.script.ScriptUtils;
import com.soltevo.dfm.common.util.URLValidator;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.platform.mfa.SAMLIdpMetadataHandler;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;

import org.apache.commons.io.FileUtils;

@Named
@RequestScoped
public class MfaUtils {
	private static final SystemLogger logger = SystemLogger.getLogger(MfaUtils.class);
	private AuditLogger auditLogger = AuditLogger.getAuditLogger();

	private static String optionNameMfaEnabled = OptionName.OPTION_MFA_ENABLED.getName();
	private static final String EMPTY_STRING = "";

	@Inject
	private OptionManager optionManager;
	@Inject
	private OptionValueStore optionValueStore;
	@Inject
	private SAMLIdpMetadataHandler samlIdpMetadataHandler;
	@Inject
	private HttpsManager httpsManager;

	/**
	 * The restart runs only after the chosen path returns normally, so a DfmServerException from
	 * enabling or disabling skips it.
	 */
	public void updateMfaState(boolean isMfaEnabled, String publicUrl, String metadata, boolean doRestartUmServices) {
		if (isMfaEnabled) {
			enableMfa(publicUrl, metadata);
		} else {
			disableMfa();
		}

		if (doRestartUmServices) {
			logger.info("Update MFA: Restarting UM services");
			auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "Update MFA: Restarting UM services");
			ScriptUtils.restartUmServices();
		}
	}

	/**
	 * The flag and URL options are cleared before the keystore and file steps, so if either of
	 * those throws, the options already read as disabled.
	 */
	private void disableMfa() {
		auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "Disable MFA: Disabling MFA configuration");

		logger.info(String.format("Disable MFA: Setting the option %s to false", optionNameMfaEnabled));
		optionManager.setOptionValue(optionManager.getOption(OptionName.MFA_ENABLED.getName()), false);

		logger.info(String.format("Disable MFA: Clearing the option %s", OptionName.SAML_IDP_METADATA_ACCESS_URL.getName()));
		optionManager.setOptionValue(optionManager.getOption(OptionName.SAML_IDP_METADATA_ACCESS_URL.getName()), EMPTY_STRING);

		try {
			// The existence check means disabling when no IdP certificate was ever imported is not
			// an error.
			if (httpsManager.isCertExistsWithAlias("SamlSigningIdPEntry")) {
				httpsManager.deleteCertWithAlias("SamlSigningIdPEntry");
				logger.info(String.format("Disable MFA: Sucessfully deleted certificates with alias %s", "SamlSigningIdPEntry"));
			}
		} catch (APIException ex) {
			logger.error("Disable MFA: Error clearing certificate", ex);
			throw new DfmServerException(ErrorEnum.EINTERNALERROR, MsgKey.SAML_IDP_CERT_UPDATE_FAILED.localize());
		}

		// The metadata is moved rather than deleted, to the SAML_IDP_METADATA_FILE_MFA_ENABLED
		// path. enableMfa deletes that same path before it writes a new file.
		if (DfmEnvironmentProperties.SAML_IDP_METADATA_FILE.exists()) {
			try {
				FileUtils.moveFile(DfmEnvironmentProperties.SAML_IDP_METADATA_FILE, DfmEnvironmentProperties.SAML_IDP_METADATA_FILE_MFA_ENABLED);
			} catch (IOException exp) {
				logger.error("Disable MFA: Error backing up the IdP metadata", exp);
				throw new DfmServerException(ErrorEnum.EINTERNALERROR, MsgKey.SAML_IDP_METADATA_BACKUP_FAILED.localize());
			}
		}
	}

	private void enableMfa(String publicUrl, String metadata) {
		// A null URL clears the stored option instead of keeping an older value. A non-null URL is
		// checked by URLValidator first, and a MalformedURLException becomes an invalid-input
		// error before anything is stored.
		if (publicUrl != null) {
			URLValidator urlValidator = new URLValidator();
			try {
				urlValidator.validate(publicUrl);
				logger.info(String.format("Enable MFA: public url %s passed basic validation", publicUrl));
			} catch (MalformedURLException e) {
				logger.error(MsgKey.SAML_IDP_PUBLIC_URL_INVALID.localize(), e);
				throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR, MsgKey.SAML_IDP_PUBLIC_URL_INVALID.localize());
			}
			optionManager.setOptionValue(optionManager.getOption(OptionName.SAML_IDP_METADATA_ACCESS_URL.getName()), publicUrl);
			logger.info(String.format("Enable MFA: public url value %s saved in global option", publicUrl));
		} else {
			optionManager.setOptionValue(optionManager.getOption(OptionName.SAML_IDP_METADATA_ACCESS_URL.getName()), EMPTY_STRING);
			logger.info("Enable MFA: public url value is cleared in global option");
		}

		File tempFile = null;
		String cert = null;

		// save the idp metadata to file
		try {
			// Removing the backup left by disableMfa keeps only the freshly written metadata file.
			// A failed delete aborts before the new metadata is written.
			if (DfmEnvironmentProperties.SAML_IDP_METADATA_FILE_MFA_ENABLED.exists()) {
				if (!DfmEnvironmentProperties.SAML_IDP_METADATA_FILE_MFA_ENABLED.delete()) {
					logger.error(String.format("Disable MFA: Failed to delete file %s", DfmEnvironmentProperties.SAML_IDP_METADATA_FILE_MFA_ENABLED.getName()));
					throw new DfmServerException(ErrorEnum.EINTERNALERROR, MsgKey.SAML_IDP_METADATA_DELETE_FAILED.localize());
				}
			}
			FileUtils.writeStringToFile(DfmEnvironmentProperties.SAML_IDP_METADATA_FILE, metadata, "UTF-8");
		} catch (IOException exp) {
			logger.error(MsgKey.SAML_IDP_METADATA_SAVE_FAILED.localize(), exp);
			throw new DfmServerException(ErrorEnum.EINTERNALERROR, MsgKey.SAML_IDP_METADATA_SAVE_FAILED.localize());
		}

		// create a temporary cert file
		try {
			// deleteOnExit means the temp file is removed only when the JVM exits, not at the end
			// of this method.
			tempFile = File.createTempFile("saml_idp_cert_temp", ".cer");
			tempFile.deleteOnExit();

			// The certificate is read from the file just written, not from the metadata string. An
			// IllegalStateException from the handler is reported as invalid metadata input.
			cert = samlIdpMetadataHandler.getCertFromMetadata(DfmEnvironmentProperties.SAML_IDP_METADATA_FILE);
		} catch (IllegalStateException ex) {
			logger.error(MsgKey.SAML_IDP_METADATA_INVALID.localize(), ex);
			throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR, MsgKey.SAML_IDP_METADATA_INVALID.localize());
		} catch (IOException exp) {
			logger.error(MsgKey.SAML_IDP_TEMP_CERT_EXTRACT_FAILED.localize(), exp);
			throw new DfmServerException(ErrorEnum.EINTERNALERROR, MsgKey.SAML_IDP_TEMP_CERT_EXTRACT_FAILED.localize());
		}

		try {
			// A null certificate is treated the same as unparsable metadata: an invalid-input
			// error, with nothing written to the temp file.
			if (cert == null) {
				throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR, MsgKey.SAML_IDP_METADATA_INVALID.localize());
			} else {
				FileUtils.writeStringToFile(tempFile, cert, "UTF-8");
			}
		} catch (IOException e) {
			logger.debug(MsgKey.SAML_IDP_TEMP_CERT_SAVE_FAILED.localize(), e);
			throw new DfmServerException(ErrorEnum.EINTERNALERROR, MsgKey.SAML_IDP_TEMP_CERT_SAVE_FAILED.localize());
		}
		// save the temporary cert file to keystore
		try {
			// Any existing entry under the alias is removed first, so the import always targets an
			// empty alias.
			if (httpsManager.isCertExistsWithAlias("SamlSigningIdPEntry")) {
				httpsManager.deleteCertWithAlias("SamlSigningIdPEntry");
			}
			httpsManager.importCertWithAlias(tempFile.getAbsolutePath(), "SamlSigningIdPEntry");
		} catch (APIException ex) {
			logger.error(MsgKey.SAML_IDP_CERT_UPDATE_FAILED.localize(), ex);
			throw new DfmServerException(ErrorEnum.EINTERNALERROR, MsgKey.SAML_IDP_CERT_UPDATE_FAILED.localize());
		}
		// The flag is set only after the metadata write, certificate extraction and keystore
		// import have all succeeded. An earlier exception leaves the flag at its previous value,
		// while the URL option may already be updated.
		optionManager.setOptionValue(optionManager.getOption(OptionName.MFA_ENABLED.getName()), true);
	}

	public boolean isMfaEnabled() {
		Option<Boolean> mfaEnabledOption = optionManager.getOption(OptionName.MFA_ENABLED.getName());
		// The value is resolved against the injected OptionValueStore.
		return mfaEnabledOption.get(optionValueStore);
	}
}
