package com.soltevo.dfm.webui.client.annotations.rules;

import com.soltevo.dfm.webui.client.managegroups.ManageGroupsTabsUnifiedView;

/**
 * This is a view interface of the MVP design pattern for the annotation rules tab, implemented
 * in the class "AnnotationRulesViewPanel"
 * 
 */
public interface AnnotationRulesView extends ManageGroupsTabsUnifiedView {

}
