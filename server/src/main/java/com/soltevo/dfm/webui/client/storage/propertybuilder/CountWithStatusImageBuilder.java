package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.CountWithImageField;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

/**
 * Property builder for creating a up and down image count field <br/>
 * property(up),property(down)
 * 
 */
public class CountWithStatusImageBuilder extends AbstractFieldPropertyBuilder {

    /**
     * Name of the down count property; bound to downCount when the widget is built.
     */
    private String secondProperty;
    /**
     * Stays null unless the six-argument constructor is used.
     */
    private String thirdProperty;
    /**
     * Set only by the six-argument constructor; getWidget adds the unknown count field only when
     * this is true.
     */
    private boolean isUnknown;
    private CountWithImageField upCount;
    private CountWithImageField downCount;
    private CountWithImageField unKnownCount;

    /**
     * Constructs a property builder.
     * 
     * @param firstProperty
     *            name of the up count property
     * @param secondProperty
     *            name of the down count property
     */
    public CountWithStatusImageBuilder(String firstProperty, String secondProperty, String upCountDebugId, String downCountDebugId) {

        // The first property is held by the superclass and read back through getProperty for the
        // up count.
        super(firstProperty);
        this.secondProperty = secondProperty;
        // The boolean picks the up image; the down field below passes false.
        this.upCount = new CountWithImageField(new HorizontalPanel(), true);
        upCount.ensureDebugId(upCountDebugId);
        this.downCount = new CountWithImageField(new HorizontalPanel(), false);
        downCount.ensureDebugId(downCountDebugId);
    }

    /**
     * Constructs a property builder with unknown state image.
     * 
     * @param thirdProperty
     *            name of the unknown count property
     */
    public CountWithStatusImageBuilder(String firstProperty, String secondProperty, String thirdProperty, String upCountDebugId,
            String downCountDebugId, String unknownCountDebugId) {

        // Builds the up and down fields first, so all three fields share the same setup.
        this(firstProperty, secondProperty, upCountDebugId, downCountDebugId);
        this.thirdProperty = thirdProperty;
        this.isUnknown = true;
        // The extra third argument marks this field as the unknown state variant.
        this.unKnownCount = new CountWithImageField(new HorizontalPanel(), false, true);
        unKnownCount.ensureDebugId(unknownCountDebugId);
    }

    /**
     * Creates a widget for CountWithImageField field.
     *
     * @return widget
     */
    @Override
    public Widget getWidget() {
        // Fields are bound each time a widget is built, and the same field instances are reused
        // across calls.
        BindingUtilities.bindField(upCount, getProperty(), getBindings());
        BindingUtilities.bindField(downCount, secondProperty, getBindings());
        HorizontalPanel parentPanel = new HorizontalPanel();
        parentPanel.add(upCount);
        parentPanel.add(downCount);
        // Without the unknown constructor, unKnownCount is null and must not be bound or added.
        if (isUnknown) {
            BindingUtilities.bindField(unKnownCount, thirdProperty, getBindings());
            parentPanel.add(unKnownCount);
        }
        return parentPanel;
    }

    public CountWithImageField getUpCount() {
        return upCount;
    }

    public CountWithImageField getDownCount() {
        return downCount;
    }

    /**
     * Returns null when the four-argument constructor was used.
     */
    public CountWithImageField getUnknownCount() {
        return unKnownCount;
    }

}
