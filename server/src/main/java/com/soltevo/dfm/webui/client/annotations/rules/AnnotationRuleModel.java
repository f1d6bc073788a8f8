/*
 * Wraps an annotation rule DTO in a GXT BaseModel so widgets that take model objects can hold it;
 * the DTO is set only in the constructor.
 */
package com.soltevo.dfm.webui.client.annotations.rules;

import com.extjs.gxt.ui.client.data.BaseModel;
import com.soltevo.dfm.impl.annotation.AnnotationRuleDto;

public class AnnotationRuleModel extends BaseModel {

    private AnnotationRuleDto annotationRuleDto;

    public AnnotationRuleModel(AnnotationRuleDto annotationRuleDto) {
        this.annotationRuleDto = annotationRuleDto;
    }

    public AnnotationRuleDto getAnnotationRuleDto() {
        return annotationRuleDto;
    }

}
