/*
 * Holds the inputs of a cifs-share-create request as nullable fields. Each field is reached
 * through a setter, a getter and a chaining with-method, and all three read or write that same
 * field. The setters carry @Input, @Type, @Optional, @Range and @Internable annotations that
 * describe each input by its wire name, and the with-methods return this so a request can be built
 * in one expression. Only path and share-name are declared without @Optional. No method here
 * checks ranges or required inputs, and equals and hashCode both cover the same fourteen fields.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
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

@Api("cifs-share-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR") 
@SuppressWarnings("unused")
public class CifsShareCreateRequest implements APIRequest<CifsShareCreateResponse>, Serializable {
	
	/**
	 * Fixed serialization version. Java serialization compares it when reading, so a stream
	 * written with a different value is rejected with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every input is a boxed or reference type and starts out null. That null is how an input that
	 * was never assigned differs from one set to zero or false, and the getters return it
	 * unchanged.
	 */
	private Long attributeCacheTtl;
    private String comment;
    private Integer dirUmask;
    private Integer fileUmask;
    private String forceGroupForCreate;
    private Boolean pathValidationEnabled;
    private Long maxConnectionsPerShare;
    private String offlineFilesMode;
    private String path;
    private Boolean returnRecord;
    private String shareName;
    private List<String> shareProperties;
    private List<String> symlinkProperties;
    private String vscanFileopProfile;

    /**
     * The range 0 to 2^32-1 exists only in this annotation. The method stores whatever Long it is
     * given, null or negative included, and every other annotated setter here stores its value the
     * same way.
     */
    @Input("attribute-cache-ttl")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setAttributeCacheTtl(Long attributeCacheTtl) {
        this.attributeCacheTtl = attributeCacheTtl;
    }
    /**
     * 
     * <br><i>Optional</i>
     * <li>Range: 0 to 2^32-1
     * 
     */
    public Long getAttributeCacheTtl() {
        return this.attributeCacheTtl;
    }

    /**
     * Writes the same field as setAttributeCacheTtl and returns this so calls chain, for example
     * new CifsShareCreateRequest().withPath(p).withShareName(n). Whichever of the two methods runs
     * last decides the value.
     */
    public CifsShareCreateRequest withAttributeCacheTtl(Long attributeCacheTtl) {
        this.attributeCacheTtl = attributeCacheTtl;
        return this;
    }
    
    @Input("comment")
    @Type("string")
    @Optional
    public void setComment(String comment) {
        this.comment = comment;
    }
    /**
     * 
     * <br><i>Optional</i>
     * 
     */
    public String getComment() {
        return this.comment;
    }

    public CifsShareCreateRequest withComment(String comment) {
        this.comment = comment;
        return this;
    }
    
    @Input("dir-umask")
    @Type("integer")
    @Optional
    @Range(min="0", max="777")
    public void setDirUmask(Integer dirUmask) {
        this.dirUmask = dirUmask;
    }
    /**
     * 
     * <br><i>Optional</i>
     * <li>Range: 0 to 777
     * 
     */
    public Integer getDirUmask() {
        return this.dirUmask;
    }

    public CifsShareCreateRequest withDirUmask(Integer dirUmask) {
        this.dirUmask = dirUmask;
        return this;
    }
    
    @Input("file-umask")
    @Type("integer")
    @Optional
    @Range(min="0", max="777")
    public void setFileUmask(Integer fileUmask) {
        this.fileUmask = fileUmask;
    }
    /**
     * 
     * <br><i>Optional</i>
     * <li>Range: 0 to 777
     * 
     */
    public Integer getFileUmask() {
        return this.fileUmask;
    }

    public CifsShareCreateRequest withFileUmask(Integer fileUmask) {
        this.fileUmask = fileUmask;
        return this;
    }
    
    @Input("force-group-for-create")
    @Type("string")
    @Optional
    public void setForceGroupForCreate(String forceGroupForCreate) {
        this.forceGroupForCreate = forceGroupForCreate;
    }
    /**
     * 
     * <br><i>Optional</i>
     * 
     */
    public String getForceGroupForCreate() {
        return this.forceGroupForCreate;
    }

    public CifsShareCreateRequest withForceGroupForCreate(String forceGroupForCreate) {
        this.forceGroupForCreate = forceGroupForCreate;
        return this;
    }
    
    /**
     * The wire name is is-path-validation-enabled, while the Java field drops the is- prefix and
     * the getter puts it back as isPathValidationEnabled.
     */
    @Input("is-path-validation-enabled")
    @Type("boolean")
    @Optional
    public void setPathValidationEnabled(Boolean pathValidationEnabled) {
        this.pathValidationEnabled = pathValidationEnabled;
    }
    /**
     * 
     * <br><i>Optional</i>
     * 
     */
    public Boolean isPathValidationEnabled() {
        // Returns a Boolean, not a boolean, so it is null when the input was never set. Using the
        // result directly in a condition then throws NullPointerException on unboxing.
        return this.pathValidationEnabled;
    }

    public CifsShareCreateRequest withPathValidationEnabled(Boolean pathValidationEnabled) {
        this.pathValidationEnabled = pathValidationEnabled;
        return this;
    }
    
    /**
     * The lower bound here is 1 rather than 0, so zero lies outside the declared range for this
     * input.
     */
    @Input("max-connections-per-share")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxConnectionsPerShare(Long maxConnectionsPerShare) {
        this.maxConnectionsPerShare = maxConnectionsPerShare;
    }
    /**
     * 
     * <br><i>Optional</i>
     * <li>Range: 1 to 2^32-1
     * 
     */
    public Long getMaxConnectionsPerShare() {
        return this.maxConnectionsPerShare;
    }

    public CifsShareCreateRequest withMaxConnectionsPerShare(Long maxConnectionsPerShare) {
        this.maxConnectionsPerShare = maxConnectionsPerShare;
        return this;
    }
    
    @Input("offline-files-mode")
    @Type("string")
    @Optional
    @Internable
    public void setOfflineFilesMode(String offlineFilesMode) {
        this.offlineFilesMode = offlineFilesMode;
    }
    /**
     * 
     * <br><i>Optional</i>
     * 
     */
    public String getOfflineFilesMode() {
        return this.offlineFilesMode;
    }

    public CifsShareCreateRequest withOfflineFilesMode(String offlineFilesMode) {
        this.offlineFilesMode = offlineFilesMode;
        return this;
    }
    
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }
    /**
     * 
     * <br><i>Required</i>
     * 
     */
    public String getPath() {
        return this.path;
    }

    public CifsShareCreateRequest withPath(String path) {
        this.path = path;
        return this;
    }
    
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }
    /**
     * 
     * <br><i>Optional</i>
     * 
     */
    public Boolean isReturnRecord() {
        return this.returnRecord;
    }

    public CifsShareCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }
    
    @Input("share-name")
    @Type("string")
    public void setShareName(String shareName) {
        this.shareName = shareName;
    }
    /**
     * 
     * <br><i>Required</i>
     * 
     */
    public String getShareName() {
        return this.shareName;
    }

    public CifsShareCreateRequest withShareName(String shareName) {
        this.shareName = shareName;
        return this;
    }
    
    @Input("share-properties")
    @Type("cifs-share-properties[]")
    @Optional
    @Internable
    public void setShareProperties(List<String> shareProperties) {
        // Keeps the caller's list itself, not a copy. Later changes to that list show up in this
        // request and in its equals and hashCode results.
        this.shareProperties = shareProperties;
    }
    /**
     * 
     * <br><i>Optional</i>
     * 
     */
    public List<String> getShareProperties() {
        return this.shareProperties;
    }

    public CifsShareCreateRequest withShareProperties(List<String> shareProperties) {
        this.shareProperties = shareProperties;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the stored list can grow and is detached from
     * the caller's array. For example, withShareProperties("a", "b") stores a two-element list,
     * and no arguments stores an empty list rather than null. A null array makes Arrays.asList
     * throw NullPointerException.
     */
    public CifsShareCreateRequest withShareProperties(String ... shareProperties) {
        this.shareProperties = new ArrayList<String>(Arrays.asList(shareProperties));
        return this;
    }
    
    @Input("symlink-properties")
    @Type("cifs-share-symlink-properties[]")
    @Optional
    @Internable
    public void setSymlinkProperties(List<String> symlinkProperties) {
        this.symlinkProperties = symlinkProperties;
    }
    /**
     * 
     * <br><i>Optional</i>
     * 
     */
    public List<String> getSymlinkProperties() {
        return this.symlinkProperties;
    }

    public CifsShareCreateRequest withSymlinkProperties(List<String> symlinkProperties) {
        // Stores the reference as given, like setSymlinkProperties.
        this.symlinkProperties = symlinkProperties;
        return this;
    }

    /**
     * Copies the arguments just as the varargs withShareProperties does:
     * withSymlinkProperties("x") stores a new one-element ArrayList.
     */
    public CifsShareCreateRequest withSymlinkProperties(String ... symlinkProperties) {
        this.symlinkProperties = new ArrayList<String>(Arrays.asList(symlinkProperties));
        return this;
    }
    
    @Input("vscan-fileop-profile")
    @Type("vscan-fileop-profile")
    @Optional
    @Internable
    public void setVscanFileopProfile(String vscanFileopProfile) {
        this.vscanFileopProfile = vscanFileopProfile;
    }
    /**
     * 
     * <br><i>Optional</i>
     * 
     */
    public String getVscanFileopProfile() {
        return this.vscanFileopProfile;
    }

    public CifsShareCreateRequest withVscanFileopProfile(String vscanFileopProfile) {
        this.vscanFileopProfile = vscanFileopProfile;
        return this;
    }
    
	@Override
	public boolean equals(Object obj) {
		// The same instance is equal without any field being compared.
		if (obj == this) {
			return true;
		}
		// instanceof also rejects null, so equals(null) returns false. An instance of a subclass
		// can still pass this check.
		if (!(obj instanceof CifsShareCreateRequest)) {
			return false;
		}
    	CifsShareCreateRequest that = (CifsShareCreateRequest) obj;
		// Compares the fourteen fields pairwise with each value's own equals, and two nulls count
		// as equal. Lists match only with equal elements in the same order, so ["a","b"] differs
		// from ["b","a"].
		return new EqualsBuilder()
        	.append(attributeCacheTtl, that.attributeCacheTtl)
    		.append(comment, that.comment)
    		.append(dirUmask, that.dirUmask)
    		.append(fileUmask, that.fileUmask)
    		.append(forceGroupForCreate, that.forceGroupForCreate)
    		.append(pathValidationEnabled, that.pathValidationEnabled)
    		.append(maxConnectionsPerShare, that.maxConnectionsPerShare)
    		.append(offlineFilesMode, that.offlineFilesMode)
    		.append(path, that.path)
    		.append(returnRecord, that.returnRecord)
    		.append(shareName, that.shareName)
    		.append(shareProperties, that.shareProperties)
    		.append(symlinkProperties, that.symlinkProperties)
    		.append(vscanFileopProfile, that.vscanFileopProfile)
			.isEquals();
	}

	@Override
	public int hashCode() {
    	// Hashes the same fields in the same order as equals, which keeps equal requests on equal
    	// hash codes. A field added to one method has to be added to the other.
    	return new HashCodeBuilder()
    		.append(attributeCacheTtl)
    		.append(comment)
    		.append(dirUmask)
    		.append(fileUmask)
    		.append(forceGroupForCreate)
    		.append(pathValidationEnabled)
    		.append(maxConnectionsPerShare)
    		.append(offlineFilesMode)
    		.append(path)
    		.append(returnRecord)
    		.append(shareName)
    		.append(shareProperties)
    		.append(symlinkProperties)
    		.append(vscanFileopProfile)
    		.toHashCode();
	}
}
