package com.soltevo.dfm.impl.selection;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.ArrayList;
import java.util.List;

/**
 * One condition group of a rule: its conditions must all hold (the groups of a rule are or-ed).
 */
@RuntimeRetainedGwtCompatible
public class ConditionGroupDto implements IsSerializable {

    private List<ConditionDto> conditions;

    public ConditionGroupDto() {
    }

    public List<ConditionDto> getConditions() {
        return conditions;
    }

    public void setConditions(List<ConditionDto> conditions) {
        this.conditions = conditions;
    }

    /**
     * Adds a condition; a null one is ignored.
     */
    public void addCondition(ConditionDto condition) {
        if (condition == null) {
            return;
        }
        if (conditions == null) {
            conditions = new ArrayList<ConditionDto>();
        }
        conditions.add(condition);
    }
}
