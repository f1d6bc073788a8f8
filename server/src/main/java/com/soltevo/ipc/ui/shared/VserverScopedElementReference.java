package com.soltevo.ipc.ui.shared;

import java.io.Serializable;

import javax.annotation.concurrent.Immutable;

/**
 * Version of element reference that captures upstream Vserver and Cluster.
 */
@Immutable
public final class VserverScopedElementReference implements Serializable {
    
    private final long objId;
    private final String resourceKey;
    private final String displayName;
    private final String fullyQualifiedName;
    private final UiElementType elementType;
    private final boolean linkable;
    
    private final ElementReference vserver;
    private final ElementReference cluster;
    
    /**
     * Creates a vserver-scoped element reference with possible vserver and cluster references
     * `null`.
     * 
     * @param element
     *            {@link ElementReference} to capture
     */
    public VserverScopedElementReference(ElementReference element) {
        // Copies the element's fields rather than keeping the element, so later lookups use only
        // these values.
        objId = element.getObjId();
        resourceKey = element.getResourceKey();
        displayName = element.getDisplayName();
        fullyQualifiedName = element.getFullyQualifiedName();
        elementType = element.getElementType();
        linkable = element.isLinkable();
        // Pick up upstream Vserver if given element IS Vserver
        if (element.getElementType() == UiElementType.VSERVER) {
            vserver = element;
        } else {
            vserver = null;
        }
        // Pick up upstream Cluster if given element IS Cluster
        if (element.getElementType() == UiElementType.CLUSTER) {
            cluster = element;
        } else {
            cluster = null;
        }
    }
    
    /**
     * Creates a vserver-scoped element reference.
     * 
     * @param element
     *            {@link ElementReference} to capture
     * @param vserver
     *            upstream vserver reference
     * @param cluster
     *            upstream cluster reference
     */
    public VserverScopedElementReference(ElementReference element, ElementReference vserver,
                                         ElementReference cluster) {
        // The given vserver and cluster are stored as passed, with no check that they match the
        // element or are non-null.
        objId = element.getObjId();
        resourceKey = element.getResourceKey();
        displayName = element.getDisplayName();
        fullyQualifiedName = element.getFullyQualifiedName();
        elementType = element.getElementType();
        linkable = element.isLinkable();
        
        this.vserver = vserver;
        this.cluster = cluster;
    }
    
    public long getObjId() {
        return objId;
    }
    
    public String getResourceKey() {
        return resourceKey;
    }
    
    public String getDisplayName() {
        return displayName;
    }
    
    public String getFullyQualifiedName() {
        return fullyQualifiedName;
    }
    
    public UiElementType getElementType() {
        return elementType;
    }
    
    public boolean isLinkable() {
        return linkable;
    }
    
    public ElementReference getVserver() {
        return vserver;
    }
    
    public ElementReference getCluster() {
        return cluster;
    }
    
}
