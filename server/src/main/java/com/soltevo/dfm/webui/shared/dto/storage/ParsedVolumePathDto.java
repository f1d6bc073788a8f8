/*
 * Carries a parsed volume path as clusterId, svmId and volumeId plus a directory path. All four
 * are fixed by the four-argument constructor, since the class has no setters.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class ParsedVolumePathDto implements IsSerializable {

    private Long clusterId;
    private Long svmId;
    private Long volumeId;

    private String dirPath;

    /**
     * GWT RPC serialization needs this no-argument constructor, which leaves every field null.
     */
    ParsedVolumePathDto() { }

    public ParsedVolumePathDto(Long clusterId, Long svmId, Long volumeId, String dirPath) {
        this.clusterId = clusterId;
        this.svmId = svmId;
        this.volumeId = volumeId;
        this.dirPath = dirPath;
    }

    public String getDirPath() {
        return dirPath;
    }

    public Long getClusterId() {
        return clusterId;
    }

    public Long getSvmId() {
	return svmId;
    }

    public Long getVolumeId() {
        return volumeId;
    }

}
