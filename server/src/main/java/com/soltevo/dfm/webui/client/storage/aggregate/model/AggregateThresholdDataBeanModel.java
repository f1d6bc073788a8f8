/*
 * Marks AggregateThresholdData so that GXT generates a BeanModel wrapper for use in stores and
 * grids.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.extjs.gxt.ui.client.data.BeanModelMarker.BEAN;

@BEAN(AggregateThresholdData.class)
public interface AggregateThresholdDataBeanModel extends BeanModelMarker {
    // nothing to declare
}
