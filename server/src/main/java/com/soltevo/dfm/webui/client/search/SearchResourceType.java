/*
 * Lists the choices of the search filter dropdown. Each pairs an API resource type, sent with the
 * query, with the key of its localized label; "all" carries a null type, which SearchPresenter
 * sends as is.
 */
package com.soltevo.dfm.webui.client.search;

import com.soltevo.dfm.api.ResourceType;

/**
 * Enum of resource types used for searching.
 */
enum SearchResourceType {

    /**
     * The null type here is what makes an "all" search send no type to the service.
     */
    all(null, "all"),
    clusters(ResourceType.CLUSTER, "clusters"),
    nodes(ResourceType.CLUSTER_NODE, "nodes"),
    vservers(ResourceType.VSERVER, "vservers"),
    aggregates(ResourceType.AGGREGATE, "aggregates"),
    volumes(ResourceType.VOLUME, "volumes"),
    qtrees(ResourceType.QTREE, "qtrees"),
    cifsShares(ResourceType.CIFS_SHARE, "cifsShares"),
    userQuota(ResourceType.USER_QUOTA, "userQuota"),
    luns(ResourceType.LUN, "luns"),
    igroups(ResourceType.IGROUP, "igroups"),
    initiators(ResourceType.IGROUP_INITIATOR, "initiators");

    private final ResourceType type;
    private final String constantString;

    private SearchResourceType(ResourceType type, String constantString) {
        this.type = type;
        this.constantString = constantString;
    }

    public ResourceType getType() {
        return type;
    }

    /**
     * Looks the label up by key at run time; the key must equal a method name in
     * SearchResourceTypeConstants, for example "cifsShares" finds cifsShares().
     */
    public String getName(SearchResourceTypeConstants searchResourceTypeConstants) {
        return searchResourceTypeConstants.getString(constantString);
    }

}
