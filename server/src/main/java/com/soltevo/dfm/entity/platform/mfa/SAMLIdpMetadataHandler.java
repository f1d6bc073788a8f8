/*
 * Reads a SAML metadata file and returns the identity provider's first signing certificate as PEM
 * text. The file is parsed with a namespace-aware OpenSAML parser pool and unmarshalled into an
 * EntityDescriptor. Its SAML 2.0 IdP descriptor is then searched key by key. Failures, from
 * parsing through finding no usable certificate, are reported as IllegalStateException.
 */
package com.soltevo.dfm.entity.platform.mfa;

import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.io.File;
import java.io.FileInputStream;

import net.shibboleth.utilities.java.support.component.ComponentInitializationException;
import net.shibboleth.utilities.java.support.xml.BasicParserPool;

import org.apache.commons.io.IOUtils;
import org.opensaml.core.xml.config.XMLObjectProviderRegistrySupport;
import org.opensaml.core.xml.io.UnmarshallerFactory;
import org.opensaml.saml.saml2.metadata.EntityDescriptor;
import org.opensaml.saml.saml2.metadata.IDPSSODescriptor;
import org.opensaml.saml.saml2.metadata.KeyDescriptor;
import org.opensaml.security.credential.UsageType;
import org.opensaml.xmlsec.signature.KeyInfo;
import org.opensaml.xmlsec.signature.X509Certificate;
import org.opensaml.xmlsec.signature.X509Data;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class extracts the IdP signing certificate from SAML IdP metadata.
 */

@Named
@RequestScoped
public class SAMLIdpMetadataHandler {

  private static final SystemLogger logger = SystemLogger.getLogger(SAMLIdpMetadataHandler.class);
  private static final String BEGIN_CERT = "-----BEGIN CERTIFICATE-----";
  private static final String END_CERT = "-----END CERTIFICATE-----";

  public String getCertFromMetadata(File metadataFile) {
    final BasicParserPool parsers = new BasicParserPool();
    parsers.setNamespaceAware(true);
    FileInputStream metadataFileInputStream = null;
    final EntityDescriptor entityDescriptor;

    try {
      parsers.initialize();
      metadataFileInputStream = new FileInputStream(metadataFile);
      final Document doc = parsers.parse(metadataFileInputStream);
      final Element root = doc.getDocumentElement();
      final UnmarshallerFactory unmarshallerFactory =
          XMLObjectProviderRegistrySupport.getUnmarshallerFactory();
      // The root must be an EntityDescriptor. A root of another type fails this cast and lands in
      // the generic catch below.
      entityDescriptor = (EntityDescriptor) unmarshallerFactory.getUnmarshaller(root).unmarshall(root);

    } catch (final ComponentInitializationException e) {
      logger.error("Failed to initialize BasicParserPool", e);
      throw new IllegalStateException("Failed to initialize XML parser", e);

    } catch (final Exception e) {
      logger.error("Exception while fetching the certificate from the IdP metadata", e);
      throw new IllegalStateException();

    } finally {
      // Runs on every path and ignores a null stream, which occurs when opening the file failed.
      IOUtils.closeQuietly(metadataFileInputStream);
    }

    // Only an IdP role that supports the SAML 2.0 protocol is accepted; metadata without one
    // yields null here.
    final IDPSSODescriptor idpDescriptor = entityDescriptor.getIDPSSODescriptor("urn:oasis:names:tc:SAML:2.0:protocol");

    if (idpDescriptor == null) {
      logger.error("Failed to find IDP descriptor");
      throw new IllegalStateException();
    }


    //Fetch the first signing certificate from X509data and return its base64 value in PEM form
    for (final KeyDescriptor keyDescriptor : idpDescriptor.getKeyDescriptors()) {
      // Keys marked only for encryption are skipped; keys marked for signing or with no declared
      // use count.
      final UsageType use = keyDescriptor.getUse();
      if (use != null && use != UsageType.SIGNING && use != UsageType.UNSPECIFIED) {
        continue;
      }
      final KeyInfo keyInfo = keyDescriptor.getKeyInfo();
      // A key descriptor without KeyInfo has no certificate to offer, so the search moves on.
      if (keyInfo == null) {
        continue;
      }
      for (final X509Data x509data : keyInfo.getX509Datas()) {
        for (final X509Certificate xcert : x509data.getX509Certificates()) {
          // Returns the first certificate found. Its base64 text is placed between the PEM markers
          // exactly as it appears in the metadata, without reformatting.
          return BEGIN_CERT + "\n" + xcert.getValue() + "\n" + END_CERT;
        }
      }
    }

    // Reached when no signing or unspecified-use key carries an X509 certificate, including when
    // the descriptor has no keys.
    throw new IllegalStateException();
  }
}
