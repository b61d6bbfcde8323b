/*
 * Renders a plain-text pagebar as two floated divs: the right one has first, previous, next and
 * last links plus an optional jump box, and the left one shows the record count, page size and
 * current page. Each link is the prefix from getQueryStringUrl followed by a page number.
 */
package com.garnovik.framework.controls.pagebar;

import javax.servlet.http.HttpServletRequest;

public class DefaultPagebar extends Pagebar {
	/**
	 * 简单模式，如果选择了简单模式，将取消跳转功能
	 */
	private boolean simpleFlag = false;
	
	public DefaultPagebar() {
		super();
	}

	public DefaultPagebar(HttpServletRequest request){
		super(request);
	}
	
	/**
	 * Prints the bar built from the defaults: no request, uri "/", page 1 and no records.
	 */
	public static void main(String[] args) {
		Pagebar p = new DefaultPagebar();
		String html = p.getPageBarHtml();
		System.out.println(html);
	}
	
	/**
	 * 通过构建url,总记录,当前页,每页显示记录数，来创建pagebar html代码
	 * @param currentPage
	 * @param total
	 * @param pageSize
	 * @return
	 */
	@Override
	public String getPageBarHtml(int currentPage, int total, int pageSize) {
		// The four-argument form takes total before the page index, so the two are swapped here.
		return getPageBarHtml(getQueryStringUrl(), total, currentPage, pageSize);
	}
	
	public String getPageBarHtml(String url, int total, int pageIndex, int pageSize) {		
		StringBuffer sb = new StringBuffer();
		
		// Rounds up: 31 records at 15 per page give 3 pages, and 0 records give 0.
		int totalPages = (int) Math.ceil(total * 1.0 / pageSize);
		
		sb.append("<div style='float:right;font-family:Tahoma'>");
		if(pageIndex>1){
			sb.append("<a href='"+url+1+"'>第一页</a>&nbsp;|&nbsp;");
			sb.append("<a href='"+url+(pageIndex-1)+"'>上一页</a>&nbsp;|&nbsp;");
		}else{
			sb.append("第一页&nbsp;|&nbsp;");
			sb.append("上一页&nbsp;|&nbsp;");
		}
		// With 0 pages, next and last stay plain text.
		if(totalPages==0||pageIndex==totalPages){
			sb.append("下一页&nbsp;|&nbsp;");
			sb.append("最末页");
		}else{
			sb.append("<a href='"+url+(pageIndex+1)+"'>下一页</a>&nbsp;|&nbsp;");
			sb.append("<a href='"+url+totalPages+"'>最末页</a>");
		}
		//如果为简单模式，那么将不支持跳转功能
		if(!simpleFlag){
			sb.append("&nbsp;&nbsp;转到第&nbsp;<input type='text' id='pageIndex' name='pageIndex' class='inputText' style='width:40px' ");
			sb.append("onKeyUp=\"value=value.replace(/\\D/g,'')\">&nbsp;页");
			sb.append("&nbsp;<input type='button' onclick=\"if(!/^\\d+$/.test($V('pageIndex'))||$V('pageIndex')<1||$V('pageIndex')>");
			sb.append(totalPages);
			sb.append("){alert('错误的页码');$('pageIndex').focus();}else{var pageIndex = $V('pageIndex')>1?$V('pageIndex'):1;location.href='");
			sb.append(url);
			// Appends the name pageIndex, which matches the script variable set just before, so
			// the browser adds the entered number to url; renaming either one breaks the jump.
			sb.append("'+").append(Pagebar.PageIndex);
			sb.append(";}\" class='inputButton' value='跳转'>");
		}
		sb.append("</div>");
		
		sb.append("<div style='float:left;font-family:Tahoma'>");
		sb.append("共 "+total+" 条记录，每页 "+pageSize+" 条，当前第 ");
		// Shows 0 / 0 when there are no records.
		sb.append(totalPages == 0 ? 0 : pageIndex);
		sb.append(" / "+totalPages+" 页</div>");
		
		return sb.toString();
	}

	public boolean isSimpleFlag() {
		return simpleFlag;
	}

	public void setSimpleFlag(boolean simpleFlag) {
		this.simpleFlag = simpleFlag;
	}
	
}
