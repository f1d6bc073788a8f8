package com.soltevo.dfm.webui.client.common;

import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.tips.ToolTip;
import com.extjs.gxt.ui.client.widget.tips.ToolTipConfig;
import com.google.gwt.user.client.ui.Widget;

/**
 * Creates an Anchored Window that is positioned adjacent to a given Widget. The content of the window
 * should be set using the {@link AnchoredWindow#setContent(Widget)} method. This class
 * handles all the positioning logic; the size of the Window is given to the constructor.
 */
public class AnchoredWindow extends ToolTip {
    private static final int DEFAULT_SPACING = 4;
    private static final String BODY_STYLE = "background-color: #FFFFFF";
    private Position position;
    private int spacing;
    private Widget content;
    private int windowWidth;
    private int windowHeight;

    public enum Position {
        TOP, BOTTOM
    }

    public AnchoredWindow(Position position, int windowWidth, int windowHeight) {
        // The tooltip is built with no target; the position comes only from show(Widget), and the
        // close button comes from the config.
        super(null, createToolTipConfig());
        setAutoHeight(false);
        setLayout(new FitLayout());
        setBodyStyle(BODY_STYLE);
        this.position = position;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        spacing = DEFAULT_SPACING;
    }

    /**
     * Sets the content of the Anchored Window.
     * Note: changes to Content don't take effect until updateContent
     * is called.
     * 
     * @param content
     */
    public void setContent(Widget content) {
        this.content = content;
    }

    public Widget getContent() {
        return content;
    }

    /**
     * This method should be called after changing the content (using setContent(Widget)). It
     * removes any existing content and adds the newly specified content.
     * 
     * Make sure this is called before calling {@link AnchoredWindow#show()} or
     * {@link AnchoredWindow#show(Widget)}  
     */
    protected void updateContent() {
        // This replaces everything; if content is null, the null is still passed to add.
        removeAll();
        add(content);
        layout();
    }

    /**
     * This should be called to override the default {@link AnchoredWindow#DEFAULT_SPACING} value.
     * This value specifies the gap between the Anchored Window and the given Widget, in pixels.
     * 
     * @param spacing
     */
    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    /**
     * This method makes the AnchoredWindow visible and aligns it with the given widget {@code alignWidget}.
     * The size of the window is as specified by the constructor, the window will lie either above or below the
     * widget depending upon the value of {@code position} passed to the constructor. The Window is vertically
     * {@link AnchoredWindow#spacing} pixels away from the widget. The window is horizontally aligned such as to fit
     * inside the right end of the {@code alignWidget}.
     * 
     * @param alignWidget This AnchoredWindow is aligned to this Widget.
     */
    public void show(Widget alignWidget) {
        show(alignWidget, windowWidth, windowHeight);
    }

    /**
     * Resize handling is passed on only while the window is visible, so a hidden window is not
     * moved or laid out again.
     */
    @Override
    protected void onWindowResize(int width, int height) {
        if (isVisible()) {
            super.onWindowResize(width, height);
        }
    }

    private void show(Widget alignWidget, int windowWidth, int windowHeight) {
        if (alignWidget != null) {
            int x = alignWidget.getAbsoluteLeft();
            int y = alignWidget.getAbsoluteTop();
            int alignWidgetWidth = alignWidget.getOffsetWidth();
            // This right-aligns the window with the widget: a widget at left 100 and 80 wide, with
            // a 200-wide window, gives x = 100 + 80 - 200 = -20.
            x = x + alignWidgetWidth - windowWidth;
            if (position == Position.TOP) {
                // For TOP, the window's bottom edge sits spacing pixels above the widget's top
                // edge. A widget top of 300, height 150 and spacing 4 give y = 146.
                y = y - windowHeight - spacing;
            } else {
                // For BOTTOM, the window's top edge sits spacing pixels below the widget's bottom
                // edge.
                int alignWidgetHeight = alignWidget.getOffsetHeight();
                y = y + alignWidgetHeight + spacing;
            }
            // show() runs before setBounds so that the explicit position and size are applied
            // after the tooltip's own show handling.
            show();
            setBounds(x, y, windowWidth, windowHeight);
        } else {
            show();
        }
    }

    private static ToolTipConfig createToolTipConfig() {
        ToolTipConfig config = new ToolTipConfig();
        config.setCloseable(true);
        return config;
    }
}
