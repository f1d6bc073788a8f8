package com.soltevo.dfm.provision.rest.dto.v2;

/**
 * The version 2 API's LunMapDto: the same fields as version 1's.
 */
public class LunMapDto extends com.soltevo.dfm.provision.rest.dto.v1.LunMapDto {

    public LunMapDto() {
    }
}
