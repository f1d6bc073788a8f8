/*
 * Holds the outputs of vvol-clone-create. Four values carry no @Optional marker (clone UUID, clone
 * VM UUID, clone vvol name and file path), and two are optional (job id and workload UUID). Each
 * has an @Output-tagged setter, a getter and a chainable with-method, all of which store and
 * return the string unchanged. The class is tied to VvolCloneCreateRequest through APIResponse and
 * repeats its @Api, @Family, @Status and @Errno values. equals and hashCode cover all six fields
 * in declaration order.
 */
package com.soltevo.ontap.api.vvol;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vvol-clone-create")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPS_RESULT_FAILED_JOB", "EINTERNALERROR", "EINVALIDINPUTERROR", "ENOSPC", "EOPNOTSUPPORTED", "ERESOURCEINUSE"})
public class VvolCloneCreateResponse implements APIResponse<VvolCloneCreateRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // All six fields are plain strings. The uuid tags are not parsed, so values pass through to
    // the getters exactly as given.
    private String cloneUuid;
    private String cloneVmUuid;
    private String cloneVvol;
    private String filepath;
    private String jobId;
    private String workloadUuid;

    // The clone UUID and the clone VM UUID are separate outputs with the same uuid tag, and
    // neither one is optional.
    @Output("clone-uuid")
    @Type("uuid")
    public void setCloneUuid(String cloneUuid) {
        this.cloneUuid = cloneUuid;
    }

    public String getCloneUuid() {
        return cloneUuid;
    }

    public VvolCloneCreateResponse withCloneUuid(String cloneUuid) {
        this.cloneUuid = cloneUuid;
        return this;
    }

    @Output("clone-vm-uuid")
    @Type("uuid")
    public void setCloneVmUuid(String cloneVmUuid) {
        this.cloneVmUuid = cloneVmUuid;
    }

    public String getCloneVmUuid() {
        return cloneVmUuid;
    }

    public VvolCloneCreateResponse withCloneVmUuid(String cloneVmUuid) {
        this.cloneVmUuid = cloneVmUuid;
        return this;
    }

    // The 1 to 254 @Range on clone-vvol and filepath is only declared; both setters accept any
    // string.
    @Output("clone-vvol")
    @Type("string")
    @Range(min = "1", max = "254")
    public void setCloneVvol(String cloneVvol) {
        this.cloneVvol = cloneVvol;
    }

    public String getCloneVvol() {
        return cloneVvol;
    }

    public VvolCloneCreateResponse withCloneVvol(String cloneVvol) {
        this.cloneVvol = cloneVvol;
        return this;
    }

    @Output("filepath")
    @Type("string")
    @Range(min = "1", max = "254")
    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getFilepath() {
        return filepath;
    }

    public VvolCloneCreateResponse withFilepath(String filepath) {
        this.filepath = filepath;
        return this;
    }

    // Marked @Optional, and getJobId returns null until this setter or withJobId stores a value.
    @Output("job-id")
    @Type("uuid")
    @Optional
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobId() {
        return jobId;
    }

    public VvolCloneCreateResponse withJobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    @Output("workload-uuid")
    @Type("uuid")
    @Optional
    public void setWorkloadUuid(String workloadUuid) {
        this.workloadUuid = workloadUuid;
    }

    public String getWorkloadUuid() {
        return workloadUuid;
    }

    public VvolCloneCreateResponse withWorkloadUuid(String workloadUuid) {
        this.workloadUuid = workloadUuid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VvolCloneCreateResponse)) {
            return false;
        }
        VvolCloneCreateResponse that = (VvolCloneCreateResponse) obj;
        // Two responses are equal when all six strings match or are both null. Because of the
        // instanceof test, a subclass instance can also compare equal.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.cloneUuid, that.cloneUuid);
        eb.append(this.cloneVmUuid, that.cloneVmUuid);
        eb.append(this.cloneVvol, that.cloneVvol);
        eb.append(this.filepath, that.filepath);
        eb.append(this.jobId, that.jobId);
        eb.append(this.workloadUuid, that.workloadUuid);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Six appends starting from 17 with multiplier 37. With every field null the result is 17
        // × 37^6 = 43617348953, which wraps in int to 667675993.
        HashCodeBuilder hc = new HashCodeBuilder();
        hc.append(this.cloneUuid);
        hc.append(this.cloneVmUuid);
        hc.append(this.cloneVvol);
        hc.append(this.filepath);
        hc.append(this.jobId);
        hc.append(this.workloadUuid);
        return hc.toHashCode();
    }

}
