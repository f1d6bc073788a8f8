package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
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
 * Lists all of the extensions for a specified policy.
 */
@Api("fpolicy-extensions-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class FpolicyExtensionsListInfoResponse implements APIResponse<FpolicyExtensionsListInfoRequest>, Serializable {
    // Bumping this value breaks deserialization of instances serialized with the current value.
    private static final long serialVersionUID = 1L;

    // Both lists stay null until set, so callers must not assume an empty list when the reply
    // omits one.
    private List<ExtensionListInfo> excludeExtensions;
    private List<ExtensionListInfo> includeExtensions;

    /**
     * Set the excludeExtensions field of the FpolicyExtensionsListInfo.
     *
     * @param excludeExtensions List of file extensions that are part of
     * the exclude list of the policy.
     */
    @Output("exclude-extensions")
    @Type("extension-list-info[]")
    public void setExcludeExtensions(List<ExtensionListInfo> excludeExtensions){
        // Stores the caller's list itself, so later changes to that list show through this
        // response.
        this.excludeExtensions = excludeExtensions;
    }

    /**
     * @return The excludeExtensions field of the FpolicyExtensionsListInfo.
     */
    public List<ExtensionListInfo> getExcludeExtensions(){
        // Hands out the stored list itself, so edits by the caller change this response and its
        // hash code.
        return this.excludeExtensions;
    }

    /**
     * Set the excludeExtensions field of the
     * FpolicyExtensionsListInfoResponse.
     *
     * @param excludeExtensions List of file extensions that are part of
     * the exclude list of the policy.
     */
    public FpolicyExtensionsListInfoResponse withExcludeExtensions(List<ExtensionListInfo> excludeExtensions){
        this.excludeExtensions = excludeExtensions;
        return this;
    }

    /**
     * Set the excludeExtensions field of the FpolicyExtensionsListInfo.
     *
     * @param excludeExtensions List of file extensions that are part of
     * the exclude list of the policy.
     */
    public FpolicyExtensionsListInfoResponse withExcludeExtensions(ExtensionListInfo... excludeExtensions){
        // The varargs array is copied into a new ArrayList, so the result can grow and does not
        // track the array; calling with no arguments gives an empty list, not null.
        this.excludeExtensions = new ArrayList<ExtensionListInfo>(Arrays.asList(excludeExtensions));
        return this;
    }

    /**
     * Set the includeExtensions field of the FpolicyExtensionsListInfo.
     *
     * @param includeExtensions List of file extensions that are part of
     * the include list of the policy.
     */
    @Output("include-extensions")
    @Type("extension-list-info[]")
    public void setIncludeExtensions(List<ExtensionListInfo> includeExtensions){
        // Stores the caller's list itself, just as the exclude setter does.
        this.includeExtensions = includeExtensions;
    }

    /**
     * @return The includeExtensions field of the
     * FpolicyExtensionsListInfo.
     */
    public List<ExtensionListInfo> getIncludeExtensions(){
        return this.includeExtensions;
    }

    /**
     * Set the includeExtensions field of the
     * FpolicyExtensionsListInfoResponse.
     *
     * @param includeExtensions List of file extensions that are part of
     * the include list of the policy.
     */
    public FpolicyExtensionsListInfoResponse withIncludeExtensions(List<ExtensionListInfo> includeExtensions){
        this.includeExtensions = includeExtensions;
        return this;
    }

    /**
     * Set the includeExtensions field of the FpolicyExtensionsListInfo.
     *
     * @param includeExtensions List of file extensions that are part of
     * the include list of the policy.
     */
    public FpolicyExtensionsListInfoResponse withIncludeExtensions(ExtensionListInfo... includeExtensions){
        // Copies into a new ArrayList like the exclude overload; a null array here throws a
        // NullPointerException from Arrays.asList.
        this.includeExtensions = new ArrayList<ExtensionListInfo>(Arrays.asList(includeExtensions));
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyExtensionsListInfoResponse)) {
            return false;
        }

        FpolicyExtensionsListInfoResponse that = (FpolicyExtensionsListInfoResponse) obj;
        // Lists compare element by element in order, so the same extensions in a different order
        // are unequal, and a null list differs from an empty one.
        return new EqualsBuilder()
            .append(this.excludeExtensions, that.excludeExtensions)
            .append(this.includeExtensions, that.includeExtensions)
            .isEquals();
    }

    @Override
    public int hashCode(){
        // Hashes the same two lists equals compares; mutating either list after using the object
        // as a hash key loses it.
        return new HashCodeBuilder()
            .append(this.excludeExtensions)
            .append(this.includeExtensions)
            .toHashCode();
    }
}
