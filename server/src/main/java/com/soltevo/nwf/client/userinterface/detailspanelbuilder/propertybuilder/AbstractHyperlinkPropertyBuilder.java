package com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder;

/**
 * Base of the property builders that show a property as a link; a second property gives the data of the link.
 */
public abstract class AbstractHyperlinkPropertyBuilder extends AbstractFieldPropertyBuilder {

    /** The name of the property that gives the data of the link. */
    protected final String hyperlinkDataProperty;

    /**
     * @param displayProperty the name of the property shown
     * @param hyperlinkDataProperty the name of the property that gives the data of the link
     */
    public AbstractHyperlinkPropertyBuilder(String displayProperty, String hyperlinkDataProperty) {
        super(displayProperty);
        this.hyperlinkDataProperty = hyperlinkDataProperty;
    }
}
