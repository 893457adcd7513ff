/*
 * Reuses wrie_1's article page, only setting the inherited type field to 2.
 */
package com.zalrolix.app;

/**
 * Article page of type 2 (红包专区) in wrie_page, laid out and paged like wrie_1.
 */
public class wrie_3 extends wrie_1 {
	{
		type = 2;
	}
}
