/*
 * Accepts an API when at least one of its families is among the allowed family names.
 */
package com.soltevo.zapi.parser.filter;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.zapi.parser.Api;
import com.soltevo.zapi.parser.ApiFilter;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ApiFamilyFilter implements ApiFilter {

    private final Set<String> allowed;

    public ApiFamilyFilter(String... family) {
        this(Arrays.asList(family));
    }

    public ApiFamilyFilter(Collection<String> family) {
        this.allowed = new HashSet<>(family);
    }

    @Override
    public boolean apply(Api api) {
        // An API with no family counts as the hard-coded default family, so it passes only if that
        // name was allowed.
        if (api.getFamily().isEmpty() && allowed.contains("ontap-c")) {
            return true;
        }
        return CollectionUtils.containsAny(allowed, api.getFamily());
    }

}
