/*
 * A toolbar add action whose onAction opens the new-annotation-value dialog by calling
 * initializeAndShow on the injected value dialog presenter.
 */
package com.soltevo.dfm.webui.client.annotations.actions;

import com.google.inject.Singleton;
import com.soltevo.nwf.client.userinterface.action.common.AbstractAddAction;

import javax.inject.Inject;

@Singleton
public class NewAnnotationValueAction extends AbstractAddAction {

    @Inject
    private NewAnnotationValueDialogPresenter annotationValuePresenter;

    @Inject
    public NewAnnotationValueAction()
    {
        super("NEW_ANNOTATION_VALUE_GRID_BUTTON");
    }

    public void onAction()
    {
        annotationValuePresenter.initializeAndShow();
    }

}
