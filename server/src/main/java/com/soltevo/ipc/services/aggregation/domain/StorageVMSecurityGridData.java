/*
 * Holds one security-settings row for a named item within a cluster, carrying the cluster's id,
 * name and clusterFqdn alongside the settings. Each field has a plain getter and setter with no
 * other logic. Unlike StorageSummaryData there are no fluent with* methods, so a row is filled by
 * separate setter calls.
 */
package com.soltevo.ipc.services.aggregation.domain;

import com.soltevo.ipc.services.aggregation.interfaces.IFetchData;

/**
 * Implementing IFetchData lets instances be handled through that type. The class declares no
 * methods other than the accessors shown.
 */
public class StorageVMSecurityGridData
	implements IFetchData
{
	private Long id;
    private String name;
    private Long clusterId;
    private String clusterName;
    private String clusterFqdn;
    /**
     * Every setting from here down, including compliant, is a String rather than a Boolean, so
     * checking one is a string comparison. For example, "true".equals(getCompliant()) is false for
     * "TRUE" and for null, while calling getCompliant().equals("true") throws NullPointerException
     * when the field was never set.
     */
    private String auditLog;
    private String loginBanner;
    private String ntlmAuthentication;
    private String ldapPayloadSigned;
    private String ldapEncryption;
    private String insecureSshSettings;
    private String smbEncryptionRequired;
    private String smbSigningRequired;
    private String chapSettings;
    private String kerberos;
    private String nisAuthentication;
    private String fpolicyStatusActive;
    /**
     * compliant is stored as its own field and is never computed from the settings above it.
     * Changing one of those settings leaves compliant as it was, so any caller that needs the two
     * to agree has to set compliant as well.
     */
    private String compliant;
    
    /**
     * id and clusterId are boxed Longs and stay null until set. Nothing here checks that
     * clusterName or clusterFqdn belong to the cluster that clusterId refers to.
     */
    public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}	
	public Long getClusterId() {
		return clusterId;
	}
	public void setClusterId(Long clusterId) {
		this.clusterId = clusterId;
	}
	public String getClusterName() {
		return clusterName;
	}
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}
	public String getClusterFqdn() {
		return clusterFqdn;
	}
	public void setClusterFqdn(String clusterFqdn) {
		this.clusterFqdn = clusterFqdn;
	}	
	public String getAuditLog() {
        return auditLog;
    }

    public void setAuditLog(String auditLog) {
        this.auditLog = auditLog;
    }

    public String getLoginBanner() {
        return loginBanner;
    }

    public void setLoginBanner(String loginBanner) {
        this.loginBanner = loginBanner;
    }

    public String getNtlmAuthentication() {
        return ntlmAuthentication;
    }

    public void setNtlmAuthentication(String ntlmAuthentication) {
        this.ntlmAuthentication = ntlmAuthentication;
    }

    public String getLdapPayloadSigned() {
        return ldapPayloadSigned;
    }

    public void setLdapPayloadSigned(String ldapPayloadSigned) {
        this.ldapPayloadSigned = ldapPayloadSigned;
    }

    public String getLdapEncryption() {
        return ldapEncryption;
    }

    public void setLdapEncryption(String ldapEncryption) {
        this.ldapEncryption = ldapEncryption;
    }

    public String getInsecureSshSettings() {
        return insecureSshSettings;
    }

    public void setInsecureSshSettings(String insecureSshSettings) {
        this.insecureSshSettings = insecureSshSettings;
    }


    public String getChapSettings() {
        return chapSettings;
    }

    public void setChapSettings(String chapSettings) {
        this.chapSettings = chapSettings;
    }
    
    public String getFpolicyStatusActive() {
        return fpolicyStatusActive;
    }

    public void setFpolicyStatusActive(String fpolicyStatusActive) {
        this.fpolicyStatusActive = fpolicyStatusActive;
    }

	public String getKerberos() {
		return kerberos;
	}

	public void setKerberos(String kerberos) {
		this.kerberos = kerberos;
	}

	public String getNisAuthentication() {
		return nisAuthentication;
	}

	public void setNisAuthentication(String nisAuthentication) {
		this.nisAuthentication = nisAuthentication;
	}

	public String getCompliant() {
		return compliant;
	}

	public void setCompliant(String compliant) {
		this.compliant = compliant;
	}

	public String getSmbEncryptionRequired() {
		return smbEncryptionRequired;
	}

	public void setSmbEncryptionRequired(String smbEncryptionRequired) {
		this.smbEncryptionRequired = smbEncryptionRequired;
	}

	public String getSmbSigningRequired() {
		return smbSigningRequired;
	}

	public void setSmbSigningRequired(String smbSigningRequired) {
		this.smbSigningRequired = smbSigningRequired;
	}
}
