/*
 * Tests MultiStylePagebar's numbered pager: the five-button window around the current page, which
 * edge links are hidden, the style class on the wrapper div, and the page count. Within one test,
 * every html call reuses the same pagebar, so a style set earlier in that test carries into its
 * later renders.
 */
package com.garnovik.framework.controls.pagebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class MultiStylePagebarTest {

	/**
	 * JUnit 4 creates a new test instance for each test method, so the pagebar starts fresh in
	 * every test.
	 */
	private final MultiStylePagebar pagebar = new MultiStylePagebar();

	/**
	 * The page size of 15 is passed on each call, so 150 records give 10 pages.
	 */
	private String html(int currentPage, int total) {
		pagebar.setUri("/l");
		pagebar.setButtonCountPerPage(5);
		return pagebar.getPageBarHtml(currentPage, total, 15);
	}

	/** The numbered window, the current page in brackets, e.g. "1 [2] 3 4 5". */
	private static String window(String html) {
		// The pattern matches either a numbered link or the current-page span, in document order,
		// so the output keeps the button order.
		Matcher m = Pattern.compile(">(\\d+)</a>|<span class='current'>(\\d+)</span>").matcher(html);
		StringBuilder sb = new StringBuilder();
		while (m.find()) {
			sb.append(sb.length() == 0 ? "" : " ").append(m.group(1) != null ? m.group(1) : "[" + m.group(2) + "]");
		}
		return sb.toString();
	}

	@Test
	public void numberedWindowAroundCurrentPage() {
		String html = html(2, 150);
		assertTrue(html, html.startsWith("<div class='Default'><a href='/l?pageIndex=1'>首页</a>"));
		assertEquals("1 [2] 3 4 5", window(html));
		assertTrue(html, html.contains("<a href='/l?pageIndex=3'>下一页</a><a href='/l?pageIndex=10'>末页</a> 第 2 / 10 页</div>"));
		// Page 6 of 10 sits in the middle with two buttons on each side. At page 9 the window
		// cannot pass 10, so it shifts left to keep five buttons: 6 to 10.
		assertEquals("4 5 [6] 7 8", window(html(6, 150)));
		assertEquals("6 7 8 [9] 10", window(html(9, 150)));
	}

	@Test
	public void edgePagesHideTheirLinks() {
		String first = html(1, 150);
		assertEquals("[1] 2 3 4 5", window(first));
		assertFalse(first, first.contains("首页") || first.contains("上一页"));
		assertTrue(first, first.contains("下一页") && first.contains("末页"));
		String last = html(10, 150);
		assertEquals("6 7 8 9 [10]", window(last));
		assertFalse(last, last.contains("下一页") || last.contains("末页"));
		assertTrue(last, last.contains("首页") && last.contains("上一页"));
		// Ten records fit on one page, so no navigation link appears, only the current page 1.
		String single = html(1, 10);
		assertEquals("[1]", window(single));
		assertFalse(single, single.contains("页</a>"));
	}

	@Test
	public void styleNamesTheClassAndNoRecordsGiveEmptyDiv() {
		pagebar.setStyle(Style.Blue2);
		assertTrue(html(1, 150).startsWith("<div class='Blue2'>"));
		// Zero records leave only the wrapper div with its style class.
		assertEquals("<div class='Blue2'></div>", html(1, 0));
	}

	@Test
	public void totalPages() {
		// Zero records still count as one page here. A partial page rounds up, so 31 rows give 3
		// pages.
		assertEquals(1, pagebar.getTotalPages(0, 15));
		assertEquals(2, pagebar.getTotalPages(30, 15));
		assertEquals(3, pagebar.getTotalPages(31, 15));
	}
}
