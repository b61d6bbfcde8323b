package com.garnovik.framework.util.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Turns beans, lists and arrays into JSON text; null properties are left out.
 */
public class JSonUtil {

	/**
	 * One shared mapper; a Jackson ObjectMapper is thread-safe once configured, so concurrent
	 * calls are fine.
	 */
	private static final ObjectMapper mapper = new ObjectMapper()
			.setDefaultPropertyInclusion(JsonInclude.Include.NON_NULL);

	public static String bean2json(Object bean) {
		try {
			return mapper.writeValueAsString(bean);
		} catch (JsonProcessingException e) {
			// Unchecked, so callers need no throws clause; the Jackson exception is kept as the
			// cause.
			throw new IllegalArgumentException(e);
		}
	}
}
