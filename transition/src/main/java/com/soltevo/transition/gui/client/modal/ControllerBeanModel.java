package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.transition.common.shared.Controller;

/**
 * Bean model interface for Controller class
 */
@BeanModelMarker.BEAN (Controller.class)
public interface ControllerBeanModel extends BeanModelMarker {

}
