package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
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
 * @see com.soltevo.ontap.api.filedirectorysecurity.FileDirectoryEffectivePermissionsGetRequest
 */
@SuppressWarnings({ "all" })
@Api("file-directory-effective-permissions-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)

@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class FileDirectoryEffectivePermissionsGetResponse implements APIResponse<FileDirectoryEffectivePermissionsGetRequest>, Serializable {
    /**
     * Constant for serial version UID
     */
    private static final long serialVersionUID = 1L;
	// Declared as fsecurity-acl[] but held as plain strings; the list is stored by reference, so
	// changes the caller makes to it later show through this object.
	private List<String> permission;
	private String sharePath;

    /**
     * Set the permission<br>
	 * Effective permissions of the path or file
     */
    @Output("permission")
	@Type("fsecurity-acl[]")
	
    public void setPermission(List<String> permission) {
        this.permission = permission;
    }

    /**
     * Get the permission<br>
	 * Effective permissions of the path or file
     */
    public List<String> getPermission() {
        return this.permission;
    }

    /**
     * Set the permission<br>
	 * Effective permissions of the path or file
     */
    public FileDirectoryEffectivePermissionsGetResponse withPermission(List<String> val) {
        setPermission(val);
        return this;
    }

    /**
     * Set the permission<br>
	 * Effective permissions of the path or file
     */
    public FileDirectoryEffectivePermissionsGetResponse withPermission(String... val) {
        // Copies the varargs into a new ArrayList because Arrays.asList returns a fixed-size view
        // over the array; the copy can be resized and no longer follows later writes to the array.
        // A null array passed here makes Arrays.asList throw NullPointerException.
        setPermission(new ArrayList<String> (Arrays.asList(val)));
        return this;
    }

    /**
     * Set the share-path<br>
	 * Path of the share.
     */
    @Output("share-path")
	@Type("string")
	@Optional
    public void setSharePath(String sharePath) {
        this.sharePath = sharePath;
    }

    /**
     * Get the share-path<br>
	 * Path of the share.
     */
    public String getSharePath() {
        return this.sharePath;
    }

    /**
     * Set the share-path<br>
	 * Path of the share.
     */
    public FileDirectoryEffectivePermissionsGetResponse withSharePath(String val) {
        setSharePath(val);
        return this;
    }

    // Compares the permission lists by List.equals, which is order-sensitive, so the same entries
    // in another order are not equal.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileDirectoryEffectivePermissionsGetResponse)) {
            return false;
        }
        FileDirectoryEffectivePermissionsGetResponse rhs = ((FileDirectoryEffectivePermissionsGetResponse) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.permission, rhs.permission);
        equalsBuilder.append(this.sharePath, rhs.sharePath);
        return equalsBuilder.isEquals();
    }

    // A changing permission list changes the hash, so instances should not be changed while they
    // are stored in hash-based collections.
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.permission);
        hashCodeBuilder.append(this.sharePath);
        return hashCodeBuilder.toHashCode();
    }

}
