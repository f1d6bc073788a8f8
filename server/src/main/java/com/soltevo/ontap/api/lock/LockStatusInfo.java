package com.soltevo.ontap.api.lock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Record for lock-status-info.
 */
@Typedef( "lock-status-info" )
public class LockStatusInfo
	implements Serializable
{

	/**
	 * Kept at 1L so serialized forms stay compatible across builds; bump it when the field set
	 * changes in an incompatible way.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each of the four protocol-specific locks is optional. A caller should check each one for
	 * null instead of assuming that a particular protocol is present in the record.
	 */
	private CifsLock cifsLock;
	private Nfsv4Lock nfsv4Lock;
	private NlmLock nlmLock;
	private PfsLock pfsLock;

	/**
	 * Set the cifs-lock<br>
	 * Lock corresponding to the Cifs protocol<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("cifs-lock")
	@Type("cifs-lock")
	@Optional
	@Family( {"ontap-c","vfiler"} )
	public void setCifsLock(CifsLock cifsLock) { this.cifsLock = cifsLock; }

	/**
	 * Get the cifs-lock<br>
	 * Lock corresponding to the Cifs protocol<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public CifsLock getCifsLock () { return this.cifsLock; }

	/**
	 * Set the cifs-lock<br>
	 * Lock corresponding to the Cifs protocol<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param cifsLock
	 *            cifs-lock Lock corresponding to the Cifs protocol
	 * @return LockStatusInfo this.
	 */
	public LockStatusInfo withCifsLock (CifsLock cifsLock) { this.cifsLock = cifsLock; return this; }

	/**
	 * Set the nfsv4-lock<br>
	 * Lock corresponding to the NFSv4 protocol<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("nfsv4-lock")
	@Type("nfsv4-lock")
	@Optional
	@Family( {"ontap-c","vfiler"} )
	public void setNfsv4Lock(Nfsv4Lock nfsv4Lock) { this.nfsv4Lock = nfsv4Lock; }

	/**
	 * Get the nfsv4-lock<br>
	 * Lock corresponding to the NFSv4 protocol<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public Nfsv4Lock getNfsv4Lock () { return this.nfsv4Lock; }

	/**
	 * Set the nfsv4-lock<br>
	 * Lock corresponding to the NFSv4 protocol<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param nfsv4Lock
	 *            nfsv4-lock Lock corresponding to the NFSv4 protocol
	 * @return LockStatusInfo this.
	 */
	public LockStatusInfo withNfsv4Lock (Nfsv4Lock nfsv4Lock) { this.nfsv4Lock = nfsv4Lock; return this; }

	/**
	 * Set the nlm-lock<br>
	 * Lock<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("nlm-lock")
	@Type("nlm-lock")
	@Optional
	@Family( {"ontap-c","vfiler"} )
	public void setNlmLock(NlmLock nlmLock) { this.nlmLock = nlmLock; }

	/**
	 * Get the nlm-lock<br>
	 * Lock<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public NlmLock getNlmLock () { return this.nlmLock; }

	/**
	 * Set the nlm-lock<br>
	 * Lock<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param nlmLock
	 *            nlm-lock Lock
	 * @return LockStatusInfo this.
	 */
	public LockStatusInfo withNlmLock (NlmLock nlmLock) { this.nlmLock = nlmLock; return this; }

	/**
	 * Set the pfs-lock<br>
	 * Lock<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Element("pfs-lock")
	@Type("pfs-lock")
	@Optional
	@Family( {"ontap-c","vfiler"} )
	public void setPfsLock(PfsLock pfsLock) { this.pfsLock = pfsLock; }

	/**
	 * Get the pfs-lock<br>
	 * Lock<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public PfsLock getPfsLock () { return this.pfsLock; }

	/**
	 * Set the pfs-lock<br>
	 * Lock<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param pfsLock
	 *            pfs-lock Lock
	 * @return LockStatusInfo this.
	 */
	public LockStatusInfo withPfsLock (PfsLock pfsLock) { this.pfsLock = pfsLock; return this; }

	/**
	 * Compares all four protocol locks, delegating to each lock class's own equals.
	 */
	@Override public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof LockStatusInfo)) return false;
		LockStatusInfo that = (LockStatusInfo)obj;
		return new EqualsBuilder().
			append(this.cifsLock, that.cifsLock).
			append(this.nfsv4Lock, that.nfsv4Lock).
			append(this.nlmLock, that.nlmLock).
			append(this.pfsLock, that.pfsLock).
			isEquals();
	}

	/**
	 * Hashes the same four members as equals so that equal records hash alike.
	 */
	@Override public int hashCode() {
		return new HashCodeBuilder().
			append(this.cifsLock).
			append(this.nfsv4Lock).
			append(this.nlmLock).
			append(this.pfsLock).
			toHashCode();
	}
}
