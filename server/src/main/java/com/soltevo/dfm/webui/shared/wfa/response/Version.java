package com.soltevo.dfm.webui.shared.wfa.response;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;

import java.io.Serializable;

/**
 * The version element of a data source type of the workflow automation server: major, minor and
 * revision number.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Version implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name="major")
	private int major;

	@XmlElement(name="minor")
	private int minor;

	@XmlElement(name="revision")
	private int revision;

	public int getMajor() {
		return major;
	}

	public int getMinor() {
		return minor;
	}

	public int getRevision() {
		return revision;
	}
}
