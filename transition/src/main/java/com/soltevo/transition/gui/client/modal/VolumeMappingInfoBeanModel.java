package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.transition.gui.shared.cft.VolumeMappingInfo;

/**
 * Wraps VolumeMappingInfo so it can be shown in GXT grids.
 */
@BeanModelMarker.BEAN (VolumeMappingInfo.class)
public interface VolumeMappingInfoBeanModel extends BeanModelMarker {

}
