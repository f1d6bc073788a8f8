package com.soltevo.transition.common.util.ontap.malformedzapi.adapter;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

/**
 * An adapter as storage-adapter-get-adapter-info of a 7-Mode system reports it; only its name is
 * read, since the rest of the answer does not follow the regular adapter-detail-info.
 */
@Typedef("adapter-detail-info")
public class AdapterDetailInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String adapterName;

    @Element("adapter-name")
    @Type("string")
    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }

    public String getAdapterName() {
        return adapterName;
    }
}
