/*
 * Groups a resource's events by severity in a map keyed by the CRITICAL, WARNING and INFORMATIONAL
 * strings, next to the resource's id, name and key. Most setters and all add methods return the
 * object itself so calls can be chained.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.ipc.ui.server.rest.events.data.EventInventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceEvents {
    
    private long objId;

    private String name;

    private String resourceKey;
    
    //Keys of the events map.
    public static final String CRITICAL = "critical";
    public static final String WARNING = "warning";
    public static final String INFORMATIONAL = "informational";
    
    /**
     * The constructor seeds an empty list under each of the three keys; setEvents replaces the
     * whole map, so afterwards the keys present are whatever the caller's map holds.
     */
    private Map<String, List<EventInventory>> events = new HashMap<>();
    
    public ResourceEvents(long objId, String name, String resourceKey){
        this.objId = objId;
        this.name = name;
        this.resourceKey = resourceKey;
        //create empty lists for each type.
        events.put(CRITICAL, new ArrayList<EventInventory>());
        events.put(WARNING, new ArrayList<EventInventory>());
        events.put(INFORMATIONAL, new ArrayList<EventInventory>());
    }

    public long getObjId() {
        return objId;
    }

    public ResourceEvents setObjId(long objId) {
        this.objId = objId;
        return this;
    }

    public String getName() {
        return name;
    }

    public ResourceEvents setName(String name) {
        this.name = name;
        return this;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    /**
     * Unlike the other setters this one returns void and cannot be chained.
     */
    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    /**
     * Returns the live map, so changes made through it show up in this object.
     */
    public Map<String, List<EventInventory>> getEvents() {
        return events;
    }

    public ResourceEvents setEvents(Map<String, List<EventInventory>> events) {
        this.events = events;
        return this;
    }
    
    /**
     * Replaces, rather than appends to, the list under CRITICAL, so a second call drops the first
     * list; the warning and informational methods behave the same way.
     */
    public ResourceEvents addCriticalEvents(List<EventInventory> cevents){
        this.events.put(CRITICAL, cevents);
        return this;
    }
    
    public ResourceEvents addWarningEvents(List<EventInventory> wevents){
        this.events.put(WARNING, wevents);
        return this;
    }
    
    public ResourceEvents addInformationalEvents(List<EventInventory> ievents){
        this.events.put(INFORMATIONAL, ievents);
        return this;
    }
}
