package com.soltevo.dfm.webui.client.storage.aggregate.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.extjs.gxt.ui.client.data.BeanModelMarker.BEAN;
import com.soltevo.dfm.webui.shared.dto.storage.DisksAggregationDto;

/**
 * bean model interface for the aggregate's Disk Dto class - disks associated with the aggregate.
 */

@BEAN(DisksAggregationDto.class)
public interface DisksAggregationDtoBeanModel extends BeanModelMarker {
    //nothing to declare;
}
