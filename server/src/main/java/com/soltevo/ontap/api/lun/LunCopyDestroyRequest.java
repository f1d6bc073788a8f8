package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 * lun-copy-destroy
 *
 *
 *
 * */
@Api("lun-copy-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LunCopyDestroyRequest implements APIRequest<LunCopyDestroyResponse>, Serializable {

    // A fixed serial version keeps serialized requests compatible across builds.
    private static final long serialVersionUID = 1L;

    // Required input, since it carries no Optional annotation, unlike force.
    private String destinationPath;

    /**
     *
     * Specifies the destination LUN path.
     *
     * @param destinationPath
     *     <p>Example value:</p>
     *     <pre><code>"/vol/vol1/lun1"</code></pre>
     */
    @Input("destination-path")
    @Type("string")
    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }

    /**
     *
     * Specifies the destination LUN path.
     *
     * Example value:
     *
     * <pre><code>"/vol/vol1/lun1"</code></pre>
     *
     * @return destinationPath
     */
    public String getDestinationPath() {
        return this.destinationPath;
    }

    /**
     *
     * Specifies the destination LUN path.
     *
     * Example value:
     *
     * <pre><code>"/vol/vol1/lun1"</code></pre>
     *
     * @param destinationPath
     * @return LunCopyDestroyRequest
     */
    public LunCopyDestroyRequest withDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
        return this;
    }

    // A Boolean object, not a primitive boolean, so null can mean the element was left out, which
    // is not the same as false.
    private Boolean force;

    /**
     *
     * Set this to <code>true</code> to stop an active lun-copy.
     *
     * @param force
     *     <p><strong>Note:</strong> This element is optional.</p>
     *     <p>Example value:</p>
     *     <pre><code>false</code></pre>
     */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }

    /**
     *
     * Set this to <code>true</code> to stop an active lun-copy.
     *
     * Example value:
     *
     * <pre><code>false</code></pre>
     *
     * @return force
     */
    public Boolean isForce() {
        // May return null, and unboxing it straight into a boolean would throw a
        // NullPointerException.
        return this.force;
    }

    /**
     *
     * Set this to <code>true</code> to stop an active lun-copy.
     *
     * Example value:
     *
     * <pre><code>false</code></pre>
     *
     * @param force
     * @return LunCopyDestroyRequest
     */
    public LunCopyDestroyRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    // Required input of the uuid wire type, kept here as a plain string with no format check.
    private String jobUuid;

    /**
     *
     * Specifies the job UUID used to refer to the copy-job for which
     * copy should be stopped or deleted. If empty job id is
     * associated with an un-started copy operation, the same will
     * be stopped or destroyed if found.
     *
     * @param jobUuid
     *     <p>Example value:</p>
     *     <pre><code>"46f19048-5057-11df-9850-123478563412"</code></pre>
     */
    @Input("job-uuid")
    @Type("uuid")
    public void setJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
    }

    /**
     *
     * Specifies the job UUID used to refer to the copy-job for which
     * copy should be stopped or deleted. If empty job id is
     * associated with an un-started copy operation, the same will
     * be stopped or destroyed if found.
     *
     * Example value:
     *
     * <pre><code>"46f19048-5057-11df-9850-123478563412"</code></pre>
     *
     * @return jobUuid
     */
    public String getJobUuid() {
        return this.jobUuid;
    }

    /**
     *
     * Specifies the job UUID used to refer to the copy-job for which
     * copy should be stopped or deleted. If empty job id is
     * associated with an un-started copy operation, the same will
     * be stopped or destroyed if found.
     *
     * Example value:
     *
     * <pre><code>"46f19048-5057-11df-9850-123478563412"</code></pre>
     *
     * @param jobUuid
     * @return LunCopyDestroyRequest
     */
    public LunCopyDestroyRequest withJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunCopyDestroyRequest)) {
            return false;
        }
        LunCopyDestroyRequest rhs = ((LunCopyDestroyRequest) obj);
        // Compares all three inputs; a null force is not equal to false.
        return new EqualsBuilder()
                .append(this.destinationPath, rhs.destinationPath)
                .append(this.force, rhs.force)
                .append(this.jobUuid, rhs.jobUuid)
                .isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal requests hash the same.
        return new HashCodeBuilder()
                .append(this.destinationPath)
                .append(this.force)
                .append(this.jobUuid)
                .toHashCode();
    }

}
