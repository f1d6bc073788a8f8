/*
 * Makes GXT generate a BeanModel factory for LifConfigurationGridModel, exposing its bean
 * properties by name.
 */
package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.transition.gui.shared.LifConfigurationGridModel;

@BeanModelMarker.BEAN(LifConfigurationGridModel.class)
public interface LifConfigurationGridModelBeanModel extends BeanModelMarker {

}
