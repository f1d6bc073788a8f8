/*
 * Holds the inputs of the av-on-access-policy-create call as a mutable bean. Each input has an
 * annotated setter that carries its wire name, type and constraint metadata, a getter, and a
 * with-method that sets the same field and returns this so that calls can be chained. No setter or
 * with-method checks or copies its argument, and each stores null as given. The only exception is
 * the varargs form of withProtocols, which builds a new list. equals and hashCode cover all
 * thirteen input fields in the same order, so requests holding equal values compare equal and hash
 * alike.
 */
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
 * The class annotations give this type the av-on-access-policy-create name, the ontap-vserver
 * family and one error code, EINTERNALERROR. The type argument of APIRequest binds it to
 * AvOnAccessPolicyCreateResponse as its reply type.
 */
@Api("av-on-access-policy-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AvOnAccessPolicyCreateRequest implements APIRequest<AvOnAccessPolicyCreateResponse>, Serializable {
    /**
     * Fixed at 1 so that Java serialization uses this value instead of computing one from the
     * class shape. Incompatible field changes made without changing it can break reading of
     * streams written earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The setter declares a range of 1 to 63 for this string in its annotations, but the setter
     * does not check it, so any value, including null, is stored.
     */
    private String cifsFileListPattern;

    private String cifsShareListPattern;

    private String fileopProfile;

    private String includeCifsFile;

    private String includeCifsShare;

    /**
     * The switches use Boolean rather than boolean so that null can mean "never set", which
     * differs from an explicit false. The is-getters return that null unchanged, so unboxing an
     * unset switch into a boolean throws NullPointerException.
     */
    private Boolean cifsExecuteAccessScanEnabled;

    private Boolean nfsExecutePermissionScanEnabled;

    private Boolean rowVolumeScanEnabled;

    private Boolean scanEnabled;

    private Boolean scanMandatory;

    private String policyName;

    /**
     * Kept by reference when it comes through setProtocols or the List form of withProtocols.
     * Later changes the caller makes to that list therefore show up in this request and in its
     * equals and hashCode results.
     */
    private List<String> protocols;

    private Boolean returnRecord;

    @Input("cifs-file-list-pattern")
    @Type("string")
    @Optional
    @Range(min = "1", max = "63")
    public void setCifsFileListPattern(String cifsFileListPattern) {
        this.cifsFileListPattern = cifsFileListPattern;
    }
    public String getCifsFileListPattern() {
        return cifsFileListPattern;
    }
    public AvOnAccessPolicyCreateRequest withCifsFileListPattern(String cifsFileListPattern) {
        this.cifsFileListPattern = cifsFileListPattern;
        return this;
    }

    @Input("cifs-share-list-pattern")
    @Type("string")
    @Optional
    @Range(min = "1", max = "63")
    public void setCifsShareListPattern(String cifsShareListPattern) {
        this.cifsShareListPattern = cifsShareListPattern;
    }
    public String getCifsShareListPattern() {
        return cifsShareListPattern;
    }
    public AvOnAccessPolicyCreateRequest withCifsShareListPattern(String cifsShareListPattern) {
        this.cifsShareListPattern = cifsShareListPattern;
        return this;
    }

    /**
     * Typed as fileop-profile on the wire, yet held as a plain String with no check against that
     * type.
     */
    @Input("fileop-profile")
    @Type("fileop-profile")
    @Optional
    @Internable
    public void setFileopProfile(String fileopProfile) {
        this.fileopProfile = fileopProfile;
    }
    public String getFileopProfile() {
        return fileopProfile;
    }
    public AvOnAccessPolicyCreateRequest withFileopProfile(String fileopProfile) {
        this.fileopProfile = fileopProfile;
        return this;
    }

    @Input("include-cifs-file")
    @Type("include-exclude")
    @Optional
    @Internable
    public void setIncludeCifsFile(String includeCifsFile) {
        this.includeCifsFile = includeCifsFile;
    }
    public String getIncludeCifsFile() {
        return includeCifsFile;
    }
    public AvOnAccessPolicyCreateRequest withIncludeCifsFile(String includeCifsFile) {
        this.includeCifsFile = includeCifsFile;
        return this;
    }

    @Input("include-cifs-share")
    @Type("include-exclude")
    @Optional
    @Internable
    public void setIncludeCifsShare(String includeCifsShare) {
        this.includeCifsShare = includeCifsShare;
    }
    public String getIncludeCifsShare() {
        return includeCifsShare;
    }
    public AvOnAccessPolicyCreateRequest withIncludeCifsShare(String includeCifsShare) {
        this.includeCifsShare = includeCifsShare;
        return this;
    }

    @Input("is-cifs-execute-access-scan-enabled")
    @Type("boolean")
    @Optional
    public void setCifsExecuteAccessScanEnabled(Boolean cifsExecuteAccessScanEnabled) {
        this.cifsExecuteAccessScanEnabled = cifsExecuteAccessScanEnabled;
    }
    public Boolean isCifsExecuteAccessScanEnabled() {
        return cifsExecuteAccessScanEnabled;
    }
    public AvOnAccessPolicyCreateRequest withCifsExecuteAccessScanEnabled(Boolean cifsExecuteAccessScanEnabled) {
        this.cifsExecuteAccessScanEnabled = cifsExecuteAccessScanEnabled;
        return this;
    }

    @Input("is-nfs-execute-permission-scan-enabled")
    @Type("boolean")
    @Optional
    public void setNfsExecutePermissionScanEnabled(Boolean nfsExecutePermissionScanEnabled) {
        this.nfsExecutePermissionScanEnabled = nfsExecutePermissionScanEnabled;
    }
    public Boolean isNfsExecutePermissionScanEnabled() {
        return nfsExecutePermissionScanEnabled;
    }
    public AvOnAccessPolicyCreateRequest withNfsExecutePermissionScanEnabled(Boolean nfsExecutePermissionScanEnabled) {
        this.nfsExecutePermissionScanEnabled = nfsExecutePermissionScanEnabled;
        return this;
    }

    @Input("is-row-volume-scan-enabled")
    @Type("boolean")
    @Optional
    public void setRowVolumeScanEnabled(Boolean rowVolumeScanEnabled) {
        this.rowVolumeScanEnabled = rowVolumeScanEnabled;
    }
    public Boolean isRowVolumeScanEnabled() {
        return rowVolumeScanEnabled;
    }
    public AvOnAccessPolicyCreateRequest withRowVolumeScanEnabled(Boolean rowVolumeScanEnabled) {
        this.rowVolumeScanEnabled = rowVolumeScanEnabled;
        return this;
    }

    @Input("is-scan-enabled")
    @Type("boolean")
    @Optional
    public void setScanEnabled(Boolean scanEnabled) {
        this.scanEnabled = scanEnabled;
    }
    public Boolean isScanEnabled() {
        return scanEnabled;
    }
    public AvOnAccessPolicyCreateRequest withScanEnabled(Boolean scanEnabled) {
        this.scanEnabled = scanEnabled;
        return this;
    }

    @Input("is-scan-mandatory")
    @Type("boolean")
    @Optional
    public void setScanMandatory(Boolean scanMandatory) {
        this.scanMandatory = scanMandatory;
    }
    public Boolean isScanMandatory() {
        return scanMandatory;
    }
    public AvOnAccessPolicyCreateRequest withScanMandatory(Boolean scanMandatory) {
        this.scanMandatory = scanMandatory;
        return this;
    }

    @Input("policy-name")
    @Type("antivirus-policy")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
    public String getPolicyName() {
        return policyName;
    }
    public AvOnAccessPolicyCreateRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    @Input("protocols")
    @Type("protocol[]")
    @Optional
    @Internable
    public void setProtocols(List<String> protocols) {
        this.protocols = protocols;
    }
    public List<String> getProtocols() {
        return protocols;
    }
    public AvOnAccessPolicyCreateRequest withProtocols(List<String> protocols) {
        this.protocols = protocols;
        return this;
    }
    /**
     * Copies the arguments into a new ArrayList instead of keeping the fixed-size view from
     * Arrays.asList. The stored list can then grow or shrink and is not backed by the caller's
     * array. Called with two arguments it stores a two-element list. Called with none it stores an
     * empty list, not null.
     */
    public AvOnAccessPolicyCreateRequest withProtocols(String ... protocols) {
        this.protocols = new ArrayList<>(Arrays.asList(protocols));
        return this;
    }

    /**
     * Like the other switches, null here means the input was left out, not false.
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }
    public Boolean isReturnRecord() {
        return returnRecord;
    }
    public AvOnAccessPolicyCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true at once for the same reference. The instanceof test that follows also
        // returns false for null.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnAccessPolicyCreateRequest)) {
            return false;
        }
        final AvOnAccessPolicyCreateRequest that = (AvOnAccessPolicyCreateRequest) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so a field
        // left unset on both sides still matches. protocols is compared with List.equals, which
        // goes element by element and in order, so the same protocols in another order do not
        // match.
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
                .append(this.returnRecord, that.returnRecord)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder folds each field, null included, into a running value in this fixed
        // order. It must append exactly the fields that equals compares so that equal requests
        // hash alike. Adding a field to one method and not the other breaks hash-based
        // collections.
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
                .append(this.returnRecord)
                .toHashCode();
    }
}
