/*
 * Marks AggregateStoragePoolDetailsDto so that GXT generates a BeanModel wrapper, which exposes
 * its properties by name to stores and grids.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.extjs.gxt.ui.client.data.BeanModelMarker.BEAN;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateStoragePoolDetailsDto;

@BEAN(AggregateStoragePoolDetailsDto.class)
public interface AggregateStoragePoolDetailsDtoBeanModel extends BeanModelMarker {
    // nothing to declare
}
