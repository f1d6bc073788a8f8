/*
 * Marks SVMRelationshipCountDto for GXT bean-model generation, so its getters can be read as named
 * properties.
 */
package com.soltevo.dfm.webui.client.storage.vserver.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.fas.SVMRelationshipCountDto;

@BeanModelMarker.BEAN(SVMRelationshipCountDto.class)
public interface SVMRelationshipCountDtoBeanModel extends BeanModelMarker {

}
