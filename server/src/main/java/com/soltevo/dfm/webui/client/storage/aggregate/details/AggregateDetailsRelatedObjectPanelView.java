/*
 * Contract for the aggregate related-objects panel. add* methods register a row under a property
 * key with an image, title and subtitle. The matching set* methods supply values for that key, and
 * clearWidget empties the panel.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.ui.IsWidget;

public interface AggregateDetailsRelatedObjectPanelView extends IsWidget {

    public void addPropertyToBuilder(ImageResource image, String title, String subtitle, String property);

    public void setDataToBuilder(String property, Long used, Long size);

    public void clearWidget();

    public void addPropertyToCustomCapacityBuilder(ImageResource image, String title, String subtitle,
            String property);

    /**
     * Supplies a count label together with used and total sizes for a row added by
     * addPropertyToCustomCapacityBuilder.
     */
    public void setDataToCustomCapacityBuilder(String property, String count, Long used, Long size);

    public void addSizePropertyToBuilder(ImageResource image, String title, String subtitle, String property);

    public void setSizeDataToBuilder(String property, Long size);
}
