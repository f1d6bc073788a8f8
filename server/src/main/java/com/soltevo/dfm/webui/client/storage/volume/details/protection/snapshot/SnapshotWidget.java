package com.soltevo.dfm.webui.client.storage.volume.details.protection.snapshot;

import com.extjs.gxt.ui.client.widget.Label;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.VolumeWidget;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.sencha.gxt.core.client.util.Margins;
import com.sencha.gxt.widget.core.client.Composite;
import com.sencha.gxt.widget.core.client.container.HorizontalLayoutContainer;

/**
 * Container class for displaying the Snapshot Widget.
 * This consists of a textlabel with snapshot details of the given volume.
 * This is a part of the Volume Widget for rendering on the Topology view.
 */
public class SnapshotWidget extends Composite implements SnapshotWidgetView {

    /** Widget container */
    private HorizontalLayoutContainer container = new HorizontalLayoutContainer();

    /** VolumeID of the given volume */
    private Long volumeId;

    /** Volume name of the given volume */
    private String volumeName;

    /** Selection change callback */
    private ChangedCallback<SnapshotWidgetView> selectionCallback;

    /** Snapshot Count Label */
    private Label snapshotCountLabel;

    /** Click handler for this snapshot widget */
    private ClickHandler clickHandler;
    
	/**
	 * Fixed pixel size of the widget container, used together with HEIGHT in the constructor.
	 */
	public static final int WIDTH = 43;

	public static final int HEIGHT = 20;
    /**
     * Default constructor.
     * 
     * @param volumeId {@link Long} id of this snapshot widget
     * @param volumeName {@link String} of the volume name widget
     * @param snapshotCount {@link String} display text for snapshot count.
     * @param selectionCallback {@link ChangedCallback}
     */
    public SnapshotWidget(Long volumeId, String volumeName, final String snapshotCount,
            ChangedCallback<SnapshotWidgetView> selectionCallback) {
        
        // The size is fixed before anything is added; the label uses the whole area minus its
        // margins.
        this.container.setPixelSize(WIDTH, HEIGHT);
        this.container.addStyleName("snapshot-widget");
        this.volumeId = volumeId;
        this.volumeName = volumeName;
        // May be null; clicks then only hide the tooltip.
        this.selectionCallback = selectionCallback;
        
        //Snapshot count label
        this.snapshotCountLabel = new Label(SafeHtmlUtils.htmlEscape(snapshotCount));    			
        this.snapshotCountLabel.addStyleName("snapshot-widget-snapshot-count-label");
        
        // The container, not this composite, is the root widget; asWidget returns this composite.
        initWidget(this.container);
        ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_PROTECTION_TOPOLOGY_SNAPSHOT_WIDGET.toString());
    }

    /**
     * Return the corresponding volume id
     * 
     * @return the volume id.
     */
    public Long getVolumeId() {
        return volumeId;
    }

    /**
     * {@inheritDoc}
     */
    public String getVolumeName() {
        return volumeName;
    }

    /**
     * {@inheritDoc}
     */
    public Widget asWidget() {
        // Returns this composite, so callers attach it and its load setup runs on the wrapped
        // container.
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onLoad() {
        // The handler, label and click sink are added on every load, so a widget loaded again gets
        // the label added again and a second click handler.
        super.onLoad();
        // Must run before addHandler below, which registers the field this sets.
        this.createHandler();

        /** Logic to add a label on to the widget */
        HorizontalLayoutContainer.HorizontalLayoutData labelLayoutData = new HorizontalLayoutContainer.HorizontalLayoutData(1.0, 1.0, new Margins(3, 5, 5, 20));
        
        // Margins are given as top 3, right 5, bottom 5, left 20 pixels, inside the 43 by 20
        // container.
        this.container.add(this.snapshotCountLabel,labelLayoutData);
        
        // The container does not receive click events until they are sunk, so the handler would
        // never fire without this.
        this.container.sinkEvents(Event.ONCLICK);
        this.container.addHandler(this.clickHandler, ClickEvent.getType());
    }

    private void createHandler() {
        this.clickHandler = new ClickHandler() {
            public void onClick(ClickEvent event) {
                // Any open volume tooltip is hidden first so it does not stay over the popup that
                // the callback may open.
                VolumeWidget.hideCurrentToolTip();
                //call notifier
                if(SnapshotWidget.this.selectionCallback != null) {
                    // Passes this widget so the listener can read the volume id and name.
                    SnapshotWidget.this.selectionCallback.onChanged(SnapshotWidget.this);
                }
            }
        };
    }
}
