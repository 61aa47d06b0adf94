// Stand-in for the MaterialDialogs B4A wrapper's dialog (not served by any registry).
package de.amberhome.materialdialogs;

import com.afollestad.materialdialogs.MaterialDialog;

public class MaterialDialogWrapper {
	public static final String ACTION_POSITIVE = "POSITIVE";
	private final MaterialDialog dialog;

	MaterialDialogWrapper(MaterialDialog dialog) {
		this.dialog = dialog;
	}

	public Object getTag() {
		return dialog.getTag();
	}
}
