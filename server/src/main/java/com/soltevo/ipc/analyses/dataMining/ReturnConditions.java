package com.soltevo.ipc.analyses.dataMining;

/**
 * Convenience class to collect all return codes in one place
 */
public final class ReturnConditions
{
    //prevent outsiders from calling the ctor
    private ReturnConditions()
    {
    }
    
    private static final int upperBound;
    private static final ReturnCondition first;
    private static final ReturnCondition last;

    public static final ReturnCondition REACHED_MAX_ITERATIONS;

    public static final ReturnCondition UNABLE_TO_IMPROVE;

    public static final ReturnCondition SUCCESS;

    public static final ReturnCondition IMPROVEMENT_RATE_TOO_SLOW;

    public static final ReturnCondition OVERFLOW;
    
    //creates the conditions in order, numbering them and linking each one
    //to its previous and next condition
    static {
        int size = 0;
        // ord is assigned by creation order starting at 0, so reordering these blocks changes
        // every later ord.
        REACHED_MAX_ITERATIONS = new ReturnCondition("Reached Max Iterations",size++);
        // first.prev() and last.next() stay null, which marks the ends of the chain.
        first = REACHED_MAX_ITERATIONS;
        
        UNABLE_TO_IMPROVE = new ReturnCondition("Unable To Improve",size++);
        // Both directions are linked by hand; a new code must set next on its predecessor and prev
        // on itself, or traversal in one direction stops early.
        REACHED_MAX_ITERATIONS.setNext(UNABLE_TO_IMPROVE);
        UNABLE_TO_IMPROVE.setPrev(REACHED_MAX_ITERATIONS);
        
        SUCCESS = new ReturnCondition("Success",size++);
        UNABLE_TO_IMPROVE.setNext(SUCCESS);
        SUCCESS.setPrev(UNABLE_TO_IMPROVE);
        
        IMPROVEMENT_RATE_TOO_SLOW = new ReturnCondition("Improvement rate too slow",size++);
        SUCCESS.setNext(IMPROVEMENT_RATE_TOO_SLOW);
        IMPROVEMENT_RATE_TOO_SLOW.setPrev(SUCCESS);
        
        OVERFLOW = new ReturnCondition("Variable overflow",size++);
        IMPROVEMENT_RATE_TOO_SLOW.setNext(OVERFLOW);
        OVERFLOW.setPrev(IMPROVEMENT_RATE_TOO_SLOW);
        
        last = OVERFLOW;
        // The size count equals the number of codes created, and every ord lies in 0 to
        // upperBound-1.
        upperBound = size;
    }
    
    /**
     * @return the count of the ReturnConditions
     */
    public static int size()
    {
        return upperBound;
    }
}
