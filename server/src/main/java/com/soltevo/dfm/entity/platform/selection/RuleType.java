/*
 * Which kind of rule a SelectionCriterion belongs to, stored by constant name.
 */
package com.soltevo.dfm.entity.platform.selection;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum RuleType {
    ANNOTATION_RULE, GROUP_MEMBERSHIP_RULE;
}
