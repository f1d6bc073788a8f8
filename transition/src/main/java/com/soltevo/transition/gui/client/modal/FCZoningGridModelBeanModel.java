package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.transition.gui.client.models.FCZoningGridModel;

/**
 * Wraps FCZoningGridModel as a GXT bean model for the grid of the FC zoning dialog.
 */
@BeanModelMarker.BEAN(FCZoningGridModel.class)
public interface FCZoningGridModelBeanModel extends BeanModelMarker {

}
