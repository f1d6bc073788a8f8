/*
 * Shows a volume's protection relationships as a single-selection grid with five unsortable
 * columns, one row per edge. The constructor links the grid and its handler in both directions and
 * builds the columns. updateGrid loads rows through the handler and stores a relationship id to
 * select. That pending id is applied when the widget attaches, or at once by setSelection when the
 * grid is already rendered. Each column renders fields of an EdgeDto: its derived type icon, its
 * source and destination volume names, its lag, and a summary of its last transfer.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.relationship;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.inject.Inject;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.relationship.RelationshipUtil;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsLabels;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.shared.dto.protection.EdgeDto;
import com.soltevo.dfm.webui.shared.dto.protection.VertexDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeHtmlItemModelRenderer;
import com.soltevo.nwf.client.userinterface.label.CenterTruncatedLabel;
import com.soltevo.nwf.client.userinterface.list.live.handler.LiveListSelectionType;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.client.utils.time.TimeDurationUtils;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Implementation of {@link VolumeRelationshipsView}
 */
public class VolumeRelationshipsGrid
    extends LiveGridPanel<EdgeDto, VolumeRelationshipGridHandler>
    implements
    VolumeRelationshipsView
{
    /**
     * Goes between the size, duration and end time in the last-transfer cell.
     */
    private static final String              LAST_TRANSFER_SEPARATOR = ", ";
    /**
     * Pixel widths for various gridpanel columns.
     */
    private static final int                 COLUMN_WIDTH_LAST_TRANSFER      = 215; ;
    private static final int                 COLUMN_WIDTH_LAG_DURATION       = 115;
    private static final int                 COLUMN_WIDTH_RELATIONSHIP       = 260;
    private static final int                 COLUMN_WIDTH_VOLUME_NAME        = 200;
    private VolumeDetailsLabels              volumeDetailsLabels;
    private RelationshipUtil                 relationshipUtils;
    private VolumeRelationshipGridIds        volumeRelationshipGridIds;
    /**
     * Id of a relationship waiting to be selected. Null means nothing is pending.
     * selectRelationship clears it once it has been applied, so a later attach does not select it
     * again.
     */
    private Long                             relationshipToSelect;

    @Inject
    public VolumeRelationshipsGrid(final VolumeRelationshipGridHandler gridHandler,
                                   final VolumeDetailsLabels volumeDetailsLabels,
                                   final RelationshipUtil relationshipUtils,
                                   final VolumeRelationshipGridIds volumeRelationshipGridIds)
    {
        this.volumeDetailsLabels = volumeDetailsLabels;
        this.relationshipUtils = relationshipUtils;
        this.volumeRelationshipGridIds = volumeRelationshipGridIds;

        setHandler(gridHandler);
        // The handler needs this view and the grid needs the handler, so both links are set before
        // any rows are loaded.
        gridHandler.setView(this);
        gridHandler.setSingleSelection(true);
        setBorders(true);

        ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_PROTECTION_TOPOLOGY_RELATIONSHIP_GRID.toString());
        setColumnModel(new LiveGridColumnModel(createColumns()));
    }

    /**
     * Ignores resize requests with a width of 0, which would break the grid's
     * column widths.
     */
    @Override
    public void setSize(int w, int h)
    {
        if (w == 0) {
            return;
        }
        super.setSize(w, h);
    }

    @Override
    public void setSelectionChangedCallback(final ChangedCallback<EdgeDto> callback)
    {
        // Selection callbacks are kept by the handler, which calls them from its own
        // onSelectionChanged.
        liveListHandler.setSelectionChangedCallback(callback);
    }

    @Override
    public void updateGrid(VertexDto rootVertexDto, Long relationshipToSelect)
    {
        // The handler's items are replaced here, but the selection is not applied yet. It is
        // applied on the next attach, or when setSelection is called.
        liveListHandler.setItems(rootVertexDto);
        this.relationshipToSelect = relationshipToSelect;
    }

    @Override
    public void setSelection(final Long id)
    {
        // The id is stored first, so if the grid is not rendered yet, onAttach can still apply it
        // later.
        relationshipToSelect = id;
        if (isRendered()) {
            selectRelationship();
        }
    }

    @Override
    protected void onAttach()
    {
        super.onAttach();
        // Attaching the widget applies any selection that was stored while the grid was detached.
        selectRelationship();
    }

    private void selectRelationship()
    {
        // The old selection is always cleared first. With no pending id, the grid is left with
        // nothing selected.
        liveListHandler.onSelectItems(LiveListSelectionType.CLEAR, null);
        if (relationshipToSelect != null) {
            // The pending id goes to the handler's refreshAfterAdd. It is then cleared so that it
            // is used only once.
            liveListHandler.refreshAfterAdd(relationshipToSelect);
            relationshipToSelect = null;
        }
    }

    private List<LiveGridColumnConfig> createColumns()
    {
        LinkedList<LiveGridColumnConfig> columns = new LinkedList<LiveGridColumnConfig>();

        /* Derived Relationship Type Icon + Label */
        LiveGridColumnConfig column = new LiveGridColumnConfig(volumeRelationshipGridIds.derivedRelationshipId(),
                                                               volumeDetailsLabels.relationship(),
                                                               COLUMN_WIDTH_RELATIONSHIP);

        column.setRenderer(new SafeHtmlItemModelRenderer<EdgeDto>() {
            @Override
            public SafeHtml renderAsSafeHtml(final EdgeDto item)
            {
                // The icon and label depend on both the derived relationship type and the edge's
                // lag status.
                return VolumeRelationshipsGrid.this.relationshipUtils.getDerivedRelationshipTypeLabelIcon(
                                                                                                          item.getRelationship().getDerivedRelationshipTypeEnum(),
                                                                                                          item.getLagStatus());
            }
        });

        column.setSortable(false);
        columns.add(column);

        /* Source Volume Name + "Half Mirror" */
        column = new LiveGridColumnConfig(volumeRelationshipGridIds.sourceVolumeId(),
                                          volumeDetailsLabels.sourceVolume(),
                                          COLUMN_WIDTH_VOLUME_NAME);

        column.setRenderer(new ItemModelRenderer<EdgeDto>() {
            @Override
            public Object render(final EdgeDto item)
            {
                // A vertex with no volume is shown as the half-mirror message, in place of a name.
                VolumeSummaryDto volume = item.getSourceVertex().getVolume();
                if (volume != null) {
                    // Names are shown in a center-truncated label so they fit the 200-pixel
                    // column.
                    return new CenterTruncatedLabel(volume.getName()).asWidget();
                } else {
                    // Show Half Mirror message (no icons)
                    return NwfSafeHtmlUtils.fromSafeConstant(
                                                             VolumeRelationshipsGrid.this.volumeDetailsLabels.halfMirrorMessage()).asString();
                }
            }
        });
        column.setSortable(false);
        columns.add(column);

        /* Destination Volume Name + "Half Mirror" */
        column = new LiveGridColumnConfig(volumeRelationshipGridIds.destinationVolumeId(),
                                          volumeDetailsLabels.destinationVolume(),
                                          COLUMN_WIDTH_VOLUME_NAME);

        column.setRenderer(new ItemModelRenderer<EdgeDto>() {
            @Override
            public Object render(final EdgeDto item)
            {
                // Follows the same rules as the source column, but reads the destination vertex.
                VolumeSummaryDto volume = item.getDestinationVertex().getVolume();
                if (volume != null) {
                    return new CenterTruncatedLabel(volume.getName()).asWidget();
                } else {
                    // Show Half Mirror message (no icons)
                    return NwfSafeHtmlUtils.fromSafeConstant(
                                                             VolumeRelationshipsGrid.this.volumeDetailsLabels.halfMirrorMessage()).asString();
                }
            }
        });
        column.setSortable(false);
        columns.add(column);

        /* Column: Current LAG */
        column = new LiveGridColumnConfig(volumeRelationshipGridIds.lagColumnId(),
                                          volumeDetailsLabels.graphViewOptionLag(),
                                          COLUMN_WIDTH_LAG_DURATION);
        column.setRenderer(new SafeHtmlItemModelRenderer<EdgeDto>() {
            @Override
            public SafeHtml renderAsSafeHtml(final EdgeDto item)
            {
                // The lag is in milliseconds. It is divided by 1000 and cast to an int number of
                // seconds, so 90500 becomes 90 and any part of a second is dropped.
                final Long lagDuration = item.getRelationship().getLagDuration();
                // Only show LAG duration if known
                if (lagDuration != null) {
                    return NwfSafeHtmlUtils.fromString(TimeDurationUtils.formatTimeDuration(TimeDurationUtils.createTimeDuration((int) (lagDuration / 1000))));
                } else {
                    // A null result leaves the lag cell empty when the lag is unknown.
                    return null;
                }
            }
        });
        column.setSortable(false);
        columns.add(column);

        /* Last transfer Size, Duration, and End Time */
        column = new LiveGridColumnConfig(volumeRelationshipGridIds.lastsuccessfulTransferId(),
                                          volumeDetailsLabels.graphViewOptionLastSuccessfulTransfer(),
                                          COLUMN_WIDTH_LAST_TRANSFER);

        column.setRenderer(new SafeHtmlItemModelRenderer<EdgeDto>() {
            @Override
            public SafeHtml renderAsSafeHtml(final EdgeDto item)
            {
                final Date lastSuccessfulUpdateTime = item.getLastSuccessfulUpdateTime();
                final Long lastTransferDuration = item.getRelationship().getLastSuccessfulTransferDuration();
                final Long lastTransferSize = item.getRelationship().getLastSuccessfulTransferSize();

                // All three values must be present. If any is null, the cell is empty, even for a
                // sync mirror.
                if (lastSuccessfulUpdateTime != null && lastTransferSize != null && lastTransferDuration != null) {
                    final SafeHtmlBuilder lastSuccessfulUpdateBuilder = new SafeHtmlBuilder();
                    /*
                     * for sync mirror type relationship, the last transfer size and duration is
                     * not applicable
                     */
                    if (item.getRelationship() != null && item.getRelationship().isSyncMirrorRelationshipType()) {
                        lastSuccessfulUpdateBuilder.appendEscaped(VolumeRelationshipsGrid.this.volumeDetailsLabels.notApplicableText());
                    } else {
                        // For example, 125000 ms becomes 125 seconds before formatting, and a
                        // remainder under 1000 ms is dropped.
                        final long lastTransferDurationInSeconds = lastTransferDuration / 1000; // convert to seconds
                        // Each part is appended escaped, so the cell reads as size, separator,
                        // duration, separator, end time.
                        lastSuccessfulUpdateBuilder.appendEscaped(NumberAbbreviationUtils.abbreviateBytes(lastTransferSize));
                        lastSuccessfulUpdateBuilder.appendEscaped(LAST_TRANSFER_SEPARATOR);

                        lastSuccessfulUpdateBuilder.appendEscaped(TimeDurationUtils.formatTimeDuration(TimeDurationUtils.createTimeDuration((int) lastTransferDurationInSeconds)));
                        lastSuccessfulUpdateBuilder.appendEscaped(LAST_TRANSFER_SEPARATOR);

                        lastSuccessfulUpdateBuilder.appendEscaped(DateTimeFormatUtils.formatDateInShortTimestampFormat(lastSuccessfulUpdateTime));
                    }
                    return lastSuccessfulUpdateBuilder.toSafeHtml();
                } else {
                    return null;
                }
            }
        });
        column.setSortable(false);

        columns.add(column);
        return columns;
    }

}
