/*
 * Keeps a field whose doc value is null or is one of the allowed DocEnum values.
 */
package com.soltevo.zapi.parser.filter;

import com.soltevo.common.zapi.annotation.DocEnum;
import com.soltevo.zapi.parser.Field;
import com.soltevo.zapi.parser.FieldFilter;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Set;

public class FieldDocFilter implements FieldFilter {

    private final Set<DocEnum> allowed;

    public FieldDocFilter(DocEnum... doc) {
        this(Arrays.asList(doc));
    }

    public FieldDocFilter(Collection<DocEnum> doc) {
        this.allowed = EnumSet.noneOf(DocEnum.class);
        this.allowed.addAll(doc);
    }

    @Override
    public boolean apply(Field field) {
        // A null doc always passes, so even an empty allowed set keeps every field that has no doc
        // value.
        return field.getDoc() == null || allowed.contains(field.getDoc());
    }

}
