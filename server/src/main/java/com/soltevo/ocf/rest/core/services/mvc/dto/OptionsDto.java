package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.HashMap;
import java.util.Map;

/**
 * Option values by option name; in JSON each option is a property of its own name.
 */
public class OptionsDto {

	private final Map<String, Object> options = new HashMap<String, Object>();

	public OptionsDto() {
	}

	public OptionsDto(Map<String, Object> options) {
		this.options.putAll(options);
	}

	@JsonAnyGetter
	public Map<String, Object> asMap() {
		return options;
	}

	@JsonAnySetter
	public void setOption(String name, Object value) {
		options.put(name, value);
	}
}
