/*
 * Accepts an API only when its category name is one of the names given at construction; an empty
 * name list rejects every API.
 */
package com.soltevo.zapi.parser.filter;

import com.soltevo.zapi.parser.Api;
import com.soltevo.zapi.parser.ApiFilter;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ApiCategoryFilter implements ApiFilter {

    private final Set<String> allowed;

    public ApiCategoryFilter(String... category) {
        this(Arrays.asList(category));
    }

    public ApiCategoryFilter(Collection<String> category) {
        this.allowed = new HashSet<>(category);
    }

    @Override
    public boolean apply(Api api) {
        return allowed.contains(api.getCategory().getName());
    }
}
