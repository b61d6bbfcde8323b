/*
 * Renders a numbered pagebar inside a div whose class is the style name. The numbers are framed by
 * first and previous links on one side and next and last links on the other. Between them it
 * prints a window of at most buttonCountPerPage page links with the current page in a span. The
 * window shifts so it stays full near either end. getQueryStringUrl in Pagebar supplies the link
 * prefix, and getTotalPages supplies the page count.
 */
package com.garnovik.framework.controls.pagebar;

import javax.servlet.http.HttpServletRequest;

/**
 * 
 * 关于数字，一种是计算方式 1、a/b=0，此时有一页(左取整)，2、a=b，也有一页,3、a%b不为0,有a/b+1页(左取整)
 * 
 */
public class MultiStylePagebar extends Pagebar {

	public MultiStylePagebar() {
		super();
	}
	
	public MultiStylePagebar(HttpServletRequest request){
		super(request);
	}

	/**
	 * 根据url,总记录,当前页,每页显示多少行，来生成pagebar.
	 * @param currentPage
	 * @param total
	 * @param pageSize
	 * @return
	 */
	@Override
	public String getPageBarHtml(int currentPage, int total, int pageSize) {
		// Writes the default back into the field, so later calls also see Default.
		if (this.style==null) this.style = Style.Default;
		String url = getQueryStringUrl();
		StringBuffer sb = new StringBuffer();
		
		sb.append("<div class=").append("'"+this.style+"'").append(">");
		// With no records the result is only an empty styled div.
		if (total != 0) {
			int totalPages = getTotalPages(total, pageSize);
			String first = "";
			String last = "";
			String previous = "";
			String next = "";
			
			String firsta= "";
			String lasta = "";
			String prea = "";
			String nexta = "";
			// A single page gets no navigation links, only its number.
			if (totalPages == 1) {
				first = "";
				last = "";
				previous = "";
				next = "";

				nexta = "";
				prea = "";
				lasta = "";
				firsta = "";
				
			} else if (totalPages > 1) {
				if (currentPage == 1) {// 如果当前页为第一页，隐藏首页和前一页
					first = "";
					previous = "";
					last = "href='" + url + totalPages + "'";
					next = "href='" + url + (currentPage + 1) + "'";
					
					firsta = "";
					prea = "";
					lasta = "<a " + last + ">末页</a>";
					nexta = "<a " + next + ">下一页</a>";
					
				} else if (currentPage == totalPages) {
					first = "href='" + url + "1'";
					previous = "href='" + url + (currentPage - 1) + "'";
					last = "";
					next = "";
					
					firsta = "<a " + first + ">首页</a>";
					prea = "<a " + previous + ">上一页</a>";
					lasta = "";
					nexta = "";
				} else {
					first = "href='" + url + "1'";
					previous = "href='" + url + (currentPage - 1) + "'";
					last = "href='" + url + totalPages + "'";
					next = "href='" + url + (currentPage + 1) + "'";
					
					firsta = "<a " + first + ">首页</a>";
					prea = "<a " + previous + ">上一页</a>";
					lasta = "<a " + last + ">末页</a>";
					nexta = "<a " + next + ">下一页</a>";
				}
			}
			sb.append(firsta);
			sb.append(prea);
			
			// This defaults to 0 in Pagebar. With 0, the middle branch runs with empty loops, so
			// only the current page span is printed.
			int btnCountPerPage = getButtonCountPerPage();
			// Half the button count rounded up: 10 gives 5 and 7 gives 4. Pages below this get a
			// window that starts at 1.
			int size = btnCountPerPage%2 + btnCountPerPage / 2;
			/*
			 * 关于左右两边多余的页码生成分成几类 一、总页数不超过按钮数 二、当前页靠前 三、当前页居中 四、当前页靠后
			 */
			if(totalPages<=btnCountPerPage){
				for (int i = 1; i < currentPage; i++) {
					sb.append("<a href='" + url + i + "'>" + i + "</a>");
				}
				sb.append("<span class='current'>"+currentPage + "</span>");
				for (int i = currentPage + 1; i <= totalPages; i++) {
					sb.append("<a href='" + url + i + "'>" + i + "</a>");
				}
			}else{
				if(currentPage<size){
					for (int i = 1; i < currentPage; i++) {
						sb.append("<a href='" + url + i + "'>" + i + "</a>");
					}
					sb.append("<span class='current'>"+currentPage + "</span>");
					for (int i = currentPage + 1; i <= btnCountPerPage; i++) {
						sb.append("<a href='" + url + i + "'>" + i + "</a>");
					}
				}else if((currentPage + btnCountPerPage / 2)<=totalPages){
					int tempsize = btnCountPerPage%2 + btnCountPerPage / 2-1;
					for(int i=currentPage-tempsize;i<currentPage;i++){
						sb.append("<a href='" + url + i + "'>" + i + "</a>");
					}
					sb.append("<span class='current'>"+currentPage + "</span>");
					for (int i = currentPage + 1; i <= currentPage+btnCountPerPage/2; i++) {
						sb.append("<a href='" + url + i + "'>" + i + "</a>");
					}
				}else{
					// Pins the window to the last page. With 10 buttons, 20 pages and page 18, it
					// starts at 18-(10-3)=11 and ends at 20.
					for(int i=currentPage-(btnCountPerPage-(totalPages-currentPage+1));i<currentPage;i++){
						sb.append("<a href='" + url + i + "'>" + i + "</a>");
					}
					sb.append("<span class='current'>"+currentPage + "</span>");
					for (int i = currentPage + 1; i <= totalPages; i++) {
						sb.append("<a href='" + url + i + "'>" + i + "</a>");
					}
				}
			}
			sb.append(nexta);
			sb.append(lasta);
			sb.append(" 第 " + currentPage + " / " + totalPages + " 页");
			sb.append("</div>");
			
			return sb.toString();
		} else {
			sb.append("</div>");
			return sb.toString();
		}
	}
	
	/**
	 * 根据记录数、每页显示行数，来获取总页数
	 * @param total
	 * @param pageSize
	 * @return
	 */
	public int getTotalPages(int total,int pageSize){
		int page = 0;
		if (total / pageSize == 0) {
			page = 1;
		} else if (total / pageSize != 0) {
			if (total % pageSize == 0) {
				page = total / pageSize;
			} else if (total % pageSize != 0) {
				page = total / pageSize + 1;
			}

		}
		return page;
	}
}
