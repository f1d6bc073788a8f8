package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.transition.gui.client.models.SessionGridModel;

/**
 * Wraps SessionGridModel so it can be shown in GXT grids.
 */
@BeanModelMarker.BEAN (SessionGridModel.class)
public interface SessionGridBeanModel extends BeanModelMarker {

}
