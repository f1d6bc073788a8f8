/*
 * Wraps a RelatedObjectsPanelBuilder in a GXT LayoutContainer so the related-objects section of a
 * details page can be filled, shown and marked busy. Callers feed relation entries and property
 * values into the builder, then call refresh, which re-adds the builder's panel as the single
 * child and lays it out. Busy state goes through a BusyMessageDecorator wrapped around this
 * container, and setBusy clears it only after setViewReady(true) has been called.
 */
package com.soltevo.dfm.webui.client.storage.details;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.RelatedObjectsPanelBuilder;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.DetailsBuilder;

public class StorageObjectsRelatedObjectPanel extends LayoutContainer implements
        StorageObjectsRelatedObjectPanelView {

    /** Related Objects panel builder instance */
    private RelatedObjectsPanelBuilder relatedObjectsPanelBuilder = new RelatedObjectsPanelBuilder();
    
    /** The Busy presenter to manage the busy state */
    private BusyPresenter busyPresenter;

    /** the debug id used */
    private static final String DEBUG_RELATED_OBJECT_PANEL = "relatedObejectPanel";
    /**
     * Debug id for this container; the builder gets the separate id above.
     */
    private static final String DEBUG_RELATED_OBJECTS_PANEL_CONTAINER = "relatedObejectPanel-container";
    
    /** This is for Busy presenter logic */
    private boolean isViewReady;
    /**
     * Constructor
     */
    public StorageObjectsRelatedObjectPanel() {
        // add the debug id
        ensureDebugId(DEBUG_RELATED_OBJECTS_PANEL_CONTAINER);

        // add the debug id to relatedBuilder
        relatedObjectsPanelBuilder.ensureDebugId(DEBUG_RELATED_OBJECT_PANEL);
        // No separator lines are drawn before or after the relation entries.
        relatedObjectsPanelBuilder.setShowLeadingSeparator(false);
        relatedObjectsPanelBuilder.setShowTrailingSeparator(false);
        
        // Create the BusyPresenter for this view
        // by wrapping this view with BusyMessageDecorator
        this.busyPresenter = new BusyMessageDecorator(this);
    }
    
    /**
     * Clears existing children before adding the builder's panel, so repeated calls (refresh calls
     * this every time) leave one child rather than stacking copies.
     */
    @Override
    public Widget asWidget() {
        removeAll();
        add(relatedObjectsPanelBuilder.getRelatedObjectsPanel());
        return this;
    }
    
    /**
     * Empties the builder as well as the container; a later refresh or asWidget adds the builder's
     * panel back with whatever has been added since.
     */
    @Override
    public void clearWidget() {
        relatedObjectsPanelBuilder.clear();
        removeAll();
    }
    
    @Override
    public void refresh() {
        asWidget();
        // Lays the container out again so the re-added panel is rendered.
        layout();
    }
    
    @Override
    public void addDetailsBuildertoProperty(ImageResource image, SafeHtml title, Action subTitleLink, SafeHtml subTitle, DetailsBuilder detailsBuilder) {
        relatedObjectsPanelBuilder.addRelationDetailsBuilder(image, title, subTitle, subTitleLink, detailsBuilder);
        
    }
    
    @Override
    public void setDataToBuilder(String prop, Object value) {
        relatedObjectsPanelBuilder.setData(prop, value);
    }
    

    @Override
    protected void onRender(final Element target, final int index) {
        // call super
        super.onRender(target, index);
    }

    @Override
    public void setBusy(final boolean busy) {
        // stay busy until the view is ready
            if (busyPresenter != null) {
                // Busy is cleared only when busy is false and the view is ready; for example,
                // setBusy(false) while isViewReady is still false keeps the busy message shown.
                if (!busy && isViewReady) {
                    busyPresenter.setBusy(false);
                } else {
                    busyPresenter.setBusy(true);
                }
            }
    }
    
    @Override
    public boolean isBusy() {
        if (busyPresenter != null) {
            return busyPresenter.isBusy();
        }
        return false;
    }
    
    @Override
    public BusyPresenter getBusyPresenter() {
        return busyPresenter;
    }
    
    @Override 
    public Widget getPanelAsWidget() {
        return this;
    }
    
    @Override
    public void setViewReady(final boolean isReady) {
        // Only records the flag; a following setBusy(false) is needed to clear the busy message.
        this.isViewReady = isReady;
    }

}
