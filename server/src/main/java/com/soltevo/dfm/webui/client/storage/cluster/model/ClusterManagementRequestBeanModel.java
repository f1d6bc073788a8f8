/*
 * Registers ClusterManagementRequest with GXT bean-model generation, so its instances can be
 * wrapped as BeanModels for stores.
 */
package com.soltevo.dfm.webui.client.storage.cluster.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterManagementRequest;

@BeanModelMarker.BEAN(ClusterManagementRequest.class)
public interface ClusterManagementRequestBeanModel extends BeanModelMarker {

}
