// Stand-in for the B4A runtime's CSBuilder (not served by any registry): each style opens a span
// that Pop closes over the text appended since; PopAll closes all.
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayDeque;

public class CSBuilder {
	private SpannableStringBuilder text;
	private final ArrayDeque<Object[]> open = new ArrayDeque<Object[]>();

	public CSBuilder Initialize() {
		text = new SpannableStringBuilder();
		open.clear();
		return this;
	}

	public CSBuilder Append(CharSequence s) {
		text.append(s);
		return this;
	}

	private CSBuilder open(Object span) {
		open.push(new Object[] {span, text.length()});
		return this;
	}

	public CSBuilder Typeface(android.graphics.Typeface typeface) {
		return open(new TypefaceSpan(typeface));
	}

	public CSBuilder Size(int dip) {
		return open(new AbsoluteSizeSpan(dip, true));
	}

	public CSBuilder Color(int colour) {
		return open(new ForegroundColorSpan(colour));
	}

	public CSBuilder Bold() {
		return open(new StyleSpan(android.graphics.Typeface.BOLD));
	}

	public CSBuilder VerticalAlign(int shift) {
		return open(new MetricAffectingSpan() {
			@Override
			public void updateMeasureState(TextPaint p) {
				p.baselineShift += shift;
			}

			@Override
			public void updateDrawState(TextPaint p) {
				p.baselineShift += shift;
			}
		});
	}

	public CSBuilder Pop() {
		Object[] span = open.pop();
		text.setSpan(span[0], (Integer) span[1], text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	public CSBuilder PopAll() {
		while (!open.isEmpty())
			Pop();
		return this;
	}

	public CharSequence getObject() {
		return text;
	}
}
