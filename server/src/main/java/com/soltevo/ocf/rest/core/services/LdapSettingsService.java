/*
 * Reads named settings as a map and writes settings for one authentication service type.
 */
package com.soltevo.ocf.rest.core.services;

import java.util.Map;
import java.util.Set;

public interface LdapSettingsService {
    Map<String, Object> get(Set<String> names);
    void set(Map<String, Object> hashMap, AuthenticationService type);



}
