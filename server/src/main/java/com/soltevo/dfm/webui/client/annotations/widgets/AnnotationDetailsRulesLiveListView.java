package com.soltevo.dfm.webui.client.annotations.widgets;

import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationRuleLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * View contract that lets the presenter refresh the rules grid with filter criteria.
 */
public interface AnnotationDetailsRulesLiveListView extends
        LiveListView<AnnotationRuleLiveListDto, AnnotationDetailsRulesLiveListHandler> {
    /**
     * Refresh grid based on the given filter criteria list.
     *
     * @param criteriaList
     */
    public void refreshGrid(CriteriaList criteriaList);

}
