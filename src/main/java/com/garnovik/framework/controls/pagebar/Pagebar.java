/*
 * Base for the pagebars: it holds the paging inputs and the link prefix, and leaves the HTML to
 * subclasses. getPageBarHtml() reads currentPage, total and pageSize, so set those before calling
 * it. getQueryStringUrl builds a prefix ending in "pageIndex=", to which subclasses append page
 * numbers. With a request, the query string is rebuilt from the request parameters. Without one,
 * the stored uri is used as it stands.
 */
package com.garnovik.framework.controls.pagebar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

public abstract class Pagebar{
	
	private HttpServletRequest request;
	/**
	 * 分页标识默认为”pageIndex“
	 */
	public static final String PageIndex = "pageIndex";
	
	/**
	 * Used whenever no request is set; setUri replaces it for both branches of getQueryStringUrl.
	 */
	private String uri = "/";
	private int currentPage = 1;
	private int pageSize = 15;
	private int total = 0;
	/**
	 * 如果pagebar是有数字的标识，那么需要确定多少个按钮显示在一页
	 */
	private int buttonCountPerPage;
	/**
	 * Read by MultiStylePagebar, which treats null as Default.
	 */
	protected Style style;
	
	public Pagebar(){
		
	}
	
	public Pagebar(HttpServletRequest request){
		this.request = request;
		// getRequestURI excludes the query string, which getQueryStringUrl rebuilds from the
		// parameters. Quotes and "&" in the raw path are percent-encoded, so the path cannot end
		// the quoted href or inline script that the pagebars write it into.
		uri = request.getRequestURI().replace("&", "%26").replace("'", "%27").replace("\"", "%22");
	}
	
	/**
	 * 根据总记录，当前页，每页显示多少行，来生成pagebar.
	 * @return
	 */
	public String getPageBarHtml() {
		// Delegates to the subclass with the stored fields, whose defaults are page 1, size 15 and
		// total 0.
		return getPageBarHtml(this.currentPage, this.total, this.pageSize);
	}
	
	/**
	 * 根据当前页,总记录,每页显示多少行，来生成pagebar.
	 * @param currentPage
	 * @param total
	 * @param pageSize
	 * @return
	 */
	public abstract String getPageBarHtml(int currentPage, int total,
			int pageSize);

	/**
	 * 能固定pageIndex，但是url的顺序不固定
	 * 
	 * @return
	 */
	public String getQueryStringUrl() {
		// For example, "/list?type=2" becomes "/list?type=2&pageIndex=", and "/list" becomes
		// "/list?pageIndex=".
		if(request==null){//如果request为空，那么使用当前对象uri
			if (uri.indexOf("?")>-1) {
				if (uri.endsWith("&")) {
					return uri+PageIndex+"=";
				}else{
					return uri+"&"+PageIndex+"=";
				}
			}else{
				return uri+"?"+PageIndex+"=";
			}
		}
		
		Enumeration<String> enumeration = request.getParameterNames();
		StringBuilder queryString = new StringBuilder();
		while (enumeration.hasMoreElements()) {
			String key = enumeration.nextElement(); // 获取查询条件的键名
			// getParameter returns only the first value of a repeated parameter.
			String value = request.getParameter(key);
			// Drops any existing page index, matched ignoring case, so the prefix carries exactly
			// one. Each kept pair ends in & so that pageIndex= can follow it.
			if (!key.equalsIgnoreCase(PageIndex)) {
				try {
					value = URLEncoder.encode(value, "UTF-8");
					queryString.append(URLEncoder.encode(key, "UTF-8")+"="+value).append("&");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
		return uri + "?" + queryString.toString() +PageIndex+"=";
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getButtonCountPerPage() {
		return buttonCountPerPage;
	}

	public void setButtonCountPerPage(int buttonCountPerPage) {
		this.buttonCountPerPage = buttonCountPerPage;
	}

	public Style getStyle() {
		return style;
	}

	public void setStyle(Style style) {
		this.style = style;
	}
	
}
