/*
 * Turns one row of the cluster security query into a ClusterSecurity by reading every column by
 * name and passing the values to its constructor in a single call. The table type given at
 * construction is kept by the superclass, whose hasObjstateColumn decides whether objState is
 * read. mapRow holds no state between calls, so one instance can map any number of rows.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.ClusterSecurity;
import com.soltevo.ipc.domain.resource.Element;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Maps one row of ClusterSecurityDao's cluster query (the cluster, its security settings, its admin vserver's
 * login banner and SSH settings and its anti-ransomware counts) to a ClusterSecurity. Flags and counts read NULL as
 * false and 0, except the two boxed flags (log forwarding and cluster peer encryption), which keep NULL.
 */
public class ClusterSecurityRowMapper extends NetappModelViewObjectRowMapper<ClusterSecurity> {

    /**
     * The table type is only forwarded to the superclass and is the sole per-instance setting.
     */
    public ClusterSecurityRowMapper(String tableType) {
        super(tableType);
    }

    @Override
    public ClusterSecurity mapRow(ResultSet rs, int rowNum) throws SQLException {
        // The objState read is skipped when the table type lacks that column, which leaves the
        // state null. Asking the ResultSet for a column the query did not select throws
        // SQLException.
        Element.ObjState objectState = hasObjstateColumn() ? Element.ObjState.getByName(rs.getString("objState")) : null;
        // Values are passed by position, so their order must follow the ClusterSecurity
        // constructor. Two adjacent booleans or ints swapped still compile but fill the wrong
        // fields. isMetrocluster is read as a byte and only 1 counts as true. ntpServerCount and
        // the raw disk byte totals are read as long, while the other counts are int.
        return new ClusterSecurity(rs.getLong("objid"), rs.getString("name"), rs.getString("resourceKey"),
                rs.getString("managementIp"), rs.getString("version"), rs.getInt("versionGeneration"),
                rs.getInt("versionMajor"), rs.getInt("versionMinor"), rs.getLong("datasourceId"),
                rs.getByte("isMetrocluster") == 1, objectState, rs.getString("location"),
                rs.getLong("rawDiskBytesTotal"), rs.getLong("rawDiskBytesUsed"), rs.getString("uuid"),
                rs.getBoolean("sslFipsEnabled"), rs.getBoolean("telnetEnabled"), rs.getBoolean("rshEnabled"),
                rs.getString("certificateIssuerType"), rs.getString("certificateExpiryStatus"),
                rs.getBoolean("isMD5PasswordHashUsed"), rs.getBoolean("ldapAdminEnabled"),
                rs.getBoolean("certAdminEnabled"), rs.getBoolean("localAdminEnabled"),
                rs.getBoolean("domainAdminEnabled"), rs.getBoolean("samlAdminEnabled"),
                rs.getBoolean("defaultAdminEnabled"), rs.getBoolean("asupEnabled"),
                rs.getBoolean("asupPrivateDataRemoved"), rs.getBoolean("asupHttpsConfigured"),
                RowMapperUtils.getBoolean(rs, "logForwardEncrypted"), rs.getLong("ntpServerCount"),
                rs.getBoolean("ocspEnabled"), rs.getBoolean("isSecurityCompliant"),
                rs.getBoolean("loginBannerConfigured"), rs.getBoolean("sshSecured"),
                rs.getInt("totalSoftwareAndHardwareEncryptedVolumes"), rs.getInt("totalUnencryptedVolumes"),
                rs.getInt("totalSoftwareEncryptedVolumes"), rs.getInt("totalHardwareEncryptedVolumes"),
                RowMapperUtils.getBoolean(rs, "clusterPeerEncrypted"), rs.getInt("clusterPeerCount"),
                rs.getInt("volumeNotMappedCount"), rs.getInt("volumeEnabledCount"),
                rs.getInt("volumeEnablePausedCount"), rs.getInt("volumeDryRunCount"),
                rs.getInt("volumeDryRunPausedCount"), rs.getInt("volumeDisabledCount"),
                rs.getInt("volumeDisableInProgressCount"), rs.getInt("svmNotMappedCount"),
                rs.getInt("svmDisabledCount"), rs.getInt("svmDryRunCount"), rs.getBoolean("isArwLicensed"),
                rs.getBoolean("isArwSupported"));
    }
}
