package com.soltevo.transition.gui.shared;

import java.io.Serializable;

/**
 * A qtree of a 7-Mode volume as the volume details grid shows it; the grid sorts on the property
 * names (actualPath, qtreeName, owningVfiler, status, security, exportPath).
 */
public class Qtree implements Serializable {

	private static final long serialVersionUID = 1L;

	private String actualPath;

	private String qtreeName;

	private String owningVfiler;

	private String status;

	private String security;

	private String exportPath;

	public String getActualPath() {
		return actualPath;
	}

	public void setActualPath(String actualPath) {
		this.actualPath = actualPath;
	}

	public String getQtreeName() {
		return qtreeName;
	}

	public void setQtreeName(String qtreeName) {
		this.qtreeName = qtreeName;
	}

	public String getOwningVfiler() {
		return owningVfiler;
	}

	public void setOwningVfiler(String owningVfiler) {
		this.owningVfiler = owningVfiler;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSecurity() {
		return security;
	}

	public void setSecurity(String security) {
		this.security = security;
	}

	public String getExportPath() {
		return exportPath;
	}

	public void setExportPath(String exportPath) {
		this.exportPath = exportPath;
	}
}
