package com.soltevo.dfm.webui.client.managegroups.groups.details;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.group.GroupSummaryDto;

/**
 * Interface for the GroupSummary. Used for data binding.
 */
@BeanModelMarker.BEAN(GroupSummaryDto.class)
public interface GroupSummaryDtoBeanModel extends BeanModelMarker {
}
