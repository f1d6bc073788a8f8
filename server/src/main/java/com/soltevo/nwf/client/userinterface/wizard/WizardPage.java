package com.soltevo.nwf.client.userinterface.wizard;

import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.exceptions.InterruptControlFlowException;

/**
 * A page of a wizard: its id, the id of the page after it (none: the page finishes the wizard), the
 * wizard's data model, and its view holding the page's content. A page may stop the wizard from
 * leaving or entering it by throwing {@link InterruptControlFlowException}.
 *
 * @param <M> the type of the wizard's data model
 */
public abstract class WizardPage<M> {

    /**
     * The kind of a page.
     */
    public enum Type {
        /** the first page */
        WELCOME,
        /** a page in the middle */
        INTERIOR,
        /** the last page: moving forward from it finishes the wizard */
        FINISH
    }

    /**
     * The view of the page; subclasses may put another view here before setting the content.
     */
    protected WizardExteriorPageView view = new WizardExteriorPageView();

    private String id;

    private String nextPageId;

    private M dataModel;

    private Widget content;

    /**
     * @return the kind of the page
     */
    public abstract Type getType();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the id of the page after this one, or null when this page is the last
     */
    public String getNextPageId() {
        return nextPageId;
    }

    public void setNextPageId(String nextPageId) {
        this.nextPageId = nextPageId;
    }

    public M getDataModel() {
        return dataModel;
    }

    public void setDataModel(M dataModel) {
        this.dataModel = dataModel;
    }

    /**
     * @param content the content shown in the page's view
     */
    public void setContent(Widget content) {
        this.content = content;
    }

    /**
     * @return the view of the page, holding its content
     */
    public Widget getView() {
        view.setContent(content);
        return view;
    }

    /**
     * Called before the page is shown.
     *
     * @param direction the way the wizard moves
     * @throws InterruptControlFlowException to keep the wizard where it is
     */
    public void prepareToShow(WizardFlowDirection direction) throws InterruptControlFlowException {
    }

    /**
     * Called before the page is left.
     *
     * @param direction the way the wizard moves
     * @throws InterruptControlFlowException to keep the wizard on this page
     */
    public void prepareToHide(WizardFlowDirection direction) throws InterruptControlFlowException {
    }
}
