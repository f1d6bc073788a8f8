/*
 * Drives a cluster LIFs presenter through two updateView calls against a proxy view that records
 * only the argument arrays passed to updateGridView and returns null for everything else.
 * Navigation constants are installed first through a static setter, with a proxy answering
 * "Storage" to every method. The argument count of each recorded call tells which grid update was
 * made: three arguments for the filtered cluster, two for the unfiltered one.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * The LIFs tab of a cluster offers "show all" only while its grid is filtered: after a filtered view of one cluster,
 * an unfiltered view of another cluster gets the grid without it.
 */
class ClusterDetailsLifsPresenterTest {

    @Test
    void unfilteredViewAfterAFilteredOneOffersNoShowAll() {
        DetailsPageNavigationUtils.setNavigationConstants((NavigationConstants) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {NavigationConstants.class}, (proxy, method, args) -> "Storage"));
        List<Object[]> gridUpdates = new ArrayList<>();
        ClusterDetailsLifsView view = (ClusterDetailsLifsView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ClusterDetailsLifsView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("updateGridView")) {
                        gridUpdates.add(args);
                    }
                    return null;
                });
        ClusterDetailsLifsPresenter presenter = new ClusterDetailsLifsPresenter();
        presenter.setVserverDetailsLifsView(view);

        // Cluster 1 with the filtered flag true, then cluster 2 with it false; the order matters
        // because the second call must not inherit the first one's state.
        presenter.updateView(new DomainObjectReferenceDto(1L, "cluster"), new CriteriaList(), true);
        presenter.updateView(new DomainObjectReferenceDto(2L, "cluster"), new CriteriaList(), false);

        assertEquals(2, gridUpdates.size());
        assertEquals(3, gridUpdates.get(0).length);
        assertEquals(2, gridUpdates.get(1).length);
    }
}
