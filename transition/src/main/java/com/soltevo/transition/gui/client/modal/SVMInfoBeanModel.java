/*
 * Asks GXT to generate a BeanModel factory for SVMInfo objects.
 */
package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.transition.gui.shared.SVMInfo;

@BeanModelMarker.BEAN(SVMInfo.class)
public interface SVMInfoBeanModel extends BeanModelMarker {

}
