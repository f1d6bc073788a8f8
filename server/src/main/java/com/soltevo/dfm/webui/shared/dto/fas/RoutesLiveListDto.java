package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;

/**
 * Route row for a live list; the id, type and objectId columns come from the parent dto.
 */
public class RoutesLiveListDto extends DomainObjectDto {
    private String route;
    
    private String gateway;
    
    private Long routingGroupId;
    
    /**
     * @return the route
     */
    public String getRoute() {
        return route;
    }

    /**
     * @param route the route to set
     */
    public void setRoute(final String route) {
        this.route = route;
    }

    /**
     * @return the gateway
     */
    public String getGateway() {
        return gateway;
    }

    /**
     * @param gateway the gateway to set
     */
    public void setGateway(final String gateway) {
        this.gateway = gateway;
    }

    /**
     * @return the routingGroupId
     */
    public Long getRoutingGroupId() {
        return routingGroupId;
    }

    /**
     * @param routingGroupId the routingGroupId to set
     */
    public void setRoutingGroupId(final Long routingGroupId) {
        this.routingGroupId = routingGroupId;
    }
}
