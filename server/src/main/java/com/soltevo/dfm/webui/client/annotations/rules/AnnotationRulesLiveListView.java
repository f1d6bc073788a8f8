package com.soltevo.dfm.webui.client.annotations.rules;

import com.soltevo.dfm.webui.client.managegroups.ManageGroupsGridsUnifiedView;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationRuleLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

/**
 * This is a view interface for the annotation rules grid
 * 
 * 
 */
public interface AnnotationRulesLiveListView
        extends
        LiveListView<AnnotationRuleLiveListDto, AnnotationRulesLiveListHandler>,
        ManageGroupsGridsUnifiedView
{

}
