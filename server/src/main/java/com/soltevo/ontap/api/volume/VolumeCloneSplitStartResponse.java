package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * &lt;volume-clone-split-start&gt;
 *   &lt;result-error-code&gt; <i>(size=32)</i> &lt;/result-error-code&gt; <i>(optional)</i>
 *     <b>Minimum:</b> <code>0</code><br>
 *     <b>Maximum:</b> <code>2^32-1</code><br>
 *
 *   &lt;result-error-message&gt; {@link String}&lt;/result-error-message&gt; <i>(optional)</i>
 *   &lt;result-jobid&gt; <i>(size=64)</i> &lt;/result-jobid&gt; <i>(optional)</i>
 *     <b>Minimum:</b> <code>0</code><br>
 *     <b>Maximum:</b> <code>2^64-1</code><br>
 *
 *   &lt;result-status&gt; {@link String}&lt;/result-status&gt; <i>(optional)</i>
 * &lt;/volume-clone-split-start&gt;
 * </pre>
 *
 */
@SuppressWarnings("all")
@Api("volume-clone-split-start")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMENOTCLONE","EVOL_CLONE_BEING_SPLIT","EVOL_SCAN_INIT_FAILED","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeCloneSplitStartResponse implements APIResponse<VolumeCloneSplitStartRequest>, Serializable {
    // Part of the Serializable contract; keep it stable.
    private static final long serialVersionUID = 1L;

    // Long rather than Integer because the unsigned 32-bit range up to 2^32-1 exceeds
    // Integer.MAX_VALUE; for example 4294967295 fits only in a long.
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger because the job id range reaches 2^64-1, beyond a signed long.
    private BigInteger resultJobid;
    // All four outputs are optional and tagged for the ontap-vserver family only, so under other
    // families they may all stay null.
    private String resultStatus;

    /**
     * &lt;result-error-code&gt; <i>(size=32)</i> &lt;/result-error-code&gt; <i>(optional)</i>
     * <b>Minimum:</b> <code>0</code><br>
     * <b>Maximum:</b> <code>2^32-1</code><br>
     * @param resultErrorCode <i>(size=32)</i> 
     * If the clone split operation was successful, the error code is set to 0. If an error 
     * occurred during the clone split operation then errno is set to non-zero for vserver 
     * context and similarly for cluster context an unique success/error code is set
     * corresponding to the condition encountered. 
     */
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Family("ontap-vserver")
    @Range(min="0", max="2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        // No range check; the Range annotation only declares 0 to 2^32-1.
        this.resultErrorCode = resultErrorCode;
    }

    /**
     * @return <i>(size=32)</i> 
     * If the clone split operation was successful, the error code is set to 0. If an error 
     * occurred during the clone split operation then errno is set to non-zero for vserver 
     * context and similarly for cluster context an unique success/error code is set
     * corresponding to the condition encountered. 
     */
    public Long getResultErrorCode() {
        return resultErrorCode;
    }
    
    /**
     * &lt;result-error-code&gt; <i>(size=32)</i> &lt;/result-error-code&gt; <i>(optional)</i>
     *
     * @param resultErrorCode <i>(size=32)</i>
     * If the clone split operation was successful, the error code is set to 0. If an error 
     * occurred during the clone split operation then errno is set to non-zero for vserver 
     * context and similarly for cluster context an unique success/error code is set
     * corresponding to the condition encountered. 
     * @return the current object, allowing for cascading method invocations
     */
    public VolumeCloneSplitStartResponse withResultErrorCode(Long resultErrorCode) {
        // Fluent twin without annotations; mapping relies on the setter.
        this.resultErrorCode = resultErrorCode;
        return this;
    }
    
    /**
     * &lt;result-error-message&gt; {@link String}&lt;/result-error-message&gt; <i>(optional)</i>
     * @param resultErrorMessage Contains a message corresponding to the result-error-code if
     * an error occurred during the clone split operation. 
     */
    @Output("result-error-message")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }

    /**
     * @return Contains a message corresponding to the result-error-code if
     * an error occurred during the clone split operation. 
     */
    public String getResultErrorMessage() {
        return resultErrorMessage;
    }
    
    /**
     * &lt;result-error-message&gt; {@link String}&lt;/result-error-message&gt; <i>(optional)</i>
     *
     * @param resultErrorMessage Contains a message corresponding to the result-error-code if
     * an error occurred during the clone split operation. 
     * @return the current object, allowing for cascading method invocations
     */
    public VolumeCloneSplitStartResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }
    
    /**
     * &lt;result-jobid&gt; <i>(size=64)</i> &lt;/result-jobid&gt; <i>(optional)</i>
     * <b>Minimum:</b> <code>0</code><br>
     * <b>Maximum:</b> <code>2^64-1</code><br>
     * @param resultJobid <i>(size=64)</i> Contains the clone split job identifier of the job that was 
     * started.
     */
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Family("ontap-vserver")
    @Range(min="0", max="2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        // Stored unchecked against the declared 64-bit range.
        this.resultJobid = resultJobid;
    }

    /**
     * @return <i>(size=64)</i> Contains the clone split job identifier of the job that was 
     * started.
     */
    public BigInteger getResultJobid() {
        return resultJobid;
    }
    
    /**
     * &lt;result-jobid&gt; <i>(size=64)</i> &lt;/result-jobid&gt; <i>(optional)</i>
     *
     * @param resultJobid <i>(size=64)</i> Contains the clone split job identifier of the job that 
     * was started.
     * @return the current object, allowing for cascading method invocations
     */
    public VolumeCloneSplitStartResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }
    
    /**
     * &lt;result-status&gt; {@link String}&lt;/result-status&gt; <i>(optional)</i>
     * @param resultStatus The status of the clone split operation, "started" if a clone split job has
     * been started successfully, "running" if a clone split job is already running, "queued" 
     * if a dependent clone split job is queued, "cannot-run" if the clone split job cannot
     * run, "failed" if the job failed to start, "unknown" when the job is in unknown state,
     * "destroying" if the job is getting destroyed, and "completed" when the job has completed. 
     */
    @Output("result-status")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    @Internable
    public void setResultStatus(String resultStatus) {
        // Kept as a free String, not an enum, so values outside the documented set are stored as
        // received; compare with equals, not ==, despite the Internable marker.
        this.resultStatus = resultStatus;
    }

    /**
     * @return The status of the clone split operation, "started" if a clone split job has
     * been started successfully, "running" if a clone split job is already running, "queued" 
     * if a dependent clone split job is queued, "cannot-run" if the clone split job cannot
     * run, "failed" if the job failed to start, "unknown" when the job is in unknown state,
     * "destroying" if the job is getting destroyed, and "completed" when the job has completed. 
     */
    public String getResultStatus() {
        return resultStatus;
    }
    
    /**
     * &lt;result-status&gt; {@link String}&lt;/result-status&gt; <i>(optional)</i>
     *
     * @param resultStatus The status of the clone split operation, "started" if a clone split job 
     * has been started successfully, "running" if a clone split job is already running, "queued" 
     * if a dependent clone split job is queued, "cannot-run" if the clone split job cannot
     * run, "failed" if the job failed to start, "unknown" when the job is in unknown state,
     * "destroying" if the job is getting destroyed, and "completed" when the job has completed. 
     * @return the current object, allowing for cascading method invocations
     */
    public VolumeCloneSplitStartResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }
    
    // All four result fields must match, with nulls equal only to nulls.
    @Override
    public boolean equals(Object obj) {

        if (obj == this) return true;
        if (!(obj instanceof VolumeCloneSplitStartResponse)) return false;

        VolumeCloneSplitStartResponse rhs = (VolumeCloneSplitStartResponse)obj;
        return new EqualsBuilder()
                .append(resultErrorCode, rhs.resultErrorCode)
                .append(resultErrorMessage, rhs.resultErrorMessage)
                .append(resultJobid, rhs.resultJobid)
                .append(resultStatus, rhs.resultStatus)
		        .isEquals();
    }

    // Hashes the same four fields that equals compares.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(resultErrorCode)
                .append(resultErrorMessage)
                .append(resultJobid)
                .append(resultStatus)
            .toHashCode();
    }
}
