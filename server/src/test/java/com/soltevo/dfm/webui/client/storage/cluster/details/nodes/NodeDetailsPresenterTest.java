/*
 * Tests that a node details presenter holds back a second URL update until the asynchronous node
 * list has arrived. One proxy factory fakes every collaborator: it records each pair passed to
 * setCurrentNodePair, captures the callback given as the second argument to
 * getNodeDetailsForNavigationPanel so the test can answer it later, and returns false for boolean
 * methods and null otherwise. The pair presenter is subclassed so its own loading and panel
 * updates do nothing.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.web.bindery.event.shared.SimpleEventBus;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha.NodePairDetailsPanel;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha.NodePairDetailsView;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.NodeDetailsForNavigationPanelDto;
import com.soltevo.dfm.webui.shared.dto.fas.NodePairDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterNodeDataAccessServiceAsync;

/**
 * The nodes tab of a cluster: a second URL update for the same cluster (here the local shelves filter) that comes
 * before the node list has loaded waits for the list, which then shows the first node pair.
 */
class NodeDetailsPresenterTest {

    /**
     * Shared by every fake, in call order, so the final assertion also proves the pair was shown
     * exactly once.
     */
    private final List<NodeDetailsForNavigationPanelDto> shownPairs = new ArrayList<>();

    /**
     * Stays null until the service fake receives the node list request; answering it then would
     * throw NullPointerException.
     */
    private AsyncCallback<List<NodeDetailsForNavigationPanelDto>> nodeListReply;

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("setCurrentNodePair")) {
                shownPairs.add((NodeDetailsForNavigationPanelDto) args[0]);
            } else if (method.getName().equals("getNodeDetailsForNavigationPanel")) {
                nodeListReply = (AsyncCallback<List<NodeDetailsForNavigationPanelDto>>) args[1];
            }
            // A null returned for a primitive boolean would make the proxy throw
            // NullPointerException on unboxing, so boolean methods get false.
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
    }

    /**
     * Reads arguments as key, value pairs: url("local-shelves", "true") gives one entry; an odd
     * count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static FastMap<String> url(String... keysAndValues) {
        FastMap<String> params = new FastMap<String>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    @Test
    void secondUrlUpdateBeforeTheNodeListLoadsShowsTheFirstPairOnceItLoads() {
        NodePairDetailsView pairView = fake(NodePairDetailsView.class);
        PlaceController placeController = new PlaceController(new SimpleEventBus(), fake(PlaceController.Delegate.class));
        // Overridden as no-ops so the pair presenter makes no calls of its own and the only
        // request is the one captured.
        NodePairDetailsPresenter pairPresenter = new NodePairDetailsPresenter(placeController, pairView) {
            @Override
            public void getNodesDetails(Long clusterId) {
            }

            @Override
            public void updateNodesPanel(ClusterSummaryDto clusterSummaryDto, NodePairDto nodePair,
                    NodePairDetailsPanel.ViewTypes viewType, Integer clearCacheValue, boolean isShowDiskShelvesClearFilter) {
            }
        };
        NodeDetailsPresenter presenter = new NodeDetailsPresenter(fake(NodeListView.class), pairPresenter,
                fake(NodeDetailsView.class), pairView, placeController);
        // Set before getNodesDetails so the node list request reaches the capturing fake.
        presenter.setClusterNodeService(fake(ClusterNodeDataAccessServiceAsync.class));
        presenter.getNodesDetails(new ClusterSummaryDto().withId(7L));

        // Both updates for cluster 7 happen while the reply is still pending.
        presenter.updateNodesPanel(7L, url());
        presenter.updateNodesPanel(7L, url("local-shelves", "true"));

        NodeDetailsForNavigationPanelDto pair = new NodeDetailsForNavigationPanelDto()
                .withNodeReferenceDto(new ManagedObjectReferenceDto().withId(11L));
        // Answering the captured callback with one pair, id 11, lets the held-back update proceed.
        nodeListReply.onSuccess(Collections.singletonList(pair));

        assertEquals(Collections.singletonList(pair), shownPairs);
    }
}
