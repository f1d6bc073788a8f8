package com.soltevo.dfm.webui.client.storage.details;

import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.DetailsBuilder;

public interface StorageObjectsRelatedObjectPanelView extends IsWidget, BusyPresenter {

    /**
     * This discards everything added to the builder and every child of the panel.
     */
    void clearWidget();

    /**
     * Adds details builder into whatever datastructure is needed in view to be
     * displayed to user.
     * 
     * @param image the image of the relation
     * @param title the title of the relation
     * @param subTitleLink the action of the subtitle
     * @param subTitle the subtitle of the relation
     * @param detailsBuilder details builder to be added
     */
    void addDetailsBuildertoProperty(ImageResource image, SafeHtml title, Action subTitleLink, SafeHtml subTitle, DetailsBuilder detailsBuilder);

    /**
     * Set the related object property and its value into the builder
     * 
     * @param key the property
     * @param value the value of the property
     */
    void setDataToBuilder(String key, Object value);

    /**
     * refresh the panel once it is populated
     */
    void refresh();

    /**
     * returns the busy presenter
     * 
     * @return Returns the busyPresenter.
     */
    BusyPresenter getBusyPresenter();

    /**
     * return the panel as widget.
     * 
     * @return the panel widget
     */
    Widget getPanelAsWidget();
    
    /**
     * This is to enable whether the view implementers of this is done with population of view
     * or not
     * @param isReady whether the view is populated
     */
    void setViewReady(final boolean isReady);
}
