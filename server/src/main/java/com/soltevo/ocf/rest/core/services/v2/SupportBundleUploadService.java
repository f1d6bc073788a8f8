/*
 * Declares uploading a support bundle file and looking up chunk information by file path and user.
 */
package com.soltevo.ocf.rest.core.services.v2;

import com.soltevo.ocf.rest.core.services.mvc.supportbundle.dto.SupportBundleUploadDto;

public interface SupportBundleUploadService {

    Integer uploadFile(SupportBundleUploadDto file);
    
    Long getChunkInfo(String filePath, String userId);
}
