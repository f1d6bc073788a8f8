/*
 * Wraps an object known to Coherence as a LIVE Element whose numeric IDs are all zero, and adds a
 * parent name that cannot change after construction. Each constructor copies the type, name and
 * resource key, plus the cluster ID and parent name where its source provides them.
 */
package com.soltevo.ipc.services.coherence;

import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;

public class CoherenceElement extends Element {
    private final String parentName;

    CoherenceElement(IElement obj) {
        this(obj, null);
    }

    public CoherenceElement(ElementType type, String name, String resourceKey) {
        super(type, 0L, name, resourceKey, 0L, 0L, Element.ObjState.LIVE);
        this.parentName = null;
    }

    CoherenceElement(IElement obj, String parentName) {
        // The zero IDs and LIVE state replace whatever the source element carries; only its
        // cluster ID is copied afterwards.
        super(obj.getElementType(), 0L, obj.getName(), obj.getResourceKey(), 0L, 0L, Element.ObjState.LIVE);
        setClusterId(obj.getClusterId());
        this.parentName = parentName;
    }

    CoherenceElement(CoherenceChangeRecord record) {
        // Only identity, cluster and parent name are taken; the record's change type, status and
        // mapping fields are dropped.
        super(record.getObjType(), 0L, record.getObjName(), record.getObjKey(), 0L, 0L, Element.ObjState.LIVE);
        setClusterId(record.getClusterId());
        this.parentName = record.getParentName();
    }

    public String getParentName() {
        return parentName;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("CoherenceElement [");
        buffer.append("name: ").append(getName());
        buffer.append(", key: ").append(getResourceKey());
        buffer.append(", cluster ID: ").append(getClusterId());
        buffer.append(", parent: ").append(getParentName()).append("]");
        return buffer.toString();
    }
}
