/*
 * Holds one return code as a fixed name and ordinal plus links to its neighbours; the links start
 * null and are set later through package-private setters, so only code in this package can build
 * the chain.
 */
package com.soltevo.ipc.analyses.dataMining;

/**
 * A named, ordered return code, linked to the previous and next codes.
 */
public class ReturnCondition
{
    private final String id;
    private final int ord;
    
    private ReturnCondition prev;
    private ReturnCondition next;

    ReturnCondition(String id, int ord)
    {
        this.id = id;
        this.ord = ord;
        this.prev = null;
        this.next = null;
    }
    
    /**
     * Null for the first code in a chain, or before any link is set.
     */
    public ReturnCondition prev()
    {
        return prev;
    }
    
    void setPrev(ReturnCondition prev)
    {
        this.prev = prev;
    }
    
    public ReturnCondition next()
    {
        return next;
    }
    
    void setNext(ReturnCondition next)
    {
        this.next = next;
    }

    public String getId()
    {
        return id;
    }
    
    public int getOrd()
    {
        return ord;
    }

    @Override
    public String toString()
    {
        return id;
    }
}
