/*
 * Converts one row of the cluster security grid into a ClusterSecurityGridData through its
 * with-methods, naming the columns inline rather than through constants. All checks except the NTP
 * server count are carried as text from the view, so the mapper neither interprets nor validates
 * them. clusterId and ntpServerCount go through RowMapperUtils.getLong, and the text columns keep
 * NULL as null.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.services.aggregation.domain.ClusterSecurityGridData;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps one row of ClusterSecurityGridView to ClusterSecurityGridData; the labels are the view's columns that
 * ClusterSecurityGridDao filters and sorts on; the cluster certificate's URL is not the view's (ClusterSecurityGridService
 * sets it).
 */
public class ClusterSecurityGridDataRowMapper implements RowMapper<ClusterSecurityGridData> {

    @Override
    public ClusterSecurityGridData mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Two labels differ from their targets: ocspEnabled feeds withOcsp, and
        // isMd5PasswordHashUsed feeds withMd5InUse. A renamed view column must be changed in the
        // literal here, because JDBC throws SQLException on an unknown label.
        return new ClusterSecurityGridData()
                .withClusterId(RowMapperUtils.getLong(rs, "clusterId"))
                .withName(rs.getString("name"))
                .withFqdn(rs.getString("fqdn"))
                .withSslFips(rs.getString("sslFips"))
                .withTelnet(rs.getString("telnet"))
                .withInsecureSshSettings(rs.getString("insecureSshSettings"))
                .withLoginBanner(rs.getString("loginBanner"))
                .withNtpServerCount(RowMapperUtils.getLong(rs, "ntpServerCount"))
                .withAsup(rs.getString("asup"))
                .withDefaultAdmin(rs.getString("defaultAdmin"))
                .withOcsp(rs.getString("ocspEnabled"))
                .withSamlAdmin(rs.getString("samlAdmin"))
                .withDomainAdmin(rs.getString("domainAdmin"))
                .withLdapAdmin(rs.getString("ldapAdmin"))
                .withCertAdmin(rs.getString("certAdmin"))
                .withLocalAdmin(rs.getString("localAdmin"))
                .withMd5InUse(rs.getString("isMd5PasswordHashUsed"))
                .withClusterPeer(rs.getString("clusterPeer"))
                .withLogForward(rs.getString("logForward"))
                .withCompliant(rs.getString("compliant"))
                .withRsh(rs.getString("rsh"))
                .withCertificateIssuerType(rs.getString("certificateIssuerType"))
                .withCertificateExpiryStatus(rs.getString("certificateExpiryStatus"));
    }
}
