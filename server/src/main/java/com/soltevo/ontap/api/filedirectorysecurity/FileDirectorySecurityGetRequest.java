package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Input bean for file-directory-security-get; every field is optional and nullable, and nothing
 * here requires one way of naming the target over another.
 */
@SuppressWarnings({ "all" })
@Api("file-directory-security-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)

@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class FileDirectorySecurityGetRequest implements APIRequest<FileDirectorySecurityGetResponse>, Serializable {
    /**
     * Constant for serial version UID
     */
    private static final long serialVersionUID = 1L;
	private String cifsShareName;
	private Boolean expandMask;
	// Long rather than Integer so inode numbers above Integer.MAX_VALUE fit; the value is not
	// range-checked.
	private Long inode;
	private Boolean lookupNames;
	private String path;
	// Null, meaning not sent, is distinct from false; per the field docs the server uses false by
	// default and then outputs ACLs with a uint32-encoded mask.
	private Boolean sddl;
	// Per its docs, this only changes the output when expandMask is also true, but the two fields
	// are set and stored on their own with no check between them.
	private Boolean textualMask;
	private String volumeName;

    /**
     * Set the cifs-share-name<br>
	 * This is the name of the associated CIFS share.
     */
    @Input("cifs-share-name")
	@Type("cifs-share-name")
	@Optional
    public void setCifsShareName(String cifsShareName) {
        this.cifsShareName = cifsShareName;
    }

    /**
     * Get the cifs-share-name<br>
	 * This is the name of the associated CIFS share.
     */
    public String getCifsShareName() {
        return this.cifsShareName;
    }

    /**
     * Set the cifs-share-name<br>
	 * This is the name of the associated CIFS share.
     */
    public FileDirectorySecurityGetRequest withCifsShareName(String val) {
        setCifsShareName(val);
        return this;
    }

    /**
     * Set the expand-mask<br>
	 * Expand the output mask?  The default is "false".
     */
    @Input("expand-mask")
	@Type("boolean")
	@Optional
    public void setExpandMask(Boolean expandMask) {
        this.expandMask = expandMask;
    }

    /**
     * Get the expand-mask<br>
	 * Expand the output mask?  The default is "false".
     */
    public Boolean isExpandMask() {
        // Like the other is-getters here, this returns a Boolean wrapper that is null when unset,
        // so testing it as if(isExpandMask()) throws NullPointerException.
        return this.expandMask;
    }

    /**
     * Set the expand-mask<br>
	 * Expand the output mask?  The default is "false".
     */
    public FileDirectorySecurityGetRequest withExpandMask(Boolean val) {
        setExpandMask(val);
        return this;
    }

    /**
     * Set the inode<br>
	 * This is the inode for which the security information is sought.
     */
    @Input("inode")
	@Type("integer")
	@Optional
    public void setInode(Long inode) {
        this.inode = inode;
    }

    /**
     * Get the inode<br>
	 * This is the inode for which the security information is sought.
     */
    public Long getInode() {
        return this.inode;
    }

    /**
     * Set the inode<br>
	 * This is the inode for which the security information is sought.
     */
    public FileDirectorySecurityGetRequest withInode(Long val) {
        setInode(val);
        return this;
    }

    /**
     * Set the lookup-names<br>
	 * Return resolved user names?  The default is "false".
     */
    @Input("lookup-names")
	@Type("boolean")
	@Optional
    public void setLookupNames(Boolean lookupNames) {
        this.lookupNames = lookupNames;
    }

    /**
     * Get the lookup-names<br>
	 * Return resolved user names?  The default is "false".
     */
    public Boolean isLookupNames() {
        return this.lookupNames;
    }

    /**
     * Set the lookup-names<br>
	 * Return resolved user names?  The default is "false".
     */
    public FileDirectorySecurityGetRequest withLookupNames(Boolean val) {
        setLookupNames(val);
        return this;
    }

    /**
     * Set the path<br>
	 * This is the path for which the expand-mask and security information is sought.
     */
    @Input("path")
	@Type("string")
	@Optional
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Get the path<br>
	 * This is the path for which the expand-mask and security information is sought.
     */
    public String getPath() {
        return this.path;
    }

    /**
     * Set the path<br>
	 * This is the path for which the expand-mask and security information is sought.
     */
    public FileDirectorySecurityGetRequest withPath(String val) {
        setPath(val);
        return this;
    }

    /**
     * Set the sddl<br>
	 * Return SDDL output?  The default is "false".  If "false", ACLs are output
	 * using uint32 encoded mask.
     */
    @Input("sddl")
	@Type("boolean")
	@Optional
    public void setSddl(Boolean sddl) {
        this.sddl = sddl;
    }

    /**
     * Get the sddl<br>
	 * Return SDDL output?  The default is "false".  If "false", ACLs are output
	 * using uint32 encoded mask.
     */
    public Boolean isSddl() {
        return this.sddl;
    }

    /**
     * Set the sddl<br>
	 * Return SDDL output?  The default is "false".  If "false", ACLs are output
	 * using uint32 encoded mask.
     */
    public FileDirectorySecurityGetRequest withSddl(Boolean val) {
        setSddl(val);
        return this;
    }

    /**
     * Set the textual-mask<br>
	 * If "expand-mask" is set to "true" and this field is set to "true", the mask
	 * would be produced in a textual format in the returned ACE.  Otherwise, the
	 * mask in the ACE would be uint32.  The default is "false".
     */
    @Input("textual-mask")
	@Type("boolean")
	@Optional
    public void setTextualMask(Boolean textualMask) {
        this.textualMask = textualMask;
    }

    /**
     * Get the textual-mask<br>
	 * If "expand-mask" is set to "true" and this field is set to "true", the mask
	 * would be produced in a textual format in the returned ACE.  Otherwise, the
	 * mask in the ACE would be uint32.  The default is "false".
     */
    public Boolean isTextualMask() {
        return this.textualMask;
    }

    /**
     * Set the textual-mask<br>
	 * If "expand-mask" is set to "true" and this field is set to "true", the mask
	 * would be produced in a textual format in the returned ACE.  Otherwise, the
	 * mask in the ACE would be uint32.  The default is "false".
     */
    public FileDirectorySecurityGetRequest withTextualMask(Boolean val) {
        setTextualMask(val);
        return this;
    }

    /**
     * Set the volume-name<br>
	 * This is the name of the associated volume.
     */
    @Input("volume-name")
	@Type("volume-name")
	@Optional
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    /**
     * Get the volume-name<br>
	 * This is the name of the associated volume.
     */
    public String getVolumeName() {
        return this.volumeName;
    }

    /**
     * Set the volume-name<br>
	 * This is the name of the associated volume.
     */
    public FileDirectorySecurityGetRequest withVolumeName(String val) {
        setVolumeName(val);
        return this;
    }

    // Compares all eight fields; unset fields are null, so two requests differ whenever one sets
    // an option explicitly to its default and the other leaves it unset.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileDirectorySecurityGetRequest)) {
            return false;
        }
        FileDirectorySecurityGetRequest rhs = ((FileDirectorySecurityGetRequest) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.cifsShareName, rhs.cifsShareName);
        equalsBuilder.append(this.expandMask, rhs.expandMask);
        equalsBuilder.append(this.inode, rhs.inode);
        equalsBuilder.append(this.lookupNames, rhs.lookupNames);
        equalsBuilder.append(this.path, rhs.path);
        equalsBuilder.append(this.sddl, rhs.sddl);
        equalsBuilder.append(this.textualMask, rhs.textualMask);
        equalsBuilder.append(this.volumeName, rhs.volumeName);
        return equalsBuilder.isEquals();
    }

    // Uses exactly the fields of equals so equal requests hash alike.
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.cifsShareName);
        hashCodeBuilder.append(this.expandMask);
        hashCodeBuilder.append(this.inode);
        hashCodeBuilder.append(this.lookupNames);
        hashCodeBuilder.append(this.path);
        hashCodeBuilder.append(this.sddl);
        hashCodeBuilder.append(this.textualMask);
        hashCodeBuilder.append(this.volumeName);
        return hashCodeBuilder.toHashCode();
    }

}
