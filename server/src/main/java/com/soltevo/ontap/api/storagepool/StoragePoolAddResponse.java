/*
 * Carries the results of the storage-pool-add call, tied through its generic type back to
 * StoragePoolAddRequest. Its eight fields hold two capacity sizes, the chosen disk names, a nested
 * AggregateAutogrowInfo, and a status with an optional error code, error message and job id. Each
 * field is filled through an annotated setter or a with-method that returns this, and the getters
 * hand back the stored references unchanged. equals and hashCode cover all eight fields, and the
 * nested AggregateAutogrowInfo is compared through its own equals and hashCode.
 */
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

@Api("storage-pool-add")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
            "E_CFT_PRECOMMIT_PHASE",
            "E_CFT_QUERY_FAIL"
        })
public class StoragePoolAddResponse implements APIResponse<StoragePoolAddRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // aggregates-autogrow-list
    private AggregateAutogrowInfo aggregatesAutogrowList;

    // Holds a single AggregateAutogrowInfo object, not a list; its three lists travel inside it.
    // The field is null when the element is absent.
    @Output("aggregates-autogrow-list")
    @Type("aggregate-autogrow-info")
    @Optional
    public void setAggregatesAutogrowList(final AggregateAutogrowInfo aggregatesAutogrowList) {
        this.aggregatesAutogrowList = aggregatesAutogrowList;
    }

    public AggregateAutogrowInfo getAggregatesAutogrowList() {
        return this.aggregatesAutogrowList;
    }

    // Stores the reference, so later changes to the same AggregateAutogrowInfo also change this
    // response's equals and hashCode.
    public StoragePoolAddResponse withAggregatesAutogrowList(final AggregateAutogrowInfo aggregatesAutogrowList) {
        this.aggregatesAutogrowList = aggregatesAutogrowList;
        return this;
    }

    // available-capacity
    private Long availableCapacity;

    // Declared without @Optional, as is newAvailableCapacity, unlike most outputs here. The Long
    // is still null until it is set.
    @Output("available-capacity")
    @Type("size")
    public void setAvailableCapacity(final Long availableCapacity) {
        this.availableCapacity = availableCapacity;
    }

    public Long getAvailableCapacity() {
        return this.availableCapacity;
    }

    public StoragePoolAddResponse withAvailableCapacity(final Long availableCapacity) {
        this.availableCapacity = availableCapacity;
        return this;
    }

    // new-available-capacity
    private Long newAvailableCapacity;

    @Output("new-available-capacity")
    @Type("size")
    public void setNewAvailableCapacity(final Long newAvailableCapacity) {
        this.newAvailableCapacity = newAvailableCapacity;
    }

    public Long getNewAvailableCapacity() {
        return this.newAvailableCapacity;
    }

    public StoragePoolAddResponse withNewAvailableCapacity(final Long newAvailableCapacity) {
        this.newAvailableCapacity = newAvailableCapacity;
        return this;
    }

    // result-error-code
    private Long resultErrorCode;

    // Held in a Long because the declared range reaches 2^32-1 = 4294967295, which is above
    // Integer.MAX_VALUE of 2147483647.
    @Output("result-error-code")
    @Type("integer")
    @Optional
    @Range(min = "0",max = "2^32-1")
    public void setResultErrorCode(final Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
    }

    public Long getResultErrorCode() {
        return this.resultErrorCode;
    }

    public StoragePoolAddResponse withResultErrorCode(final Long resultErrorCode) {
        this.resultErrorCode = resultErrorCode;
        return this;
    }

    // result-error-message
    private String resultErrorMessage;

    @Output("result-error-message")
    @Type("string")
    @Optional
    public void setResultErrorMessage(final String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
    }

    public String getResultErrorMessage() {
        return this.resultErrorMessage;
    }

    public StoragePoolAddResponse withResultErrorMessage(final String resultErrorMessage) {
        this.resultErrorMessage = resultErrorMessage;
        return this;
    }

    // result-jobid
    private BigInteger resultJobid;

    // Held in a BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, which
    // is above Long.MAX_VALUE of 9223372036854775807.
    @Output("result-jobid")
    @Type("integer")
    @Optional
    @Range(min = "0",max = "2^64-1")
    public void setResultJobid(final BigInteger resultJobid) {
        this.resultJobid = resultJobid;
    }

    public BigInteger getResultJobid() {
        return this.resultJobid;
    }

    public StoragePoolAddResponse withResultJobid(final BigInteger resultJobid) {
        this.resultJobid = resultJobid;
        return this;
    }

    // result-status
    private String resultStatus;

    // Declared without @Optional and marked @Internable. The class itself stores whatever String
    // the setter receives, including null.
    @Output("result-status")
    @Type("string")
    @Internable
    public void setResultStatus(final String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return this.resultStatus;
    }

    public StoragePoolAddResponse withResultStatus(final String resultStatus) {
        this.resultStatus = resultStatus;
        return this;
    }

    // selected-disks
    private List<String> selectedDisks;

    @Output("selected-disks")
    @Type("disk-name[]")
    @Optional
    public void setSelectedDisks(final List<String> selectedDisks) {
        this.selectedDisks = selectedDisks;
    }

    public List<String> getSelectedDisks() {
        return this.selectedDisks;
    }

    // Keeps the caller's list reference rather than copying it.
    public StoragePoolAddResponse withSelectedDisks(final List<String> selectedDisks) {
        this.selectedDisks = selectedDisks;
        return this;
    }

    // Copies the names into a new ArrayList, so the stored list does not follow later changes to
    // the argument array.
    public StoragePoolAddResponse withSelectedDisks(final String... selectedDisks) {
        this.selectedDisks = new ArrayList<>(Arrays.asList(selectedDisks));
        return this;
    }

    // Compares all eight fields. A difference inside the nested AggregateAutogrowInfo makes two
    // responses unequal, since its equals compares each list element by element.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoragePoolAddResponse)) {
            return false;
        }
        StoragePoolAddResponse that = (StoragePoolAddResponse) obj;
        return new EqualsBuilder()
            .append(this.aggregatesAutogrowList, that.aggregatesAutogrowList)
            .append(this.availableCapacity, that.availableCapacity)
            .append(this.newAvailableCapacity, that.newAvailableCapacity)
            .append(this.resultErrorCode, that.resultErrorCode)
            .append(this.resultErrorMessage, that.resultErrorMessage)
            .append(this.resultJobid, that.resultJobid)
            .append(this.resultStatus, that.resultStatus)
            .append(this.selectedDisks, that.selectedDisks)
            .isEquals();
    }

    // Hashes the same eight fields in the same order as equals, with AggregateAutogrowInfo
    // contributing its own hashCode.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.aggregatesAutogrowList)
            .append(this.availableCapacity)
            .append(this.newAvailableCapacity)
            .append(this.resultErrorCode)
            .append(this.resultErrorMessage)
            .append(this.resultJobid)
            .append(this.resultStatus)
            .append(this.selectedDisks)
            .toHashCode();
    }
}
