/*
 * A graph node typed by an enum; topology lookups match it by type and object id.
 */
package com.soltevo.narwhal.topology;

public interface ITopologyNode<T extends Enum<T>> {
    public String getName();
    public String getResourceKey();
    public T getType();
    public long getObjId();
}
