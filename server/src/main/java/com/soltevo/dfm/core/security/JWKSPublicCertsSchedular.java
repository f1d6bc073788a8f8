/*
 * Once a day at midnight, walks every stored IdP server that uses the LOCAL validation method. For
 * each one it asks OidcUtils to fetch JWKS certificates into idpName_certs.json under the security
 * etc directory. The fetch happens when that file is missing or is older than the server's refresh
 * interval; servers with other validation methods are skipped.
 */
package com.soltevo.dfm.core.security;

import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.authentication.oidc.OidcEnum;
import com.soltevo.dfm.core.authentication.oidc.OidcUtils;
import com.soltevo.dfm.entity.platform.oidc.IdpServerDetails;
import com.soltevo.dfm.entity.platform.oidc.IdpServerDetailsEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.springframework.scheduling.annotation.Scheduled;

@RequestScoped
@Named
public class JWKSPublicCertsSchedular {

    private static final SystemLogger logger = SystemLogger.getLogger(JWKSPublicCertsSchedular.class);
    @Inject
    OidcUtils oidcUtils;

    @Inject
    private IdpServerDetailsEntityManager idpServerDetailsEntityManager;


    @Scheduled(cron = "0 0 0 * * *")
    public void refreshCertificates() {
        List<IdpServerDetails> idpServers = idpServerDetailsEntityManager.findAll();
        for (IdpServerDetails server : idpServers) {
            // A case-insensitive compare against the name of LOCAL.
            if (server.getValidationMethod().equalsIgnoreCase(OidcEnum.ValidationMethod.LOCAL.getName())) {
                String fileName = server.getIdpName().concat("_certs.json");
                Integer refreshIntervalInSeconds = server.getJwksRefreshIntervalSeconds();
                String filePath = DfmEnvironmentProperties.ETC_SECURITY_DIR + File.separator + fileName;

                File certs = getFile(filePath);

                if (certs.exists()) {
                    long lastModifiedTime = certs.lastModified();
                    // The interval is unboxed, so it must be non-null, and multiplying by 1000L
                    // keeps the math in long. Example: a file modified at 1,000,000 ms with a 3600
                    // s interval gives 4,600,000 ms, and the fetch happens only if that moment is
                    // before now. Since the job runs daily, intervals under a day still refresh at
                    // most once per run.
                    long idleRefreshTime = lastModifiedTime + (refreshIntervalInSeconds * 1000L);
                    Date refreshDateTime = new Date(idleRefreshTime);
                    Date currentDateTime = new Date();
                    logger.debug("lastModifiedTime %s idleRefreshTime %s refreshDateTime %s currentDateTime %s ", lastModifiedTime, idleRefreshTime, refreshDateTime, currentDateTime);
                    if (refreshDateTime.before(currentDateTime)) {
                        oidcUtils.getCerts(fileName, server, certs);
                    }
                } else {
                    // With no file yet, the certificates are fetched unconditionally.
                    oidcUtils.getCerts(fileName, server, certs);

                }

            }
        }


    }

    /**
     * Overridable, so a subclass can supply the File for a path differently.
     */
    protected File getFile(String path) {
        return new File(path);
    }
}
