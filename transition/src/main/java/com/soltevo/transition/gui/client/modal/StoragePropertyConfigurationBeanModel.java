package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.transition.gui.shared.StoragePropertyConfiguration;

/**
 * Wraps StoragePropertyConfiguration as a GXT bean model for the SVM and volume configuration grids
 * of configuration planning.
 */
@BeanModelMarker.BEAN(StoragePropertyConfiguration.class)
public interface StoragePropertyConfigurationBeanModel extends BeanModelMarker {

}
