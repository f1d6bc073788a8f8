package com.soltevo.dfm.webui.client.storage.aggregate.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.extjs.gxt.ui.client.data.BeanModelMarker.BEAN;
import com.soltevo.dfm.webui.shared.dto.storage.SpareDiskDetailsDto;

/**
 * bean model interface for the spare disk details.
 */

@BEAN(SpareDiskDetailsDto.class)
public interface SpareDiskDetailsBeanModel extends BeanModelMarker {
    //nothing to declare
}
