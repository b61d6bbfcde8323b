package com.garnovik.framework.plugin.extjs.tree.vo;

import java.util.List;

/**
 * One node of an ExtJS tree, linked to its parent through code and parentCode.
 */
public class ExtTreeItemModel {

	private String code;
	/**
	 * Links to the parent's code; in the tests, nodes under "0" are roots and orphans are dropped.
	 */
	private String parentCode;
	private String text;
	private String icon;
	private String url;
	/**
	 * A node reads as a leaf until a child is found for it.
	 */
	private boolean leaf = true;
	/**
	 * Left null on leaves, so JSonUtil leaves the key out instead of writing an empty list.
	 */
	private List<ExtTreeItemModel> children;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isLeaf() {
		return leaf;
	}

	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}

	public List<ExtTreeItemModel> getChildren() {
		return children;
	}

	public void setChildren(List<ExtTreeItemModel> children) {
		this.children = children;
	}
}
