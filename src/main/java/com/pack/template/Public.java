/*
 * Declares an empty public class with no fields or methods.
 */
package com.pack.template;

public class Public
 {
 
}
