/*
 * Checks getQueryStringUrl, the URL prefix that page links add a page number to. It is built
 * either from a mocked servlet request or from a URI set directly.
 */
package com.garnovik.framework.controls.pagebar;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.Arrays;
import java.util.Collections;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class PagebarTest {

	@Test
	public void queryStringUrlFromRequest() {
		HttpServletRequest request = mock(HttpServletRequest.class);
		when(request.getRequestURI()).thenReturn("/app/o'neil&co/list");
		// The expected URL leaves out the request's PAGEINDEX parameter and ends with an empty
		// pageIndex= instead.
		when(request.getParameterNames()).thenReturn(Collections.enumeration(Arrays.asList("q", "PAGEINDEX", "name")));
		when(request.getParameter("q")).thenReturn("a b");
		when(request.getParameter("PAGEINDEX")).thenReturn("4");
		when(request.getParameter("name")).thenReturn("中文");
		// The path and parameter values are URL-encoded: the quote and ampersand in the path, the
		// space as +, and the Chinese value as its UTF-8 bytes.
		assertEquals("/app/o%27neil%26co/list?q=a+b&name=%E4%B8%AD%E6%96%87&pageIndex=",
				new MultiStylePagebar(request).getQueryStringUrl());
	}

	@Test
	public void queryStringUrlFromUri() {
		Pagebar pagebar = new DefaultPagebar();
		pagebar.setUri("/list");
		assertEquals("/list?pageIndex=", pagebar.getQueryStringUrl());
		pagebar.setUri("/list?a=1");
		assertEquals("/list?a=1&pageIndex=", pagebar.getQueryStringUrl());
		// A URI that already ends in & gets no second separator.
		pagebar.setUri("/list?a=1&");
		assertEquals("/list?a=1&pageIndex=", pagebar.getQueryStringUrl());
	}
}
