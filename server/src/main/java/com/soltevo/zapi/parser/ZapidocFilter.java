package com.soltevo.zapi.parser;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Filters for the ZapiDoc parser. Each {@link Api} in the doc files may be individually
 * filtered, as well as each {@link Field}.
 */
public class ZapidocFilter {
    private final Set<ApiFilter> apiFilters = new HashSet<>();
    private final Set<FieldFilter> fieldFilters = new HashSet<>();

    /**
     * Held in a HashSet, so adding the same filter instance twice has no extra effect.
     */
    public void addApiFilter(ApiFilter apiFilter) {
        apiFilters.add(apiFilter);
    }

    public void addFieldFilter(FieldFilter fieldFilter) {
        fieldFilters.add(fieldFilter);
    }

    public Collection<ApiFilter> getApiFilters() {
        return Collections.unmodifiableSet(apiFilters);
    }

    public Collection<FieldFilter> getFieldFilters() {
        return Collections.unmodifiableSet(fieldFilters);
    }

    /**
     * Given an {@link Api}, check if it meets the filter criteria
     */
    public boolean includeApi(Api api) {
        for (ApiFilter f : apiFilters) {
            if (!f.apply(api)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Given {@link Field}, check if it meets the filter criteria
     */
    public boolean includeField(Field field) {
        for (FieldFilter f : fieldFilters) {
            if (!f.apply(field)) {
                return false;
            }
        }
        return true;
    }
}
