package com.soltevo.ipc.ui.server.rest.resource.data;

import com.soltevo.ipc.domain.resource.IElement;

/**
 * The domain resource of a cluster node: the element's common attributes (DomainResource).
 */
public class NodeDomainResource extends DomainResource {

    public NodeDomainResource(IElement element) {
        super(element);
    }
}
