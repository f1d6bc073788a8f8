/*
 * Registers SfoPairDto with GXT bean-model generation so instances can back stores as BeanModels.
 */
package com.soltevo.dfm.webui.client.storage.cluster.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.fas.SfoPairDto;

@BeanModelMarker.BEAN(SfoPairDto.class)
public interface SfoPairBeanModel extends BeanModelMarker {

}
