/*
 * Maps one row of the storage VM security query to a StorageVMSecurityGridData, copying the SVM id
 * and name, its cluster identity and each security setting through plain setters. Every security
 * setting, from audit logging to compliance, is read as a string and passed on without conversion.
 * The text the query returns for each check is therefore exactly what the data object holds.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.services.aggregation.domain.StorageVMSecurityGridData;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * As a request-scoped CDI bean, the container provides one mapper per request. It keeps no fields,
 * so all rows of a request can use the same instance.
 */
@Named
@RequestScoped
public class StorageVMSecurityDataRowMapper implements RowMapper<StorageVMSecurityGridData> {

	/**
	 * Only the id and name constants carry the COLUMN_ prefix; the rest are named after the labels
	 * they hold.
	 */
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_NAME = "name";
	public static final String CLUSTER_ID = "clusterId";
	public static final String CLUSTER_NAME = "clusterName";
	public static final String CLUSTER_FQDN = "clusterFqdn";
	public static final String AUDIT_LOG = "auditLog";
	public static final String LOGIN_BANNER = "loginBanner";
	public static final String NTLM_AUTHENTICATION = "ntlmAuthentication";
	public static final String LDAP_PAYLOAD_SIGNING = "ldapPayloadSigning";
	public static final String LDAP_ENCRYPTION = "ldapEncryption";
	public static final String INSECURE_SSH_SETTINGS = "insecureSshSettings";
	public static final String SMB_ENCRYPTION_REQUIRED = "smbEncryptionRequired";
	public static final String SMB_SIGNING_REQUIRED = "smbSigningRequired";
	public static final String CHAP_SETTINGS = "chapSettings";
	public static final String KERBEROS = "kerberos";
	public static final String NIS_AUTHENTICATION = "nisAuthentication";
	public static final String FPOLICY_STATUS_ACTIVE = "fpolicyStatusActive";
	public static final String COMPLIANT = "compliant";
	
	@Override
	public StorageVMSecurityGridData mapRow(ResultSet rs, int rowNum) throws SQLException {
		StorageVMSecurityGridData storageVMSecurityGridData = new StorageVMSecurityGridData();
		// getLong gives 0 for a NULL id or clusterId.
		storageVMSecurityGridData.setId(rs.getLong(COLUMN_ID));
		storageVMSecurityGridData.setName(rs.getString(COLUMN_NAME));
		storageVMSecurityGridData.setClusterId(rs.getLong(CLUSTER_ID));
		storageVMSecurityGridData.setClusterName(rs.getString(CLUSTER_NAME));
		storageVMSecurityGridData.setClusterFqdn(rs.getString(CLUSTER_FQDN));
		storageVMSecurityGridData.setAuditLog(rs.getString(AUDIT_LOG));
		storageVMSecurityGridData.setLoginBanner(rs.getString(LOGIN_BANNER));
		storageVMSecurityGridData.setNtlmAuthentication(rs.getString(NTLM_AUTHENTICATION));
		// The ldapPayloadSigning column feeds setLdapPayloadSigned, so the setter name does not
		// follow the label.
		storageVMSecurityGridData.setLdapPayloadSigned(rs.getString(LDAP_PAYLOAD_SIGNING));
		storageVMSecurityGridData.setLdapEncryption(rs.getString(LDAP_ENCRYPTION));
		storageVMSecurityGridData.setInsecureSshSettings(rs.getString(INSECURE_SSH_SETTINGS));
		storageVMSecurityGridData.setSmbEncryptionRequired(rs.getString(SMB_ENCRYPTION_REQUIRED));
		storageVMSecurityGridData.setSmbSigningRequired(rs.getString(SMB_SIGNING_REQUIRED));
		storageVMSecurityGridData.setChapSettings(rs.getString(CHAP_SETTINGS));
		storageVMSecurityGridData.setKerberos(rs.getString(KERBEROS));
		storageVMSecurityGridData.setNisAuthentication(rs.getString(NIS_AUTHENTICATION));
		storageVMSecurityGridData.setFpolicyStatusActive(rs.getString(FPOLICY_STATUS_ACTIVE));
		// The compliant column is stored as text too, so any interpretation of it is left to the
		// consumers of StorageVMSecurityGridData.
		storageVMSecurityGridData.setCompliant(rs.getString(COMPLIANT));
		
		return storageVMSecurityGridData;
	}

	
}
