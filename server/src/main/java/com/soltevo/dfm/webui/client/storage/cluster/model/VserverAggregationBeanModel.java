/*
 * Registers VserverAggregationDto with GXT bean-model generation so its instances can back stores
 * as BeanModels.
 */
package com.soltevo.dfm.webui.client.storage.cluster.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.fas.VserverAggregationDto;

@BeanModelMarker.BEAN(VserverAggregationDto.class)
public interface VserverAggregationBeanModel extends BeanModelMarker {

}
