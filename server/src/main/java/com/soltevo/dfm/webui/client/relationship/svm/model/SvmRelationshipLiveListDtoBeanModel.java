package com.soltevo.dfm.webui.client.relationship.svm.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.relationship.SvmRelationshipLiveListDto;

/**
 * Ext's marker for SVM relationship DTO to be used with Grid model data holder.
 * 
 */
@BeanModelMarker.BEAN(SvmRelationshipLiveListDto.class)
public interface SvmRelationshipLiveListDtoBeanModel extends BeanModelMarker {
}
