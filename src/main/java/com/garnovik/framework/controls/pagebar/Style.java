/*
 * Names the CSS classes that MultiStylePagebar writes into its wrapping div.
 */
package com.garnovik.framework.controls.pagebar;

public enum Style {
	Black,Blue,Blue2,Blue3,Brown,Default,Gray,Green,Orange,Red,Simple,Yellow
}
