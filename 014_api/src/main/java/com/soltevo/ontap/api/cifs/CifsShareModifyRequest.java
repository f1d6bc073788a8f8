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

/**
 * Modifies an existing CIFS share. The mandatory parameter to cifs-share-modify is the name
 * of the share to be modified. <br>All other parameters are optional. If an optional parameter
 * is not specified, its value is unchanged.
 */
@Api("cifs-share-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsShareModifyRequest implements APIRequest<CifsShareModifyResponse>, Serializable {
	// Every field is a nullable wrapper or reference, so null marks a parameter that was never
	// set. The @Optional inputs left null leave the matching share setting unchanged. Only
	// shareName carries no @Optional and must be set for the request to name a share.
	private static final long serialVersionUID = 1L;
	// This is a Long rather than an Integer because the @Range upper bound 2^32-1, which is
	// 4294967295, does not fit in a signed int. Zero is a valid value and turns attribute caching
	// off, so 0 and null mean different things.
	private Long attributeCacheTtl;
	private String comment;
	// This holds the umask digits as written, for example 22 rather than decimal 18. The @Range of
	// 0 to 777 bounds that written form, and the value is read as octal.
	private Integer dirUmask;
	private Integer fileUmask;
	private String offlineFilesMode;
	private String path;
	private String shareName;
	// A null list leaves the share properties unchanged. An empty list is a distinct value and is
	// sent as set.
	private List<String> shareProperties;
	private List<String> symlinkProperties;

	/**
	 * Sets the attributeCacheTtl property.
	 * <p class="description">
	 * If set to a non-zero positive number, Data ONTAP stores file and directory attributes
	 * in a cache to speed up response to clients. If a non-zero value is provided with this
	 * parameter, it represents the duration in milliseconds for which this information
	 * will be used. Specifying zero turns the attribute caching off.
	 * Default value is 10000.
	 * <p> Valid range is from 0 to 2^32 - 1.
	 * <p> Optional parameter.
	 *
	 * @param attributeCacheTtl Attribute Cache Ttl
	 */
	@Input("attribute-cache-ttl")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setAttributeCacheTtl(Long attributeCacheTtl){
		// The value is stored as given with no range check here, so enforcement of 0 to 2^32-1
		// rests on the @Range annotation.
		this.attributeCacheTtl = attributeCacheTtl;
	}

	/**
	 * Gets the attributeCacheTtl property.
	 * <p class="description">
	 * If set to a non-zero positive number, Data ONTAP stores file and directory attributes
	 * in a cache to speed up response to clients. If a non-zero value is provided with this
	 * parameter, it represents the duration in milliseconds for which this information
	 * will be used. Specifying zero turns the attribute caching off.
	 * <p> Valid range is from 0 to 2^32 - 1.
	 * <p> Optional parameter.
	 * <p> If this parameter is not specified, it defaults to 10000.
	 *
	 * @return Attribute Cache Ttl
	 */
	public Long getAttributeCacheTtl(){
		return this.attributeCacheTtl;
	}

	/**
	 * Sets the attributeCacheTtl property.
	 * <p class="description">
	 * If set to a non-zero positive number, Data ONTAP stores file and directory attributes
	 * in a cache to speed up response to clients. If a non-zero value is provided with this
	 * parameter, it represents the duration in milliseconds for which this information
	 * will be used. Specifying zero turns the attribute caching off.
	 * Default value is 10000.
	 * <p> Valid range is from 0 to 2^32 - 1.
	 * <p> Optional parameter.
	 *
	 * @param attributeCacheTtl Attribute Cache Ttl
	 * @return This instance
	 */
	public CifsShareModifyRequest withAttributeCacheTtl(Long attributeCacheTtl){
		// This is the chained form of setAttributeCacheTtl. It returns this instance so that
		// several with-calls can be combined in one expression.
		this.attributeCacheTtl = attributeCacheTtl;
		return this;
	}

	/**
	 * Sets the comment property.
	 * <p class="description">
	 * Latest comment on the share.
	 * <p> Optional parameter.
	 *
	 * @param comment Comment
	 */
	@Input("comment")
	@Type("string")
	@Optional
	public void setComment(String comment){
		this.comment = comment;
	}

	/**
	 * Gets the comment property.
	 * <p class="description">
	 * Latest comment on the share.
	 * <p> Optional parameter.
	 * <p> If this parameter is not specified, the current comment on the share is unchanged.
	 *
	 * @return Comment
	 */
	public String getComment(){
		return this.comment;
	}

	/**
	 * Sets the comment property.
	 * <p class="description">
	 * Latest comment on the share.
	 * <p> Optional parameter.
	 *
	 * @param comment Comment
	 * @return This instance
	 */
	public CifsShareModifyRequest withComment(String comment){
		this.comment = comment;
		return this;
	}

	/**
	 * Sets the dirUmask property.
	 * <p class="description">
	 * Umask to be applied when creating new directories in the share.
	 * If set to 0x777 then newly created directories allow all permissions.
	 * If the value is set to 0x000 then newly created directories are restricted
	 * from all permissions. The provided value is interpreted as an octal number.
	 * <p> Valid range is from 0 to 777.
	 * <p> Optional parameter.
	 *
	 * @param dirUmask Dir Umask
	 */
	@Input("dir-umask")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "777")
	public void setDirUmask(Integer dirUmask){
		// Nothing converts between octal and decimal here, so the caller must pass the octal
		// digits themselves.
		this.dirUmask = dirUmask;
	}

	/**
	 * Gets the dirUmask property.
	 * <p class="description">
	 * Umask to be applied when creating new directories in the share.
	 * If set to 0x777 then newly created directories allow all permissions.
	 * If the value is set to 0x000 then newly created directories are restricted
	 * from all permissions. The provided value is interpreted as an octal number.
	 * <p> Valid range is from 0 to 777.
	 * <p> Optional parameter.
	 * <p> If this parameter is not specified, the current value is unchanged.
	 *
	 * @return Dir Umask
	 */
	public Integer getDirUmask(){
		return this.dirUmask;
	}

	/**
	 * Sets the dirUmask property.
	 * <p class="description">
	 * Umask to be applied when creating new directories in the share.
	 * If set to 0x777 then newly created directories allow all permissions.
	 * If the value is set to 0x000 then newly created directories are restricted
	 * from all permissions. The provided value is interpreted as an octal number.
	 * <p> Valid range is from 0 to 777.
	 * <p> Optional parameter.
	 *
	 * @param dirUmask Dir Umask
	 * @return This instance
	 */
	public CifsShareModifyRequest withDirUmask(Integer dirUmask){
		this.dirUmask = dirUmask;
		return this;
	}

	/**
	 * Sets the fileUmask property.
	 * <p class="description">
	 * Umask to be applied when creating new files in the share.
	 * If set to 0x777 then newly created files allow all permissions.
	 * If the value is set to 0x000 then newly created files are restricted
	 * from all permissions. This value is interpreted as an octal number.
	 * <p> Valid range is from 0 to 777.
	 * <p> Optional parameter.
	 *
	 * @param fileUmask File Umask
	 */
	@Input("file-umask")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "777")
	public void setFileUmask(Integer fileUmask){
		this.fileUmask = fileUmask;
	}

	/**
	 * Gets the fileUmask property.
	 * <p class="description">
	 * Umask to be applied when creating new files in the share.
	 * If set to 0x777 then newly created files allow all permissions.
	 * If the value is set to 0x000 then newly created files are restricted
	 * from all permissions. This value is interpreted as an octal number.
	 * <p> Valid range is from 0 to 777.
	 * <p> Optional parameter.
	 * <p> If this parameter is not specified, the current value is unchanged.
	 *
	 * @return File Umask
	 */
	public Integer getFileUmask(){
		return this.fileUmask;
	}

	/**
	 * Sets the fileUmask property.
	 * <p class="description">
	 * Umask to be applied when creating new files in the share.
	 * If set to 0x777 then newly created files allow all permissions.
	 * If the value is set to 0x000 then newly created files are restricted
	 * from all permissions. This value is interpreted as an octal number.
	 * <p> Valid range is from 0 to 777.
	 * <p> Optional parameter.
	 *
	 * @param fileUmask File Umask
	 * @return This instance
	 */
	public CifsShareModifyRequest withFileUmask(Integer fileUmask){
		this.fileUmask = fileUmask;
		return this;
	}

	/**
	 * Sets the offlineFilesMode property.
	 * <p class="description">
	 * Client-side caching setting that specifies how files are
	 * handled offline.
	 * <p> Possible values:
	 * <ul>
	 * <li>"none" - Files and programs from the share are not available offline.
	 * <li>"manual" (default) - Only files and programs that the user selects are available offline.
	 * <li>"documents" - Files and programs that the user opens are automatically
	 * available offline.
	 * <li>"programs" - Files and programs that the user opens are automatically
	 * available, even when the server is offline. Whenever possible, offline
	 * files are opened locally from the client for performance reasons
	 * <li>"benefits" - Files from the share are downloaded and opened locally from
	 * the offline cache.
	 * </ul>
	 * <p> Optional parameter.
	 *
	 * @param offlineFilesMode Offline Files Mode
	 */
	@Input("offline-files-mode")
	@Type("string")
	@Optional
	@Internable
	public void setOfflineFilesMode(String offlineFilesMode){
		this.offlineFilesMode = offlineFilesMode;
	}

	/**
	 * Gets the offlineFilesMode property.
	 * <p class="description">
	 * Client-side caching setting that specifies how files are
	 * handled offline.
	 * <p> Possible values:
	 * <ul>
	 * <li>"none" - Files and programs from the share are not available offline.
	 * <li>"manual" (default) - Only files and programs that the user selects are available offline.
	 * <li>"documents" - Files and programs that the user opens are automatically
	 * available offline.
	 * <li>"programs" - Files and programs that the user opens are automatically
	 * available, even when the server is offline. Whenever possible, offline
	 * files are opened locally from the client for performance reasons
	 * <li>"benefits" - Files from the share are downloaded and opened locally from
	 * the offline cache.
	 * </ul>
	 * <p> Optional parameter.
	 * <p> If this parameter is not specified, the current value is unchanged.
	 *
	 * @return Offline Files Mode
	 */
	public String getOfflineFilesMode(){
		return this.offlineFilesMode;
	}

	/**
	 * Sets the offlineFilesMode property.
	 * <p class="description">
	 * Client-side caching setting that specifies how files are
	 * handled offline.
	 * <p> Possible values:
	 * <ul>
	 * <li>"none" - Files and programs from the share are not available offline.
	 * <li>"manual" (default) - Only files and programs that the user selects are available offline.
	 * <li>"documents" - Files and programs that the user opens are automatically
	 * available offline.
	 * <li>"programs" - Files and programs that the user opens are automatically
	 * available, even when the server is offline. Whenever possible, offline
	 * files are opened locally from the client for performance reasons
	 * <li>"benefits" - Files from the share are downloaded and opened locally from
	 * the offline cache.
	 * </ul>
	 * <p> Optional parameter.
	 *
	 * @param offlineFilesMode Offline Files Mode
	 * @return This instance
	 */
	public CifsShareModifyRequest withOfflineFilesMode(String offlineFilesMode){
		this.offlineFilesMode = offlineFilesMode;
		return this;
	}

	/**
	 * Sets the path property.
	 * <p class="description">
	 * Latest root directory path (within the owner virtual server namespace) to the share.
	 * <p> Optional parameter.
	 *
	 * @param path Path
	 */
	@Input("path")
	@Type("string")
	@Optional
	public void setPath(String path){
		this.path = path;
	}

	/**
	 * Gets the path property.
	 * <p class="description">
	 * Latest root directory path (within the owner virtual server namespace) to the share.
	 * <p> Optional parameter.
	 * <p> If this parameter is not specified, the current root directory path of the share
	 * is unchanged.
	 *
	 * @return Path
	 */
	public String getPath(){
		return this.path;
	}

	/**
	 * Sets the path property.
	 * <p class="description">
	 * Latest root directory path (within the owner virtual server namespace) to the share.
	 * <p> Optional parameter.
	 *
	 * @param path Path
	 * @return This instance
	 */
	public CifsShareModifyRequest withPath(String path){
		this.path = path;
		return this;
	}

	/**
	 * Sets the shareName property.
	 * <p class="description">
	 * Name of the existing CIFS share to be modified.
	 * <p> Required parameter.
	 *
	 * @param shareName Share Name
	 */
	@Input("share-name")
	@Type("string")
	public void setShareName(String shareName){
		this.shareName = shareName;
	}

	/**
	 * Gets the shareName property.
	 * <p class="description">
	 * Name of the existing CIFS share to be modified.
	 * <p> Required parameter.
	 *
	 * @return Share Name
	 */
	public String getShareName(){
		return this.shareName;
	}

	/**
	 * Sets the shareName property.
	 * <p class="description">
	 * Name of the existing CIFS share to be modified.
	 * <p> Required parameter.
	 *
	 * @param shareName Share Name
	 * @return This instance
	 */
	public CifsShareModifyRequest withShareName(String shareName){
		this.shareName = shareName;
		return this;
	}

	/**
	 * Sets the shareProperties property.
	 * <p class="description">
	 * The share properties you want to set on the CIFS share.The
	 * <code>shareProperties</code> field is a composite of the following options:
	 *
	 * <ul>
	 *   <li>oplocks - enable or disable opportunistic locks for files accessed remotely
	 *     through the share.</li>
	 *   <li>browsable - enable or disable browsing of the contents of the share</li>
	 *   <li>changeNotify - generate file-change notifications for remotely accessed files.</li>
	 *   <li>attributeCache - temporarily cache file and directory attributes at the
	 *     CIFS-server to speed up the response to clients. Clients will not have
	 *     to specifically request this information.</li>
	 *   <li>continuouslyAvailable - enable or disable Continuously Available (CA)
	 *     shares.</li>
	 *   <li>showSnapshot - make ~snapshot directory visible/invisible.</li>
	 *   <li>noClientSideCaching - disable client-side caching of files from the share.</li>
	 *   <li>branchCache - enable BranchCache on the share.</li>
	 *   <li>vscanFileopProfile - Fileops profile for this share: "standard" worm
	 *     strict"</li>
	 *   <li>accessBasedEnumeration - if a user or a group doesn't have access
	 *     to a file or to a directory, it will not be visible in the share.</li>
	 * </ul>
	 *
	 * <p> Optional parameter.
	 *
	 * @param shareProperties Share Properties
	 */
	@Input("share-properties")
	@Type("cifs-share-properties[]")
	@Optional
	@Internable
	public void setShareProperties(List<String> shareProperties){
		// The list reference is stored, not copied, so later changes the caller makes to it alter
		// this request and its hashCode.
		this.shareProperties = shareProperties;
	}

	/**
	 * Gets the shareProperties property.
	 * <p class="description">
	 * The share properties you want to set on the CIFS share.The
	 * <code>shareProperties</code> field is a composite of the following options:
	 *
	 * <ul>
	 *   <li>oplocks - enable or disable opportunistic locks for files accessed remotely
	 *     through the share.</li>
	 *   <li>browsable - enable or disable browsing of the contents of the share</li>
	 *   <li>changeNotify - generate file-change notifications for remotely accessed files.</li>
	 *   <li>attributeCache - temporarily cache file and directory attributes at the
	 *     CIFS-server to speed up the response to clients. Clients will not have
	 *     to specifically request this information.</li>
	 *   <li>continuouslyAvailable - enable or disable Continuously Available (CA)
	 *     shares.</li>
	 *   <li>showSnapshot - make ~snapshot directory visible/invisible.</li>
	 *   <li>noClientSideCaching - disable client-side caching of files from the share.</li>
	 *   <li>branchCache - enable BranchCache on the share.</li>
	 *   <li>vscanFileopProfile - Fileops profile for this share: "standard" worm
	 *     strict"</li>
	 *   <li>accessBasedEnumeration - if a user or a group doesn't have access
	 *     to a file or to a directory, it will not be visible in the share.</li>
	 * </ul>
	 *
	 * <p> Optional parameter.
	 * <p> If this parameter is not specified, the current share properties of the share
	 * are unchanged.
	 *
	 * @return Share Properties
	 */
	public List<String> getShareProperties(){
		return this.shareProperties;
	}

	/**
	 * Sets the shareProperties property.
	 * <p class="description">
	 * The share properties you want to set on the CIFS share.The
	 * <code>shareProperties</code> field is a composite of the following options:
	 *
	 * <ul>
	 *   <li>oplocks - enable or disable opportunistic locks for files accessed remotely
	 *     through the share.</li>
	 *   <li>browsable - enable or disable browsing of the contents of the share</li>
	 *   <li>changeNotify - generate file-change notifications for remotely accessed files.</li>
	 *   <li>attributeCache - temporarily cache file and directory attributes at the
	 *     CIFS-server to speed up the response to clients. Clients will not have
	 *     to specifically request this information.</li>
	 *   <li>continuouslyAvailable - enable or disable Continuously Available (CA)
	 *     shares.</li>
	 *   <li>showSnapshot - make ~snapshot directory visible/invisible.</li>
	 *   <li>noClientSideCaching - disable client-side caching of files from the share.</li>
	 *   <li>branchCache - enable BranchCache on the share.</li>
	 *   <li>vscanFileopProfile - Fileops profile for this share: "standard" worm
	 *     strict"</li>
	 *   <li>accessBasedEnumeration - if a user or a group doesn't have access
	 *     to a file or to a directory, it will not be visible in the share.</li>
	 * </ul>
	 *
	 * <p> Optional parameter.
	 *
	 * @param shareProperties Share Properties
	 * @return This instance
	 */
	public CifsShareModifyRequest withShareProperties(List<String> shareProperties){
		// This stores the caller's list reference, just as setShareProperties does.
		this.shareProperties = shareProperties;
		return this;
	}

	/**
	 * Sets the shareProperties property.
	 * <p class="description">
	 * The share properties you want to set on the CIFS share.The
	 * <code>shareProperties</code> field is a composite of the following options:
	 *
	 * <ul>
	 *   <li>oplocks - enable or disable opportunistic locks for files accessed remotely
	 *     through the share.</li>
	 *   <li>browsable - enable or disable browsing of the contents of the share</li>
	 *   <li>changeNotify - generate file-change notifications for remotely accessed files.</li>
	 *   <li>attributeCache - temporarily cache file and directory attributes at the
	 *     CIFS-server to speed up the response to clients. Clients will not have
	 *     to specifically request this information.</li>
	 *   <li>continuouslyAvailable - enable or disable Continuously Available (CA)
	 *     shares.</li>
	 *   <li>showSnapshot - make ~snapshot directory visible/invisible.</li>
	 *   <li>noClientSideCaching - disable client-side caching of files from the share.</li>
	 *   <li>branchCache - enable BranchCache on the share.</li>
	 *   <li>vscanFileopProfile - Fileops profile for this share: "standard" worm
	 *     strict"</li>
	 *   <li>accessBasedEnumeration - if a user or a group doesn't have access
	 *     to a file or to a directory, it will not be visible in the share.</li>
	 * </ul>
	 *
	 * <p> Optional parameter.
	 *
	 * @param shareProperties Share Properties
	 * @return This instance
	 */
	public CifsShareModifyRequest withShareProperties(String... shareProperties){
		// The varargs are copied into a new ArrayList, which leaves the list mutable and detached
		// from the argument array. A call with no arguments gives an empty list rather than null.
		// Passing a null array makes Arrays.asList throw NullPointerException.
		this.shareProperties = new ArrayList<String>(Arrays.asList(shareProperties));
		return this;
	}

	/**
	 * Sets the symlinkProperties property.
	 * <p class="description">
	 * Options to control the handling of Symbolic links (symlinks)
	 * on the share.
	 * <p> Possible values:
	 *
	 * <ul>
	 *   <li>enable - Symbolic links can be accessed locally or
	 *           remotely using mount points.
	 *   <li>disable - Symbolic links are used for metadata, but the I/O is
	 *           redirected by issuing symlink errors. With symlink errors, the
	 *           client is responsible for doing the I/O.
	 *   <li>widelinks - Symbolic link path names are used to get the reference
	 *           of the file, but all the I/O is redirected to the file by issuing symlink
	 *           errors. With symlink errors, the client is responsible for performing the
	 *           actual I/O on the file.
	 * </ul>
	 *
	 * <p> Optional parameter.
	 *
	 * @param symlinkProperties Symlink Properties
	 */
	@Input("symlink-properties")
	@Type("cifs-share-symlink-properties[]")
	@Optional
	@Internable
	public void setSymlinkProperties(List<String> symlinkProperties){
		// The list reference is stored, not copied, and a null list leaves the symlink handling
		// unchanged.
		this.symlinkProperties = symlinkProperties;
	}

	/**
	 * Gets the symlinkProperties property.
	 * <p class="description">
	 * Options to control the handling of Symbolic links (symlinks)
	 * on the share.
	 * <p> Possible values:
	 *
	 * <ul>
	 *   <li>enable - Symbolic links can be accessed locally or
	 *           remotely using mount points.
	 *   <li>disable - Symbolic links are used for metadata, but the I/O is
	 *           redirected by issuing symlink errors. With symlink errors, the
	 *           client is responsible for doing the I/O.
	 *   <li>widelinks - Symbolic link path names are used to get the reference
	 *           of the file, but all the I/O is redirected to the file by issuing symlink
	 *           errors. With symlink errors, the client is responsible for performing the
	 *           actual I/O on the file.
	 * </ul>
	 *
	 * <p> Optional parameter.
	 * <p> If this parameter is not specified, the current value is unchanged.
	 *
	 * @return Symlink Properties
	 */
	public List<String> getSymlinkProperties(){
		return this.symlinkProperties;
	}

	/**
	 * Sets the symlinkProperties property.
	 * <p class="description">
	 * Options to control the handling of Symbolic links (symlinks)
	 * on the share.
	 * <p> Possible values:
	 *
	 * <ul>
	 *   <li>enable - Symbolic links can be accessed locally or
	 *           remotely using mount points.
	 *   <li>disable - Symbolic links are used for metadata, but the I/O is
	 *           redirected by issuing symlink errors. With symlink errors, the
	 *           client is responsible for doing the I/O.
	 *   <li>widelinks - Symbolic link path names are used to get the reference
	 *           of the file, but all the I/O is redirected to the file by issuing symlink
	 *           errors. With symlink errors, the client is responsible for performing the
	 *           actual I/O on the file.
	 * </ul>
	 *
	 * <p> Optional parameter.
	 *
	 * @param symlinkProperties Symlink Properties
	 * @return This instance
	 */
	public CifsShareModifyRequest withSymlinkProperties(List<String> symlinkProperties){
		this.symlinkProperties = symlinkProperties;
		return this;
	}

	/**
	 * Sets the symlinkProperties property.
	 * <p class="description">
	 * Options to control the handling of Symbolic links (symlinks)
	 * on the share.
	 * <p> Possible values:
	 *
	 * <ul>
	 *   <li>enable - Symbolic links can be accessed locally or
	 *           remotely using mount points.
	 *   <li>disable - Symbolic links are used for metadata, but the I/O is
	 *           redirected by issuing symlink errors. With symlink errors, the
	 *           client is responsible for doing the I/O.
	 *   <li>widelinks - Symbolic link path names are used to get the reference
	 *           of the file, but all the I/O is redirected to the file by issuing symlink
	 *           errors. With symlink errors, the client is responsible for performing the
	 *           actual I/O on the file.
	 * </ul>
	 *
	 * <p> Optional parameter.
	 *
	 * @param symlinkProperties Symlink Properties
	 * @return This instance
	 */
	public CifsShareModifyRequest withSymlinkProperties(String... symlinkProperties){
		// This copies into a fresh ArrayList just as withShareProperties(String...) does. A call
		// with no arguments yields an empty list, not null.
		this.symlinkProperties = new ArrayList<String>(Arrays.asList(symlinkProperties));
		return this;
	}

	// Equality compares all nine fields, and the list fields are compared element by element in
	// order. Two requests holding the same values in a different order are therefore not equal.
	@Override
	public boolean equals(Object obj){
		if(obj == this) {
			return true;
		} else if(!(obj instanceof CifsShareModifyRequest)){
			return false;
		}
		// The instanceof check also rejects null, so the cast cannot fail.
		CifsShareModifyRequest that = (CifsShareModifyRequest)obj;
		return new EqualsBuilder()
			.append(this.attributeCacheTtl, that.attributeCacheTtl)
			.append(this.comment, that.comment)
			.append(this.dirUmask, that.dirUmask)
			.append(this.fileUmask, that.fileUmask)
			.append(this.offlineFilesMode, that.offlineFilesMode)
			.append(this.path, that.path)
			.append(this.shareName, that.shareName)
			.append(this.shareProperties, that.shareProperties)
			.append(this.symlinkProperties, that.symlinkProperties)
			.isEquals();
	}

	// This appends the same fields as equals in the same order, which keeps hashCode consistent
	// with equals.
	@Override
	public int hashCode(){
		return new HashCodeBuilder()
			.append(this.attributeCacheTtl)
			.append(this.comment)
			.append(this.dirUmask)
			.append(this.fileUmask)
			.append(this.offlineFilesMode)
			.append(this.path)
			.append(this.shareName)
			.append(this.shareProperties)
			.append(this.symlinkProperties)
			.toHashCode();
	}
}
