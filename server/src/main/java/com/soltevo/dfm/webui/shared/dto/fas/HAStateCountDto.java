/*
 * Holds a count of entities for one HaState. The with methods call the matching setter and return
 * this, so a value can be built in one chain, such as new
 * HAStateCountDto().withHAState(state).withCount(3).
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.fas.HaState;
import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * 
 * This class represent the HA state DTO
 *
 */
@Dto
public class HAStateCountDto implements IsSerializable{
    private HaState haState;
    /**
     * Primitive long, so an unset count is 0, never null.
     */
    private long count;
    
    public HaState getHaState() {
        return haState;
    }
    public void setHaState(HaState haState) {
        this.haState = haState;
    }
    public HAStateCountDto withHAState(HaState haState) {
        setHaState(haState);
        return this;
    }
    public long getCount() {
        return count;
    }
    public void setCount(long entityCount) {
        this.count = entityCount;
    }
    public HAStateCountDto withCount(long entityCount) {
        setCount(entityCount);
        return this;
    }

}
