/*
 * Reads named option values or their defaults, and writes options from a map.
 */
package com.soltevo.ocf.rest.core.services;

import java.util.Map;
import java.util.Set;

public interface OptionService {
    Map<String, Object> get(Set<String> names);

    Map<String, Object> getDefaults(Set<String> names);

    void set(Map<String, Object> hashMap);
}
