/*
 * Enables BeanModelLookup to wrap CbtProject instances as GXT BeanModel objects for data binding.
 */
package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.transition.gui.shared.CbtProject;

@BeanModelMarker.BEAN(CbtProject.class)
public interface SubProjectBeanModel extends BeanModelMarker {

}
