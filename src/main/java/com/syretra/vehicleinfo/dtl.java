/*
 * Shows one vehicle record, taken from the static _vehicledata, as a two-column grid of titled
 * labels. onCreate builds the process BA once per process, installs a BALayout and starts
 * WaitForLayout, which re-posts itself every 5 ms until the layout has a width. Only then does
 * afterFirstLayout build the activity BA and raise activity_create, which places the seventeen
 * fields through _addfield. mostCurrent names the live instance, and callbacks from an older
 * instance return early; the shared paused flag stays set from onCreate until that setup is done.
 */
package com.syretra.vehicleinfo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.lang.ref.WeakReference;

public class dtl extends AppCompatActivity {
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static subs reach the views only
	 * through it, so they need a live instance.
	 */
	public static dtl mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag: true only the first time in the process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;

	public static BA processBA;
    /**
     * Must be set before the activity starts, because _activity_create reads every field of it.
     */
    public static main._cdata _vehicledata = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "", "com.syretra.clcP.dtl");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		processBA.setActivityPaused(true);
		// requestFeature must come before setContentView, or Android throws.
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}

	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "", "com.syretra.clcP.dtl");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		BA.LogInfo("** Activity (dtl) Create, isFirst = " + isFirst + " **");
		// Allowed during pause, because the shared BA is still marked paused at this point.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again: if another instance became current during the sub, this one stays paused.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(true);
		mostCurrent = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		// Before the first layout activityBA is null, and afterFirstLayout does the unpausing.
		if (activityBA != null)
			processBA.setActivityPaused(false);
	}

	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

    public static Class<?> getObject() {
		return dtl.class;
	}

public static String  _process_globals() throws Exception{
_vehicledata = new main._cdata();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(-65794);
_addfield(0,"reg_no",_vehicledata.reg_no);
_addfield(1,"make_model",_vehicledata.make_model);
_addfield(2,"myear",_vehicledata.myear);
_addfield(3,"ttype",_vehicledata.ttype);
_addfield(4,"colour",_vehicledata.colour);
_addfield(5,"engine",_vehicledata.engine);
_addfield(6,"engine_no",_vehicledata.engine_no);
_addfield(7,"payload",_vehicledata.payload);
_addfield(8,"ep",_vehicledata.ep);
_addfield(9,"gear",_vehicledata.gear);
_addfield(10,"wheel",_vehicledata.wheel);
_addfield(11,"fuel",_vehicledata.fuel);
_addfield(12,"location",_vehicledata.location);
_addfield(13,"d_e",_vehicledata.d_e);
_addfield(14,"name",_vehicledata.name);
_addfield(15,"qtr",_vehicledata.qtr);
_addfield(16,"rd_st",_vehicledata.rd_st);
return "";
}
public static String  _addfield(int _index,String _field,String _value) throws Exception{
// Two columns: the field's name as its title, its value under it
int _width = Common.PerXToCurrent(50f,mostCurrent.activityBA);
// Example at density 1 on a 360px-wide screen: width is 180, and index 5 falls in column 1 and row
// 2, so left is 190 and top is 108.
int _left = (_index%2)*_width+Common.DipToCurrent(10);
int _top = Common.DipToCurrent(8)+(_index/2)*Common.DipToCurrent(50);
LabelWrapper _title = new LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_title.setText(BA.ObjectToCharSequence(_field.replace("_"," ").toUpperCase()));
_title.setTextColor(-7829368);
_title.setTextSize(10f);
_title.setTypeface(main._typeface.getObject());
mostCurrent._activity.AddView(_title.getObject(),_left,_top,_width-Common.DipToCurrent(20),Common.DipToCurrent(18));
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_value));
_lbl.setTextColor(-14765715);
_lbl.setTextSize(13f);
_lbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
// The value sits right under its 18dip title and is 32dip high, so each 50dip row is filled; the
// 17 fields take 9 rows and end 458dip from the top.
mostCurrent._activity.AddView(_lbl.getObject(),_left,_top+Common.DipToCurrent(18),_width-Common.DipToCurrent(20),Common.DipToCurrent(32));
return "";
}
}
