/*
 * Adds a location and a primary host name, both plain nullable strings, to the identity fields a
 * cluster overview inherits from ManagedObjectDto.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;

public class ClusterOverviewDto extends ManagedObjectDto {

    private String location;

    private String primaryHostName;
    
    public String getLocation() {
        return location;
    }
    
    public void setLocation(String location) {
        this.location = location;
    }
    
    public String getPrimaryHostName() {
        return primaryHostName;
    }
    
    public void setPrimaryHostName(String primaryHostName) {
        this.primaryHostName = primaryHostName;
    }
    
}
