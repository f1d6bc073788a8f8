/*
 * Jackson-serialized holder that pairs an adaptor model Component with a list of AdaptorConfig
 * entries, written under the keys "model" and "configurations". The constructor creates the list
 * empty, so addAdaptorConfig can append straight away. setAdaptorConfigurations replaces that
 * list, and after passing null there a later add throws NullPointerException.
 */
package com.soltevo.solutions.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.ArrayList;
import java.util.List;

@JsonSerialize
public class Adaptor {
    @JsonProperty("model")
	private Component model;

    @JsonProperty("configurations")
	private List<AdaptorConfig> adaptorConfigurations;

	public Adaptor() {
		this.adaptorConfigurations = new ArrayList();
	}

	@Override
	public String toString() {
		// Prints only the model; the configurations are left out.
		return "Adaptor model: " + this.model;
	}

    public void setModel(Component model) {
        this.model = model;
    }

    public Component getModel() {
        return this.model;
    }

	public List<AdaptorConfig> getAdaptorConfigurations() {
		return this.adaptorConfigurations;
	}

	public void setAdaptorConfigurations(List<AdaptorConfig> adaptorConfigurations) {
		this.adaptorConfigurations = adaptorConfigurations;
	}

	public void addAdaptorConfig(AdaptorConfig adaptorConfig) {
		this.adaptorConfigurations.add(adaptorConfig);
	}
}
