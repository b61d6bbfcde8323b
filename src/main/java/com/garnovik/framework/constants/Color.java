/*
 * Holds a shared string constant for the color name red.
 */
package com.garnovik.framework.constants;

public class Color {
	public final static String RED = "red";
}
