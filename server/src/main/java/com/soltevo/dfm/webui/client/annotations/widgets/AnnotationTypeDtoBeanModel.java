/*
 * Marks AnnotationTypeDto for GXT bean-model generation, so its properties can be read as model
 * values.
 */
package com.soltevo.dfm.webui.client.annotations.widgets;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationTypeDto;

@BeanModelMarker.BEAN(AnnotationTypeDto.class)
public interface AnnotationTypeDtoBeanModel extends BeanModelMarker {

}
