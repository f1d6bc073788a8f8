/*
 * Marks VolumeRelationshipLiveListDto for GXT BeanModel wrapping, so its properties can feed GXT
 * data stores; no members are needed.
 */
package com.soltevo.dfm.webui.client.relationship.volume.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;

@BeanModelMarker.BEAN(value = VolumeRelationshipLiveListDto.class)
public interface VolumeRelationshipLiveListDtoBeanModel extends BeanModelMarker {

}
