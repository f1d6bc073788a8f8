package com.soltevo.transition.gui.shared;

import java.io.Serializable;

/**
 * A LUN of a 7-Mode volume as the volume details grid shows it; the grid sorts on the property
 * names (path, size, usedSize, type, iGroup, state). Sizes are in bytes.
 */
public class LunInformation implements Serializable {

	private static final long serialVersionUID = 1L;

	private String path;

	private Long size;

	private Long usedSize;

	private String type;

	private String iGroup;

	private String state;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public Long getSize() {
		return size;
	}

	public void setSize(Long size) {
		this.size = size;
	}

	public Long getUsedSize() {
		return usedSize;
	}

	public void setUsedSize(Long usedSize) {
		this.usedSize = usedSize;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getiGroup() {
		return iGroup;
	}

	public void setiGroup(String iGroup) {
		this.iGroup = iGroup;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
