/*
 * Registers ClusterNodeDto with GXT bean-model generation so its instances can back stores as
 * BeanModels.
 */
package com.soltevo.dfm.webui.client.storage.cluster.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeDto;

@BeanModelMarker.BEAN(ClusterNodeDto.class)
public interface ClusterNodeDtoBeanModel extends BeanModelMarker {

}
