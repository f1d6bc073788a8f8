package com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder;

import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;

/**
 * Base of the details builders whose widget is (or holds) a field bound to the property.
 */
public abstract class AbstractFieldDetailsBuilder extends AbstractFieldPropertyBuilder implements DetailsBuilder {

    private static final int DEFAULT_DISPLAY_WIDTH = 120;

    /**
     * @param property the name of the property shown
     */
    public AbstractFieldDetailsBuilder(String property) {
        super(property);
    }

    @Override
    public int getDisplayWidth() {
        return DEFAULT_DISPLAY_WIDTH;
    }
}
