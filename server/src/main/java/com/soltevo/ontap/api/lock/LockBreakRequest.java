package com.soltevo.ontap.api.lock;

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
 * Breaks any lock currently held on a file or subset of a file by that file's client.  This works differently for different network protocols, as follows:<br>  - CIFS - This API breaks byte-range, share-level and oplock locks of the given file, path to a file, or path to a directory. The locks removed will be any locks that would l be preserved through an ONTAP upgrade, enabling the client to re-acquire those locks after an upgrade without losing any lock state..<br>  - NFS - Only NFS version 4 type locks are affected by the this API. All read and write locks are removed from the system.<br>  - NLM - The file and server arguments of the this API specifies the path and server name of the relevant file. All locks are removed from the file. The client for whom the locks are being removed will be notified that the locks are removed.<br>  The GNU NFS lockd is unable to handle this notification properly and must be restarted on all client machines! Failure to do so will result in lockd retrying the connection and causing refresh NLM_LOCK requests.  This can result in a denial of service against the NFS server.<br>  - All - If the file and server arguments are not specified, all locks on all files for the specified protocol are removed.
 */
@Api( "lock-break" )
@Family( {"ontap-c","vfiler"} )
@Status( StatusEnum.PUBLIC )
@Errno( "EINTERNALERROR" )
public class LockBreakRequest
	implements APIRequest<LockBreakResponse>, Serializable
{

	// Kept at 1L so serialized forms stay compatible across builds; bump it when the field set
	// changes in an incompatible way.
	private static final long serialVersionUID = 1L;

	// All four inputs are optional and may be left null. According to the API description, leaving
	// both file-name and host unset removes every lock for the protocol, and leaving protocol
	// unset widens the match to all protocols. That means a request with nothing set breaks all
	// locks, so set at least one filter unless that is intended.
	private String fileName;
	private String host;
	private String owner;
	// Takes a free-form string that is not checked here. The documented values are cifs, nfs,
	// nfsv4, nlm and pfs. Note that 'nfs' excludes NFSv4 locks, which need 'nfsv4' explicitly.
	private String protocol;

	/**
	 * Set the file-name<br>
	 * Filename or subpath part of the filesystem containing a file or folder of interest.<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Input("file-name")
	@Type("string")
	@Optional
	public void setFileName(String fileName) { this.fileName = fileName; }

	/**
	 * Get the file-name<br>
	 * Filename or subpath part of the filesystem containing a file or folder of interest.<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public String getFileName () { return this.fileName; }

	/**
	 * Set the file-name<br>
	 * Filename or subpath part of the filesystem containing a file or folder of interest.<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param fileName
	 *            string Filename or subpath part of the filesystem containing a file or folder of interest.
	 * @return LockBreakRequest this.
	 */
	public LockBreakRequest withFileName (String fileName) { this.fileName = fileName; return this; }

	/**
	 * Set the host<br>
	 * IP address or hostname of the host that owns the lock(s).<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Input("host")
	@Type("string")
	@Optional
	public void setHost(String host) { this.host = host; }

	/**
	 * Get the host<br>
	 * IP address or hostname of the host that owns the lock(s).<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public String getHost () { return this.host; }

	/**
	 * Set the host<br>
	 * IP address or hostname of the host that owns the lock(s).<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param host
	 *            string IP address or hostname of the host that owns the lock(s).
	 * @return LockBreakRequest this.
	 */
	public LockBreakRequest withHost (String host) { this.host = host; return this; }

	/**
	 * Set the owner<br>
	 * A string that represents a file lock owner<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Input("owner")
	@Type("string")
	@Optional
	public void setOwner(String owner) { this.owner = owner; }

	/**
	 * Get the owner<br>
	 * A string that represents a file lock owner<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public String getOwner () { return this.owner; }

	/**
	 * Set the owner<br>
	 * A string that represents a file lock owner<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param owner
	 *            string A string that represents a file lock owner
	 * @return LockBreakRequest this.
	 */
	public LockBreakRequest withOwner (String owner) { this.owner = owner; return this; }

	/**
	 * Set the protocol<br>
	 * Protocol to be considered while searching for locks.  The possible protocol values are cifs, nfs, nfsv4, nlm, pfs.  The protocol value of 'nfs' will not consider NFS version 4 locks; use value 'nfsv4' to specifically match only NFS version 4 locks.   Specifically, this means 'nfs' matches the lock status of nlm, share, and byte.  Specifying 'nfsv4' matches nfsv4_lock_info::nfsv4_lock.  If not specified, all locks that match the given file name and sub-path will be removed!<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Input("protocol")
	@Type("string")
	@Optional
	public void setProtocol(String protocol) { this.protocol = protocol; }

	/**
	 * Get the protocol<br>
	 * Protocol to be considered while searching for locks.  The possible protocol values are cifs, nfs, nfsv4, nlm, pfs.  The protocol value of 'nfs' will not consider NFS version 4 locks; use value 'nfsv4' to specifically match only NFS version 4 locks.   Specifically, this means 'nfs' matches the lock status of nlm, share, and byte.  Specifying 'nfsv4' matches nfsv4_lock_info::nfsv4_lock.  If not specified, all locks that match the given file name and sub-path will be removed!<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public String getProtocol () { return this.protocol; }

	/**
	 * Set the protocol<br>
	 * Protocol to be considered while searching for locks.  The possible protocol values are cifs, nfs, nfsv4, nlm, pfs.  The protocol value of 'nfs' will not consider NFS version 4 locks; use value 'nfsv4' to specifically match only NFS version 4 locks.   Specifically, this means 'nfs' matches the lock status of nlm, share, and byte.  Specifying 'nfsv4' matches nfsv4_lock_info::nfsv4_lock.  If not specified, all locks that match the given file name and sub-path will be removed!<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param protocol
	 *            string Protocol to be considered while searching for locks.  The possible protocol values are cifs, nfs, nfsv4, nlm, pfs.  The protocol value of 'nfs' will not consider NFS version 4 locks; use value 'nfsv4' to specifically match only NFS version 4 locks.   Specifically, this means 'nfs' matches the lock status of nlm, share, and byte.  Specifying 'nfsv4' matches nfsv4_lock_info::nfsv4_lock.  If not specified, all locks that match the given file name and sub-path will be removed!
	 * @return LockBreakRequest this.
	 */
	public LockBreakRequest withProtocol (String protocol) { this.protocol = protocol; return this; }

	// Equality covers all four filters, with nulls equal to nulls, so two requests that leave the
	// same fields unset are treated as equal.
	@Override public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof LockBreakRequest)) return false;
		LockBreakRequest that = (LockBreakRequest)obj;
		return new EqualsBuilder().
			append(this.fileName, that.fileName).
			append(this.host, that.host).
			append(this.owner, that.owner).
			append(this.protocol, that.protocol).
			isEquals();
	}

	// Hashes the same four filters as equals so that equal requests hash alike.
	@Override public int hashCode() {
		return new HashCodeBuilder().
			append(this.fileName).
			append(this.host).
			append(this.owner).
			append(this.protocol).
			toHashCode();
	}
}
