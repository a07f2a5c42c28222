/*
 * Holds static fields shared app-wide; copy reads currentboard to build paths.
 */
package com.pack.template;

public class Global {
	

	public static int sure;
	public static int next;
	public static int loaded;
	
	public static String currentboard;
	public static String defaultboard;
	
	

}
