package com.soltevo.dfm.core.authentication;

import com.soltevo.dfm.common.option.OptionValueStore;

import jakarta.inject.Inject;

import java.util.Collection;

import org.springframework.ldap.core.DirContextOperations;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.ldap.userdetails.LdapUserDetailsMapper;

/**
 * Extension of {@link LdapUserDetailsMapper} that overrides
 * {@link #mapUserFromContext(DirContextOperations,String,Collection)} to resolve the user name
 * from the LDAP attribute configured as the uid attribute.
 */
public class ResolvingLdapUserDetailsMapper extends LdapUserDetailsMapper {
	@Inject private OptionValueStore optionValueStore;

	@Override
	public UserDetails mapUserFromContext(DirContextOperations ctx, String username, Collection<? extends GrantedAuthority> authorities) {
		String resolvedUserName = (String) ctx.getObjectAttribute(
			LdapFacade.LDAP_UID.get(optionValueStore));

		return super.mapUserFromContext(ctx, resolvedUserName, authorities);
	}
}
