/*
 * Forwards LUN list updates to its view, which is set by setter injection and must be present
 * before either updateView call, with or without a show-all callback.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.luns;

import com.google.inject.Inject;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public class VserverDetailsLunsPresenter
{
    private VserverDetailsLunsView vserverDetailsLunsView;

    @Inject
    public void setVserverDetailsLunsView(VserverDetailsLunsView vserverDetailsLunsView)
    {
        this.vserverDetailsLunsView = vserverDetailsLunsView;
    }

    public void updateView(CriteriaList criteriaList)
    {
        vserverDetailsLunsView.updateView(criteriaList);
    }

    public void updateView(CriteriaList criteriaList, ActionCallback showAllCallback) 
    {
        vserverDetailsLunsView.updateView(criteriaList, showAllCallback);
    }
}
