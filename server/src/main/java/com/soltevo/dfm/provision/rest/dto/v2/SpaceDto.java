package com.soltevo.dfm.provision.rest.dto.v2;

/**
 * The size of a LUN or file share, in bytes: {"size": ...}.
 */
public class SpaceDto {

    private Long size;

    public SpaceDto() {
    }

    public SpaceDto(Long size) {
        this.size = size;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }
}
