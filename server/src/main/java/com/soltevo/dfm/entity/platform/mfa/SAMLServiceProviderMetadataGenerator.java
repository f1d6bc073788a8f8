/*
 * Builds the SAML service provider registration for this server and writes its metadata XML to the
 * configured SP metadata file. buildSamlRegistration derives the entity id and endpoint URLs from
 * a hostname and loads the signing and decryption key pair from the server keystore. It reads IdP
 * details from the IdP metadata file when that file exists. checkAndGenerateMetadata runs this at
 * startup for the qualified hostname unless an option disables it, and updateMetadata regenerates
 * the file for a new hostname. The keystore password comes from a credential store, reached
 * through a token in server.properties.
 */
package com.soltevo.dfm.entity.platform.mfa;

import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.lite.CredentialStoreUtil;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.saml2.core.Saml2X509Credential;
import org.springframework.security.saml2.provider.service.metadata.OpenSamlMetadataResolver;
import org.springframework.security.saml2.provider.service.registration.InMemoryRelyingPartyRegistrationRepository;
import org.springframework.security.saml2.provider.service.registration.RelyingPartyRegistration;
import org.springframework.security.saml2.provider.service.registration.RelyingPartyRegistrations;

@Named
@RequestScoped
public class SAMLServiceProviderMetadataGenerator {


  /**
   * Supplies the option that can disable metadata generation at startup.
   */
  @Inject
  OptionValueStore optionValueStore;


  /**
   * Fixed asserting-party entity id and SSO location, applied in buildSamlRegistration's branch
   * for a missing IdP metadata file.
   */
  public static final String IDP_ENTITY_ID = "https://idp-entity-id";
  public static final String SSO_URL = "https://idp/sso";

  private static final Logger logger = LoggerFactory.getLogger(SAMLServiceProviderMetadataGenerator.class);


  /**
   * This method generates UM(SP) metadata unless its generation has been disabled: at start, and for the SAML login's
   * configuration.
   */
  @OnStartup
  public RelyingPartyRegistration checkAndGenerateMetadata() throws Exception {
    // Boolean.parseBoolean treats null and any text other than "true" (in any case) as false, so a
    // missing option leaves generation enabled.
    final Boolean disableGenerate = Boolean.parseBoolean(optionValueStore.getOptionRawValue(OptionName.UM_SAML_METADATA_GENERATION_DISABLED.getName()));
    RelyingPartyRegistration registration = null;
    if (!disableGenerate) {
      try {

        final String hostname = DfmEnvironmentProperties.getQualifiedHostname();
        // Assigned before the file is written. An IOException from saveMetadata therefore still
        // returns this registration through the final return, while a failure in building it
        // returns null.
        registration = buildSamlRegistration(hostname);
        final OpenSamlMetadataResolver resolver = new OpenSamlMetadataResolver();
        final String metadata = resolver.resolve(registration);
        saveMetadata(DfmEnvironmentProperties.SAML_SP_METADATA_FILE, metadata);
        return registration;

      } catch (final IOException e) {
        logger.error("Error while saving UM(SP) metadata in the file", e);
      } catch (final Exception e) {
        logger.error("Error while generating UM(SP) metadata", e);
      }
    }
    return registration;
  }

  public RelyingPartyRegistration buildSamlRegistration(final String hostname) throws Exception {
    final String entityId = MsgKey.METADATA_ENTITY_ID.localize(hostname);
    // The registration id "saml" set below matches the last segment of this assertion consumer
    // path, which Spring Security's SAML filter uses to select the registration.
    final String acsUrl =
        MsgKey.METADATA_ENTITY_BASE_URL.localize(hostname) + "/login/saml2/sso/saml";
    final String sloUrl =
        MsgKey.METADATA_ENTITY_BASE_URL.localize(hostname) + "/logout/saml2/slo";

    final String keystorePath =
        DfmEnvironmentProperties.SERVER_KEYSTORE_FILE.getAbsolutePath();
    // Both the private key and its certificate are read under this alias.
    final String keyAlias = "keyEntry";
    final Properties prop = new Properties();
    // Read from conf/server.properties under the home directory to supply keystore.token; any read
    // failure is rethrown unchecked.
    try (final FileInputStream fileInputStream = new FileInputStream(getPathForServerProperties())) {
      prop.load(fileInputStream);
    } catch (final FileNotFoundException e) {
      throw new RuntimeException(e);
    } catch (final IOException e) {
      throw new RuntimeException(e);
    }

    // Load the private key and certificate from the keystore
    final Object[] keyPairAndCert = loadKeyPairAndCertificate(keystorePath, keyAlias, prop);
    // Positions are fixed by loadKeyPairAndCertificate: index 0 is the private key and index 1 is
    // the certificate.
    final PrivateKey privateKey = (PrivateKey) keyPairAndCert[0];
    final X509Certificate certificate = (X509Certificate) keyPairAndCert[1];

    // Create separate Saml2X509Credential instances for signing and decryption
    final Saml2X509Credential signingCredential = new Saml2X509Credential(
        privateKey,
        certificate,
        new Saml2X509Credential.Saml2X509CredentialType[]{Saml2X509Credential.Saml2X509CredentialType.SIGNING}
    );

    // The same key pair serves both uses; only the credential type differs.
    final Saml2X509Credential decryptionCredential = new Saml2X509Credential(
        privateKey,
        certificate,
        new Saml2X509Credential.Saml2X509CredentialType[]{Saml2X509Credential.Saml2X509CredentialType.DECRYPTION}
    );

    // Build the registration from the IdP metadata file if present, otherwise with placeholder IdP details
    RelyingPartyRegistration registration;
    if (DfmEnvironmentProperties.SAML_IDP_METADATA_FILE.exists()) {
      // Turns the File's path into a file: URL string, so the location is only as absolute as that
      // path.
      final String idpMetadataLocation = "file:" + DfmEnvironmentProperties.SAML_IDP_METADATA_FILE;
      registration = RelyingPartyRegistrations
          .fromMetadataLocation(idpMetadataLocation)
          .registrationId("saml")
          .entityId(entityId)
          .assertionConsumerServiceLocation(acsUrl)
          .singleLogoutServiceLocation(sloUrl)
          .signingX509Credentials(c -> c.add(signingCredential))
          .decryptionX509Credentials(c -> c.add(decryptionCredential))
          .assertingPartyDetails(party -> party
              .wantAuthnRequestsSigned(true))
          .build();
    }
    else {
      // With no IdP metadata, the asserting party gets the fixed IDP_ENTITY_ID and SSO_URL. Both
      // branches require signed authentication requests.
      registration = RelyingPartyRegistration
          .withRegistrationId("saml")
          .entityId(entityId)
          .assertionConsumerServiceLocation(acsUrl)
          .singleLogoutServiceLocation(sloUrl)
          .signingX509Credentials(c -> c.add(signingCredential))
          .decryptionX509Credentials(c -> c.add(decryptionCredential))
          .assertingPartyDetails(party -> party
              .entityId(IDP_ENTITY_ID)
              .singleSignOnServiceLocation(SSO_URL)
              .wantAuthnRequestsSigned(true))
          .build();
    }
    return registration;

  }

  private String getPathForServerProperties() {
    // For example, a home directory /opt/app gives /opt/app/conf/server.properties on a system
    // whose separator is a slash.
    return DfmEnvironmentDefaults.getOnaroHomeDir() + File.separator + "conf" + File.separator + "server.properties";
  }

  // Load the key pair and certificate from the keystore
  private Object[] loadKeyPairAndCertificate(final String keystorePath, final String keyAlias, final Properties prop) {
    try {
      // Without this property no password can be looked up, so loading stops here.
      final String keystoreToken = prop.getProperty("keystore.token");
      if (keystoreToken == null) {
        throw new RuntimeException("Received null value for keystore token");
      }

      final String keystorePassword = CredentialStoreUtil.retrievePasswordFromCredStore(keystoreToken);
      final KeyStore keyStore = KeyStore.getInstance("JKS");
      try (FileInputStream is = new FileInputStream(keystorePath)) {
        keyStore.load(is, keystorePassword.toCharArray());
      }

      // The store password doubles as the key password. getKey and getCertificate return null when
      // the alias has no such entry, hence the checks below.
      final PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyAlias, keystorePassword.toCharArray());
      final X509Certificate certificate = (X509Certificate) keyStore.getCertificate(keyAlias);

      if (privateKey == null) {
        // These RuntimeExceptions are not among the caught types below, so they propagate with
        // their own messages rather than being wrapped.
        throw new RuntimeException("Private key not found for alias: " + keyAlias);
      }
      if (certificate == null) {
        throw new RuntimeException("Certificate not found for alias: " + keyAlias);
      }

      return new Object[]{privateKey, certificate};
    } catch (final KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException | UnrecoverableKeyException e) {
      // Checked keystore and I/O failures are wrapped into one unchecked exception, with the
      // original as its cause.
      throw new RuntimeException("Failed to load credentials from keystore", e);
    }
  }


  /**
   * Save metadata in a file.
   */
  public void saveMetadata(File file, final String metadata) throws IOException {
    // Writes the text as UTF-8, replacing any existing content; Commons IO creates missing parent
    // directories.
    FileUtils.writeStringToFile(file, metadata, "UTF-8");
  }

  /**
   * This method will update the metadata file when hostname is changed.
   */
  public void updateMetadata(final String filename, final String oldHostName, final String newHostName) throws Exception {
    // Goes through the same key loading and IdP lookup as startup, but its failures propagate to
    // the caller instead of being logged.
    final RelyingPartyRegistration registration = buildSamlRegistration(newHostName);
    final OpenSamlMetadataResolver resolver = new OpenSamlMetadataResolver();
    final String metadata = resolver.resolve(registration);
    saveMetadata(DfmEnvironmentProperties.SAML_SP_METADATA_FILE, metadata);
    new InMemoryRelyingPartyRegistrationRepository(registration);

  }

  /**
   * This method will read file in string.
   */
  public String readFile(File file) throws IOException {
    FileInputStream fileInputStream = null;
    String fileContent = null;
    try {
      fileInputStream = new FileInputStream(file);
      // Reads the whole file as UTF-8. A missing file throws FileNotFoundException from the
      // constructor, and closeQuietly then receives null.
      fileContent = IOUtils.toString(fileInputStream, "UTF-8");
    } finally {
      IOUtils.closeQuietly(fileInputStream);
    }
    return fileContent;
  }

}
