package com.soltevo.dfm.provision.rest.dto.v2;

/**
 * The version 2 API's LunDto: the same fields as version 1's.
 */
public class LunDto extends com.soltevo.dfm.provision.rest.dto.v1.LunDto {

    public LunDto() {
    }
}
