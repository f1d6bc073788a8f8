/*
 * Output bean of security-key-manager-delete-iter, holding per-record success and failure lists of
 * SecurityKeyManagerDeleteIterInfo, counts of succeeded and failed records, and a next-tag string.
 * Every field is optional and null until set. Each field has an annotated setter, a getter and a
 * fluent with-method, and the two lists also have varargs with-methods that copy into a new
 * ArrayList. The counts are stored separately and are not linked to the list sizes.
 */
package com.soltevo.ontap.api.securitykeymanager;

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

@Api("security-key-manager-delete-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityKeyManagerDeleteIterResponse implements APIResponse<SecurityKeyManagerDeleteIterRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both lists share one element type; each entry carries a key plus an optional error code and
     * message.
     */
    private List<SecurityKeyManagerDeleteIterInfo> failureList;
    private String nextTag;
    private Long numFailed;
    private Long numSucceeded;
    private List<SecurityKeyManagerDeleteIterInfo> successList;

    @Output("failure-list")
    @Type("security-key-manager-delete-iter-info[]")
    @Optional
    public void setFailureList(List<SecurityKeyManagerDeleteIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<SecurityKeyManagerDeleteIterInfo> getFailureList() {
        return this.failureList;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list change this
     * response.
     */
    public SecurityKeyManagerDeleteIterResponse withFailureList(List<SecurityKeyManagerDeleteIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    /**
     * Copies into a mutable ArrayList: withFailureList(a, b) yields a two-entry list, a call with
     * no arguments yields an empty list, and a null array throws NullPointerException.
     */
    public SecurityKeyManagerDeleteIterResponse withFailureList(SecurityKeyManagerDeleteIterInfo... failureList) {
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
        return this.nextTag;
    }

    public SecurityKeyManagerDeleteIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * A Long covers the declared range of 0 to 4294967295. Nothing ties this value to
     * failureList.size(), so numFailed of 3 with failureList left null is a state this class can
     * hold.
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }

    public Long getNumFailed() {
        return this.numFailed;
    }

    public SecurityKeyManagerDeleteIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * Like numFailed, this is set independently of successList and is not recomputed from it.
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    public Long getNumSucceeded() {
        return this.numSucceeded;
    }

    public SecurityKeyManagerDeleteIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    @Output("success-list")
    @Type("security-key-manager-delete-iter-info[]")
    @Optional
    public void setSuccessList(List<SecurityKeyManagerDeleteIterInfo> successList) {
        this.successList = successList;
    }

    public List<SecurityKeyManagerDeleteIterInfo> getSuccessList() {
        return this.successList;
    }

    public SecurityKeyManagerDeleteIterResponse withSuccessList(List<SecurityKeyManagerDeleteIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    /**
     * Each call replaces the whole success list rather than adding to the current one.
     */
    public SecurityKeyManagerDeleteIterResponse withSuccessList(SecurityKeyManagerDeleteIterInfo... successList) {
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityKeyManagerDeleteIterResponse)) {
            return false;
        }

        SecurityKeyManagerDeleteIterResponse that = (SecurityKeyManagerDeleteIterResponse)obj;
        // Lists compare in order through List.equals, so two responses with the same counts but
        // reordered entries are still unequal.
        return new EqualsBuilder()
                .append(this.failureList, that.failureList)
                .append(this.nextTag, that.nextTag)
                .append(this.numFailed, that.numFailed)
                .append(this.numSucceeded, that.numSucceeded)
                .append(this.successList, that.successList)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The list hashes depend on each entry's hashCode and on their order, matching how equals
        // compares them.
        return new HashCodeBuilder()
                .append(this.failureList)
                .append(this.nextTag)
                .append(this.numFailed)
                .append(this.numSucceeded)
                .append(this.successList)
                .toHashCode();
    }
}
