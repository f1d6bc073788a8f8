package com.soltevo.transition.gui.shared;

/**
 * Controller Tree Model class that has the information relating to a controller.
 *
 */
public class ControllerTreeModel extends TransitionTreeModel {
	
	private static final long serialVersionUID = -6895987520995950928L;

	
	private String name;
	
	private Boolean hasVFilers;
	
	private String hostName;
	
	public ControllerTreeModel( ) {
	}
	

	/**
	 * 
	 * @param name controller name
	 * @param hostName controller host name
	 * @param hasVFilers whether the controller has vfilers
	 */
	public ControllerTreeModel( String name, String hostName, Boolean hasVFilers ) {
		// The name goes both to the superclass constructor and to this class's own field, which
		// getName and setName override.
		super( name );
		
		// setName is overridable and is called from the constructor, so a subclass override runs
		// before the subclass is initialised.
		this.setName(name);
		this.setHostName( hostName ); 
		this.setHasVFilers(hasVFilers);
	}

	
	/**
	 * Get host name
	 * 
	 * @return host name
	 */
	public String getHostName() {
		return( hostName );
	}
	
	/**
	 * Set host name
	 * 
	 * @param controllerAddress host name of the controller
	 */
	public final void setHostName(String controllerAddress) {
		this.hostName = controllerAddress;
	}

	public Boolean getHasVFilers() {
		return hasVFilers;
	}


	public final void setHasVFilers(Boolean hasVFilers) {
		this.hasVFilers = hasVFilers;
	}


	@Override
	public String getName() {
		return this.name;
	}


	@Override
	public void setName(String name) {
		this.name = name;
		
	}


}
