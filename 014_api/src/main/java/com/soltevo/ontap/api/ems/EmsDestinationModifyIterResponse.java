/*
 * Carries the output of ems-destination-modify-iter: lists of EmsDestinationModifyIterInfo entries
 * under success-list and failure-list, counts of succeeded and failed records, and a next-tag
 * string. All five outputs are declared optional, so any field may stay null. Each property has an
 * annotated setter, a getter and a with-method returning this. The two list properties also have
 * varargs with-methods that copy their arguments into a new ArrayList. Equality and hashing span
 * all five fields.
 */
package com.soltevo.ontap.api.ems;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "ems-destination-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class EmsDestinationModifyIterResponse implements APIResponse<EmsDestinationModifyIterRequest>,
                                                         Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Holds the same entry type as successList. Each entry records an EmsDestinationInfo key with
     * an optional error code and error message.
     */
    private List<EmsDestinationModifyIterInfo> failureList;

    private String nextTag;

    /**
     * Long is used because the declared range reaches 2^32-1 = 4294967295, beyond what Integer
     * holds. numSucceeded below needs only Integer for its range of 0 to 100.
     */
    private Long numFailed;

    private Integer numSucceeded;

    private List<EmsDestinationModifyIterInfo> successList;

    @Output("failure-list")
    @Type("ems-destination-modify-iter-info[]")
    @Optional
    public void setFailureList(List<EmsDestinationModifyIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<EmsDestinationModifyIterInfo> getFailureList() {
        return failureList;
    }

    /**
     * Keeps the caller's list object, so later edits the caller makes to it are seen here.
     */
    public EmsDestinationModifyIterResponse withFailureList(List<EmsDestinationModifyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    /**
     * Arrays.asList wraps the arguments and the ArrayList copy makes the list growable. A call
     * with no arguments yields an empty list rather than null.
     */
    public EmsDestinationModifyIterResponse withFailureList(EmsDestinationModifyIterInfo... failureList) {
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public EmsDestinationModifyIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The counts are stored apart from the lists, so numFailed and the size of failureList can
     * differ unless whoever fills the response keeps them in step.
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }

    public Long getNumFailed() {
        return numFailed;
    }

    public EmsDestinationModifyIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    public Integer getNumSucceeded() {
        return numSucceeded;
    }

    public EmsDestinationModifyIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    @Output("success-list")
    @Type("ems-destination-modify-iter-info[]")
    @Optional
    public void setSuccessList(List<EmsDestinationModifyIterInfo> successList) {
        this.successList = successList;
    }

    public List<EmsDestinationModifyIterInfo> getSuccessList() {
        return successList;
    }

    public EmsDestinationModifyIterResponse withSuccessList(List<EmsDestinationModifyIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    public EmsDestinationModifyIterResponse withSuccessList(EmsDestinationModifyIterInfo... successList) {
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EmsDestinationModifyIterResponse)) {
            return false;
        }

        EmsDestinationModifyIterResponse that = (EmsDestinationModifyIterResponse)obj;

        // The list fields compare element by element in order, so the same two entries in swapped
        // order make two responses unequal.
        return new EqualsBuilder().append(this.failureList, that.failureList)
                                  .append(this.nextTag, that.nextTag)
                                  .append(this.numFailed, that.numFailed)
                                  .append(this.numSucceeded, that.numSucceeded)
                                  .append(this.successList, that.successList)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the same order that equals compares them. With every field null the
        // result is 17 × 37^5 = 1178847269.
        return new HashCodeBuilder().append(this.failureList)
                                    .append(this.nextTag)
                                    .append(this.numFailed)
                                    .append(this.numSucceeded)
                                    .append(this.successList)
                                    .toHashCode();
    }
}
