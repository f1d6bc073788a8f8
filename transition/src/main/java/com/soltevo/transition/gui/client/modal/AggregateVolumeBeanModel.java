package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.transition.gui.shared.VolumeMappingInfo;

/**
 * Bean model for Individual volume on Aggregate
 */
@BeanModelMarker.BEAN (VolumeMappingInfo.class)
public interface AggregateVolumeBeanModel extends BeanModelMarker {
   
}
