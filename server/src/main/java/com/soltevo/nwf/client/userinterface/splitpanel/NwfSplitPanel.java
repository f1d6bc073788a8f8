package com.soltevo.nwf.client.userinterface.splitpanel;

import com.extjs.gxt.ui.client.Style.LayoutRegion;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.google.gwt.user.client.ui.Widget;

/**
 * Two panes split by a bar the user can drag: the primary pane above (vertical) or to the left (horizontal) of the
 * secondary one. The splitter position is the part of the panel the primary pane takes (1: all of it, the secondary
 * pane is hidden), or above 1 its size in pixels.
 *
 * @param <P> the type of the primary pane
 * @param <S> the type of the secondary pane
 */
public class NwfSplitPanel<P extends Widget, S extends Widget> extends LayoutContainer {

    /**
     * Where the secondary pane is.
     */
    public enum Orientation {
        /** Primary pane above the secondary one. */
        VERTICAL,
        /** Primary pane left of the secondary one. */
        HORIZONTAL
    }

    private Orientation orientation = Orientation.HORIZONTAL;

    private float splitterPosition = 0.5f;

    private P primaryComponent;

    private S secondaryComponent;

    public NwfSplitPanel() {
        setLayout(new BorderLayout());
        addStyleName("nwf-split-panel");
    }

    /**
     * @param primaryComponent the primary pane
     * @param secondaryComponent the secondary pane
     */
    public NwfSplitPanel(P primaryComponent, S secondaryComponent) {
        this();
        setPrimaryComponent(primaryComponent);
        setSecondaryComponent(secondaryComponent);
    }

    /**
     * @param orientation where the secondary pane is
     */
    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
        relayout();
    }

    public Orientation getOrientation() {
        return orientation;
    }

    /**
     * @param splitterPosition the part (0 to 1) of the panel the primary pane takes, or above 1 its size in pixels
     */
    public void setSplitterPosition(float splitterPosition) {
        this.splitterPosition = Math.max(0f, splitterPosition);
        relayout();
    }

    public float getSplitterPosition() {
        return splitterPosition;
    }

    public void setPrimaryComponent(P primaryComponent) {
        if (this.primaryComponent != null) {
            remove(this.primaryComponent);
        }
        this.primaryComponent = primaryComponent;
        relayout();
    }

    public P getPrimaryComponent() {
        return primaryComponent;
    }

    public void setSecondaryComponent(S secondaryComponent) {
        if (this.secondaryComponent != null) {
            remove(this.secondaryComponent);
        }
        this.secondaryComponent = secondaryComponent;
        relayout();
    }

    public S getSecondaryComponent() {
        return secondaryComponent;
    }

    /**
     * @return the layout data of the primary pane (its region and size from the orientation and the splitter
     *         position; split, so the user can drag the bar)
     */
    protected BorderLayoutData createPrimaryPaneLayoutData() {
        LayoutRegion region = orientation == Orientation.VERTICAL ? LayoutRegion.NORTH : LayoutRegion.WEST;
        BorderLayoutData data = new BorderLayoutData(region, splitterPosition);
        data.setSplit(true);
        data.setCollapsible(false);
        return data;
    }

    /**
     * @return the layout data of the secondary pane (the rest of the panel)
     */
    protected BorderLayoutData createSecondaryPaneLayoutData() {
        return new BorderLayoutData(LayoutRegion.CENTER);
    }

    private void relayout() {
        boolean secondaryShown = splitterPosition != 1f;
        if (primaryComponent != null) {
            remove(primaryComponent);
            if (secondaryShown || secondaryComponent == null) {
                add(primaryComponent, secondaryShown ? createPrimaryPaneLayoutData()
                        : new BorderLayoutData(LayoutRegion.CENTER));
            } else {
                add(primaryComponent, new BorderLayoutData(LayoutRegion.CENTER));
            }
        }
        if (secondaryComponent != null) {
            remove(secondaryComponent);
            if (secondaryShown) {
                add(secondaryComponent, createSecondaryPaneLayoutData());
            }
        }
        if (isRendered()) {
            layout(true);
        }
    }
}
