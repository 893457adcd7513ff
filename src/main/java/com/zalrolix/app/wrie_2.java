/*
 * Reuses wrie_1's article page, only setting the inherited type field to 1.
 */
package com.zalrolix.app;

/**
 * Article page of type 1 (官方公告) in wrie_page, laid out and paged like wrie_1.
 */
public class wrie_2 extends wrie_1 {
	{
		type = 1;
	}
}
