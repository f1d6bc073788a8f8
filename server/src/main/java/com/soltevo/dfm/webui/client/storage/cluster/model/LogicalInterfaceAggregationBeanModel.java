/*
 * Registers LogicalInterfaceAggregationDto with GXT bean-model generation, so its instances can be
 * wrapped as BeanModels for stores.
 */
package com.soltevo.dfm.webui.client.storage.cluster.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceAggregationDto;

@BeanModelMarker.BEAN(LogicalInterfaceAggregationDto.class)
public interface LogicalInterfaceAggregationBeanModel extends BeanModelMarker {

}
