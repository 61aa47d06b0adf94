// Stand-in for the ad library's AdViewWrapper: an ad service, not rebuilt. The banner is a placeholder
// of one solid colour; no ad network is reached, so no ad is ever loaded, ready or shown.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		init(ba, "", new View(ba.context));
		view.setBackgroundColor(0xFF90A4AE);
	}

	/**
	 * Empty here, whereas the ad library's LoadAd asks the ad network for an ad.
	 */
	public void LoadAd() {
	}

	public static class InterstitialAdWrapper {
		public void Initialize(BA ba, String eventName, String adUnitId) {
		}

		public void LoadAd() {
		}

		public void Show() {
		}

		public boolean getReady() {
			return false;
		}
	}
}
