/*
 * Base for managed resources: it holds the element type, numeric id, name, resource key, creation
 * and update times, lifecycle state and cluster id. The four-, five- and six-argument public
 * constructors set objState to LIVE. The seven- and eight-argument forms take the state as a
 * parameter, and the protected ones leave it null. Only the eight-argument form sets clusterId;
 * otherwise it stays 0 until setClusterId. Identity rests only on type and resourceKey, so id,
 * name, times, state and cluster never affect equals or hashCode.
 */
package com.soltevo.ipc.domain.resource;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

public abstract class Element implements IElement
{
    /**
     * Lifecycle state of an element, coded 1 for LIVE, 2 for DEAD and -1 for UNKNOWN.
     */
    public static enum ObjState
    {
        LIVE   ( 1),
        DEAD   ( 2),
        UNKNOWN(-1);

        private final int  value;
        private static final Logger logger = Logger.getLogger(ObjState.class) ;

        ObjState(int value)
        {
            this.value = value;
        }
        
        public int getValue()
        {
            return value;
        }

        public static ObjState getByName(String name)
        {
            try
            {
                return valueOf(name);
            }
            catch(Exception e)
            {
                logger.error(MessageFormat.format("Failed to find objState with name: {0}", name)) ;
            }

            // Returns null, not UNKNOWN, for an unknown or null name, so callers must check the
            // result before using it.
            return null;
        }
    }

    private ElementType type;
    private long        objId;
    private String      name;
    private String      resourceKey;
    private long        createtime;
    private long        updateTime;
    private ObjState    objState;
    private long        clusterId;
    
    /**
     * Leaves every field at its default, including a null type and a null objState.
     */
    protected Element()
    {}
    
    protected Element(ElementType elementType)
    {
        type = elementType;
    }

    public Element(ElementType elementType, long objId, String name, String resourceKey)
    {
        this.type = elementType;
        this.objId = objId;
        this.name = name;
        this.resourceKey = resourceKey;
        this.createtime = 0;
        this.updateTime = 0;
        this.objState = ObjState.LIVE; 
    }

    public Element(ElementType elementType, long objId, String name, String resourceKey, long createtime)
    {
        this.type = elementType;
        this.objId = objId;
        this.name = name;
        this.resourceKey = resourceKey;
        this.createtime = createtime;
        this.updateTime = 0;
        this.objState = ObjState.LIVE; 
    }

    public Element(ElementType elementType, long objId, String name, String resourceKey, long createtime, long updateTime)
    {
        this.type = elementType;
        this.objId = objId;
        this.name = name;
        this.resourceKey = resourceKey;
        this.createtime = createtime;
        this.updateTime = updateTime;
        this.objState = ObjState.LIVE; 
    }

    public Element(ElementType elementType, long objId, String name, String resourceKey, long createtime, long updateTime, ObjState objState)
    {
        this.type = elementType;
        this.objId = objId;
        this.name = name;
        this.resourceKey = resourceKey;
        this.createtime = createtime;
        this.updateTime = updateTime;
        this.objState = objState; 
    }

    public Element(ElementType elementType, long objId, String name, String resourceKey, 
                   long createtime, long updateTime, long clusterId, ObjState objState)
    {
        this.type = elementType;
        this.objId = objId;
        this.name = name;
        this.resourceKey = resourceKey;
        this.createtime = createtime;
        this.updateTime = updateTime;
        this.clusterId = clusterId;
        this.objState = objState; 
    }

    /**
     * Used by subclass constructors that call a superclass form without a cluster parameter, such
     * as Disk's.
     */
    public void setClusterId(long clusterId)
    {
        this.clusterId = clusterId;
    }

    public long getCreatetime()
    {
        return createtime;
    }

    public long getUpdateTime()
    {
        return updateTime;
    }

    public void setCreatetime(long createtime)
    {
        this.createtime = createtime;
    }

    public long getObjId()
    {
        return objId;
    }

    /**
     * Changing the id does not change equality or hash, since neither looks at objId.
     */
    public void setObjId(long objId)
    {
        this.objId = objId;
    }

    public ElementType getElementType()
    {
        return type;
    }

    public String getName()
    {
        return name;
    }
    
    public String getResourceKey()
    {
        return resourceKey;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // With a null type and null resourceKey the hash is 31 * (31 * 1 + 0) + 0 = 961, so
        // elements built by the no-argument constructor all share that hash.
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        result = prime * result + ((resourceKey == null) ? 0 : resourceKey.hashCode());
        
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same runtime class, so instances of two different subclasses never
        // compare equal even with matching type and resourceKey.
        if (getClass() != obj.getClass())
            return false;
        Element other = (Element) obj;
        if (type != other.type)
            return false;
        if (resourceKey == null)
        {
            if (other.resourceKey != null)
                return false;
        }
        else if (!resourceKey.equals(other.resourceKey))
            return false;
        
        return true;
    }

    @Override
    public String toString()
    {
        // Gives, for name d1, id 7 and key k, the type followed by " [name=d1, id=7,
        // resourceKey=k]"; state, times and cluster are left out.
        return type + " [name=" + name + ", id=" + objId + ", resourceKey=" + resourceKey + "]";
    }

    public ObjState getObjState()
    {
        return objState;
    }

    public void setObjState(ObjState objState)
    {
        this.objState = objState;
    }

    public long getClusterId()
    {
        return clusterId;
    }
}
