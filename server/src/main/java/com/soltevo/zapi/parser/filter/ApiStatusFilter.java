/*
 * Accepts an API only when its status is one of the allowed StatusEnum values.
 */
package com.soltevo.zapi.parser.filter;

import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.zapi.parser.Api;
import com.soltevo.zapi.parser.ApiFilter;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Set;

public class ApiStatusFilter implements ApiFilter {

    private final Set<StatusEnum> allowed;

    public ApiStatusFilter(StatusEnum[] status) {
        this(Arrays.asList(status));
    }

    public ApiStatusFilter(Collection<StatusEnum> status) {
        // noneOf followed by addAll avoids EnumSet.copyOf, which throws on an empty collection
        // that is not an EnumSet; an empty input rejects every API.
        this.allowed = EnumSet.noneOf(StatusEnum.class);
        this.allowed.addAll(status);
    }

    @Override
    public boolean apply(Api api) {
        return allowed.contains(api.getStatus());
    }
}
