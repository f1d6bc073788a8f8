/*
 * Gathers the thirteen inputs of the vvol-clone-create call in a serializable bean. Each setter
 * carries an @Input name and type tag, and each with-method returns this, so a request can be
 * built in one expression. The clone VM name, request UUID and vserver are the three inputs not
 * marked @Optional; all others may stay null. Nothing is checked or derived here. The request is
 * paired with VvolCloneCreateResponse through APIRequest, and both carry the same @Api, @Family,
 * @Status and @Errno values.
 */
package com.soltevo.ontap.api.vvol;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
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

@Api("vvol-clone-create")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPS_RESULT_FAILED_JOB", "EINTERNALERROR", "EINVALIDINPUTERROR", "ENOSPC", "EOPNOTSUPPORTED", "ERESOURCEINUSE"})
public class VvolCloneCreateRequest implements APIRequest<VvolCloneCreateResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // The List setter and the List with-method keep the caller's reference, so changes made to
    // that list afterwards show in this request.
    private List<String> candidateVolumeList;
    private String cloneVmName;
    private Boolean thick;
    private String protocolType;
    private String qosPolicyGroup;
    private String requestUuid;
    private String srcPath;
    private String srcVmName;
    private String srcVvol;
    private String storageService;
    private String type;
    private String vmwVmid;
    private String vserver;

    @Input("candidate-volume-list")
    @Type("volume-name[]")
    @Optional
    public void setCandidateVolumeList(List<String> candidateVolumeList) {
        this.candidateVolumeList = candidateVolumeList;
    }

    public List<String> getCandidateVolumeList() {
        return candidateVolumeList;
    }

    public VvolCloneCreateRequest withCandidateVolumeList(List<String> candidateVolumeList) {
        this.candidateVolumeList = candidateVolumeList;
        return this;
    }

    // Copies the names into a new ArrayList, which leaves the request independent of the passed
    // array. Zero arguments store an empty list, which equals treats as different from null.
    public VvolCloneCreateRequest withCandidateVolumeList(String... candidateVolumeList) {
        this.candidateVolumeList = new ArrayList<>(Arrays.asList(candidateVolumeList));
        return this;
    }

    // @Range declares 1 to 254 for this name, but the setter stores any string, including null or
    // an empty one.
    @Input("clone-vm-name")
    @Type("string")
    @Range(min = "1", max = "254")
    public void setCloneVmName(String cloneVmName) {
        this.cloneVmName = cloneVmName;
    }

    public String getCloneVmName() {
        return cloneVmName;
    }

    public VvolCloneCreateRequest withCloneVmName(String cloneVmName) {
        this.cloneVmName = cloneVmName;
        return this;
    }

    // The wire name is is-thick, while the Java accessor is isThick and works on a Boolean, so an
    // unset value stays null.
    @Input("is-thick")
    @Type("boolean")
    @Optional
    public void setThick(Boolean thick) {
        this.thick = thick;
    }

    // Returns the boxed value. Writing if (request.isThick()) throws NullPointerException when the
    // flag was never set; Boolean.TRUE.equals(...) avoids that.
    public Boolean isThick() {
        return thick;
    }

    public VvolCloneCreateRequest withThick(Boolean thick) {
        this.thick = thick;
        return this;
    }

    // Tagged application-protocol but held as a plain string, so any value is accepted here.
    @Input("protocol-type")
    @Type("application-protocol")
    @Optional
    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public VvolCloneCreateRequest withProtocolType(String protocolType) {
        this.protocolType = protocolType;
        return this;
    }

    @Input("qos-policy-group")
    @Type("string")
    @Optional
    public void setQosPolicyGroup(String qosPolicyGroup) {
        this.qosPolicyGroup = qosPolicyGroup;
    }

    public String getQosPolicyGroup() {
        return qosPolicyGroup;
    }

    public VvolCloneCreateRequest withQosPolicyGroup(String qosPolicyGroup) {
        this.qosPolicyGroup = qosPolicyGroup;
        return this;
    }

    // Typed uuid and not @Optional. The string is stored without any format check.
    @Input("request-uuid")
    @Type("uuid")
    public void setRequestUuid(String requestUuid) {
        this.requestUuid = requestUuid;
    }

    public String getRequestUuid() {
        return requestUuid;
    }

    public VvolCloneCreateRequest withRequestUuid(String requestUuid) {
        this.requestUuid = requestUuid;
        return this;
    }

    @Input("src-path")
    @Type("string")
    @Optional
    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public String getSrcPath() {
        return srcPath;
    }

    public VvolCloneCreateRequest withSrcPath(String srcPath) {
        this.srcPath = srcPath;
        return this;
    }

    @Input("src-vm-name")
    @Type("string")
    @Optional
    public void setSrcVmName(String srcVmName) {
        this.srcVmName = srcVmName;
    }

    public String getSrcVmName() {
        return srcVmName;
    }

    public VvolCloneCreateRequest withSrcVmName(String srcVmName) {
        this.srcVmName = srcVmName;
        return this;
    }

    @Input("src-vvol")
    @Type("string")
    @Optional
    public void setSrcVvol(String srcVvol) {
        this.srcVvol = srcVvol;
    }

    public String getSrcVvol() {
        return srcVvol;
    }

    public VvolCloneCreateRequest withSrcVvol(String srcVvol) {
        this.srcVvol = srcVvol;
        return this;
    }

    @Input("storage-service")
    @Type("string")
    @Optional
    public void setStorageService(String storageService) {
        this.storageService = storageService;
    }

    public String getStorageService() {
        return storageService;
    }

    public VvolCloneCreateRequest withStorageService(String storageService) {
        this.storageService = storageService;
        return this;
    }

    // Tagged vvol-type but taking a plain string, so no enum limits the values here.
    @Input("type")
    @Type("vvol-type")
    @Optional
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public VvolCloneCreateRequest withType(String type) {
        this.type = type;
        return this;
    }

    // An optional uuid-tagged string, separate from the required request UUID. Neither one is
    // parsed.
    @Input("vmw-vmid")
    @Type("uuid")
    @Optional
    public void setVmwVmid(String vmwVmid) {
        this.vmwVmid = vmwVmid;
    }

    public String getVmwVmid() {
        return vmwVmid;
    }

    public VvolCloneCreateRequest withVmwVmid(String vmwVmid) {
        this.vmwVmid = vmwVmid;
        return this;
    }

    // Not @Optional, like the clone VM name and the request UUID.
    @Input("vserver")
    @Type("vserver-name")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public VvolCloneCreateRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VvolCloneCreateRequest)) {
            return false;
        }
        VvolCloneCreateRequest that = (VvolCloneCreateRequest) obj;
        // Fields are compared in declaration order. EqualsBuilder skips the rest once one pair
        // differs, and it counts two nulls as a match.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.candidateVolumeList, that.candidateVolumeList);
        eb.append(this.cloneVmName, that.cloneVmName);
        eb.append(this.thick, that.thick);
        eb.append(this.protocolType, that.protocolType);
        eb.append(this.qosPolicyGroup, that.qosPolicyGroup);
        eb.append(this.requestUuid, that.requestUuid);
        eb.append(this.srcPath, that.srcPath);
        eb.append(this.srcVmName, that.srcVmName);
        eb.append(this.srcVvol, that.srcVvol);
        eb.append(this.storageService, that.storageService);
        eb.append(this.type, that.type);
        eb.append(this.vmwVmid, that.vmwVmid);
        eb.append(this.vserver, that.vserver);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Each of the thirteen appends multiplies the running total by 37 before adding the
        // field's hash, and overflow wraps as int arithmetic. A new field must be added here and
        // in equals alike so that equal requests keep equal hashes.
        HashCodeBuilder hc = new HashCodeBuilder();
        hc.append(this.candidateVolumeList);
        hc.append(this.cloneVmName);
        hc.append(this.thick);
        hc.append(this.protocolType);
        hc.append(this.qosPolicyGroup);
        hc.append(this.requestUuid);
        hc.append(this.srcPath);
        hc.append(this.srcVmName);
        hc.append(this.srcVvol);
        hc.append(this.storageService);
        hc.append(this.type);
        hc.append(this.vmwVmid);
        hc.append(this.vserver);
        return hc.toHashCode();
    }

}
