/*
 * Keeps a field whose scope list is empty or shares an entry with the allowed scope names.
 */
package com.soltevo.zapi.parser.filter;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.zapi.parser.Field;
import com.soltevo.zapi.parser.FieldFilter;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class FieldScopeFilter implements FieldFilter {

    private final Set<String> allowed;

    public FieldScopeFilter(String... scope) {
        this(Arrays.asList(scope));
    }

    public FieldScopeFilter(Collection<String> scope) {
        this.allowed = new HashSet<>(scope);
    }

    @Override
    public boolean apply(Field field) {
        // An empty scope list counts as unrestricted and passes even an empty allowed set, while a
        // scope of [x] passes only if x is allowed.
        return field.getScope().isEmpty()
                || CollectionUtils.containsAny(field.getScope(), allowed);
    }
}
