/*
 * Wraps a single related-objects panel builder and forwards every call to it. add* methods
 * register a row under a property key, each with a builder that decides how its value renders.
 * set* methods later supply the value for the same key. Being a singleton, the one builder and its
 * rows are shared by every user of this view.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.CustomCapacityDetailsBuilder;
import com.soltevo.dfm.webui.client.storage.CustomCapacityInfo;
import com.soltevo.dfm.webui.client.storage.SizeDetailsBuilder;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.RelatedObjectsPanelBuilder;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.CapacityInfo;

@Singleton
public class AggregateDetailsRelatedObjectPanel implements AggregateDetailsRelatedObjectPanelView {

    private RelatedObjectsPanelBuilder aggregateDetailsRelatedObjectsPanelBuilder = new RelatedObjectsPanelBuilder();

    /**
     * Both separators are turned off once at construction, so the panel shows no leading or
     * trailing separator.
     */
    public AggregateDetailsRelatedObjectPanel() {
        aggregateDetailsRelatedObjectsPanelBuilder.setShowLeadingSeparator(false);
        aggregateDetailsRelatedObjectsPanelBuilder.setShowTrailingSeparator(false);
    }

    @Override
    public Widget asWidget() {
        return aggregateDetailsRelatedObjectsPanelBuilder.getRelatedObjectsPanel();
    }

    @Override
    public void addPropertyToCustomCapacityBuilder(ImageResource image, String title,
            String subtitle, String property) {
        aggregateDetailsRelatedObjectsPanelBuilder.addRelationDetailsBuilder(image, title,
                subtitle, new CustomCapacityDetailsBuilder(property));
    }

    @Override
    public void setDataToCustomCapacityBuilder(String property, String count, Long used, Long size) {
        aggregateDetailsRelatedObjectsPanelBuilder.setData(property, new CustomCapacityInfo(count,
                used, size));
    }

    @Override
    public void addPropertyToBuilder(ImageResource image, String title, String subtitle,
            String property) {
        aggregateDetailsRelatedObjectsPanelBuilder.addRelationDetails(image, title, subtitle,
                property);
    }

    @Override
    public void addSizePropertyToBuilder(ImageResource image, String title, String subtitle,
            String property) {
        aggregateDetailsRelatedObjectsPanelBuilder.addRelationDetailsBuilder(image, title,
                subtitle, new SizeDetailsBuilder(property));
    }

    @Override
    public void setDataToBuilder(String property, Long used, Long size) {
        // Used and total sizes become a CapacityInfo for rows added with addPropertyToBuilder.
        aggregateDetailsRelatedObjectsPanelBuilder.setData(property, new CapacityInfo(used, size));
    }

    @Override
    public void setSizeDataToBuilder(String property, Long size) {
        // Stores the size directly as a Long, with no wrapper object, unlike the two capacity
        // setters.
        aggregateDetailsRelatedObjectsPanelBuilder.setData(property, size);
    }

    @Override
    public void clearWidget() {
        aggregateDetailsRelatedObjectsPanelBuilder.clear();
    }
}
