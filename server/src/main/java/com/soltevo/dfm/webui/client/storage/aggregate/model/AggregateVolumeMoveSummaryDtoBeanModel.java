package com.soltevo.dfm.webui.client.storage.aggregate.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.extjs.gxt.ui.client.data.BeanModelMarker.BEAN;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateVolumeMoveSummaryDto;

/**
 * an AggregateVolumeMoveSummaryDto object is converted to a corresponding BeanModel object, so that it can be displayed in the UI.
 */
@BEAN(AggregateVolumeMoveSummaryDto.class)
public interface AggregateVolumeMoveSummaryDtoBeanModel extends BeanModelMarker {
    // nothing to declare
}
