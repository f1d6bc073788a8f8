/*
 * Carries the reply of one snapmirror-initialize-iter call: counts of failed and succeeded
 * relationships, optional lists of SnapmirrorInitializeIterInfo records for each, and a next tag
 * for continuing. Its type argument names SnapmirrorInitializeIterRequest as the matching request,
 * with the same @Api, @Family, @Status and @Errno values. Each list has two with-methods: one
 * stores the caller's List as it is, and the other copies varargs into a new ArrayList. Nothing
 * here ties numFailed or numSucceeded to the sizes of the lists, so a count can be set while its
 * list is null.
 */
package com.soltevo.ontap.api.snapmirror;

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

@Api("snapmirror-initialize-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorInitializeIterResponse implements APIResponse<SnapmirrorInitializeIterRequest>, Serializable {

    // Kept constant so serialized responses stay readable as long as the fields stay compatible.
    private static final long serialVersionUID = 1L;
    
    // Null until set, not an empty list, so callers must check for null before iterating it or
    // successList.
    private List<SnapmirrorInitializeIterInfo> failureList;
    private String nextTag;
    // Integer is enough for the declared range of 0 to 100. That upper bound matches the request's
    // max-records bound of 100.
    private Integer numFailed;
    private Integer numSucceeded;
    private List<SnapmirrorInitializeIterInfo> successList;

    /**
     * 
     * <b>optional</b>
     * <br>
     * A list of the failed operations, containing a
     * snapmirror-initialize-iter-info object for each failure.
     */    
    @Output("failure-list")
    @Type("snapmirror-initialize-iter-info[]")
    @Optional
    public void setFailureList(final List<SnapmirrorInitializeIterInfo> failureList) {
        // Keeps the given list itself, not a copy, so later changes to the caller's list show in
        // this response and in its hash.
        this.failureList = failureList;
    }

    public List<SnapmirrorInitializeIterInfo> getFailureList() {
        return failureList;
    }

    public SnapmirrorInitializeIterResponse withFailureList(final List<SnapmirrorInitializeIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    public SnapmirrorInitializeIterResponse withFailureList(final SnapmirrorInitializeIterInfo... failureList) {
        // Arrays.asList only wraps the array, so copying into an ArrayList keeps later writes to
        // that array out and gives a list that can grow. Calling withFailureList() with no
        // arguments stores an empty list, and passing a null array throws NullPointerException.
        this.failureList = new ArrayList<SnapmirrorInitializeIterInfo>(Arrays.asList(failureList));
        return this;
    }

    /**
     * 
     * <b>optional</b>
     * <br>
     * The next tag to be passed to snapmirror-initialize-iter call to
     * continue the operation, if applicable.
     */    
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(final String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public SnapmirrorInitializeIterResponse withNextTag(final String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * 
     * <b>optional</b>
     * <br>
     * Number of relationships that failed to be initialized.
     */    
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumFailed(final Integer numFailed) {
        this.numFailed = numFailed;
    }

    public Integer getNumFailed() {
        return numFailed;
    }

    public SnapmirrorInitializeIterResponse withNumFailed(final Integer numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * 
     * <b>optional</b>
     * <br>
     * Number of relationships successfully initialized.
     */    
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumSucceeded(final Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    public Integer getNumSucceeded() {
        return numSucceeded;
    }

    public SnapmirrorInitializeIterResponse withNumSucceeded(final Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * 
     * <b>optional</b>
     * <br>
     * A list of the succeeded operations, containing a
     * snapmirror-initialize-iter-info object for each success. A caller, which
     * is not interested with the output, may discard it.
     */    
    @Output("success-list")
    @Type("snapmirror-initialize-iter-info[]")
    @Optional
    public void setSuccessList(final List<SnapmirrorInitializeIterInfo> successList) {
        // Like setFailureList, keeps the caller's list object itself rather than a copy.
        this.successList = successList;
    }

    public List<SnapmirrorInitializeIterInfo> getSuccessList() {
        return successList;
    }

    public SnapmirrorInitializeIterResponse withSuccessList(final List<SnapmirrorInitializeIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    public SnapmirrorInitializeIterResponse withSuccessList(final SnapmirrorInitializeIterInfo... successList) {
        // Copies the varargs the same way as the varargs withFailureList, so an empty call gives
        // an empty, growable list.
        this.successList = new ArrayList<SnapmirrorInitializeIterInfo>(Arrays.asList(successList));
        return this;
    }

    // The lists are compared with List.equals, which checks the size and then each element in
    // order using SnapmirrorInitializeIterInfo.equals. The same records in a different order make
    // two responses unequal.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorInitializeIterResponse)) {
            return false;
        }
        final SnapmirrorInitializeIterResponse that = (SnapmirrorInitializeIterResponse)obj;
        return new EqualsBuilder()
        	.append(this.failureList, that.failureList)
        	.append(this.nextTag, that.nextTag)
        	.append(this.numFailed, that.numFailed)
        	.append(this.numSucceeded, that.numSucceeded)
        	.append(this.successList, that.successList).isEquals();
    }

    // List hashes come from List.hashCode over the elements in order, so they agree with the
    // order-sensitive comparison in equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
        	.append(this.failureList)
        	.append(this.nextTag)
        	.append(this.numFailed)
        	.append(this.numSucceeded)
        	.append(this.successList)
        	.toHashCode();
    }

}
