/*
 * Single-method interface that supplies a list of LDAP server URL strings.
 */
package com.soltevo.dfm.app.common.authentication;

import java.util.List;

public interface LdapServerProvider {
    List<String> getLdapServerUrls();

}
