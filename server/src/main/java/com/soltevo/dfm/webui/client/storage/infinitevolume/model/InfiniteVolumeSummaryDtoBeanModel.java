package com.soltevo.dfm.webui.client.storage.infinitevolume.model;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;

/**
 * Bean model for {@link InfiniteVolumeSummaryDto}
 *
 */
@BeanModelMarker.BEAN(InfiniteVolumeSummaryDto.class)
public interface InfiniteVolumeSummaryDtoBeanModel extends BeanModelMarker {
}
