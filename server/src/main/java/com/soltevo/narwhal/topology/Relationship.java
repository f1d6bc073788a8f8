/*
 * A directed link between two node types, which can be expanded into ordered component steps.
 */
package com.soltevo.narwhal.topology;

import java.util.List;

public interface Relationship<T extends Enum<T>> {    
    public T getSource();
    
    public T getTarget();
    
    public List<Relationship<T>> getRelationships(); 
}
