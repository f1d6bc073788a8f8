/*
 * Singleton delete action registered under DELETE_ANNOTATION_VALUE_BUTTON that hands its work to
 * DeleteAnnotationValuePresenter: setView supplies the member grid, and onAction starts the
 * deletion.
 */
package com.soltevo.dfm.webui.client.annotations.actions;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.annotations.widgets.MemberObjectGridView;
import com.soltevo.nwf.client.userinterface.action.common.AbstractDeleteAction;

@Singleton
public class AnnotationValueDeleteAction extends AbstractDeleteAction
{
    /**
     * Field injection fills this after the constructor, so it is still null while the constructor
     * runs.
     */
    @Inject
    private DeleteAnnotationValuePresenter deteleAnnotationValuePresenter;

    @Inject
    public AnnotationValueDeleteAction()
    {
        super(AnnotationActionIds.DELETE_ANNOTATION_VALUE_BUTTON);
    }

    public void onAction()
    {
        deteleAnnotationValuePresenter.onDeleteAction();
    }

    public void setView(MemberObjectGridView memberObjectGrid) {
        deteleAnnotationValuePresenter.setView(memberObjectGrid);
    }
}
