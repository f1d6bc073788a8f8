package com.soltevo.transition.gui.shared;

import com.extjs.gxt.ui.client.data.BeanModelTag;

import java.io.Serializable;

/**
 * A node of the GUI's trees (controllers and their vFilers, projects and their groups), shown
 * through GXT bean models; every node has a name.
 */
public class TransitionTreeModel implements BeanModelTag, Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	public TransitionTreeModel() {
	}

	public TransitionTreeModel(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
