/*
 * Reuses wrie_1's article page, only setting the inherited type field to 3.
 */
package com.zalrolix.app;

/**
 * Article page of type 3 (虚拟物品) in wrie_page, laid out and paged like wrie_1.
 */
public class wrie_4 extends wrie_1 {
	{
		type = 3;
	}
}
