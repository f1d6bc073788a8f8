/*
 * Empty request type for dfm-about, paired with DfmAboutResponse through its generic type. Its
 * annotations require the Storage.Operate privilege and mark the API unsupported.
 */
package com.soltevo.dfm.api.dfm;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

/**
 * The request of "dfm-about"; it takes no inputs.
 */
@Api("dfm-about")
@Privilege("Storage.Operate")
@Status(StatusEnum.UNSUPPORTED)
public class DfmAboutRequest implements APIRequest<DfmAboutResponse>, Serializable {

	private static final long serialVersionUID = 1L;
}
