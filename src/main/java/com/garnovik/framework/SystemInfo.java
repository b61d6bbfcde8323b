package com.garnovik.framework;

/**
 * Web application settings; the application sets the context path at start-up.
 */
public class SystemInfo {

	/**
	 * The web application's context path, "" until set.
	 */
	private static String contextPath = "";

	public static String getContextPath() {
		return contextPath;
	}

	/**
	 * Stored as given, with no check; passing null makes getContextPath return null.
	 */
	public static void setContextPath(String contextPath) {
		SystemInfo.contextPath = contextPath;
	}
}
