/*
 * Registers ClusterSummaryDto with GXT bean-model generation so its instances can back stores as
 * BeanModels.
 */
package com.soltevo.dfm.webui.client.storage.cluster.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;

@BeanModelMarker.BEAN(ClusterSummaryDto.class)
public interface ClusterSummaryBeanModel extends BeanModelMarker {

}
