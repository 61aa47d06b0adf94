// Stand-in for the MaterialDialogs B4A wrapper (not served by any registry), over the served MaterialDialog.Builder.
package de.amberhome.materialdialogs;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.StackingBehavior;

import anywheresoftware.b4a.BA;

public class MaterialDialogBuilderWrapper {
	public static final GravityEnum GRAVITY_CENTER = GravityEnum.CENTER, GRAVITY_END = GravityEnum.END;
	private MaterialDialog.Builder builder;
	private MaterialDialog dialog;

	/** A button press raises eventName_buttonpressed(dialog, action). */
	public void Initialize(BA ba, String eventName) {
		builder = new MaterialDialog.Builder(ba.context).onAny((d, action) -> {
			MaterialDialogWrapper w = new MaterialDialogWrapper(d);
			ba.raiseEvent(w, eventName.toLowerCase(BA.cul) + "_buttonpressed", w, action.name());
		});
	}

	public void Content(CharSequence content) {
		builder.content(content);
	}

	public void ContentGravity(GravityEnum gravity) {
		builder.contentGravity(gravity);
	}

	public void PositiveText(CharSequence text) {
		builder.positiveText(text);
	}

	public void ButtonStackedGravity(GravityEnum gravity) {
		builder.btnStackedGravity(gravity);
	}

	public void ForceStacking(boolean force) {
		builder.stackingBehavior(force ? StackingBehavior.ALWAYS : StackingBehavior.ADAPTIVE);
	}

	public void Tag(Object tag) {
		builder.tag(tag);
	}

	public MaterialDialogWrapper Build() {
		return new MaterialDialogWrapper(dialog = builder.build());
	}

	public void Show() {
		if (dialog == null)
			Build();
		dialog.show();
	}
}
