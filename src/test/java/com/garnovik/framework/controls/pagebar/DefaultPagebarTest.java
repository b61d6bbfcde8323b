/*
 * Checks the HTML that DefaultPagebar builds: the link targets, the summary line, the jump box,
 * and how simple mode and an empty result change them. Every test starts from the helper's state,
 * which is page 2 of a URI that already has a query string.
 */
package com.garnovik.framework.controls.pagebar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DefaultPagebarTest {

	/**
	 * With 15 rows per page, 31 records give 3 pages (15 + 15 + 1), so page 2 has a previous page
	 * 1 and a next page 3.
	 */
	private DefaultPagebar pagebar(int total) {
		DefaultPagebar pagebar = new DefaultPagebar();
		pagebar.setUri("/list?a=1");
		pagebar.setTotal(total);
		pagebar.setPageSize(15);
		pagebar.setCurrentPage(2);
		return pagebar;
	}

	@Test
	public void linksLabelAndJumpBox() {
		String html = pagebar(31).getPageBarHtml();
		// The page index is joined with & because the URI already carries a=1.
		assertTrue(html, html.contains("<a href='/list?a=1&pageIndex=1'>第一页</a>"));
		assertTrue(html, html.contains("<a href='/list?a=1&pageIndex=1'>上一页</a>"));
		assertTrue(html, html.contains("<a href='/list?a=1&pageIndex=3'>下一页</a>"));
		assertTrue(html, html.contains("<a href='/list?a=1&pageIndex=3'>最末页</a>"));
		assertTrue(html, html.contains("共 31 条记录，每页 15 条，当前第 2 / 3 页"));
		assertTrue(html, html.contains("id='pageIndex'"));
		// The jump box's script builds its target from the same query-string URL with the typed
		// page number added.
		assertTrue(html, html.contains("location.href='/list?a=1&pageIndex='+pageIndex"));
	}

	@Test
	public void simpleModeLeavesOutJumpBox() {
		DefaultPagebar pagebar = pagebar(31);
		pagebar.setSimpleFlag(true);
		String html = pagebar.getPageBarHtml();
		assertFalse(html, html.contains("<input"));
		assertTrue(html, html.contains("当前第 2 / 3 页"));
	}

	@Test
	public void noRecordsGiveNoLinks() {
		DefaultPagebar pagebar = pagebar(0);
		// With no records there are no pages, so the summary reads 0 of 0 and no anchor appears at
		// all.
		pagebar.setCurrentPage(1);
		String html = pagebar.getPageBarHtml();
		assertFalse(html, html.contains("<a "));
		assertTrue(html, html.contains("当前第 0 / 0 页"));
	}
}
