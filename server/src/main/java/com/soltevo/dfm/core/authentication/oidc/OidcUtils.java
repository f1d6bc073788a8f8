/*
 * Request-scoped CDI helper for OIDC setup. It reads the hidden OIDC option and downloads an
 * identity provider's JWKS document into the security directory once. It builds an RSA public key
 * from the first key in such a saved file, so getRSAPublicKey needs writeCertsToFile to have
 * created the file with the same name first. It also lists the configured identity providers and
 * restarts UM services through ScriptUtils.
 */
package com.soltevo.dfm.core.authentication.oidc;

import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.script.ScriptUtils;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.platform.oidc.IdpServerDetails;
import com.soltevo.dfm.entity.platform.oidc.IdpServerDetailsEntityManager;
import com.nimbusds.jose.util.Base64;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

@RequestScoped
@Named
public class OidcUtils {

    private final static SystemLogger logger = SystemLogger.getLogger(OidcUtils.class);

    @Inject
    private RestTemplate restTemplate;
    @Inject
    private OptionValueStore optionValueStore;
    @Inject
    private IdpServerDetailsEntityManager idpServerDetailsEntityManager;

    /**
     * Hidden boolean option that reads as false unless it is set in the option store.
     */
    private final static Option<Boolean> OIDC_ENABLED = Option.booleanOption(OptionName.OIDC_ENABLED, MsgKey.OPTION_OIDC_ENABLED).defaultValue(false).hidden();

    public boolean isOidcEnabled() {
        boolean isOidcEnabled = OIDC_ENABLED.get(optionValueStore);
        logger.debug("Oidc Flag Enabled : %s", isOidcEnabled);
        return isOidcEnabled;
    }

    /**
     * Reads a saved JWKS file from the security directory. Malformed JSON raises ParseException,
     * and a missing or empty keys array makes it throw at runtime.
     */
    public RSAPublicKey getRSAPublicKey(String fileName) throws IOException, ParseException, InvalidKeySpecException, NoSuchAlgorithmException {
        String path = DfmEnvironmentProperties.ETC_SECURITY_DIR + File.separator + fileName;
        JSONParser jsonP = new JSONParser();
        JSONObject jwk = (JSONObject) jsonP.parse(new FileReader(path));
        JSONArray keys = (JSONArray) jwk.get("keys");  // We take the first public key form the jwks_url

        // The decoded bytes are read with signum 1, so a leading high bit is not taken as a
        // negative sign for the modulus or the exponent.
        BigInteger modulus = new BigInteger(1, new Base64(((JSONObject) keys.get(0)).get("n").toString()).decode());
        BigInteger exponent = new BigInteger(1, new Base64(((JSONObject) keys.get(0)).get("e").toString()).decode());

        // The key is built as RSA, so the first key in the file must carry both n and e.
        PublicKey pub = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(modulus, exponent));
        RSAPublicKey publicKey = (RSAPublicKey) pub;

        return publicKey;
    }


    public void writeCertsToFile(String fileName, IdpServerDetails server) {
        File certs = new File(DfmEnvironmentProperties.ETC_SECURITY_DIR + File.separator + fileName);
        // An existing file is kept as it is; to fetch the keys again, the file has to be removed
        // first.
        if (!certs.exists()) {
            getCerts(fileName, server, certs);
        }
    }

    /**
     * Fetches the JWKS document with a GET to the provider's JWKS location and saves the raw
     * response body; fileName is used only in the log message.
     */
    public void getCerts(String fileName, IdpServerDetails server, File certs) {
        ResponseEntity<String> response = restTemplate.getForEntity(server.getJwksLocation(), String.class);
        String responseBody = response.getBody();
        try {
            writeCerts(certs, responseBody);
        } catch (IOException e) {
            // Write failures are rethrown unchecked, so callers of writeCertsToFile see a
            // RuntimeException.
            throw new RuntimeException(e);
        }

        logger.debug("public key file generated for : %s  with name : %s", server.getIdpName(), fileName);
    }

    /**
     * Writes the body as UTF-8; being protected, it can be overridden to redirect the output.
     */
    protected void writeCerts(File certs, String responseBody) throws IOException {
        FileUtils.writeStringToFile(certs, responseBody, "UTF-8");
    }

    public List<IdpServerDetails> getAllConfiguredIDPServers() {
        return idpServerDetailsEntityManager.findAll();
    }

    /**
     * Logs, then delegates the restart entirely to ScriptUtils.
     */
    public void restartUMServices() {
        logger.info("restarting um services ");
        ScriptUtils.restartUmServices();
    }

}
