package com.soltevo.dfm.core.authentication;

import java.util.Collection;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;

/**
 * An Authentication object containing a Unix uid and pid for use with UDS
 * authentication.
 */
class UidAuthenticationToken extends AbstractAuthenticationToken {
	private final int uid;
	private final Integer pid;
	private final String username;

	/**
	 * Indicates that this is an unauthenticated request for the given uid/pid. Note that this
	 * constructor explicitly discards username since it is resolved from the uid during
	 * authentication.
	 */
	UidAuthenticationToken(int uid, Integer pid) {
		this(uid, pid, null, null, false);
	}

	/*
	 * Indicates that this authentication request has been successful for the given uid/pid and
	 * provides the appropriate credentials.
	 */
	UidAuthenticationToken(int uid, Integer pid, String username,
		Collection<? extends GrantedAuthority> authorities) {
		this(uid, pid, username, authorities, true);
	}

	/* Internal constructor that actually does all the work. */
	private UidAuthenticationToken(int uid, Integer pid, String username,
		Collection<? extends GrantedAuthority> authorities, boolean authenticated) {
		super(authorities);

		this.uid = uid;
		this.pid = pid;
		this.username = username;

		setAuthenticated(authenticated);
		setDetails(String.format("uid=%d, pid=%d", this.uid, this.pid));
	}

	/**
	 * Return the Unix uid.
	 */
	public int getUid() {
		return uid;
	}

	/**
	 * Return the Unix pid.
	 */
	public Integer getPid() {
		return pid;
	}

	@Override
	public Object getCredentials() {
		return null;
	}

	@Override
	public Object getPrincipal() {
		return username;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof UidAuthenticationToken)) {
			return false;
		}
		final UidAuthenticationToken that = (UidAuthenticationToken) obj;
		return new EqualsBuilder()
				.appendSuper(super.equals(obj))
				.append(this.uid, that.uid)
				.append(this.pid, that.pid)
				.append(this.username, that.username)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.appendSuper(super.hashCode())
				.append(this.uid)
				.append(this.pid)
				.append(this.username)
				.toHashCode();
	}
}
