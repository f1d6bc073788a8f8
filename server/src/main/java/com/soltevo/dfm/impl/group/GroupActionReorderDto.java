package com.soltevo.dfm.impl.group;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.impl.ReorderDto;

/**
 * The new priority of one group action in a reordering of the actions.
 */
@RuntimeRetainedGwtCompatible
public class GroupActionReorderDto extends ReorderDto<GroupActionReorderDto> {

    @Override
    protected GroupActionReorderDto self() {
        return this;
    }
}
