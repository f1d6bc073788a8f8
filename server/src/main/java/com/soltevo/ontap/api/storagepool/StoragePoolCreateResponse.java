package com.soltevo.ontap.api.storagepool;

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

@Api("storage-pool-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "E_CFT_PRECOMMIT_PHASE",
    "E_CFT_QUERY_FAIL"
})
public class StoragePoolCreateResponse implements APIResponse<StoragePoolCreateRequest>, Serializable {

    // Serializable, so changing the field set or field types breaks already-serialized instances
    // unless this value is bumped.
    private final static long serialVersionUID = 1L;
    private Long resultErrorCode;
    private String resultErrorMessage;
    // BigInteger is used because the declared range reaches 2^64-1, which is past Long.MAX_VALUE
    // (2^63-1). For example, 18446744073709551615 fits here but would overflow a long.
    private BigInteger resultJobid;
    private String resultStatus;
    // Declared as a "size" element, so it carries a byte count held in a Long. Null means the
    // element was not returned.
    private Long selectedAllocationUnitSize;
    // Each entry is a disk name, per the "disk-name[]" type.
    private List<String> selectedDisks;

    /**
     * 
     * 
     * @param resultErrorCode
     *     The new value for resultErrorCode as <code>Long</code>.
     * 
     */
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setResultErrorCode(Long resultErrorCode) {
        // The range 0 to 2^32-1 is declared on the annotation but not checked here, so any Long,
        // including a negative one, is stored as given.
        this.resultErrorCode = resultErrorCode;
    }

    /**
     * 
     * 
     * @return
     *     The <code>Long</code> object representing the value for resultErrorCode.
     * 
     */
    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }

    /**
     * 
     * <p>
     * Fluent-style setter method for <code>Long</code> typed value.
     * </p>
     * 
     * @param resultErrorCode
     *     The new value for resultErrorCode as <code>Long</code>.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolCreateResponse withResultErrorCode(Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    /**
     * 
     * 
     * @param resultErrorMessage
     *     The new value for resultErrorMessage as <code>String</code>.
     * 
     */
    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }

    /**
     * 
     * 
     * @return
     *     The <code>String</code> object representing the value for resultErrorMessage.
     * 
     */
    public String getResultErrorMessage() {
        return this.resultErrorMessage;
    }

    /**
     * 
     * <p>
     * Fluent-style setter method for <code>String</code> typed value.
     * </p>
     * 
     * @param resultErrorMessage
     *     The new value for resultErrorMessage as <code>String</code>.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolCreateResponse withResultErrorMessage(String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    /**
     * 
     * 
     * @param resultJobid
     *     The new value for resultJobid as <code>BigInteger</code>.
     * 
     */
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }

    /**
     * 
     * 
     * @return
     *     The <code>BigInteger</code> object representing the value for resultJobid.
     * 
     */
    public BigInteger getResultJobid() {
        return this.resultJobid;
    }

    /**
     * 
     * <p>
     * Fluent-style setter method for <code>BigInteger</code> typed value.
     * </p>
     * 
     * @param resultJobid
     *     The new value for resultJobid as <code>BigInteger</code>.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolCreateResponse withResultJobid(BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    /**
     * 
     * 
     * @param resultStatus
     *     The new value for resultStatus as <code>String</code>.
     * 
     */
    @Output("result-status")
    @Type("string")
    @Optional
    @Internable
    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    /**
     * 
     * 
     * @return
     *     The <code>String</code> object representing the value for resultStatus.
     * 
     */
    public String getResultStatus() {
        return this.resultStatus;
    }

    /**
     * 
     * <p>
     * Fluent-style setter method for <code>String</code> typed value.
     * </p>
     * 
     * @param resultStatus
     *     The new value for resultStatus as <code>String</code>.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolCreateResponse withResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    /**
     * 
     * 
     * @param selectedAllocationUnitSize
     *     The new value for selectedAllocationUnitSize as <code>Long</code>.
     * 
     */
    @Output("selected-allocation-unit-size")
    @Type("size")
    @Optional
    public void setSelectedAllocationUnitSize(Long selectedAllocationUnitSize) {
        this.selectedAllocationUnitSize = selectedAllocationUnitSize;
    }

    /**
     * 
     * 
     * @return
     *     The <code>Long</code> object representing the value for selectedAllocationUnitSize.
     * 
     */
    public Long getSelectedAllocationUnitSize() {
        return this.selectedAllocationUnitSize;
    }

    /**
     * 
     * <p>
     * Fluent-style setter method for <code>Long</code> typed value.
     * </p>
     * 
     * @param selectedAllocationUnitSize
     *     The new value for selectedAllocationUnitSize as <code>Long</code>.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolCreateResponse withSelectedAllocationUnitSize(Long selectedAllocationUnitSize) {
        this.selectedAllocationUnitSize = selectedAllocationUnitSize;
        return this;
    }

    /**
     * 
     * 
     * @param selectedDisks
     *     The new value for selectedDisks.
     * 
     */
    @Output("selected-disks")
    @Type("disk-name[]")
    @Optional
    public void setSelectedDisks(List<String> selectedDisks) {
        // Stores the caller's list reference itself. Later changes to that list show through this
        // object and alter its equals and hashCode results.
        this.selectedDisks = selectedDisks;
    }

    /**
     * 
     * 
     * @return
     *     The <code>List<String></code> object representing the value for selectedDisks.
     * 
     */
    public List<String> getSelectedDisks() {
        return this.selectedDisks;
    }

    /**
     * 
     * <p>
     * Fluent-style setter method for <code>List<String></code> typed value.
     * </p>
     * 
     * @param selectedDisks
     *     The new value for selectedDisks.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolCreateResponse withSelectedDisks(List<String> selectedDisks) {
        // Same as the setter: the list reference is shared, not copied.
        this.selectedDisks = selectedDisks;
        return this;
    }

    /**
     * 
     * <p>
     * Fluent-style setter method for <code>List<String></code> typed value.
     * </p>
     * 
     * @param selectedDisks
     *     The new value for selectedDisks.
     * @return
     *     This modified object instance.
     * 
     */
    public StoragePoolCreateResponse withSelectedDisks(String... selectedDisks) {
        // Copies into a new ArrayList because Arrays.asList is fixed-size and backed by the
        // varargs array. The copy can grow and is detached from the caller's array. Calling with
        // no arguments gives an empty list, not null. Passing a null array throws
        // NullPointerException.
        this.selectedDisks = new ArrayList<String>(Arrays.asList(selectedDisks));
        return this;
    }

    /**
     * Two objects are consider equal if <i>obj</i> is of the same type as this,
     * and all fields contain equal values.
     * 
     * @param obj
     *     The object to be compare.
     * @return
     *     <code>true</code> if <i>obj</i> is equal to this, otherwise <code>false</code>.
     * 
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null. A subclass instance can compare equal if all six fields
        // match.
        if (!(obj instanceof StoragePoolCreateResponse)) {
            return false;
        }
        StoragePoolCreateResponse rhs = ((StoragePoolCreateResponse) obj);
        // Compares all six fields. Lists are compared element by element in order, so the same
        // disks in a different order are not equal.
        return new EqualsBuilder().append(resultErrorCode, rhs.resultErrorCode).append(resultErrorMessage, rhs.resultErrorMessage).append(resultJobid, rhs.resultJobid).append(resultStatus, rhs.resultStatus).append(selectedAllocationUnitSize, rhs.selectedAllocationUnitSize).append(selectedDisks, rhs.selectedDisks).isEquals();
    }

    /**
     * The hash code of this object.
     * 
     * @return
     *     The integer hash code of this object.
     * 
     */
    @Override
    public int hashCode() {
        // Must hash exactly the fields that equals compares. Because the fields are mutable, an
        // instance changed while it sits in a hash-based collection can no longer be found there.
        return new HashCodeBuilder().append(resultErrorCode).append(resultErrorMessage).append(resultJobid).append(resultStatus).append(selectedAllocationUnitSize).append(selectedDisks).toHashCode();
    }

}
