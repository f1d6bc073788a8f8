package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modify an on-access policy.
 */
@Api("av-on-access-policy-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class AvOnAccessPolicyModifyRequest implements APIRequest<AvOnAccessPolicyModifyResponse>, Serializable {
    // The serial version is pinned, so a change to the field set keeps the same stream identifier.
    // Changing this value breaks reading previously serialized requests.
    private static final long serialVersionUID = 1L;

    // Every field defaults to null, meaning it was not set. The setters store their arguments
    // without checking them.
    private String cifsFileListPattern;
    private String cifsShareListPattern;
    private String fileopProfile;
    private String includeCifsFile;
    private String includeCifsShare;
    // The flags use Boolean wrappers, so null means not set, which is separate from true and
    // false. The is-getters can return null, and unboxing that result throws NullPointerException.
    private Boolean cifsExecuteAccessScanEnabled;
    private Boolean nfsExecutePermissionScanEnabled;
    private Boolean rowVolumeScanEnabled;
    private Boolean scanEnabled;
    private Boolean scanMandatory;
    private String policyName;
    private List<String> protocols;

    /**
     * Set the cifsFileListPattern property 
     * @optional
     * @range[1,63]
     */
    @Input("cifs-file-list-pattern")
    @Type("string")
    @Optional
    @Range(min="1",max="63")
    public void setCifsFileListPattern(String cifsFileListPattern) {
        // The 1 to 63 range comes only from the annotation. This setter stores any string,
        // including null or one outside the range.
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
    public AvOnAccessPolicyModifyRequest withCifsFileListPattern(String cifsFileListPattern) {
        this.cifsFileListPattern = cifsFileListPattern;
        return this;
    }

    /**
     * Set the cifsShareListPattern property 
     * @optional
     * @range[1,63]
     */
    @Input("cifs-share-list-pattern")
    @Type("string")
    @Optional
    @Range(min="1",max="63")
    public void setCifsShareListPattern(String cifsShareListPattern) {
        // As with the file pattern, the declared 1 to 63 range is not checked here.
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
    public AvOnAccessPolicyModifyRequest withCifsShareListPattern(String cifsShareListPattern) {
        this.cifsShareListPattern = cifsShareListPattern;
        return this;
    }

    /**
     * Set the fileopProfile property 
     * Fileop profile associated with this policy
     * @optional
     */
    @Input("fileop-profile")
    @Type("fileop-profile")
    @Optional
    @Internable
    public void setFileopProfile(String fileopProfile) {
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
    public AvOnAccessPolicyModifyRequest withFileopProfile(String fileopProfile) {
        this.fileopProfile = fileopProfile;
        return this;
    }

    /**
     * Set the includeCifsFile property 
     * @optional
     */
    @Input("include-cifs-file")
    @Type("include-exclude")
    @Optional
    @Internable
    public void setIncludeCifsFile(String includeCifsFile) {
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
    public AvOnAccessPolicyModifyRequest withIncludeCifsFile(String includeCifsFile) {
        this.includeCifsFile = includeCifsFile;
        return this;
    }

    /**
     * Set the includeCifsShare property 
     * @optional
     */
    @Input("include-cifs-share")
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
    public AvOnAccessPolicyModifyRequest withIncludeCifsShare(String includeCifsShare) {
        this.includeCifsShare = includeCifsShare;
        return this;
    }

    /**
     * Set the cifsExecuteAccessScanEnabled property 
     * @optional
     */
    @Input("is-cifs-execute-access-scan-enabled")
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
    public AvOnAccessPolicyModifyRequest withCifsExecuteAccessScanEnabled(Boolean cifsExecuteAccessScanEnabled) {
        this.cifsExecuteAccessScanEnabled = cifsExecuteAccessScanEnabled;
        return this;
    }

    /**
     * Set the nfsExecutePermissionScanEnabled property 
     * Specifies whether the policy is enabled or disabled for NFS files with execute permission.
     * @optional
     */
    @Input("is-nfs-execute-permission-scan-enabled")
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
    public AvOnAccessPolicyModifyRequest withNfsExecutePermissionScanEnabled(Boolean nfsExecutePermissionScanEnabled) {
        this.nfsExecutePermissionScanEnabled = nfsExecutePermissionScanEnabled;
        return this;
    }

    /**
     * Set the rowVolumeScanEnabled property 
     * Specifies whether the policy is enabled or disabled for row volumes.
     * @optional
     */
    @Input("is-row-volume-scan-enabled")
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
    public AvOnAccessPolicyModifyRequest withRowVolumeScanEnabled(Boolean rowVolumeScanEnabled) {
        this.rowVolumeScanEnabled = rowVolumeScanEnabled;
        return this;
    }

    /**
     * Set the scanEnabled property 
     * Specifies whether the policy is enabled or disabled.
     * @optional
     */
    @Input("is-scan-enabled")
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
    public AvOnAccessPolicyModifyRequest withScanEnabled(Boolean scanEnabled) {
        this.scanEnabled = scanEnabled;
        return this;
    }

    /**
     * Set the scanMandatory property 
     * @optional
     */
    @Input("is-scan-mandatory")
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
    public AvOnAccessPolicyModifyRequest withScanMandatory(Boolean scanMandatory) {
        this.scanMandatory = scanMandatory;
        return this;
    }

    /**
     * Set the policyName property 
     * The on-access policy name.
     * @required
     */
    @Input("policy-name")
    @Type("antivirus-policy")
    public void setPolicyName(String policyName) {
        // Unlike the other inputs, this one has no Optional annotation. Nothing in this class
        // rejects a null name, though.
        this.policyName = policyName;
    }

    /**
     * Get the policyName property 
     * The on-access policy name.
     * @required
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * Set the policyName property 
     * The on-access policy name.
     * @required
     * @return this
     */
    public AvOnAccessPolicyModifyRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    /**
     * Set the protocols property 
     * Protocols to which this policy applies.
     * @optional
     */
    @Input("protocols")
    @Type("protocol[]")
    @Optional
    @Internable
    public void setProtocols(List<String> protocols) {
        // The list is stored by reference, not copied. Changes the caller makes to it later alter
        // this request and its hash.
        this.protocols = protocols;
    }

    /**
     * Get the protocols property 
     * Protocols to which this policy applies.
     * @optional
     */
    public List<String> getProtocols() {
        return protocols;
    }

    /**
     * Set the protocols property 
     * Protocols to which this policy applies.
     * @optional
     * @return this
     */
    public AvOnAccessPolicyModifyRequest withProtocols(List<String> protocols) {
        this.protocols = protocols;
        return this;
    }

    /**
     * Set the protocols property 
     * Protocols to which this policy applies.
     * @optional
     * @return this
     */
    public AvOnAccessPolicyModifyRequest withProtocols(String... protocols) {
        // The arguments are copied into a new ArrayList. No arguments gives an empty list, which
        // differs from null, and a null array throws NullPointerException.
        this.protocols = new ArrayList<String>(Arrays.asList(protocols));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof AvOnAccessPolicyModifyRequest)) {
            return false;
        }
        AvOnAccessPolicyModifyRequest that = (AvOnAccessPolicyModifyRequest) obj;
        // Only the twelve fields this class declares are compared. Nulls are equal to each other,
        // and protocols are compared in order.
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
            .append(this.protocols, that.protocols)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The field list here must match equals so that equal requests hash alike. Mutating any
        // field changes the hash.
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
            .append(this.protocols)
            .toHashCode();
    }
}
