/*
 * Turns a protection topology into the rows of a relationship grid and reports selection changes.
 * setItems walks the vertex graph from a root vertex and collects each outgoing edge it reaches
 * into one reused list. It then passes that list to the memory-backed list service given to the
 * constructor. onSelectionChanged runs the base handling first and then passes the first selected
 * edge to the registered callback, if there is one.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.relationship;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.protection.EdgeDto;
import com.soltevo.dfm.webui.shared.dto.protection.VertexDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;
import com.soltevo.nwf.client.userinterface.list.live.service.MemoryLiveListServiceAsync;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

class VolumeRelationshipGridHandler
    extends
    ServiceLiveListHandler<EdgeDto, VolumeRelationshipsView, MemoryLiveListServiceAsync<EdgeDto>>
{

    /**
     * The same list is cleared, refilled and handed to the service on every setItems call, rather
     * than being replaced.
     */
    private List<EdgeDto>                     relationships;
    private MemoryLiveListServiceAsync<EdgeDto> relationshipListService;
    private ChangedCallback<EdgeDto>          selectionChangedCallback;

    @Inject
    VolumeRelationshipGridHandler(MemoryLiveListServiceAsync<EdgeDto> relationshipListService)
    {
        this.relationshipListService = relationshipListService;
        relationships = new ArrayList<EdgeDto>();
        setService(relationshipListService);
        // Rows are not selected on load; the grid picks the row itself from its pending
        // relationship id.
        setAutoSelectFirstRow(false);
    }

    public void setItems(final VertexDto rootNode)
    {
        // With a null root the list stays empty, so the service is still updated and the grid
        // shows no rows.
        relationships.clear();
        if (rootNode != null) {
            populateRelationships(rootNode, relationships);
        }

        relationshipListService.setItems(relationships);
    }

    public void setSelectionChangedCallback(ChangedCallback<EdgeDto> callback)
    {
        this.selectionChangedCallback = callback;
    }

    @Override
    public void onSelectionChanged()
    {
        super.onSelectionChanged();
        if (selectionChangedCallback != null) {
            // The grid turns on single selection, so the first selected item is the whole
            // selection.
            selectionChangedCallback.onChanged(getFirstSelectedItem());
        }
    }

    private void populateRelationships(VertexDto node, List<EdgeDto> listToAddTo)
    {
        Set<EdgeDto> outgoingEdges = node.getOutgoingEdges();

        if (outgoingEdges == null || outgoingEdges.isEmpty()) {
            return;
        }
        // A node's own edges go in before any deeper edges. For example, with A→B and A→C from the
        // root and B→D below B, the list becomes A→B, A→C, B→D, with A's two edges in the set's
        // iteration order.
        listToAddTo.addAll(outgoingEdges);

        for (EdgeDto edge : outgoingEdges) {
            VertexDto destinationVertex = edge.getDestinationVertex();
            populateRelationships(destinationVertex, listToAddTo);
        }
    }
}
