/*
 * Wraps a group action summary DTO in a GXT model, keeping the DTO given to the constructor and
 * returning that same reference from its getter.
 */
package com.soltevo.dfm.webui.client.managegroups.actions.dialogs;

import com.extjs.gxt.ui.client.data.BaseModel;
import com.soltevo.dfm.webui.shared.dto.group.GroupActionSummaryDto;

/**
 * Model wrapping a GroupActionSummaryDto.
 *
 */
public class GroupActionModel extends BaseModel {
    /**
     * Held as a plain field rather than a model property, so key-based get and set calls on this
     * model never reach it.
     */
    private GroupActionSummaryDto groupActionSummaryDto;

    public GroupActionModel(GroupActionSummaryDto groupActionSummayDto) {
        this.groupActionSummaryDto = groupActionSummayDto;
    }

    public GroupActionSummaryDto getGroupActionSummaryDto() {
        return this.groupActionSummaryDto;
    }
}
