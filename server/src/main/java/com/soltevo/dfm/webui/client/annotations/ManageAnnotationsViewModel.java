package com.soltevo.dfm.webui.client.annotations;

import com.google.gwt.user.client.ui.IsWidget;

/**
 * This class acts as the view model of the manage annotations view.This model class exposes the properties of the view to the
 * corresponding Presenter.
 *
 *
 */
public class ManageAnnotationsViewModel
{

    /**
     * Plain holder that getAnnotationsViewModel fills with the widgets of the three
     * sub-presenters.
     */
    private IsWidget objectsViewWidget;

    private IsWidget ruleViewWidget;
    
    private IsWidget manualViewWidget;

    public IsWidget getObjectsViewWidget()
    {
        return objectsViewWidget;
    }

    public IsWidget getRuleViewWidget()
    {
        return ruleViewWidget;
    }
    
    public IsWidget getManualViewWidget()
    {
        return manualViewWidget;
    }
    
    public void setObjectsViewWidget(IsWidget objectsViewWidget)
    {
        this.objectsViewWidget = objectsViewWidget;
    }

    public void setRuleViewWidget(IsWidget ruleViewWidget)
    {
        this.ruleViewWidget = ruleViewWidget;
    }
    
    public void setManualViewWidget(IsWidget manualViewWidget)
    {
        this.manualViewWidget = manualViewWidget;
    }
}
