/*
 * Lets GXT wrap CbtProjectVolumeInfo objects as BeanModel instances whose properties come from its
 * getters.
 */
package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.transition.gui.shared.CbtProjectVolumeInfo;

@BeanModelMarker.BEAN (CbtProjectVolumeInfo.class)
public interface ProjectVolumeBeanModel extends BeanModelMarker {
    
}
