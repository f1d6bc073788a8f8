package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * <p>----- Request -----</p>
 * <p>Request parameters: </p>
 * <p>Example request:
 * <pre>{@code
 * LunMoveStartRequest request = new LunMoveStartRequest()
 *     .withMaxThroughput(maxThroughput)
 *     .withPaths(paths)
 *     .withPromoteLate(promoteLate)
 *     .withReferencePath(referencePath);
 * 
 * LunMoveStartResponse response = (LunMoveStartResponse) ZAPI_SESSION.invoke(request);
 * }</pre>
 * <p>Note: The above code omits response status checking for simplicity.</p>
 * <p>----- Response -----</p>
 * <p>Response parameters: </p>
 * 
 */
@Api("lun-move-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EFLI_LUN_BOUND_TO_FLI_ERROR",
    "EOD_DEST_IN_CFT_PRECOMMIT",
    "EOD_DEST_IS_FLEXCACHE",
    "EOD_DEST_LUNS_NOT_ON_SAME_VOLUME",
    "EOD_DEST_LUN_EXISTS",
    "EOD_INVALID_ECV",
    "EOD_LUN_IN_NVFAILED_STATE",
    "EOD_LUN_MAX_COUNT_VIOLATION",
    "EOD_MOVE_DEST_IS_SNAPSHOT",
    "EOD_MOVE_DUP_DEST_PATH",
    "EOD_REF_PATH_NOT_IN_SOURCE_PATHS",
    "EOD_SRC_IS_DP",
    "EOD_SRC_IS_SNAPSHOT",
    "EOD_SRC_LUNS_NOT_ON_SAME_VOLUME",
    "EOD_SRC_LUN_IS_PE",
    "EOD_SRC_LUN_NOT_FOUND",
    "EOP_DISALLOWED_VSERVER_ROOT",
    "EQTREE_DOES_NOT_EXIST",
    "EVOLUMEDOESNOTEXIST",
    "EVSERVERNOTFOUND",
    "E_SAN_MISSING_REQUIRED_LIFS",
    "E_SAN_NOT_READY"
})
public class LunMoveStartResponse implements APIResponse<LunMoveStartRequest>, Serializable {

    // Serialization form version; bump it if the fields change.
    private static final long serialVersionUID = 1L;

    // Filled from the job-uuid output; it stays null if the reply carries no such value.
    private String jobUuid;

    /**
     * 
     * UUID of the created job.
     * 
     * @params UUID
     */
    @Output("job-uuid")
    @Type("uuid")
    public void setJobUuid(String jobUuid) {
        // Output setter used when reading the reply; callers normally only read the value.
        this.jobUuid = jobUuid;
    }
    
    /**
     * 
     * UUID of the created job.
     * 
     * @return
     *     The UUID
     */
    public String getJobUuid() {
        return jobUuid;
    }
    
    /**
     * 
     * UUID of the created job.
     * 
     * @params UUID
     */
    public LunMoveStartResponse withJobUuid(String jobUuid) {
        // Fluent form of the setter, returning this for chaining.
        this.jobUuid = jobUuid;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) 
            return true;
        if (!(obj instanceof LunMoveStartResponse))
            return false;
        LunMoveStartResponse rhs = ((LunMoveStartResponse) obj);
        // Two responses are equal exactly when their job UUIDs match, including both being null.
        return new EqualsBuilder().append(this.jobUuid, rhs.jobUuid).isEquals();
    }
    
    @Override
    public int hashCode() {
        // Hash follows the one field used by equals.
        return new HashCodeBuilder().append(jobUuid).toHashCode();
    }
    
}
