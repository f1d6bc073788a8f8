package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.transition.gui.client.models.VolumeWrapper;

/**
 * Wraps VolumeWrapper so it can be shown in GXT grids.
 */
@BeanModelMarker.BEAN (VolumeWrapper.class)
public interface VolumeWrapperBeanModel extends BeanModelMarker {

}
