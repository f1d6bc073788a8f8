/*
 * Lists the outcomes an annotation action can report: success, failure, or a specific rejection
 * reason. The constants carry no values or logic.
 */
package com.soltevo.dfm.entity.inventory.annotation;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * Annotation action statuses.
 */
@RuntimeRetainedGwtCompatible
public enum AnnotationActionStatusEnum {

    SUCCESS,
    FAILURE,
    DUPLICATE,
    MORE_THAN_64_CHARACTERS_LENGTH,
    MORE_THAN_128_CHARACTERS_LENGTH,
    ONE_OR_MORE_ANNOTATION_VALUES,
    RESOURCE_OBJECT_COUNT_NON_ZERO;
}
