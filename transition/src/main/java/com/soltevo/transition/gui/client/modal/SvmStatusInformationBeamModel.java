/*
 * Registers SvmStatusInformation with GXT's BeanModel generation so its properties can be read by
 * name.
 */
package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.transition.gui.shared.cft.SvmStatusInformation;

@BeanModelMarker.BEAN (SvmStatusInformation.class)
public interface SvmStatusInformationBeamModel extends BeanModelMarker {

}
