package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * On-access policy configuration information.
 */
@Typedef("av-on-access-policy-info")
public class AvOnAccessPolicyInfo implements Serializable {
    /**
     * The serial version is pinned, so adding or removing fields still reads older serialized
     * instances, with absent fields left null. Changing this value makes those streams unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts as null, and null means the element was never set. Each setter and
     * with-method stores its argument unchecked, so null can also clear a value that was set.
     */
    private String cifsFileListPattern;
    private String cifsShareListPattern;
    private String fileopProfile;
    private String includeCifsFile;
    private String includeCifsShare;
    /**
     * The Boolean flags are wrappers rather than primitives, so null, true and false are three
     * distinct states. The is-getters can return null, and unboxing that result straight into a
     * boolean throws NullPointerException.
     */
    private Boolean cifsExecuteAccessScanEnabled;
    private Boolean nfsExecutePermissionScanEnabled;
    private Boolean rowVolumeScanEnabled;
    private Boolean scanEnabled;
    private Boolean scanMandatory;
    private String policyName;
    private String policyOwner;
    private List<String> protocols;
    private String vserver;

    /**
     * Set the cifsFileListPattern property 
     * @optional
     * @range[1,63]
     */
    @Element("cifs-file-list-pattern")
    @Type("string")
    @Optional
    @Range(min="1",max="63")
    public void setCifsFileListPattern(String cifsFileListPattern) {
        // The 1 to 63 length range is declared only by the annotation. This setter accepts any
        // string, including an empty or longer one.
        this.cifsFileListPattern = cifsFileListPattern;
    }

    /**
     * Get the cifsFileListPattern property 
     * @optional
     * @range[1,63]
     */
    public String getCifsFileListPattern() {
        return cifsFileListPattern;
    }

    /**
     * Set the cifsFileListPattern property 
     * @optional
     * @range[1,63]
     * @return this
     */
    public AvOnAccessPolicyInfo withCifsFileListPattern(String cifsFileListPattern) {
        this.cifsFileListPattern = cifsFileListPattern;
        return this;
    }

    /**
     * Set the cifsShareListPattern property 
     * @optional
     * @range[1,63]
     */
    @Element("cifs-share-list-pattern")
    @Type("string")
    @Optional
    @Range(min="1",max="63")
    public void setCifsShareListPattern(String cifsShareListPattern) {
        // Like the file pattern, the 1 to 63 range is not checked here. Any string, or null, is
        // stored.
        this.cifsShareListPattern = cifsShareListPattern;
    }

    /**
     * Get the cifsShareListPattern property 
     * @optional
     * @range[1,63]
     */
    public String getCifsShareListPattern() {
        return cifsShareListPattern;
    }

    /**
     * Set the cifsShareListPattern property 
     * @optional
     * @range[1,63]
     * @return this
     */
    public AvOnAccessPolicyInfo withCifsShareListPattern(String cifsShareListPattern) {
        this.cifsShareListPattern = cifsShareListPattern;
        return this;
    }

    /**
     * Set the fileopProfile property 
     * Fileop profile associated with this policy
     * @optional
     */
    @Element("fileop-profile")
    @Type("fileop-profile")
    @Optional
    @Internable
    public void setFileopProfile(String fileopProfile) {
        // The declared type "fileop-profile" is still held as a plain String, so this setter does
        // not restrict which values are accepted.
        this.fileopProfile = fileopProfile;
    }

    /**
     * Get the fileopProfile property 
     * Fileop profile associated with this policy
     * @optional
     */
    public String getFileopProfile() {
        return fileopProfile;
    }

    /**
     * Set the fileopProfile property 
     * Fileop profile associated with this policy
     * @optional
     * @return this
     */
    public AvOnAccessPolicyInfo withFileopProfile(String fileopProfile) {
        this.fileopProfile = fileopProfile;
        return this;
    }

    /**
     * Set the includeCifsFile property 
     * @optional
     */
    @Element("include-cifs-file")
    @Type("include-exclude")
    @Optional
    @Internable
    public void setIncludeCifsFile(String includeCifsFile) {
        // The declared type "include-exclude" is still held as a plain String, and this setter
        // accepts any value.
        this.includeCifsFile = includeCifsFile;
    }

    /**
     * Get the includeCifsFile property 
     * @optional
     */
    public String getIncludeCifsFile() {
        return includeCifsFile;
    }

    /**
     * Set the includeCifsFile property 
     * @optional
     * @return this
     */
    public AvOnAccessPolicyInfo withIncludeCifsFile(String includeCifsFile) {
        this.includeCifsFile = includeCifsFile;
        return this;
    }

    /**
     * Set the includeCifsShare property 
     * @optional
     */
    @Element("include-cifs-share")
    @Type("include-exclude")
    @Optional
    @Internable
    public void setIncludeCifsShare(String includeCifsShare) {
        this.includeCifsShare = includeCifsShare;
    }

    /**
     * Get the includeCifsShare property 
     * @optional
     */
    public String getIncludeCifsShare() {
        return includeCifsShare;
    }

    /**
     * Set the includeCifsShare property 
     * @optional
     * @return this
     */
    public AvOnAccessPolicyInfo withIncludeCifsShare(String includeCifsShare) {
        this.includeCifsShare = includeCifsShare;
        return this;
    }

    /**
     * Set the cifsExecuteAccessScanEnabled property 
     * @optional
     */
    @Element("is-cifs-execute-access-scan-enabled")
    @Type("boolean")
    @Optional
    public void setCifsExecuteAccessScanEnabled(Boolean cifsExecuteAccessScanEnabled) {
        this.cifsExecuteAccessScanEnabled = cifsExecuteAccessScanEnabled;
    }

    /**
     * Get the cifsExecuteAccessScanEnabled property 
     * @optional
     */
    public Boolean isCifsExecuteAccessScanEnabled() {
        return cifsExecuteAccessScanEnabled;
    }

    /**
     * Set the cifsExecuteAccessScanEnabled property 
     * @optional
     * @return this
     */
    public AvOnAccessPolicyInfo withCifsExecuteAccessScanEnabled(Boolean cifsExecuteAccessScanEnabled) {
        this.cifsExecuteAccessScanEnabled = cifsExecuteAccessScanEnabled;
        return this;
    }

    /**
     * Set the nfsExecutePermissionScanEnabled property 
     * Specifies whether the policy is enabled or disabled for NFS files with execute permission.
     * @optional
     */
    @Element("is-nfs-execute-permission-scan-enabled")
    @Type("boolean")
    @Optional
    public void setNfsExecutePermissionScanEnabled(Boolean nfsExecutePermissionScanEnabled) {
        this.nfsExecutePermissionScanEnabled = nfsExecutePermissionScanEnabled;
    }

    /**
     * Get the nfsExecutePermissionScanEnabled property 
     * Specifies whether the policy is enabled or disabled for NFS files with execute permission.
     * @optional
     */
    public Boolean isNfsExecutePermissionScanEnabled() {
        return nfsExecutePermissionScanEnabled;
    }

    /**
     * Set the nfsExecutePermissionScanEnabled property 
     * Specifies whether the policy is enabled or disabled for NFS files with execute permission.
     * @optional
     * @return this
     */
    public AvOnAccessPolicyInfo withNfsExecutePermissionScanEnabled(Boolean nfsExecutePermissionScanEnabled) {
        this.nfsExecutePermissionScanEnabled = nfsExecutePermissionScanEnabled;
        return this;
    }

    /**
     * Set the rowVolumeScanEnabled property 
     * Specifies whether the policy is enabled or disabled for row volumes.
     * @optional
     */
    @Element("is-row-volume-scan-enabled")
    @Type("boolean")
    @Optional
    public void setRowVolumeScanEnabled(Boolean rowVolumeScanEnabled) {
        this.rowVolumeScanEnabled = rowVolumeScanEnabled;
    }

    /**
     * Get the rowVolumeScanEnabled property 
     * Specifies whether the policy is enabled or disabled for row volumes.
     * @optional
     */
    public Boolean isRowVolumeScanEnabled() {
        return rowVolumeScanEnabled;
    }

    /**
     * Set the rowVolumeScanEnabled property 
     * Specifies whether the policy is enabled or disabled for row volumes.
     * @optional
     * @return this
     */
    public AvOnAccessPolicyInfo withRowVolumeScanEnabled(Boolean rowVolumeScanEnabled) {
        this.rowVolumeScanEnabled = rowVolumeScanEnabled;
        return this;
    }

    /**
     * Set the scanEnabled property 
     * Specifies whether the policy is enabled or disabled.
     * @optional
     */
    @Element("is-scan-enabled")
    @Type("boolean")
    @Optional
    public void setScanEnabled(Boolean scanEnabled) {
        this.scanEnabled = scanEnabled;
    }

    /**
     * Get the scanEnabled property 
     * Specifies whether the policy is enabled or disabled.
     * @optional
     */
    public Boolean isScanEnabled() {
        return scanEnabled;
    }

    /**
     * Set the scanEnabled property 
     * Specifies whether the policy is enabled or disabled.
     * @optional
     * @return this
     */
    public AvOnAccessPolicyInfo withScanEnabled(Boolean scanEnabled) {
        this.scanEnabled = scanEnabled;
        return this;
    }

    /**
     * Set the scanMandatory property 
     * @optional
     */
    @Element("is-scan-mandatory")
    @Type("boolean")
    @Optional
    public void setScanMandatory(Boolean scanMandatory) {
        this.scanMandatory = scanMandatory;
    }

    /**
     * Get the scanMandatory property 
     * @optional
     */
    public Boolean isScanMandatory() {
        return scanMandatory;
    }

    /**
     * Set the scanMandatory property 
     * @optional
     * @return this
     */
    public AvOnAccessPolicyInfo withScanMandatory(Boolean scanMandatory) {
        this.scanMandatory = scanMandatory;
        return this;
    }

    /**
     * Set the policyName property 
     * The on-access policy name.
     * @optional
     */
    @Element("policy-name")
    @Type("antivirus-policy")
    @Optional
    public void setPolicyName(String policyName) {
        // The name is stored as given. Equality and hashing compare it with exact, case-sensitive
        // String equality.
        this.policyName = policyName;
    }

    /**
     * Get the policyName property 
     * The on-access policy name.
     * @optional
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * Set the policyName property 
     * The on-access policy name.
     * @optional
     * @return this
     */
    public AvOnAccessPolicyInfo withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    /**
     * Set the policyOwner property 
     * The owner of the policy.
     * @optional
     */
    @Element("policy-owner")
    @Type("string")
    @Optional
    @Internable
    public void setPolicyOwner(String policyOwner) {
        this.policyOwner = policyOwner;
    }

    /**
     * Get the policyOwner property 
     * The owner of the policy.
     * @optional
     */
    public String getPolicyOwner() {
        return policyOwner;
    }

    /**
     * Set the policyOwner property 
     * The owner of the policy.
     * @optional
     * @return this
     */
    public AvOnAccessPolicyInfo withPolicyOwner(String policyOwner) {
        this.policyOwner = policyOwner;
        return this;
    }

    /**
     * Set the protocols property 
     * Protocols to which this policy applies.
     * @optional
     */
    @Element("protocols")
    @Type("protocol[]")
    @Optional
    @Internable
    public void setProtocols(List<String> protocols) {
        // The caller's list is stored as the same reference, not a copy. Later changes made
        // through that list show up here and change equals and hashCode.
        this.protocols = protocols;
    }

    /**
     * Get the protocols property 
     * Protocols to which this policy applies.
     * @optional
     */
    public List<String> getProtocols() {
        // This returns the stored list itself, so callers that modify it modify this object.
        return protocols;
    }

    /**
     * Set the protocols property 
     * Protocols to which this policy applies.
     * @optional
     * @return this
     */
    public AvOnAccessPolicyInfo withProtocols(List<String> protocols) {
        this.protocols = protocols;
        return this;
    }

    /**
     * Set the protocols property 
     * Protocols to which this policy applies.
     * @optional
     * @return this
     */
    public AvOnAccessPolicyInfo withProtocols(String... protocols) {
        // A copy is made into a new ArrayList, so the result can be resized and does not share
        // storage with the argument array. Calling with no arguments gives an empty list, which is
        // not equal to the null left when protocols were never set. Passing a null array throws
        // NullPointerException.
        this.protocols = new ArrayList<String>(Arrays.asList(protocols));
        return this;
    }

    /**
     * Set the vserver property 
     * Vserver name
     * @optional
     */
    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * Get the vserver property 
     * Vserver name
     * @optional
     */
    public String getVserver() {
        return vserver;
    }

    /**
     * Set the vserver property 
     * Vserver name
     * @optional
     * @return this
     */
    public AvOnAccessPolicyInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof check also rejects null. It accepts subclasses, so a subclass that adds
        // fields would need its own equals to stay symmetric.
        if(obj == this) {
            return true;
        } else if(!(obj instanceof AvOnAccessPolicyInfo)) {
            return false;
        }
        AvOnAccessPolicyInfo that = (AvOnAccessPolicyInfo) obj;
        // All fourteen fields are compared. Two nulls count as equal, and the protocols lists are
        // compared in order, so ["cifs","nfs"] differs from ["nfs","cifs"].
        return new EqualsBuilder()
            .append(this.cifsFileListPattern, that.cifsFileListPattern)
            .append(this.cifsShareListPattern, that.cifsShareListPattern)
            .append(this.fileopProfile, that.fileopProfile)
            .append(this.includeCifsFile, that.includeCifsFile)
            .append(this.includeCifsShare, that.includeCifsShare)
            .append(this.cifsExecuteAccessScanEnabled, that.cifsExecuteAccessScanEnabled)
            .append(this.nfsExecutePermissionScanEnabled, that.nfsExecutePermissionScanEnabled)
            .append(this.rowVolumeScanEnabled, that.rowVolumeScanEnabled)
            .append(this.scanEnabled, that.scanEnabled)
            .append(this.scanMandatory, that.scanMandatory)
            .append(this.policyName, that.policyName)
            .append(this.policyOwner, that.policyOwner)
            .append(this.protocols, that.protocols)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // This hashes the same fields as equals, which keeps the two consistent. Every field is
        // mutable, so changing one after the object is placed in a hash-based collection makes it
        // unfindable there.
        return new HashCodeBuilder()
            .append(this.cifsFileListPattern)
            .append(this.cifsShareListPattern)
            .append(this.fileopProfile)
            .append(this.includeCifsFile)
            .append(this.includeCifsShare)
            .append(this.cifsExecuteAccessScanEnabled)
            .append(this.nfsExecutePermissionScanEnabled)
            .append(this.rowVolumeScanEnabled)
            .append(this.scanEnabled)
            .append(this.scanMandatory)
            .append(this.policyName)
            .append(this.policyOwner)
            .append(this.protocols)
            .append(this.vserver)
            .toHashCode();
    }
}
