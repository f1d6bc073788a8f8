/*
 * Holds the output fields of an aggr-add call's response, typed to pair with AggrAddRequest
 * through APIResponse. Each field has an annotated setter that names its wire field, type and
 * allowed range, a getter, and fluent with-methods that return this so several fields can be
 * filled in one chained expression. All ten fields are optional and stay null until set, so
 * readers must treat null as "not returned". The class-level annotations record which families
 * expose the call and which error codes it may report, while equals and hashCode compare all ten
 * fields.
 */
package com.soltevo.ontap.api.aggr;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response for aggr-add.
 */
@Api("aggr-add")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGR_64BIT_UPGRADE_ENOSPC","EAGGR_64BIT_UPGRADE_RESTRICTED","EAGGR_SIZE_LESS_THAN_16TB","EAGGR_TOO_LARGE","EAGGR_TOO_LARGE_SYSTEM_LIMIT","EAGGR_WOULD_UPGRADE",
"EAPIMISSINGARGUMENT","EARRAYLUNUNSUPPORTED","ECKSUMNOTKNOWN","EDISKADD_RESTRICT_TO_RAIDTP","EDISKTYPEWRONGFORSNAPLOCK","EDISK_BAD_DISK_ID",
"EDISK_COUNT_OP_NOT_SUPPORTED","EDISK_DISK_ALREADY_IN_USE","EDISK_DISK_DR_HOME_MISMATCH","EDISK_DISK_IF_SPEED_MISMATCH","EDISK_DISK_IS_OFFLINE",
"EDISK_DISK_RPM_MISMATCH","EDISK_NOT_A_BLOCK_DISK","EDISK_NOT_A_ZONED_DISK","EDISK_NOT_DISKS_SIZE","EDISK_NOT_ENOUGH_DISKS","EDISK_NOT_SAME_POOLS",
"EDISK_NOT_SPARE_DISK","EDISK_NO_BLOCK_DISKS","EDISK_NO_DISKS_MATCHING_IF_SPEED","EDISK_NO_DISKS_MATCHING_RPM","EDISK_NO_DISKS_MATCHING_TYPE",
"EDISK_NO_ZONED_DISKS","EDISK_POOL_ISOLATION_VIOLATION","EDISK_TYPE_MISMATCH","EFAILED_DISK_IN_CARRIER","EFAILED_TO_RETRIEVE_PARTNER_CACHE_CAPACITY",
"EHYBRID_NOT_ALLOWED_ON_RESTRICTED_AGGR","EHYBRID_SSD_NODE_LIMIT_EXCEEDED","EINTERNALERROR","EINVALIDINPUTERROR","EMCS_NOT_ALLOWED_WITH_LUNS",
"ENOTALLOWEDCACHERAIDSIZECHANGE","ENOTDISKOWNER","ENOTORIGDISKOWNER","ENOT_A_AZCS_DISK","ENOT_MIRROR_VOLUME","ENOT_SUPPORTED_PARAM_SIZE",
"ENO_AZCS_DISKS","EONTAPI_EINVAL","EOP_DISALLOWED_ON_AGGR_WITH_SPARSE_VOL","EOP_DISALLOWED_ON_STRIPED_AGGR","EOP_FORCE_CACHE_SIZE_NOT_ALLOWED",
"EOP_MIXED_RAID_TYPE_NOT_ALLOWED","EPLEX_IN_BAD_STATE","ERAIDGROUP_DONT_EXIST","ERAIDGROUP_IS_FULL","ESAME_DISK_CARRIER","EVOLUMEDISKDUP",
"EVOLUMEDISKSIZEINVALID","EVOLUMEDOESNOTEXIST","EVOLUMEGSMINVALID","EVOLUME_64BIT_UPGRADE_DISALLOWED","EVOLUME_64BIT_UPGRADE_ESTIMATE_IN_PROGRESS",
"EVOLUME_64BIT_UPGRADE_KIREETI_NOT_AVAIL","EVOLUME_64BIT_UPGRADE_MODE_INVALID","EVOLUME_64BIT_UPGRADE_PREQUAL_NOT_AVAIL",
"EVOLUME_64BIT_UPGRADE_VVOL_ENOSPC","EVOLUME_64BIT_UPGRADE_VVOL_ENOSPC_OVERWRITE","EVOLUME_ALREADY_64BIT","EVOLUME_IRON_NON_LOCAL_STATUS",
"EWRONG_POOL_MCC","EWRONG_POOL_SO_AGGR","E_CFT_PRECOMMIT_PHASE","E_CFT_QUERY_FAIL"})
public class AggrAddResponse implements APIResponse<AggrAddRequest>,Serializable {

    // Fixed at 1L so that serialized forms stay compatible; changing it makes earlier serialized
    // instances fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 1L;
    
    // Stores the caller's list reference as it is, without copying, so later changes the caller
    // makes to that list show through getBadDisks and affect equals and hashCode.
    @Output("bad-disks")
    @Type("disk-info[]")
    @Optional
    public void setBadDisks(List<DiskInfo> badDisks) {
        this.badDisks = badDisks;
    }
    public List<DiskInfo> getBadDisks() {
        return this.badDisks;
    }
    // Null means the response carried no bad-disks entry, which differs from an empty list both
    // for callers and for equals.
    private List<DiskInfo> badDisks;
    public AggrAddResponse withBadDisks(List<DiskInfo> badDisks) {
        this.badDisks = badDisks;
        return this;
    }
    // Arrays.asList only wraps the array at a fixed size, so it is copied into a new ArrayList
    // that the response owns and that can grow. Calling this with no arguments gives an empty list
    // rather than null, while passing a null array throws NullPointerException.
    public AggrAddResponse withBadDisks(DiskInfo... badDisks) {
        this.badDisks = new ArrayList<DiskInfo>(Arrays.asList(badDisks));
        return this;
    }

    // Works the same way as the bad-disks setter: the list reference is kept, not copied.
    @Output("pre-check-results")
    @Type("warning-code[]")
    @Optional
    public void setPreCheckResults(List<WarningCode> preCheckResults) {
        this.preCheckResults = preCheckResults;
    }
    public List<WarningCode> getPreCheckResults() {
        return this.preCheckResults;
    }
    private List<WarningCode> preCheckResults;
    public AggrAddResponse withPreCheckResults(List<WarningCode> preCheckResults) {
        this.preCheckResults = preCheckResults;
        return this;
    }
    // Copies the varargs into a new ArrayList, so later writes to the caller's array do not reach
    // this list.
    public AggrAddResponse withPreCheckResults(WarningCode... preCheckResults) {
        this.preCheckResults = new ArrayList<WarningCode>(Arrays.asList(preCheckResults));
        return this;
    }

    // The declared range reaches 2^32-1 (4294967295), which is above Integer.MAX_VALUE
    // (2147483647), so the value is held in a Long. Using the boxed type also lets null stand for
    // an absent code.
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
    }
    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }
    private Long resultErrorCode;
    public AggrAddResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    // Kept as given, with no trimming or length check, and null when the response has no message.
    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }
    public String getResultErrorMessage() {
        return this.resultErrorMessage;
    }
    private String resultErrorMessage;
    public AggrAddResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    // The range's top value 2^64-1 is above Long.MAX_VALUE (2^63-1), so only BigInteger can hold
    // every allowed job id. For example, 18446744073709551615 fits here but would overflow a long.
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }
    public BigInteger getResultJobid() {
        return this.resultJobid;
    }
    private BigInteger resultJobid;
    public AggrAddResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    // Plain string assignment; no check limits the value to any fixed set of statuses.
    @Output("result-status")
    @Type("string")
    @Optional
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }
    public String getResultStatus() {
        return this.resultStatus;
    }
    private String resultStatus;
    public AggrAddResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    // This field's own @Family lists only two families, narrower than the three listed on the
    // class, so only those families declare selected-disks.
    @Output("selected-disks")
    @Type("aggr-simulate-disk-info[]")
    @Optional
    @Family({"ontap-c","ontap-d"})
    public void setSelectedDisks(List<AggrSimulateDiskInfo> selectedDisks) {
        this.selectedDisks = selectedDisks;
    }
    public List<AggrSimulateDiskInfo> getSelectedDisks() {
        return this.selectedDisks;
    }
    private List<AggrSimulateDiskInfo> selectedDisks;
    public AggrAddResponse withSelectedDisks(List<AggrSimulateDiskInfo> selectedDisks) {
        this.selectedDisks = selectedDisks;
        return this;
    }
    // Copies the array into its own ArrayList, like the other varargs with-methods; zero arguments
    // gives an empty list.
    public AggrAddResponse withSelectedDisks(AggrSimulateDiskInfo... selectedDisks) {
        this.selectedDisks = new ArrayList<AggrSimulateDiskInfo>(Arrays.asList(selectedDisks));
        return this;
    }

    // Same families and element type as selected-disks, but a separate list, so filling one never
    // touches the other.
    @Output("selected-mirror-disks")
    @Type("aggr-simulate-disk-info[]")
    @Optional
    @Family({"ontap-c","ontap-d"})
    public void setSelectedMirrorDisks(List<AggrSimulateDiskInfo> selectedMirrorDisks) {
        this.selectedMirrorDisks = selectedMirrorDisks;
    }
    public List<AggrSimulateDiskInfo> getSelectedMirrorDisks() {
        return this.selectedMirrorDisks;
    }
    private List<AggrSimulateDiskInfo> selectedMirrorDisks;
    public AggrAddResponse withSelectedMirrorDisks(List<AggrSimulateDiskInfo> selectedMirrorDisks) {
        this.selectedMirrorDisks = selectedMirrorDisks;
        return this;
    }
    public AggrAddResponse withSelectedMirrorDisks(AggrSimulateDiskInfo... selectedMirrorDisks) {
        this.selectedMirrorDisks = new ArrayList<AggrSimulateDiskInfo>(Arrays.asList(selectedMirrorDisks));
        return this;
    }

    // Declared only for the cluster family, the one family left out of the two disk-list fields.
    // It holds a single layout object rather than a list.
    @Output("simulation-result")
    @Type("aggregate-simulate-layout-info")
    @Optional
    @Family({"ontap-cluster"})
    public void setSimulationResult(AggregateSimulateLayoutInfo simulationResult) {
        this.simulationResult = simulationResult;
    }
    public AggregateSimulateLayoutInfo getSimulationResult() {
        return this.simulationResult;
    }
    private AggregateSimulateLayoutInfo simulationResult;
    public AggrAddResponse withSimulationResult(AggregateSimulateLayoutInfo simulationResult) {
        this.simulationResult = simulationResult;
        return this;
    }

    // Held as a BigInteger for the same reason as the job id: the range goes up to 2^64-1.
    @Output("upgrade-64bit-cookie")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^64-1")
    public void setUpgrade64bitCookie(BigInteger upgrade64bitCookie) {
        this.upgrade64bitCookie = upgrade64bitCookie;
    }
    public BigInteger getUpgrade64bitCookie() {
        return this.upgrade64bitCookie;
    }
    private BigInteger upgrade64bitCookie;
    public AggrAddResponse withUpgrade64bitCookie(BigInteger upgrade64bitCookie) {
        this.upgrade64bitCookie = upgrade64bitCookie;
        return this;
    }

    // The identity check returns early. After that, EqualsBuilder compares each field with its
    // equals method, counting two nulls as equal, so two responses with every field unset are
    // equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof AggrAddResponse))
            return false;
        AggrAddResponse that = (AggrAddResponse) obj;
        return new EqualsBuilder()
            .append(this.badDisks, that.badDisks)
            .append(this.preCheckResults, that.preCheckResults)
            .append(this.resultErrorCode, that.resultErrorCode)
            .append(this.resultErrorMessage, that.resultErrorMessage)
            .append(this.resultJobid, that.resultJobid)
            .append(this.resultStatus, that.resultStatus)
            .append(this.selectedDisks, that.selectedDisks)
            .append(this.selectedMirrorDisks, that.selectedMirrorDisks)
            .append(this.simulationResult, that.simulationResult)
            .append(this.upgrade64bitCookie, that.upgrade64bitCookie)
            .isEquals();
    }

    // Appends the same ten fields as equals, which keeps equal objects' hash codes equal. Any
    // field added to equals must also be added here, or hashed collections will misbehave.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.badDisks)
            .append(this.preCheckResults)
            .append(this.resultErrorCode)
            .append(this.resultErrorMessage)
            .append(this.resultJobid)
            .append(this.resultStatus)
            .append(this.selectedDisks)
            .append(this.selectedMirrorDisks)
            .append(this.simulationResult)
            .append(this.upgrade64bitCookie)
            .toHashCode();
    }

}
