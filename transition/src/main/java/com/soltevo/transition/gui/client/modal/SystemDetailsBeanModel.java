/*
 * Marks SystemDetails for GXT BeanModel generation, letting data-bound widgets wrap its instances.
 */
package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.transition.common.shared.SystemDetails;

@BeanModelMarker.BEAN (SystemDetails.class)
public interface SystemDetailsBeanModel extends BeanModelMarker {

}
