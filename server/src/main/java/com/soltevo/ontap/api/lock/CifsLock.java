package com.soltevo.ontap.api.lock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Record for cifs-lock.
 */
@Typedef( "cifs-lock" )
public class CifsLock
	implements Serializable
{

	/**
	 * Kept at 1L so serialized forms stay compatible across builds; bump it when the field set
	 * changes in an incompatible way.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a boxed type so that "not returned" stays distinct from a zero or false
	 * value. For example, a null bytelockLength means the element was absent, while 0L means a
	 * length of zero.
	 */
	private String absolutePath;
	/**
	 * Bytelock length and offset are Long rather than Integer, so values above 2147483647 do not
	 * overflow.
	 */
	private Long bytelockLength;
	private Long bytelockOffset;
	private String dhState;
	private Long fileid;
	private Long fsid;
	private String hostIp;
	private String hostName;
	/**
	 * The getter for this field is named isBytelockExclusive but returns Boolean rather than
	 * boolean. Callers must null-check it before unboxing, or an absent element throws
	 * NullPointerException.
	 */
	private Boolean bytelockExclusive;
	/**
	 * Per its element description, this field is only meaningful when mode is not 'granted', so
	 * expect it to be null for granted locks.
	 */
	private String lockError;
	private String mode;
	private String oplockLevel;
	private String owner;
	private String path;
	private Long pid;
	private String state;
	private String type;

	/**
	 * Set the absolute-path<br>
	 * <br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("absolute-path")
	@Type("string")
	@Optional
	public void setAbsolutePath(String absolutePath) { this.absolutePath = absolutePath; }

	/**
	 * Get the absolute-path<br>
	 * <br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public String getAbsolutePath () { return this.absolutePath; }

	/**
	 * Set the absolute-path<br>
	 * <br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param absolutePath
	 *            string
	 * @return CifsLock this.
	 */
	public CifsLock withAbsolutePath (String absolutePath) { this.absolutePath = absolutePath; return this; }

	/**
	 * Set the bytelock-length<br>
	 * Bytelock length<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("bytelock-length")
	@Type("integer")
	@Optional
	public void setBytelockLength(Long bytelockLength) { this.bytelockLength = bytelockLength; }

	/**
	 * Get the bytelock-length<br>
	 * Bytelock length<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public Long getBytelockLength () { return this.bytelockLength; }

	/**
	 * Set the bytelock-length<br>
	 * Bytelock length<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param bytelockLength
	 *            integer
	 * @return CifsLock this.
	 */
	public CifsLock withBytelockLength (Long bytelockLength) { this.bytelockLength = bytelockLength; return this; }

	/**
	 * Set the bytelock-offset<br>
	 * Bytelock file offset<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("bytelock-offset")
	@Type("integer")
	@Optional
	public void setBytelockOffset(Long bytelockOffset) { this.bytelockOffset = bytelockOffset; }

	/**
	 * Get the bytelock-offset<br>
	 * Bytelock file offset<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public Long getBytelockOffset () { return this.bytelockOffset; }

	/**
	 * Set the bytelock-offset<br>
	 * Bytelock file offset<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param bytelockOffset
	 *            integer
	 * @return CifsLock this.
	 */
	public CifsLock withBytelockOffset (Long bytelockOffset) { this.bytelockOffset = bytelockOffset; return this; }

	/**
	 * Set the dh-state<br>
	 * Durable handle state<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("dh-state")
	@Type("string")
	@Optional
	public void setDhState(String dhState) { this.dhState = dhState; }

	/**
	 * Get the dh-state<br>
	 * Durable handle state<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public String getDhState () { return this.dhState; }

	/**
	 * Set the dh-state<br>
	 * Durable handle state<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param dhState
	 *            string
	 * @return CifsLock this.
	 */
	public CifsLock withDhState (String dhState) { this.dhState = dhState; return this; }

	/**
	 * Set the fileid<br>
	 * File identifier<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("fileid")
	@Type("integer")
	@Optional
	public void setFileid(Long fileid) { this.fileid = fileid; }

	/**
	 * Get the fileid<br>
	 * File identifier<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public Long getFileid () { return this.fileid; }

	/**
	 * Set the fileid<br>
	 * File identifier<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param fileid
	 *            integer
	 * @return CifsLock this.
	 */
	public CifsLock withFileid (Long fileid) { this.fileid = fileid; return this; }

	/**
	 * Set the fsid<br>
	 * File system identifier<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("fsid")
	@Type("integer")
	@Optional
	public void setFsid(Long fsid) { this.fsid = fsid; }

	/**
	 * Get the fsid<br>
	 * File system identifier<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public Long getFsid () { return this.fsid; }

	/**
	 * Set the fsid<br>
	 * File system identifier<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param fsid
	 *            integer
	 * @return CifsLock this.
	 */
	public CifsLock withFsid (Long fsid) { this.fsid = fsid; return this; }

	/**
	 * Set the host-ip<br>
	 * IP address of the host<br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("host-ip")
	@Type("ip-address")
	public void setHostIp(String hostIp) { this.hostIp = hostIp; }

	/**
	 * Get the host-ip<br>
	 * IP address of the host<br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public String getHostIp () { return this.hostIp; }

	/**
	 * Set the host-ip<br>
	 * IP address of the host<br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param hostIp
	 *            ip-address
	 * @return CifsLock this.
	 */
	public CifsLock withHostIp (String hostIp) { this.hostIp = hostIp; return this; }

	/**
	 * Set the host-name<br>
	 * FQDN of the host<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("host-name")
	@Type("string")
	@Optional
	public void setHostName(String hostName) { this.hostName = hostName; }

	/**
	 * Get the host-name<br>
	 * FQDN of the host<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public String getHostName () { return this.hostName; }

	/**
	 * Set the host-name<br>
	 * FQDN of the host<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param hostName
	 *            string
	 * @return CifsLock this.
	 */
	public CifsLock withHostName (String hostName) { this.hostName = hostName; return this; }

	/**
	 * Set the is-bytelock-exclusive<br>
	 * Bytelock exclusive<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("is-bytelock-exclusive")
	@Type("boolean")
	@Optional
	public void setBytelockExclusive(Boolean bytelockExclusive) { this.bytelockExclusive = bytelockExclusive; }

	/**
	 * Get the is-bytelock-exclusive<br>
	 * Bytelock exclusive<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public Boolean isBytelockExclusive () { return this.bytelockExclusive; }

	/**
	 * Set the is-bytelock-exclusive<br>
	 * Bytelock exclusive<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param bytelockExclusive
	 *            boolean
	 * @return CifsLock this.
	 */
	public CifsLock withBytelockExclusive (Boolean bytelockExclusive) { this.bytelockExclusive = bytelockExclusive; return this; }

	/**
	 * Set the lock-error<br>
	 * Description of the lock error, in case the mode is not 'granted'<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("lock-error")
	@Type("string")
	@Optional
	public void setLockError(String lockError) { this.lockError = lockError; }

	/**
	 * Get the lock-error<br>
	 * Description of the lock error, in case the mode is not 'granted'<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public String getLockError () { return this.lockError; }

	/**
	 * Set the lock-error<br>
	 * Description of the lock error, in case the mode is not 'granted'<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param lockError
	 *            string
	 * @return CifsLock this.
	 */
	public CifsLock withLockError (String lockError) { this.lockError = lockError; return this; }

	/**
	 * Set the mode<br>
	 * Mode of the lock<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("mode")
	@Type("string")
	@Optional
	public void setMode(String mode) { this.mode = mode; }

	/**
	 * Get the mode<br>
	 * Mode of the lock<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public String getMode () { return this.mode; }

	/**
	 * Set the mode<br>
	 * Mode of the lock<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param mode
	 *            string
	 * @return CifsLock this.
	 */
	public CifsLock withMode (String mode) { this.mode = mode; return this; }

	/**
	 * Set the oplock-level<br>
	 * Oplock level<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("oplock-level")
	@Type("string")
	@Optional
	public void setOplockLevel(String oplockLevel) { this.oplockLevel = oplockLevel; }

	/**
	 * Get the oplock-level<br>
	 * Oplock level<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public String getOplockLevel () { return this.oplockLevel; }

	/**
	 * Set the oplock-level<br>
	 * Oplock level<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param oplockLevel
	 *            string
	 * @return CifsLock this.
	 */
	public CifsLock withOplockLevel (String oplockLevel) { this.oplockLevel = oplockLevel; return this; }

	/**
	 * Set the owner<br>
	 * Owner of the lock<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("owner")
	@Type("string")
	@Optional
	public void setOwner(String owner) { this.owner = owner; }

	/**
	 * Get the owner<br>
	 * Owner of the lock<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public String getOwner () { return this.owner; }

	/**
	 * Set the owner<br>
	 * Owner of the lock<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param owner
	 *            string
	 * @return CifsLock this.
	 */
	public CifsLock withOwner (String owner) { this.owner = owner; return this; }

	/**
	 * Set the path<br>
	 * File path<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("path")
	@Type("string")
	@Optional
	public void setPath(String path) { this.path = path; }

	/**
	 * Get the path<br>
	 * File path<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public String getPath () { return this.path; }

	/**
	 * Set the path<br>
	 * File path<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param path
	 *            string
	 * @return CifsLock this.
	 */
	public CifsLock withPath (String path) { this.path = path; return this; }

	/**
	 * Set the pid<br>
	 * Process Identifier of the application that has placed the lock<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("pid")
	@Type("integer")
	@Optional
	public void setPid(Long pid) { this.pid = pid; }

	/**
	 * Get the pid<br>
	 * Process Identifier of the application that has placed the lock<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public Long getPid () { return this.pid; }

	/**
	 * Set the pid<br>
	 * Process Identifier of the application that has placed the lock<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param pid
	 *            integer
	 * @return CifsLock this.
	 */
	public CifsLock withPid (Long pid) { this.pid = pid; return this; }

	/**
	 * Set the state<br>
	 * Lock state<br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("state")
	@Type("string")
	public void setState(String state) { this.state = state; }

	/**
	 * Get the state<br>
	 * Lock state<br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public String getState () { return this.state; }

	/**
	 * Set the state<br>
	 * Lock state<br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param state
	 *            string
	 * @return CifsLock this.
	 */
	public CifsLock withState (String state) { this.state = state; return this; }

	/**
	 * Set the type<br>
	 * Lock type<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("type")
	@Type("string")
	@Optional
	public void setType(String type) { this.type = type; }

	/**
	 * Get the type<br>
	 * Lock type<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public String getType () { return this.type; }

	/**
	 * Set the type<br>
	 * Lock type<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param type
	 *            string
	 * @return CifsLock this.
	 */
	public CifsLock withType (String type) { this.type = type; return this; }

	/**
	 * Compares all seventeen fields, with nulls equal to nulls. Any field added to the class must
	 * be appended here and in hashCode, or equal-looking locks will disagree.
	 */
	@Override public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof CifsLock)) return false;
		CifsLock that = (CifsLock)obj;
		return new EqualsBuilder().
			append(this.absolutePath, that.absolutePath).
			append(this.bytelockLength, that.bytelockLength).
			append(this.bytelockOffset, that.bytelockOffset).
			append(this.dhState, that.dhState).
			append(this.fileid, that.fileid).
			append(this.fsid, that.fsid).
			append(this.hostIp, that.hostIp).
			append(this.hostName, that.hostName).
			append(this.bytelockExclusive, that.bytelockExclusive).
			append(this.lockError, that.lockError).
			append(this.mode, that.mode).
			append(this.oplockLevel, that.oplockLevel).
			append(this.owner, that.owner).
			append(this.path, that.path).
			append(this.pid, that.pid).
			append(this.state, that.state).
			append(this.type, that.type).
			isEquals();
	}

	/**
	 * Appends the same fields in the same order as equals. Order matters for the hash value, and
	 * the field set must match equals for the equals and hashCode contract to hold.
	 */
	@Override public int hashCode() {
		return new HashCodeBuilder().
			append(this.absolutePath).
			append(this.bytelockLength).
			append(this.bytelockOffset).
			append(this.dhState).
			append(this.fileid).
			append(this.fsid).
			append(this.hostIp).
			append(this.hostName).
			append(this.bytelockExclusive).
			append(this.lockError).
			append(this.mode).
			append(this.oplockLevel).
			append(this.owner).
			append(this.path).
			append(this.pid).
			append(this.state).
			append(this.type).
			toHashCode();
	}
}
