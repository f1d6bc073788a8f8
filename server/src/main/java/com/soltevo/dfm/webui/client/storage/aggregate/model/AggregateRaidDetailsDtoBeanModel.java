/*
 * Marks AggregateRaidDetailsDto so that GXT generates a BeanModel wrapper, which lets stores and
 * grids read its properties by name.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.extjs.gxt.ui.client.data.BeanModelMarker.BEAN;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateRaidDetailsDto;

@BEAN(AggregateRaidDetailsDto.class)
public interface AggregateRaidDetailsDtoBeanModel extends BeanModelMarker {
    // nothing to declare
}
