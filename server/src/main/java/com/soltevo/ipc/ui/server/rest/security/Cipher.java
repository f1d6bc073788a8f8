/*
 * Holds one cipher suite entry as an id and a display name, each set through a chained with-method
 * that returns the same instance.
 */
package com.soltevo.ipc.ui.server.rest.security;

public class Cipher {
    
    private String id;
    private String name;
    
    public String getId() {
        return id;
    }
    
    public Cipher withId(String id) {
        this.id = id;
        return this;
    }
    
    public String getName() {
        return name;
    }
    
    public Cipher withName(String name) {
        this.name = name;
        return this;
    }

}
