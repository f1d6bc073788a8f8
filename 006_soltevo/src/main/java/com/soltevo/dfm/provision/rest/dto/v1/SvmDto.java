package com.soltevo.dfm.provision.rest.dto.v1;

import lombok.Getter;
import lombok.Setter;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class SvmDto implements Serializable {

    private String name;
    private String key;
    private NestedObjectDTO cluster;
    private String aggregates;

    public SvmDto() {
    }
}
