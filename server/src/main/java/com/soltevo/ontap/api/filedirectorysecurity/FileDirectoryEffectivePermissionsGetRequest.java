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
 * Input bean for the file-directory-effective-permissions-get call, typed to its matching response
 * class; fields stay null until set, and an unset optional field is expected to be left out of the
 * request.
 */
@SuppressWarnings({ "all" })
@Api("file-directory-effective-permissions-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)

@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class FileDirectoryEffectivePermissionsGetRequest implements APIRequest<FileDirectoryEffectivePermissionsGetResponse>, Serializable {
    /**
     * Constant for serial version UID
     */
    private static final long serialVersionUID = 1L;
	private String clientIpAddress;
	private Boolean expandMask;
	// The only input not marked @Optional, yet nothing here stops a request from being built with
	// it still null.
	private String path;
	private String shareName;
	private String unixUserName;
	private String winUserName;

    /**
     * Set the client-ip-address<br>
	 * Client's IP address
     */
    @Input("client-ip-address")
	@Type("ip-address")
	@Optional
    public void setClientIpAddress(String clientIpAddress) {
        // The address is stored as plain text with no format check.
        this.clientIpAddress = clientIpAddress;
    }

    /**
     * Get the client-ip-address<br>
	 * Client's IP address
     */
    public String getClientIpAddress() {
        return this.clientIpAddress;
    }

    /**
     * Set the client-ip-address<br>
	 * Client's IP address
     */
    public FileDirectoryEffectivePermissionsGetRequest withClientIpAddress(String val) {
        setClientIpAddress(val);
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
        // Boolean rather than boolean so that "not sent" (null) differs from an explicit false;
        // the documented default of false comes from the server, not from this field.
        this.expandMask = expandMask;
    }

    /**
     * Get the expand-mask<br>
	 * Expand the output mask?  The default is "false".
     */
    public Boolean isExpandMask() {
        // Returns the wrapper as stored, so it can be null; unboxing it directly throws
        // NullPointerException when the value was never set.
        return this.expandMask;
    }

    /**
     * Set the expand-mask<br>
	 * Expand the output mask?  The default is "false".
     */
    public FileDirectoryEffectivePermissionsGetRequest withExpandMask(Boolean val) {
        setExpandMask(val);
        return this;
    }

    /**
     * Set the path<br>
	 * Path for checking effective permissions
     */
    @Input("path")
	@Type("string")
	
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Get the path<br>
	 * Path for checking effective permissions
     */
    public String getPath() {
        return this.path;
    }

    /**
     * Set the path<br>
	 * Path for checking effective permissions
     */
    public FileDirectoryEffectivePermissionsGetRequest withPath(String val) {
        setPath(val);
        return this;
    }

    /**
     * Set the share-name<br>
	 * Name of the share
     */
    @Input("share-name")
	@Type("cifs-share-name")
	@Optional
    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    /**
     * Get the share-name<br>
	 * Name of the share
     */
    public String getShareName() {
        return this.shareName;
    }

    /**
     * Set the share-name<br>
	 * Name of the share
     */
    public FileDirectoryEffectivePermissionsGetRequest withShareName(String val) {
        setShareName(val);
        return this;
    }

    /**
     * Set the unix-user-name<br>
	 * User's Unix user name
     */
    @Input("unix-user-name")
	@Type("string")
	@Optional
    public void setUnixUserName(String unixUserName) {
        this.unixUserName = unixUserName;
    }

    /**
     * Get the unix-user-name<br>
	 * User's Unix user name
     */
    public String getUnixUserName() {
        return this.unixUserName;
    }

    /**
     * Set the unix-user-name<br>
	 * User's Unix user name
     */
    public FileDirectoryEffectivePermissionsGetRequest withUnixUserName(String val) {
        setUnixUserName(val);
        return this;
    }

    /**
     * Set the win-user-name<br>
	 * User's Windows user name
     */
    @Input("win-user-name")
	@Type("string")
	@Optional
    public void setWinUserName(String winUserName) {
        this.winUserName = winUserName;
    }

    /**
     * Get the win-user-name<br>
	 * User's Windows user name
     */
    public String getWinUserName() {
        return this.winUserName;
    }

    /**
     * Set the win-user-name<br>
	 * User's Windows user name
     */
    public FileDirectoryEffectivePermissionsGetRequest withWinUserName(String val) {
        setWinUserName(val);
        return this;
    }

    // Null fields compare equal to null fields, so two empty requests are equal.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileDirectoryEffectivePermissionsGetRequest)) {
            return false;
        }
        FileDirectoryEffectivePermissionsGetRequest rhs = ((FileDirectoryEffectivePermissionsGetRequest) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.clientIpAddress, rhs.clientIpAddress);
        equalsBuilder.append(this.expandMask, rhs.expandMask);
        equalsBuilder.append(this.path, rhs.path);
        equalsBuilder.append(this.shareName, rhs.shareName);
        equalsBuilder.append(this.unixUserName, rhs.unixUserName);
        equalsBuilder.append(this.winUserName, rhs.winUserName);
        return equalsBuilder.isEquals();
    }

    // Hashes the same six fields that equals compares, keeping the equals and hashCode contract.
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.clientIpAddress);
        hashCodeBuilder.append(this.expandMask);
        hashCodeBuilder.append(this.path);
        hashCodeBuilder.append(this.shareName);
        hashCodeBuilder.append(this.unixUserName);
        hashCodeBuilder.append(this.winUserName);
        return hashCodeBuilder.toHashCode();
    }

}
