/*
 * Marker from which GXT generates a BeanModel factory that wraps ClusterDetails beans as models
 * for stores and grids.
 */
package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.transition.gui.shared.ClusterDetails;

@BeanModelMarker.BEAN(ClusterDetails.class)
public interface ClusterDetailsBeanModel extends BeanModelMarker {

}
