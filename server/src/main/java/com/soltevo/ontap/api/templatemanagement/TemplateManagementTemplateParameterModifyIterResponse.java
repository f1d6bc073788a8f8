package com.soltevo.ontap.api.templatemanagement;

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

/**
 * <p>
 * TemplateManagementTemplateParameterModifyIterResponse
 * </p>
 * @niapi.name template-management-template-parameter-modify-iter
 *
 */
@Api("template-management-template-parameter-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class TemplateManagementTemplateParameterModifyIterResponse implements APIResponse<TemplateManagementTemplateParameterModifyIterRequest>, Serializable {

    /**
     * Bumping this breaks deserialization of instances written under the current value, so change
     * it only together with the field set.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * The failure-list element of the template-management-template-parameter-modify-iter response.
     * </p>
     * 
     */
    @Output("failure-list")
    @Type("template-management-template-parameter-modify-iter-info[]")
    @Optional
    public void setFailureList(List<TemplateManagementTemplateParameterModifyIterInfo> failureList) {
        // The caller's list is stored by reference, so later changes to that list show up in this
        // response and in its equality and hash code.
        this.failureList = failureList;
    }

    /**
     * <p>
     * The failure-list element of the template-management-template-parameter-modify-iter response.
     * </p>
     * 
     */
    public List<TemplateManagementTemplateParameterModifyIterInfo> getFailureList() {
        return failureList;
    }

    /**
     * <p>
     * The failure-list element of the template-management-template-parameter-modify-iter response.
     * </p>
     * 
     */
    public TemplateManagementTemplateParameterModifyIterResponse withFailureList(List<TemplateManagementTemplateParameterModifyIterInfo> failureList) {
        // Stores the given list by reference, like the setter, and returns this object so calls
        // can be chained.
        this.failureList = failureList;
        return this;
    }

    /**
     * <p>
     * The failure-list element of the template-management-template-parameter-modify-iter response.
     * </p>
     * 
     */
    public TemplateManagementTemplateParameterModifyIterResponse withFailureList(TemplateManagementTemplateParameterModifyIterInfo... failureList) {
        // Copies the varargs into a fresh ArrayList so the stored list can grow; a call with no
        // arguments gives an empty list, not null.
        this.failureList = new ArrayList<TemplateManagementTemplateParameterModifyIterInfo>(Arrays.asList(failureList));
        return this;
    }

    /**
     * <p>
     * The next-tag element of the template-management-template-parameter-modify-iter response.
     * </p>
     * 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // The next-tag value marks where the next iteration call should continue; null means the
        // response carried no tag.
        this.nextTag = nextTag;
    }

    /**
     * <p>
     * The next-tag element of the template-management-template-parameter-modify-iter response.
     * </p>
     * 
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * <p>
     * The next-tag element of the template-management-template-parameter-modify-iter response.
     * </p>
     * 
     */
    public TemplateManagementTemplateParameterModifyIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * <p>
     * The num-failed element of the template-management-template-parameter-modify-iter response.
     * </p>
     * <p>Valid Range: 0 to 2^32-1.</p>
     * 
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumFailed(Long numFailed) {
        // Held as Long because the documented range 0 to 2^32-1 does not fit in an int; the setter
        // does not check the range itself.
        this.numFailed = numFailed;
    }

    /**
     * <p>
     * The num-failed element of the template-management-template-parameter-modify-iter response.
     * </p>
     * <p>Valid Range: 0 to 2^32-1.</p>
     * 
     */
    public Long getNumFailed() {
        return numFailed;
    }

    /**
     * <p>
     * The num-failed element of the template-management-template-parameter-modify-iter response.
     * </p>
     * <p>Valid Range: 0 to 2^32-1.</p>
     * 
     */
    public TemplateManagementTemplateParameterModifyIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * <p>
     * The num-succeeded element of the template-management-template-parameter-modify-iter response.
     * </p>
     * <p>Valid Range: 0 to 2^32-1.</p>
     * 
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumSucceeded(Long numSucceeded) {
        // Same rule as num-failed: a Long for the 0 to 2^32-1 range, and null when the element was
        // absent.
        this.numSucceeded = numSucceeded;
    }

    /**
     * <p>
     * The num-succeeded element of the template-management-template-parameter-modify-iter response.
     * </p>
     * <p>Valid Range: 0 to 2^32-1.</p>
     * 
     */
    public Long getNumSucceeded() {
        return numSucceeded;
    }

    /**
     * <p>
     * The num-succeeded element of the template-management-template-parameter-modify-iter response.
     * </p>
     * <p>Valid Range: 0 to 2^32-1.</p>
     * 
     */
    public TemplateManagementTemplateParameterModifyIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * <p>
     * The success-list element of the template-management-template-parameter-modify-iter response.
     * </p>
     * 
     */
    @Output("success-list")
    @Type("template-management-template-parameter-modify-iter-info[]")
    @Optional
    public void setSuccessList(List<TemplateManagementTemplateParameterModifyIterInfo> successList) {
        // Stored by reference like the failure list, so the caller keeps ownership of the list it
        // passed in.
        this.successList = successList;
    }

    /**
     * <p>
     * The success-list element of the template-management-template-parameter-modify-iter response.
     * </p>
     * 
     */
    public List<TemplateManagementTemplateParameterModifyIterInfo> getSuccessList() {
        return successList;
    }

    /**
     * <p>
     * The success-list element of the template-management-template-parameter-modify-iter response.
     * </p>
     * 
     */
    public TemplateManagementTemplateParameterModifyIterResponse withSuccessList(List<TemplateManagementTemplateParameterModifyIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    /**
     * <p>
     * The success-list element of the template-management-template-parameter-modify-iter response.
     * </p>
     * 
     */
    public TemplateManagementTemplateParameterModifyIterResponse withSuccessList(TemplateManagementTemplateParameterModifyIterInfo... successList) {
        // Copies into a mutable ArrayList; passing a null array instead of elements throws from
        // Arrays.asList.
        this.successList = new ArrayList<TemplateManagementTemplateParameterModifyIterInfo>(Arrays.asList(successList));
        return this;
    }

    /**
     * Equality compares all five fields; the lists are compared element by element, so their order
     * matters.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TemplateManagementTemplateParameterModifyIterResponse)) {
            return false;
        }
        TemplateManagementTemplateParameterModifyIterResponse that = ((TemplateManagementTemplateParameterModifyIterResponse) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(failureList, that.failureList);
        eb.append(nextTag, that.nextTag);
        eb.append(numFailed, that.numFailed);
        eb.append(numSucceeded, that.numSucceeded);
        eb.append(successList, that.successList);
        return eb.isEquals();
    } 

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals so equal objects hash alike; this
        // must change whenever equals does.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(failureList);
        hcb.append(nextTag);
        hcb.append(numFailed);
        hcb.append(numSucceeded);
        hcb.append(successList);
        return hcb.toHashCode();
    } 

    private List<TemplateManagementTemplateParameterModifyIterInfo> failureList;
    private String nextTag;
    private Long numFailed;
    private Long numSucceeded;
    private List<TemplateManagementTemplateParameterModifyIterInfo> successList;

}
