package com.soltevo.dfm.core.authentication;

import com.google.common.base.Function;
import com.soltevo.dfm.common.rbac.RbacPrivilege;

import org.springframework.security.core.GrantedAuthority;

/**
 * A Spring security GrantedAuthority adapter for RbacPrivilege to facilitate use of RBAC
 * authorization mechanism.
 */
public class RbacPrivilegeGrantedAuthorityAdapter implements GrantedAuthority {
	/**
	 * A Guava function to unwrap the original privilege from the GrantedAuthority wrapper.
	 */
	public static final Function<GrantedAuthority, RbacPrivilege> GRANTED_AUTHORITY_TO_PRIVILEGE =
		new Function<GrantedAuthority, RbacPrivilege>() {
			@Override
			public RbacPrivilege apply(GrantedAuthority input) {
				return ((RbacPrivilegeGrantedAuthorityAdapter) input).privilege;
			}
		};

	/**
	 * A Guava function to wrap an RbacPrivilege in a GrantedAuthority.
	 */
	public static final Function<RbacPrivilege, GrantedAuthority> PRIVILEGE_TO_GRANTED_AUTHORITY =
		new Function<RbacPrivilege, GrantedAuthority>() {
			@Override
			public GrantedAuthority apply(RbacPrivilege input) {
				return new RbacPrivilegeGrantedAuthorityAdapter(input);
			}
		};

	/* Storage for the wrapped RbacPrivilege. */
	private RbacPrivilege privilege;

	/* Wrap a privilege. */
	public RbacPrivilegeGrantedAuthorityAdapter(RbacPrivilege privilege) {
		this.privilege = privilege;
	}

	@Override
	public String getAuthority() {
		return privilege.toString();
	}
}
