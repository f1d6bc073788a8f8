/*
 * Carries one annotation value to and from the client: its text, the annotation type it belongs
 * to, and whether it was applied manually. Each property has a getter and a setter. A
 * with-prefixed method for each property calls the setter and returns this, so an instance can be
 * built in one chained expression. IsSerializable lets GWT RPC send it.
 */
package com.soltevo.dfm.webui.shared.dto.annotation;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class AnnotationValueDto implements IsSerializable {

    private String value;

    private AnnotationTypeDto.TypeDto annotationDto;

    /**
     * Boxed, so it stays null until set; code that unboxes getIsManuallyApplied must handle null.
     */
    private Boolean isManuallyApplied;

    public String getValue () {
        return value;
    }

    public void setValue (String value) {
        this.value = value;
    }

    public AnnotationValueDto withAnnotationTypeDto (AnnotationTypeDto.TypeDto annotationDto) {
        setAnnotationTypeDto(annotationDto);
        return this;
    }

    /**
     * Delegates to setValue and returns this instance for chaining.
     */
    public AnnotationValueDto withtValue (String value) {
        setValue(value);
        return this;
    }

    public AnnotationTypeDto.TypeDto getAnnotationTypeDto () {
        return this.annotationDto;
    }

    public void setAnnotationTypeDto (AnnotationTypeDto.TypeDto annotationDto) {
        this.annotationDto = annotationDto;
    }

    public Boolean getIsManuallyApplied () {
        return isManuallyApplied;
    }

    public void setIsManuallyApplied (Boolean isManuallyApplied) {
        this.isManuallyApplied = isManuallyApplied;
    }

    public AnnotationValueDto withIsManuallyApplied (Boolean isManuallyApplied) {
        setIsManuallyApplied(isManuallyApplied);
        return this;

    }
}
