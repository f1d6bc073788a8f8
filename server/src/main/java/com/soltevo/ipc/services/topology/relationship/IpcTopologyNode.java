/*
 * Wraps a single storage element as a topology node typed by ElementType, passing id, name,
 * resource key and type through to the wrapped element. Node identity is the type plus the object
 * id only, so nodes wrapping different element instances can still be equal.
 */
package com.soltevo.ipc.services.topology.relationship;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.narwhal.topology.ITopologyNode;

public class IpcTopologyNode
    implements ITopologyNode<ElementType>
{
    private final IElement element;

    public IpcTopologyNode(IElement element)
    {
        // Fails fast with NullPointerException, so every getter can read element without a check.
        Preconditions.checkNotNull(element);
        this.element = element;
    }

    @Override
    public long getObjId()
    {
        return element.getObjId();
    }

    public String getName()
    {
        return element.getName();
    }

    public String getResourceKey()
    {
        return element.getResourceKey();
    }

    @Override
    public ElementType getType()
    {
        return element.getElementType();
    }

    public IElement getElement()
    {
        return element;
    }

    /**
     * Class.cast throws ClassCastException when the element is not an instance of the requested
     * class.
     */
    public <T extends IElement> T getElement(Class<T> elementClass)
    {
        return elementClass.cast(getElement());
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getType() == null) ? 0 : getType().hashCode());
        // An id of -1 contributes 0, the same as id 0, and names and resource keys are ignored.
        // Example: a node of type t with id 42 hashes to 31 * (31 + t.hashCode()) + 42.
        result = prime * result + ((getObjId() == -1) ? 0 : Long.valueOf(getObjId()).hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        IpcTopologyNode other = (IpcTopologyNode) obj;
        if (getType() != other.getType()) return false;
        // Two nodes of the same type that both have id -1 are equal, which agrees with hashCode.
        if (getObjId() == -1)
        {
            if (other.getObjId() != -1) return false;
        }
        else if (getObjId() != other.getObjId()) return false;
        return true;
    }

    @Override
    public String toString()
    {
        return "[id=" + element.getObjId() + ", name=" + element.getName() + ", type=" +
            element.getElementType().toString() + "]";
    }
}
