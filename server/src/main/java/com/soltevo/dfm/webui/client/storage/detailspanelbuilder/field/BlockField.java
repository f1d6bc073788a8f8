/*
 * Shows a fixed text inside a colored block whose background reflects a Boolean value: green for
 * true, red for false, and an inactive color for anything else. setValue chooses the color and the
 * container's visibility, then update rebuilds the single Html child with that color.
 */
package com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field;

import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;

public class BlockField extends AdapterField {

    private SafeHtml text;

    private LayoutContainer container;

   /**
    * When false, a null value hides the whole container instead of showing the inactive block.
    */
   private boolean showNotConfigured;
    public BlockField(LayoutContainer container, SafeHtml text, boolean showNotConfigured) {
        super(container);
        this.container = container;
        this.container.setStyleAttribute("padding-right", "4px");
        this.text = text;
        this.showNotConfigured = showNotConfigured;
    }

    @Override
    public void setValue(Object value) {

        // Default for null and non-Boolean values, overridden only when a Boolean arrives.
        String backGroundColorOfBlock = ColorCodes.INACTIVE.getValue();

        if (value instanceof Boolean) {
            if ((Boolean) value)
                backGroundColorOfBlock = ColorCodes.NORMAL_GREEN_BAR_COLOR.getValue();
            else
                backGroundColorOfBlock = ColorCodes.CRITICAL_RED_BAR_COLOR.getValue();
        }
        
        // Only null can hide the block; a non-null value of another type is still shown in the
        // inactive color. The block is redrawn even when hidden.
        if(!showNotConfigured && null == value) {
            container.setVisible(false);
        }
        else {
            container.setVisible(true);
        }
        update(backGroundColorOfBlock);
    }

    /**
     * Removes the old child first so exactly one block is shown; callers may also invoke it
     * directly with any CSS color to recolor without changing visibility.
     */
    public void update(String backGroundColorOfBlock) {
        container.removeAll();
        Html textComponent = new Html(text.asString());
        textComponent.addStyleName("block-field");
        textComponent.addStyleName("vertical-center-alignment");
        textComponent.setStyleAttribute("background-color", backGroundColorOfBlock);
        container.add((Widget) textComponent);

        // Force a re-layout of the container
        container.layout(true);
    }

    /**
     * Set on the container, so the tooltip covers the whole block area.
     */
    public void setTooltipText(SafeHtml tooltipText) {
        this.container.setToolTip(tooltipText.asString());
    }

}
