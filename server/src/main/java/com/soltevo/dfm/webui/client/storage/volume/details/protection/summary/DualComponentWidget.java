package com.soltevo.dfm.webui.client.storage.volume.details.protection.summary;

import com.extjs.gxt.ui.client.widget.BoxComponent;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.layout.TableData;

/**
 * A panel with 2 widgets horizontal aligned. One of the widgets 
 * is flex width and will gravitate to left during resize while the other widget 
 * has a fixed with against the right edge of the panel
 * 
 */
public class DualComponentWidget extends HorizontalPanel {
	
	/**
	 * Gap in pixels between the two components; it is part of the width sum in onResize.
	 */
	private static final int SPACING = 4;
	private static final String SPACING_STYLE = "padding-left: " + SPACING + "px";

	/**
	 * Zero means not measured yet; the flex width is read on the first resize.
	 */
	private int initialFlexFieldWidth;
	private BoxComponent flexComponent;
	private BoxComponent fixedWidthComponent;
    
    /**
     * Lays out the flex component on the left and the fixed width component on the right, with
     * left padding between them.
     */
    @SuppressWarnings("unchecked")
    public DualComponentWidget(BoxComponent flexComponent, BoxComponent fixedWidthComponent) {
    	this.flexComponent = flexComponent;
    	this.fixedWidthComponent = fixedWidthComponent;

    	// Ex widget is set to height auto and ex forces the height to the text
        // of the label. background image can't expand properly if we force a height!
        add(this.flexComponent);

        TableData data = new TableData();
        data.setStyle(SPACING_STYLE);

        add(this.fixedWidthComponent, data);
    }
    
    public BoxComponent getFlexComponent() {
    	return flexComponent;
    }
    
    public BoxComponent getFixedWidthComponent() {
    	return fixedWidthComponent;
    }
    
    @Override
    protected void afterRender() {
        super.afterRender();
        // Runs the width check once after rendering, using the panel's current size.
        onResize(getWidth(), getHeight());
    }
    
    @Override
    public void onResize(int width, int height) {
        super.onResize(width, height);
        // The flex component's first width is kept and used for all later checks.
        if (this.initialFlexFieldWidth == 0) {
            this.initialFlexFieldWidth = this.flexComponent.getWidth();
        }
        // Shrinks the flex component only when its first width, the fixed width and the spacing
        // together exceed the panel width. It is never widened again when the panel grows.
        if (this.initialFlexFieldWidth + this.fixedWidthComponent.getWidth() + SPACING > width) {
            // Example: width 200, fixed component 60 and spacing 4 give the flex component 136. If
            // the panel is narrower than the fixed component plus 4, the result is negative.
            int restWidth = width - this.fixedWidthComponent.getWidth() - SPACING;
            flexComponent.setWidth(restWidth);
        }
    }
    
}
