/*
 * Hands out consecutive long ids, starting at 0, from one shared instance.
 */
package com.soltevo.ipc.analyses.ondemandprovisioning;

public class UuidGenerator {

    public static final UuidGenerator INSTANCE = new UuidGenerator();
    
    private long uuid = 0; 

    private UuidGenerator() {
        
    }
    
    public static UuidGenerator getInstance() {
        return INSTANCE;
    }
    
    public long getObjid() {
        return uuid++;
    }
}
