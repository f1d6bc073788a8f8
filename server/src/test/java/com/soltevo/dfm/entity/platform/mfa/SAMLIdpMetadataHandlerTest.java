/*
 * Writes a small identity provider metadata document to a temporary file and checks that
 * SAMLIdpMetadataHandler returns the certificate of its one key descriptor, wrapped in PEM header
 * and footer lines. OpenSAML is initialized once for the class before the handler reads any
 * metadata.
 */
package com.soltevo.dfm.entity.platform.mfa;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.opensaml.core.config.InitializationService;

class SAMLIdpMetadataHandlerTest {

    /**
     * The same text goes into the metadata and into the expected result, so the test checks only
     * how the handler extracts and wraps it.
     */
    private static final String CERT = "MIIBszCCAVmgAwIBAgIUFakeCertificateValue";

    @BeforeAll
    static void initOpenSaml() throws Exception {
        // Registers OpenSAML's XML object builders and unmarshallers; without them metadata cannot
        // be read into objects.
        InitializationService.initialize();
    }

    /**
     * A key descriptor without a use attribute serves signing as well (SAML metadata), as many identity providers
     * publish their only key.
     */
    @Test
    void takesTheCertificateOfAKeyWithNoDeclaredUse(@TempDir Path dir) throws Exception {
        File metadata = dir.resolve("idp.xml").toFile();
        // The KeyDescriptor carries no use attribute, which is the case under test.
        Files.writeString(metadata.toPath(), "<md:EntityDescriptor xmlns:md=\"urn:oasis:names:tc:SAML:2.0:metadata\""
                + " xmlns:ds=\"http://www.w3.org/2000/09/xmldsig#\" entityID=\"https://idp.example/realms/um\">"
                + "<md:IDPSSODescriptor protocolSupportEnumeration=\"urn:oasis:names:tc:SAML:2.0:protocol\">"
                + "<md:KeyDescriptor><ds:KeyInfo><ds:X509Data><ds:X509Certificate>" + CERT
                + "</ds:X509Certificate></ds:X509Data></ds:KeyInfo></md:KeyDescriptor>"
                + "<md:SingleSignOnService Binding=\"urn:oasis:names:tc:SAML:2.0:bindings:HTTP-Redirect\""
                + " Location=\"https://idp.example/sso\"/>"
                + "</md:IDPSSODescriptor></md:EntityDescriptor>", StandardCharsets.UTF_8);

        // Expected form: header line, the certificate text unchanged, then the footer, joined by
        // single newlines with no trailing newline.
        assertEquals("-----BEGIN CERTIFICATE-----\n" + CERT + "\n-----END CERTIFICATE-----",
                new SAMLIdpMetadataHandler().getCertFromMetadata(metadata));
    }
}
