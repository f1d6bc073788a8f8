/*
 * Lets GXT's BeanModelLookup wrap Cluster objects as BeanModel instances for data-bound widgets.
 */
package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.transition.common.shared.Cluster;

@BeanModelMarker.BEAN (Cluster.class)
public interface ClusterBeanModel extends BeanModelMarker {

}
