/*
 * Builds a three-layer download button in code: a centred 下载 label, and a hidden horizontal
 * progress bar with a text on top of it. start() swaps the label for the bar and text, after which
 * setProgress and setText update them.
 */
package com.zaltano.downloadprogress.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Download button: shows "下载" until start(), then a progress bar with text over it.
 * Children are made in code.
 */
public class DownloadView extends FrameLayout
{
	public interface OnCompleteListener
	{
		void startComplete();
	}

	private TextView label;
	private ProgressBar bar;
	private TextView text;

	/**
	 * A FrameLayout stacks children in the order they are added, so text is drawn over bar; all
	 * three fill the frame.
	 */
	public DownloadView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		label = new TextView(context);
		label.setText("下载");
		label.setGravity(Gravity.CENTER);
		label.setTextColor(Color.WHITE);
		addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		bar.setMax(100);
		bar.setVisibility(View.GONE);
		addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		text = new TextView(context);
		text.setGravity(Gravity.CENTER);
		text.setTextColor(Color.WHITE);
		text.setVisibility(View.GONE);
		addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * Switches visibility before calling the listener, so startComplete sees the progress layers
	 * showing; l must not be null.
	 */
	public void start(OnCompleteListener l)
	{
		label.setVisibility(View.GONE);
		bar.setVisibility(View.VISIBLE);
		text.setVisibility(View.VISIBLE);
		l.startComplete();
	}

	/**
	 * The bar's maximum is 100, so p reads as a percent.
	 */
	public void setProgress(int p)
	{
		bar.setProgress(p);
	}

	public void setText(String s)
	{
		text.setText(s);
	}
}
