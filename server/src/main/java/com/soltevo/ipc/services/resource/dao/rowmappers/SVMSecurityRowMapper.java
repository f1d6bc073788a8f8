/*
 * Turns one result-set row of an SVM's configuration and security settings into an SvmSecurity
 * object, with the table type handed to the NetappModelViewObjectRowMapper superclass at
 * construction. mapRow first reads each column into a local and works out the two values that need
 * a decision: the login-banner flag and the optional object state. It then builds the object
 * through its four-argument constructor and fills in the rest with setters. The constants must
 * match the query's column aliases. If an alias changes in the SQL without a matching change here,
 * the JDBC lookup fails with an SQLException.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.SvmSecurity;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The column-name constants are grouped by subject: identity, protocols, name services, capacity,
 * policies and the security flags read as booleans.
 */
public class SVMSecurityRowMapper extends NetappModelViewObjectRowMapper<SvmSecurity> {
    public static final String COLUMN_OBJ_ID = "objId";
    public static final String COLUMN_UUID= "uuid";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_RESOURCE_KEY = "resourceKey";
    public static final String COLUMN_CLUSTER_ID = "clusterId";
    public static final String COLUMN_ROOT_VOLUME_ID = "rootVolumeId";
    public static final String COLUMN_STATE = "state";
    public static final String COLUMN_TYPE = "type";

    public static final String COLUMN_ALLOWED_PROTOCOLS = "allowedProtocols";
    public static final String COLUMN_DISALLOWED_PROTOCOLS = "disallowedProtocols";

    public static final String COLUMN_QOS_POLICY_GROUP_ID = "qosPolicyGroupId";
    public static final String COLUMN_OBJ_STATE = "objState";
    public static final String COLUMN_DNS_DOMAIN_NAME = "dnsDomainNames";
    public static final String COLUMN_NIS_DOMAIN_NAME = "activeNisDomainName";
    public static final String COLUMN_NIS_FQDN = "nisFqdn";
    public static final String COLUMN_NAMESERVICE_DB = "nameserviceDb";
    public static final String COLUMN_NAMESERVICE_SOURCES = "nameserviceSources";

    public static final String COLUMN_VOLUME_BYTES_USED = "volumeBytesUsed";
    public static final String COLUMN_VOLUME_BYTES_TOTAL = "volumeBytesTotal";

    public static final String COLUMN_SNAPSHOT_POLICY_ID = "snapshotPolicyId";

    public static final String COLUMN_IP_SPACE_ID = "networkIpSpaceId";

    public static final String COLUMN_SEC_LOGIN_BANNER_CONFIGURED = "loginbannerConfigured";
    public static final String COLUMN_SEC_SSH_SECURED = "sshSecured";
    public static final String COLUMN_SEC_AUDIT_LOG_ENABLED = "auditLogEnabled";
    /**
     * isSecurityCompliant is read as stored in the row; mapRow does not compute it from the
     * individual security flags.
     */
    public static final String COLUMN_SEC_COMPLIANT = "isSecurityCompliant";
    /**
     * Unlike the public names above, these constants are visible only inside this mapper.
     */
    private static final String COLUMN_SEC_CIFS_ENABLED = "cifsEnabled";
	private static final String COLUMN_SMB_ENCRYPTION_REQUIRED = "isSmbEncryptionRequired";
	private static final String COLUMN_SMB_SIGNING_REQUIRED = "isSmbSigningRequired";
	private static final String COLUMN_SEC_CIFS_NTLM_ENABLED = "cifsNtlmEnabled";
	private static final String COLUMN_SEC_CIFS_LDAP_SIGNED = "cifsLdapSigned";
	private static final String COLUMN_SEC_CIFS_LDAP_ENCRYPTED = "cifsLdapEncrypted";
	
	private static final String COLUMN_SEC_NFS_ENABLED = "nfsEnabled";
	private static final String COLUMN_SEC_NFS_KERBEROSV5_ENABLED = "isKerberosEnabled";
	private static final String COLUMN_SEC_ISCSI_ENABLED = "iscsiEnabled";
	private static final String COLUMN_SEC_ISCSI_CHAP_ENABLED = "iscsiChapEnabled";
	private static final String COLUMN_SEC_CLUSTER_LOGIN_BANNER = "clusterLoginBannerConfigured";
	private static final String COLUMN_SEC_FPOLICY_STATUS_ACTIVE = "isFpolicyStatusActive";
	/**
	 * The table type is passed through to the superclass unchanged.
	 */
	public SVMSecurityRowMapper(String tableType){
	        super(tableType);
	    }

    @Override
    public SvmSecurity mapRow(ResultSet rs, int rowNum) throws SQLException {
        // ResultSet.getLong returns 0 for SQL NULL, so the ids, byte counts and snapshot policy id
        // read this way are never null; an absent value arrives as 0.
        Long objId = rs.getLong(COLUMN_OBJ_ID);
        String name = rs.getString(COLUMN_NAME);
        String uuid = rs.getString(COLUMN_UUID);        
        String resourceKey = rs.getString(COLUMN_RESOURCE_KEY);
        Long clusterId = rs.getLong(COLUMN_CLUSTER_ID);
        Long rootVolumeId = rs.getLong(COLUMN_ROOT_VOLUME_ID);

        // State and type are resolved from their stored names through the enums' own getByName
        // lookups.
        SvmSecurity.State state = SvmSecurity.State.getByName(rs.getString(COLUMN_STATE));
        SvmSecurity.Type type = SvmSecurity.Type.getByName(rs.getString(COLUMN_TYPE));
        String allowedProtocols = rs.getString(COLUMN_ALLOWED_PROTOCOLS);
        String disallowedProtocols = rs.getString(COLUMN_DISALLOWED_PROTOCOLS);
        
        // Reading through getObject keeps SQL NULL as null, so a missing QoS policy group stays
        // distinct from an id of 0, unlike the ids read with getLong.
        Long qosPolicyGroupId = (Long) rs.getObject(COLUMN_QOS_POLICY_GROUP_ID);
        String dnsDomainName = rs.getString(COLUMN_DNS_DOMAIN_NAME);
        String nisDomainName = rs.getString(COLUMN_NIS_DOMAIN_NAME);
        String nisFqdn = rs.getString(COLUMN_NIS_FQDN);
        String nameserviceDb = rs.getString(COLUMN_NAMESERVICE_DB);
        String nameserviceSources = rs.getString(COLUMN_NAMESERVICE_SOURCES);

        Long volumeBytesUsed = rs.getLong(COLUMN_VOLUME_BYTES_USED);
        Long volumeBytesTotal = rs.getLong(COLUMN_VOLUME_BYTES_TOTAL);

        Long snapShotPolicyId = rs.getLong(COLUMN_SNAPSHOT_POLICY_ID);

        Long ipSpaceId = RowMapperUtils.getLong(rs, COLUMN_IP_SPACE_ID);
        
        // The banner flag is kept as a nullable Boolean so the fallback below can tell NULL apart
        // from false.
        Boolean svmloginBannerFromTable = (Boolean) rs.getObject(COLUMN_SEC_LOGIN_BANNER_CONFIGURED);
        // getBoolean returns false for SQL NULL, so each flag read this way counts as off when its
        // column is empty.
        boolean sshSecured = rs.getBoolean(COLUMN_SEC_SSH_SECURED);
        boolean auditLogEnabled = rs.getBoolean(COLUMN_SEC_AUDIT_LOG_ENABLED);
        boolean cifsEnabled = rs.getBoolean(COLUMN_SEC_CIFS_ENABLED);
        boolean smbEncryptionRequired = rs.getBoolean(COLUMN_SMB_ENCRYPTION_REQUIRED); 
                      
		boolean smbSigningRequired = rs.getBoolean(COLUMN_SMB_SIGNING_REQUIRED);
		boolean cifsNtlmEnabled    = rs.getBoolean(COLUMN_SEC_CIFS_NTLM_ENABLED);
		boolean cifsLdapSigned     = rs.getBoolean(COLUMN_SEC_CIFS_LDAP_SIGNED);
		boolean cifsLdapEncrypted  = rs.getBoolean(COLUMN_SEC_CIFS_LDAP_ENCRYPTED);
		
		boolean nfsEnabled         = rs.getBoolean(COLUMN_SEC_NFS_ENABLED);
		boolean nfsKerberosV5Enabled = rs.getBoolean(COLUMN_SEC_NFS_KERBEROSV5_ENABLED);
		boolean iscsiEnabled       = rs.getBoolean(COLUMN_SEC_ISCSI_ENABLED);
		boolean iscsiChapEnabled   = rs.getBoolean(COLUMN_SEC_ISCSI_CHAP_ENABLED);
		// The cluster banner only feeds the fallback. If loginbannerConfigured is NULL and the
		// cluster value is true, the result is true. If loginbannerConfigured is false, the result
		// is false whatever the cluster value.
		boolean clusterLoginBanner = rs.getBoolean(COLUMN_SEC_CLUSTER_LOGIN_BANNER);
		// Fall back to the cluster-level banner when the SVM has no own value
		boolean svmLoginBannerConfigured = (svmloginBannerFromTable != null) ? svmloginBannerFromTable : clusterLoginBanner;
		// The compliance value goes to setSvmComplaint under that spelling.
		boolean svmComplaint       = rs.getBoolean(COLUMN_SEC_COMPLIANT);
		boolean fpolicyStatusActive = rs.getBoolean(COLUMN_SEC_FPOLICY_STATUS_ACTIVE);
		
        // The object state is read only when the row has that column, so the mapper also serves
        // queries that leave it out; otherwise the state is null.
        Element.ObjState objectState = RowMapperUtils.isColumnExist(rs,COLUMN_OBJ_STATE) ? Element.ObjState.getByName(rs.getString(COLUMN_OBJ_STATE)) : null;
        
        // Only id, name, resource key and object state go through the constructor; every other
        // value is applied afterwards by setters.
        SvmSecurity svmSecurity = new SvmSecurity(objId, name, resourceKey, objectState);
        svmSecurity.setUuid(uuid);
        svmSecurity.setState(state);
        svmSecurity.setType(type);
        svmSecurity.setClusterId(clusterId);
        svmSecurity.setRootVolumeId(rootVolumeId);
        svmSecurity.setAllowedProtocols(allowedProtocols);
        svmSecurity.setDisallowedProtocols(disallowedProtocols);
        svmSecurity.setQosPolicyGroupId(qosPolicyGroupId);
        // The same object state given to the constructor is set again here.
        svmSecurity.setObjState(objectState);
        svmSecurity.setSnapShotPolicyId(snapShotPolicyId);
        svmSecurity.setIpSpaceId(ipSpaceId);
        svmSecurity.setDomainName(dnsDomainName);
        svmSecurity.setNisDomain(nisDomainName);
        svmSecurity.setNisFqdn(nisFqdn);
        svmSecurity.setNameserviceDb(nameserviceDb);
        svmSecurity.setNameserviceSources(nameserviceSources);
        svmSecurity.setBytesUsed(volumeBytesUsed);
        svmSecurity.setBytesTotal(volumeBytesTotal);
        // This stores the derived banner value, not the raw column, so an SVM without its own
        // setting shows the cluster's value.
        svmSecurity.setLoginBannerConfigured(svmLoginBannerConfigured);
        svmSecurity.setSshSecured(sshSecured);
        svmSecurity.setAuditLogEnabled(auditLogEnabled);
        svmSecurity.setCifsEnabled(cifsEnabled);
        
        svmSecurity.setSmbEncryptionRequired(smbEncryptionRequired);
  	    svmSecurity.setSmbSigningRequired(smbSigningRequired);
  	    svmSecurity.setCifsNtlmEnabled(cifsNtlmEnabled);
  	    svmSecurity.setCifsLdapSigned(cifsLdapSigned);
  	    svmSecurity.setCifsLdapEncrypted(cifsLdapEncrypted);
  	    
  	    svmSecurity.setNfsEnabled(nfsEnabled);
  	    svmSecurity.setKerberosEnabled(nfsKerberosV5Enabled);
  	    svmSecurity.setIscsiEnabled(iscsiEnabled);
  	    svmSecurity.setIscsiChapEnabled(iscsiChapEnabled);
  	    svmSecurity.setSvmComplaint(svmComplaint);
  	    svmSecurity.setFpolicyStatusActive(fpolicyStatusActive);
        // Each call returns a new instance for its row.
        return svmSecurity;
    }
}
