/*
 * Maps one row of an SVM health query to an SvmHealthData through its setters. It covers identity
 * and health status, the owning cluster, the root volume and space figures, name services,
 * protocols, state and volume limits. The root volume id, byte figures and the NIS, DNS and LDAP
 * flags pass through DatabaseUtils null-allowed helpers, while the remaining columns use plain
 * ResultSet getters. The name server switch text is reformatted through VserverEventUtils before
 * it is stored.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.dfm.entity.platform.event.builtin.VserverEventUtils;
import com.soltevo.dfm.persist.util.DatabaseUtils;
import com.soltevo.ipc.services.aggregation.domain.SvmHealthData;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Request-scoped CDI bean with no instance fields, so each mapRow call works only on the current
 * ResultSet row.
 */
@Named
@RequestScoped
public class SvmHealthDataRowMapper implements RowMapper<SvmHealthData> {
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_HEALTH_STATUS = "healthStatus";
	public static final String COLUMN_CLUSTER_ID = "clusterId";
	public static final String COLUMN_CLUSTER_NAME = "clusterName";
	public static final String COLUMN_ROOT_VOLUME_ID = "rootVolumeId";
	public static final String COLUMN_ROOT_VOLUME_NAME = "rootVolumeName";
	public static final String COLUMN_BYTES_TOTAL = "bytesTotal";
	public static final String COLUMN_BYTES_AVAIL = "bytesAvail";
	public static final String COLUMN_NIS_ENABLED = "nisEnabled";
	public static final String COLUMN_DNS_ENABLED = "dnsEnabled";
	public static final String COLUMN_NAMESERVER_SWITCH = "nameServerSwitch";
	public static final String COLUMN_ACTIVE_NIS_DOMAIN_NAME = "activeNisDomainName";
	public static final String COLUMN_DNS_DOMAIN_NAMES = "dnsDomainNames";
	public static final String COLUMN_ALLOWED_PROTOCOLS = "allowedProtocols";
	public static final String COLUMN_STATE = "state";
	public static final String COLUMN_CLUSTER_FQDN = "clusterFqdn";
	public static final String COLUMN_ALLOWED_VOLUME_TYPE = "allowedVolumeType";
	public static final String COLUMN_VOLUME_COUNT = "volumeCount";
	public static final String COLUMN_MAXIMUM_VOLUMES = "maximumVolumes";
	public static final String COLUMN_LDAP_ENABLED = "ldapEnabled";
	public static final String COLUMN_PROTECTION_ROLE = "protectionRole";
	
	@Override
	public SvmHealthData mapRow(ResultSet rs, int rowNum) throws SQLException {
		SvmHealthData svmHealthData = new SvmHealthData();
		svmHealthData.setId(rs.getLong(COLUMN_ID));
		svmHealthData.setName(rs.getString(COLUMN_NAME));
		// healthStatus, volumeCount and maximumVolumes are read with getInt, so a NULL in any of
		// them arrives as 0, the same as a real 0.
		svmHealthData.setHealthStatus(rs.getInt(COLUMN_HEALTH_STATUS));
		svmHealthData.setClusterId(rs.getLong(COLUMN_CLUSTER_ID));
		svmHealthData.setClusterName(rs.getString(COLUMN_CLUSTER_NAME));
		// rootVolumeId goes through getNullAllowedLong rather than rs.getLong, which would turn
		// SQL NULL into 0.
		svmHealthData.setRootVolumeId(DatabaseUtils.getNullAllowedLong(rs, COLUMN_ROOT_VOLUME_ID));
		svmHealthData.setRootVolumeName(rs.getString(COLUMN_ROOT_VOLUME_NAME));
		// The byte figures use getNullAllowedDouble instead of rs.getDouble, which returns 0.0 for
		// SQL NULL.
		svmHealthData.setBytesTotal(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_BYTES_TOTAL));
		svmHealthData.setBytesAvail(DatabaseUtils.getNullAllowedDouble(rs, COLUMN_BYTES_AVAIL));
		// The boolean flags use getNullAllowedBoolean instead of rs.getBoolean, which returns
		// false for SQL NULL.
		svmHealthData.setNisEnabled(DatabaseUtils.getNullAllowedBoolean(rs, COLUMN_NIS_ENABLED));
		svmHealthData.setDnsEnabled(DatabaseUtils.getNullAllowedBoolean(rs, COLUMN_DNS_ENABLED));
		// A new VserverEventUtils is created for each row only to format the raw switch text, and
		// the formatted value is what gets stored.
		svmHealthData.setNameServerSwitch(new VserverEventUtils().getServerSwitchFormattedValue(rs.getString(COLUMN_NAMESERVER_SWITCH)));
		svmHealthData.setActiveNisDomainName(rs.getString(COLUMN_ACTIVE_NIS_DOMAIN_NAME));
		svmHealthData.setDnsDomainNames(rs.getString(COLUMN_DNS_DOMAIN_NAMES));
		svmHealthData.setState(rs.getString(COLUMN_STATE));
		svmHealthData.setAllowedProtocols(rs.getString(COLUMN_ALLOWED_PROTOCOLS));
		svmHealthData.setClusterFqdn(rs.getString(COLUMN_CLUSTER_FQDN));
		svmHealthData.setAllowedVolumeType(rs.getString(COLUMN_ALLOWED_VOLUME_TYPE));
		svmHealthData.setVolumeCount(rs.getInt(COLUMN_VOLUME_COUNT));
		svmHealthData.setMaximumVolumes(rs.getInt(COLUMN_MAXIMUM_VOLUMES));
		svmHealthData.setLdapEnabled(DatabaseUtils.getNullAllowedBoolean(rs, COLUMN_LDAP_ENABLED));
		svmHealthData.setProtectionRole(rs.getString(COLUMN_PROTECTION_ROLE));

		return svmHealthData;
	}

}
