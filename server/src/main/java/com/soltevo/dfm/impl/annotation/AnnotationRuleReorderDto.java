package com.soltevo.dfm.impl.annotation;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.impl.ReorderDto;

/**
 * The new rank of one annotation rule in a reordering of the rules.
 */
@RuntimeRetainedGwtCompatible
public class AnnotationRuleReorderDto extends ReorderDto<AnnotationRuleReorderDto> {

    @Override
    protected AnnotationRuleReorderDto self() {
        return this;
    }
}
