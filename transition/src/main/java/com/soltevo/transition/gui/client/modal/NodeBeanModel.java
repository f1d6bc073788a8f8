/*
 * Tags ClusterAggregateInfo for GXT BeanModel generation, so stores and widgets can wrap it.
 */
package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.transition.gui.shared.ClusterAggregateInfo;

@BeanModelMarker.BEAN (ClusterAggregateInfo.class)
public interface NodeBeanModel extends BeanModelMarker{
}
