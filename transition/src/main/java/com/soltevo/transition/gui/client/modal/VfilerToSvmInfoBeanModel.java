package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.transition.gui.shared.cft.VfilerToSvmInfo;

/**
 * Wraps VfilerToSvmInfo so it can be shown in GXT grids.
 */
@BeanModelMarker.BEAN (VfilerToSvmInfo.class)
public interface VfilerToSvmInfoBeanModel extends BeanModelMarker {

}
