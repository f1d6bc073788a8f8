/*
 * Wraps one object together with HAL links. Overriding getContent writes the wrapped object under
 * a "content" property instead of unwrapping it into the top level, which is EntityModel's usual
 * behaviour.
 */
package com.soltevo.ocf.rest.core.resource;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Arrays;

import org.springframework.hateoas.EntityModel;
import org.springframework.hateoas.Link;
import org.springframework.hateoas.Links;

/**
 * EntityModel customization that serializes its content under an explicit "content" field.
 */
public class ContentEntityModel<T> extends EntityModel<T> {

	protected ContentEntityModel() {
		super();
	}

	public ContentEntityModel(T content, Iterable<Link> links) {
		super(content, links);
	}

	public ContentEntityModel(T content) {
		// Links.NONE starts the model with an empty link list.
		super(content, Links.NONE);
	}

	public static <T> ContentEntityModel<T> of(T content) {
		return new ContentEntityModel<T>(content);
	}

	public static <T> ContentEntityModel<T> of(T content, Link... links) {
		// The varargs array is viewed as a list, so a call with no links gives an empty list.
		return new ContentEntityModel<T>(content, Arrays.asList(links));
	}

	@Override
	@JsonProperty("content")
	@JsonSerialize
	public T getContent() {
		return super.getContent();
	}
}
