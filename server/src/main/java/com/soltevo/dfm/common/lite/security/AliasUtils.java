package com.soltevo.dfm.common.lite.security;

import com.soltevo.dfm.common.lite.ServerProperties;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXCertPathValidatorResult;
import java.security.cert.PKIXParameters;
import java.security.cert.PKIXReason;
import java.security.cert.X509Certificate;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AliasUtils {

    private static final Logger logger = LoggerFactory.getLogger(AliasUtils.class);
    private static final String ACQUISITION_DATABASE = "acquisition";

    private AliasUtils() {

    }

    /**
     * Returns a list of the Datasource IP or hostnames for a given Datasource
     * type id.
     */
    public static List<String> getDatasourcesInUM(String datasourceTypeId) throws SQLException {
       List<String> datasourceIpOrHostnames = new ArrayList<>();

        // The database name is filled in by MessageFormat, while the type id stays a bound
        // parameter of the prepared statement.
        String queryForFetchingIPs = MessageFormat.format("SELECT name FROM {0}.ds WHERE ds_type_id=?",
                ACQUISITION_DATABASE);
        datasourceIpOrHostnames = executeSQL(queryForFetchingIPs, datasourceTypeId);
        return datasourceIpOrHostnames;
    }

    /**
     * Gets the set of aliases corresponding to that part of the certificate
     * chain which has a corresponding signer in the truststore passed to the
     * method. This is done by repeatedly running PKIXCertPathValidation and
     * adding the alias to the set to be returned until one of the following
     * conditions is satisfied:
     * 
     * <ul>
     * <li>The current certificate is self-signed</li>
     * <li>The method gets a CertPathValidatorException with reason
     * NO_TRUST_ANCHOR, indicating that the chain is incomplete</li>
     * <li>There is no validation result, or its trust anchor has no trusted
     * certificate</li>
     * </ul>
     * 
     * @param alias
     *            alias of the certificate
     * @param certificate
     *            certificate whose chain is checked
     * @param sourceKeyStoreOrTruststore
     *            KeyStore used as the set of trust anchors
     * @return Set of aliases found in the chain, always including the given
     *         alias
     */
    public static Set<String> fetchAliasesOfCertificateChain(String alias, X509Certificate certificate,
            KeyStore sourceKeyStoreOrTruststore) throws Exception {

        logger.info("Alias being checked {}", alias);

        String aliasToBeChecked = alias;
        X509Certificate certificateToBeChecked = certificate;
        Set<String> aliasesFromChain = new HashSet<String>();
        PKIXCertPathValidatorResult result = null;

        // A self-signed starting certificate is its own root, so no validator is built and the
        // result holds only the given alias.
        if (!isSelfSigned(certificate, alias)) {
            // PKIXParameters get all our trusted keystore as a parameter for
            // the validation process
            PKIXParameters parms = new PKIXParameters(sourceKeyStoreOrTruststore);
            // Revocation checking is not performed
            parms.setRevocationEnabled(false);

            CertPathValidator certValidator = CertPathValidator.getInstance(CertPathValidator.getDefaultType());

            // Each pass validates a one-certificate path against every entry in the store, so the
            // trust anchor returned is the store certificate that signed the current one; that
            // anchor becomes the next certificate checked, and the loop ends at a self-signed
            // certificate.
            while (!(isSelfSigned(certificateToBeChecked, aliasToBeChecked))) {
                ArrayList<X509Certificate> start = new ArrayList<>();
                start.add(certificateToBeChecked);
                CertificateFactory certFactory = CertificateFactory.getInstance("X.509");

                // The process of getting CertPath object
                CertPath certPath = certFactory.generateCertPath(start);

                try {
                    result = (PKIXCertPathValidatorResult) certValidator.validate(certPath, parms);
                    aliasesFromChain.add(aliasToBeChecked);

                } catch (CertPathValidatorException e) {
                    // We have found a certificate in the chain that wasn't
                    // signed by any of the signers in our truststore
                    // and was also not self-signed.
                    if (e.getReason().equals(PKIXReason.NO_TRUST_ANCHOR)) {
                        logger.error("A certificate with alias {} required by the product has an incomplete chain",
                                aliasToBeChecked);
                        aliasesFromChain.add(aliasToBeChecked);
                        break;
                    } else {
                        logger.error("Error found while checking the certificate with alias {}. Error: {}",
                                aliasToBeChecked, e.getMessage());
                        aliasesFromChain.add(aliasToBeChecked);
                        // Clearing the result forces the null check below to stop the loop;
                        // otherwise a result from an earlier pass would move the walk to an anchor
                        // that was already visited.
                        result = null;
                    }
                }

                if (result == null || result.getTrustAnchor().getTrustedCert() == null) {
                    logger.error("Error found while processing the certificate with alias {}", aliasToBeChecked);
                    break;
                } else {
                    // advance the checker to the next certificate in the chain
                    certificateToBeChecked = result.getTrustAnchor().getTrustedCert();
                    // If the anchor is not stored under any entry, this gives null, which is later
                    // passed to isSelfSigned and added to the set as a null alias.
                    aliasToBeChecked = sourceKeyStoreOrTruststore.getCertificateAlias(certificateToBeChecked);
                }
            }
            // The starting alias is added on every exit path, even when the first validation
            // fails, so callers always get a set that holds at least the given alias.
            aliasesFromChain.add(alias);
            return (aliasesFromChain);
        } else {
            aliasesFromChain.add(alias);
            return (aliasesFromChain);
        }

    }

    /**
     *
     * This method performs the query on the acquisition DB and builds the
     * list of IP and Hostnames of the Datasources from the result set.
     */
    private static List<String> executeSQL(String sql, String parameter) throws SQLException {
        List<String> datasourceIpOrHostnames = new ArrayList<>();
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement ps = null;
       
        try {
            con = getConnection();

            // When no connection could be opened, nothing is queried and an empty list is returned
            // instead of an exception.
            if (con != null) {
                ps = con.prepareStatement(sql);
                ps.setString(1, parameter);

                rs = ps.executeQuery();
                while (rs.next()) {
                    // Rows appear in the order the database returns them; duplicate names are
                    // kept.
                    datasourceIpOrHostnames.add((rs.getString("name")));
                }
            }

        } catch (SQLException sqe) { 
            throw sqe;
        } catch (Exception e) {
            throw e;
        }

        finally {
            // Resources are closed in reverse order of opening, and each close has its own try, so
            // a failing close is logged and the later closes still run.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    logger.error("An error occurred while closing the ResultSet {}", e.getMessage());
                }
            }

            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException e) {
                    logger.error("An error occured while closing a prepared statement {}", e.getMessage());
                }
            }

            if (con != null) {
                try {
                    con.close();
                } catch (SQLException e) {
                    logger.error("An error occured while closing the database connection {}", e.getMessage());
                }

            }

        }

        return (datasourceIpOrHostnames);
    }

    /**
     * Checks whether a certificate is self-issued, i.e. its subject equals its
     * issuer.
     */
    public static boolean isSelfIssued(X509Certificate certificate) {
        X500Principal certificateSubjectPrincipal = certificate.getSubjectX500Principal();
        X500Principal certificateIssuerPrinicipal = certificate.getIssuerX500Principal();

        if (certificateSubjectPrincipal.equals(certificateIssuerPrinicipal)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Method checks for self-issuance and also verifies if the certificate is
     * signed with its own public key.
     */
    public static boolean isSelfSigned(X509Certificate certificate, String alias) {
        PublicKey publicKey = null;
        // The subject/issuer comparison comes first, so the signature check is only done for
        // certificates that claim to issue themselves.
        if (isSelfIssued(certificate)) {
            try {
                publicKey = certificate.getPublicKey();
                // This check succeeds only if the signature matches the certificate's own public
                // key; a self-issued certificate signed by some other key fails here and counts as
                // not self-signed.
                certificate.verify(publicKey);
                return true;
            } catch (GeneralSecurityException securityException) {
                logger.error("GeneralSecurityException occurred while verifying the certificate with alias {}, {}",
                        alias, securityException.getMessage());
                // Any verification failure, including an unsupported signature algorithm, counts
                // as not self-signed, so the caller keeps walking the chain.
                return false;
            }
        } else {
            logger.info("Certificate with alias {} is not self issued", alias);
            return false;
        }
    }

    /**
     * Opens a MySQL connection using the JDBC URL and password from
     * ServerProperties. Returns null if the connection cannot be established.
     */
    private static Connection getConnection() {
        Connection con = null;
        String dbURL = ServerProperties.getDefaultInstance().getJdbcURL();
        String dbPasswd = ServerProperties.getDefaultInstance().getMySQLJBossUserPassword();
        try {
                // This loads the MySQL driver class explicitly, so DriverManager can find it even
                // when service discovery does not register it.
                Class.forName("com.mysql.cj.jdbc.Driver");
            con = DriverManager.getConnection(dbURL, "jboss", dbPasswd);
            return con;
        } catch (Exception e) {
            // Every failure, including a missing driver or a bad URL, is logged and turned into a
            // null connection; executeSQL relies on that to return an empty list.
            logger.error("An error occured while trying to establish a database connection", e);
            return null;
        }


    }

}
