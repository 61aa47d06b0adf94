/*
 * Runs the vehicle search screen on the B4A runtime. Android lifecycle callbacks are passed to a
 * process-wide BA object, which raises named events such as activity_create, activity_resume and
 * the click handlers, and these land in the static underscore methods below. The layout is built
 * in code after the first real layout pass is measured (WaitForLayout, then afterFirstLayout),
 * once _process_globals and _globals have filled the static and per-instance fields. Two tabbed
 * pages take a plate or a chassis entry. A search either runs at once or waits for an interstitial
 * ad to close, and then an HTTP job queries a remote JSON store and shows the result. Handlers
 * reach views through the static mostCurrent and processBA, so they expect an activity instance to
 * be current.
 */
package com.syretra.vehicleinfo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.phone.Phone;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.CardViewWrapper;
import de.amberhome.objects.TabLayoutWrapper;
import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;
import de.donmanfred.CrypterWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance being created or resumed. onCreate and onResume set it, onPause clears it, and
	 * the static event methods reach every view through it.
	 */
	public static main mostCurrent;
	/**
	 * Stops WaitForLayout from running afterFirstLayout more than once for one onCreate. onCreate
	 * sets it back to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the FirstTime argument of activity_create. It stays true until the first create
	 * event has been raised in this process.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the _process_globals of all listed modules once per
     * process, however many activity instances are created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created on the first addMenuItem call. It stays null when no items are added, and
	 * onCreateOptionsMenu then returns false.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests FEATURE_NO_TITLE on the window.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate uses it to
     * finish that stale instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * Process-wide BA. The first onCreate creates it and it outlives single activity instances.
	 * Events, hooks, ad results and HTTP jobs are all routed through it.
	 */
	public static BA processBA;
    /**
     * Cached result of subExists("activity_keypress"). Null means it has not been looked up yet,
     * so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public TabLayoutWrapper _tablayout = null;
    public AHViewPager _pager = null;
    public AHPageContainer _pagecontainer = null;
    public static TypefaceWrapper _typeface = null;
    public CSBuilder _csb = null;
    public IME _keyboard = null;
    public LabelWrapper _labelleft = null;
    public LabelWrapper _labelright = null;
    /**
     * Set by _process_globals. SearchByPlate joins the default prefix and suffix around the key
     * and query value when the primary pair does not apply.
     */
    public static String _sdefaultprefix = "";
    public static String _sdefaultsuffix = "";
    /**
     * Category key picked from the plate text in SearchByPlate. It decides between the primary and
     * the default URL parts.
     */
    public static String _skey = "";
    /**
     * Plate as a quoted query value, for example ab12 gives %22AB12%22 (%22 is the URL-encoded
     * double quote).
     */
    public static String _queryvalue = "";
    /**
     * Trimmed uppercase plate. Its length of 7 is one of the tests that select the primary URL
     * parts.
     */
    public static String _snumber = "";
    public static String _sprimaryprefix = "";
    public static String _sprimarysuffix = "";
    /**
     * Key and IV passed to _crypter.Initialize in _activity_create, before any chassis text is
     * encrypted.
     */
    public static String _seridkey = "";
    public static String _serivv = "";
    /**
     * Written just before the interstitial is shown. _iad_adclosed reads it to pick the pending
     * search: true runs a chassis search, false runs a plate search.
     */
    public static boolean _ssearchafterad = false;
    public EditTextWrapper _txtplate = null;
    public EditTextWrapper _txtchassis = null;
    /**
     * Reused vehicle record. SearchByPlate re-initializes it on each successful response, fills it
     * and hands it to dtl._vehicledata.
     */
    public _cdata _cardata = null;
    public CrypterWrapper _crypter = null;
    public AdViewWrapper _banner = null;
    public AdViewWrapper.InterstitialAdWrapper _interstitial = null;
    public starter _starter = null;
    public clccode _clccode = null;
    public dtl _dtl = null;
    public httputils2service _httputils2service = null;
	
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			// On the first creation in this process, builds the process BA, loads its event subs
			// and records the display density used for dip conversions.
			processBA = new BA(this.getApplicationContext(), null, null, "", "com.syretra.clcP.main");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// Marked paused until afterFirstLayout raises the first resume event.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Android requires requestFeature to be called before content is added, so this comes
		// ahead of setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Clears the old activity BA reference. afterFirstLayout stores a fresh one once layout
        // sizes are known.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset here so that the WaitForLayout created below can run afterFirstLayout for this
		// instance.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The runnable is also handed to the starter helper. When the helper returns true it is
		// posted here after 5 ms, and it keeps polling until the layout has a width.
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

	private void afterFirstLayout() {
		// A newer instance may have replaced this one while layout was pending. A stale instance
		// then builds nothing.
		if (this != mostCurrent)
			return;
		// Per-activity BA bound to this layout and parented to processBA. View creation in the
		// handlers uses it through mostCurrent.activityBA.
		activityBA = new BA(this, layout, processBA, "", "com.syretra.clcP.main");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// Resets the view id counter so the ids for this instance start again from zero.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// In shell mode the SHELL and CREATE events are raised first so the runtime can attach,
		// and the activity wrapper is then re-initialized for that runtime.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.syretra.clcP.main", processBA, activityBA,
					_activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Order matters: process globals give _typeface and the crypter key and IV, and _globals
		// creates the view wrappers, both of which _activity_create then uses.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
		// Runs _activity_create, which builds the whole UI. isFirst is true only for the first
		// create in this process.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event can lead to this instance being paused, which clears mostCurrent in
		// onPause. Resume is raised only if the instance is still current.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (main) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// invalidateOptionsMenu is looked up by reflection, so the menu is rebuilt from items
		// added during create without a compile-time link to that method.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Posted by onResume so the resume event fires after the lifecycle call returns. It does
	 * nothing if another instance has become current in the meantime.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// Compares with the weakly held instance. A collected or replaced activity skips the
			// event.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Passes the result to BA first so that wrappers waiting on a request code receive it, and
		// then runs the hook.
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, paired with a granted flag.
        // The two arrays are read in step by index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it rather than the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	@Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the first layout has not finished. No create happened then,
        // so no pause event is raised.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        // isFinishing tells the handler whether the user closed the screen (true) or it is only
        // going to the background (false).
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
		// From here on the static handlers and ResumeMessage see no current instance until
		// onResume.
		mostCurrent = null;
		// An instance that is not finishing is kept as previousOne, so the next onCreate can
		// finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		// activityBA is null until the first layout is done. In that case afterFirstLayout raises
		// the resume event itself, so none is posted here.
		if (activityBA != null) {
			BA.handler.post(new ResumeMessage(mostCurrent));
		}
		processBA.runHook("onresume", this, null);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
		 try {
                // The home button is enabled by reflection, and only when an actionbarhomeclick
                // handler exists to receive it.
                if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
		// A hook that handles menu creation takes over completely, and menuItems is then not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
         else if (menuItems == null)
			return false;
		else {
			for (B4AMenuItem bmi : menuItems) {
				MenuItem mi = menu.add(bmi.title);
				if (bmi.drawable != null)
					mi.setIcon(bmi.drawable);
                 // setShowAsAction is also called by reflection. Items flagged addToBar are asked
                 // to show in the action bar when there is room.
                 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					try {
                        if (bmi.addToBar) {
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
                 }
				// The listener raises eventName_click, with the name lowercased using BA.cul, so
				// an item named Save raises save_click.
				mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			}
		}
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home item is handled here. Other items fall through to the listener set in
    // onCreateOptionsMenu or to the superclass.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
 }
 protected void onStart() {
     super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises eventName_click with the item title as sender and always consumes the click.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that consumes the key stops all further handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is consumed at once and the keypress event is
            // raised from a posted runnable. The handler's answer then decides, after the fact,
            // whether finish() runs.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled synchronously, so the handler's result decides here
                // whether the key reaches the superclass.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                if (hk.runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * kc carries the key code for the posted path. runDirectly is also used on its own for
	 * synchronous handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The keypress handler returns a Boolean. null or true consumes the key. false on the
			// back key finishes the activity and is consumed. false on any other key returns false
			// so the system handles it.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Mirrors onKeyDown without the back-key delay: a null or true result from activity_keyup
        // consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
 
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the weak reference so that a destroyed instance is not finished again by a later
		// onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

	/**
	 * Polls every 5 ms until the root layout has a width. It then fixes the layout params to the
	 * measured size so later percentage-based sizes stay stable, and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops a second posted copy from building the UI twice.
			if (afterFirstLayout)
				return;
			// No current instance means the activity was paused or replaced, so polling stops.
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

    /**
     * True when either main or dtl has a current instance.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
        vis = vis | (main.mostCurrent != null);
        vis = vis | (dtl.mostCurrent != null);
        return vis;
    }

/**
 * Builds the whole screen: a header, a card with the tab strip, a non-swiping pager with the plate
 * and chassis pages, a privacy label and a bottom banner. It relies on _globals having created the
 * wrappers and on _process_globals having set the typeface and crypter values.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The crypter must be initialized before btnSearch2 or _iad_adclosed calls encrypt on the chassis
// text.
mostCurrent._crypter.Initialize(processBA,_seridkey,_serivv);
mostCurrent._activity.setColor(-65794);
PanelWrapper _pnl_header = new PanelWrapper();
_pnl_header.Initialize(mostCurrent.activityBA,"");
_pnl_header.setColor(-14539469);
// Header panel spanning the full width (100%x) and 60dip tall at the top.
mostCurrent._activity.AddView(_pnl_header.getObject(),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.DipToCurrent(60));
LabelWrapper _lbltitle = new LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
mostCurrent._csb.Initialize();
// CSBuilder spans are pushed by Typeface, Size, Bold and Color, apply to the text appended after
// them, and are removed by Pop. PopAll closes the spans still open.
mostCurrent._csb.Typeface(_typeface.getObject()).Size(14).Append(BA.ObjectToCharSequence("")).Pop().Pop().Bold().Color(-14765715).Append(BA.ObjectToCharSequence(" 4P ( Online )")).PopAll();
_lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._csb.getObject()));
_lbltitle.setTextColor(Color.WHITE);
_lbltitle.setGravity(Gravity.CENTER);
_pnl_header.AddView(_lbltitle.getObject(),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.DipToCurrent(50));
CardViewWrapper _card = new CardViewWrapper();
_card.Initialize(mostCurrent.activityBA,"");
_card.setCornerRadius(Common.DipToCurrent(4));
_card.setElevation(Common.DipToCurrent(7));
// The card is inset 10dip on each side, so its width is 100%x minus 20dip. On a 360dip-wide screen
// that gives 340dip, placed at 10dip.
mostCurrent._activity.AddView(_card.getObject(),Common.DipToCurrent(10),Common.DipToCurrent(50),Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(20),Common.DipToCurrent(50));
PanelWrapper _pnl_head = new PanelWrapper();
_pnl_head.Initialize(mostCurrent.activityBA,"");
_pnl_head.setColor(Color.TRANSPARENT);
_card.AddView(_pnl_head.getObject(),0,0,-1,-1);
GradientDrawable _gd = new GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,""),new int[]{-14765715,-15103659});
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setBackground(_gd.getObject());
_lbl.setText(BA.ObjectToCharSequence(""));
_lbl.setTextColor(Color.WHITE);
_lbl.setGravity(Gravity.CENTER);
_lbl.setTextSize(15f);
mostCurrent._tablayout.Initialize(mostCurrent.activityBA,"");
_pnl_head.AddView(mostCurrent._tablayout.getObject(),0,Common.DipToCurrent(0),_card.getWidth(),Common.DipToCurrent(50));
mostCurrent._pager.Initialize(mostCurrent.activityBA,"pager");
// Swiping is turned off, so pages change through the tab strip bound below.
mostCurrent._pager.setPagingEnabled(false);
// The pager starts at 110dip. Its height is 100%y minus (90dip plus the ad height). With 640dip of
// screen and a 50dip ad: 640 − 140 = 500dip.
mostCurrent._activity.AddView(mostCurrent._pager.getObject(),0,Common.DipToCurrent(110),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA)-(Common.DipToCurrent(90)+clccode._adheight(mostCurrent.activityBA)));
mostCurrent._pagecontainer.Initialize(mostCurrent.activityBA);
// Page 0 is the plate page and page 1 is the chassis page. _pager_pagechanged and the tab custom
// views at indices 0 and 1 rely on this order.
mostCurrent._pagecontainer.AddPage(_buildplatepage().getObject(),"License\nNumber");
mostCurrent._pagecontainer.AddPage(_buildchassispage().getObject(),"Chassis\nNumber");
mostCurrent._pager.setPageContainer(mostCurrent._pagecontainer);
mostCurrent._tablayout.SetViewPager(mostCurrent._pager.getObject());
mostCurrent._labelleft.Initialize(mostCurrent.activityBA,"");
mostCurrent._csb.Initialize();
mostCurrent._csb.Typeface(_typeface.getObject()).Bold().Color(-14765715).Append(BA.ObjectToCharSequence("")).Pop().Pop().Pop().Typeface(_typeface.getObject()).Color(Color.BLACK).Append(BA.ObjectToCharSequence(" \u1014\u1036\u1015\u102b\u1010\u1039\u103b\u1016\u1004\u1039\u1037\u101b\u103d\u102c\u101b\u1014\u1039")).PopAll();
mostCurrent._labelleft.setText(BA.ObjectToCharSequence(mostCurrent._csb.getObject()));
mostCurrent._labelleft.setTextSize(11f);
mostCurrent._labelleft.setGravity(Gravity.CENTER);
// The tab labels are custom views, so _pager_pagechanged can restyle them by setting new text on
// _labelleft and _labelright.
mostCurrent._tablayout.SetTabCustomView(0,mostCurrent._labelleft.getObject());
mostCurrent._labelright.Initialize(mostCurrent.activityBA,"");
mostCurrent._csb.Initialize();
mostCurrent._csb.Typeface(_typeface.getObject()).Color(Color.LTGRAY).Append(BA.ObjectToCharSequence("")).Pop().Pop().Typeface(_typeface.getObject()).Color(Color.LTGRAY).Append(BA.ObjectToCharSequence(" \u1014\u1036\u1015\u102b\u1010\u1039\u103b\u1016\u1004\u1039\u1037\u101b\u103d\u102c\u101b\u1014\u1039")).PopAll();
mostCurrent._labelright.setText(BA.ObjectToCharSequence(mostCurrent._csb.getObject()));
mostCurrent._labelright.setTextSize(11f);
mostCurrent._labelright.setGravity(Gravity.CENTER);
mostCurrent._tablayout.SetTabCustomView(1,mostCurrent._labelright.getObject());
mostCurrent._keyboard.Initialize("");
// Raises ime_heightchanged when the visible height changes, and _ime_heightchanged moves the
// banner with it.
mostCurrent._keyboard.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"banner","",AdViewWrapper.SIZE_SMART_BANNER);
// The banner sits on the bottom edge: top = 100%y − ad height, and height = ad height from
// clccode._adheight.
mostCurrent._activity.AddView(mostCurrent._banner.getObject(),0,Common.PerYToCurrent(100f,mostCurrent.activityBA)-clccode._adheight(mostCurrent.activityBA),Common.PerXToCurrent(100f,mostCurrent.activityBA),clccode._adheight(mostCurrent.activityBA));
mostCurrent._banner.LoadAd();
mostCurrent._interstitial.Initialize(mostCurrent.activityBA,"","");
// The interstitial is loaded early so that getReady may already be true when the user first
// searches.
mostCurrent._interstitial.LoadAd();
LabelWrapper _label = new LabelWrapper();
// Event name lblPrivacy routes clicks to _lblprivacy_click.
_label.Initialize(mostCurrent.activityBA,"lblPrivacy");
_label.setText(BA.ObjectToCharSequence("Policy Privacy"));
_label.setTextColor(-14765715);
_label.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_label.setTextSize(12f);
_label.setGravity(Gravity.CENTER);
// Placed 40dip tall directly above the banner: top = 100%y − (ad height + 40dip).
mostCurrent._activity.AddView(_label.getObject(),0,Common.PerYToCurrent(100f,mostCurrent.activityBA)-(clccode._adheight(mostCurrent.activityBA)+Common.DipToCurrent(40)),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.DipToCurrent(40));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The resumable sub is created with a null parent. Because mostCurrent is static,
 * parent.mostCurrent still resolves without a null dereference.
 */
public static void  _btnsearch1_click() throws Exception{
ResumableSub_btnSearch1_Click rsub = new ResumableSub_btnSearch1_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnSearch1_Click extends BA.ResumableSub {
public ResumableSub_btnSearch1_Click(main parent) {
this.parent = parent;
}
main parent;
MaterialDialogBuilderWrapper _dialog = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State machine: each case sets the next state and breaks back into the loop. Returning
    // suspends the sub, and Sleep later calls resume again with the state already set to 13.
    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// Hides the soft keyboard before validation and any dialog.
parent.mostCurrent._keyboard.HideKeyboard(mostCurrent.activityBA);
if (true) break;

case 1:
this.state = 12;
// State 3 shows the message dialog and ends. State 5 moves on to the ad check and then the search.
if (parent.mostCurrent._txtplate.getText().equals("") || parent.mostCurrent._txtplate.getText().length()<7 || parent.mostCurrent._txtplate.getText().contains("")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
_dialog = new MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._csb.Initialize();
parent.mostCurrent._csb.Typeface(_typeface.getObject()).Size(11).Append(BA.ObjectToCharSequence("")).PopAll();
_dialog.Content(BA.ObjectToCharSequence(parent.mostCurrent._csb.getObject()));
_dialog.Build();
_dialog.Show();
 if (true) break;

case 5:
this.state = 6;
if (true) break;

case 6:
this.state = 11;
// A loaded interstitial delays the search until the ad closes. Without one, the search runs at
// once in state 10.
if (parent.mostCurrent._interstitial.getReady()) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Searching"));
// Shows the progress dialog for 500 ms before the ad. Execution resumes at state 13 through this
// same resume method.
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 13;
return;
case 13:
this.state = 11;
// false marks the pending search as a plate search for _iad_adclosed, which reads _txtplate when
// the ad closes.
_ssearchafterad = Common.False;
parent.mostCurrent._interstitial.Show();
 if (true) break;

case 10:
this.state = 11;
// Without a ready ad, the raw field text is passed and SearchByPlate does its own trimming and
// uppercasing.
_searchbyplate(parent.mostCurrent._txtplate.getText());
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static void  _btnsearch2_click() throws Exception{
ResumableSub_btnSearch2_Click rsub = new ResumableSub_btnSearch2_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnSearch2_Click extends BA.ResumableSub {
public ResumableSub_btnSearch2_Click(main parent) {
this.parent = parent;
}
main parent;
String _enc = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
parent.mostCurrent._keyboard.HideKeyboard(mostCurrent.activityBA);
if (true) break;

case 1:
this.state = 12;
// Only an empty field is rejected here. Any other text is encrypted and searched.
if (parent.mostCurrent._txtchassis.getText().equals("")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
parent.mostCurrent._csb.Initialize();
parent.mostCurrent._csb.Size(11).Typeface(_typeface.getObject()).Color(Color.DKGRAY).Append(BA.ObjectToCharSequence("")).PopAll();
// Shows the styled message in a plain message box, not a material dialog, and then ends the sub.
Common.Msgbox(BA.ObjectToCharSequence(parent.mostCurrent._csb.getObject()),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 if (true) break;

case 5:
this.state = 6;
if (true) break;

case 6:
this.state = 11;
if (parent.mostCurrent._interstitial.getReady()) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Searching"));
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 13;
return;
case 13:
this.state = 11;
// true tells _iad_adclosed to encrypt _txtchassis and run a chassis search when the ad closes.
_ssearchafterad = Common.True;
parent.mostCurrent._interstitial.Show();
 if (true) break;

case 10:
this.state = 11;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Searching"));
// The trimmed text is encrypted with the key and IV set in _activity_create. The ciphertext, not
// the typed text, becomes the equalTo value of the query.
_enc = parent.mostCurrent._crypter.encrypt(parent.mostCurrent._txtchassis.getText().trim());
_searchbychassis(_enc);
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Plain vehicle record. Initialize marks it initialized and sets every field to an empty string,
 * so fields missing from a response keep "" until they are filled. toString uses BA.TypeToString.
 */
public static class _cdata{
public boolean IsInitialized;
public String reg_no;
public String make_model;
public String myear;
public String ttype;
public String colour;
public String engine;
public String engine_no;
public String payload;
public String ep;
public String gear;
public String wheel;
public String fuel;
public String location;
public String d_e;
public String name;
public String qtr;
public String rd_st;
public void Initialize() {
IsInitialized = true;
reg_no = "";
make_model = "";
myear = "";
ttype = "";
colour = "";
engine = "";
engine_no = "";
payload = "";
ep = "";
gear = "";
wheel = "";
fuel = "";
location = "";
d_e = "";
name = "";
qtr = "";
rd_st = "";
}
@Override
 public String toString() {
		return BA.TypeToString(this, false);
	}}
/**
 * Recreates the per-instance wrappers for every new activity instance, so views from a destroyed
 * instance are not reused. It must run before _activity_create, which initializes these objects.
 */
public static String  _globals() throws Exception{
mostCurrent._tablayout = new TabLayoutWrapper();
mostCurrent._pager = new AHViewPager();
mostCurrent._pagecontainer = new AHPageContainer();
mostCurrent._csb = new CSBuilder();
mostCurrent._keyboard = new IME();
mostCurrent._labelleft = new LabelWrapper();
mostCurrent._labelright = new LabelWrapper();
mostCurrent._txtplate = new EditTextWrapper();
mostCurrent._txtchassis = new EditTextWrapper();
mostCurrent._cardata = new _cdata();
mostCurrent._crypter = new CrypterWrapper();
mostCurrent._banner = new AdViewWrapper();
mostCurrent._interstitial = new AdViewWrapper.InterstitialAdWrapper();
// Starts each instance with the plate search as the pending ad-close action.
_ssearchafterad = false;
return "";
}
/**
 * Runs the search left pending while the interstitial was shown, chosen by _ssearchafterad, and
 * then loads the next interstitial so a later search can show one again.
 */
public static String  _iad_adclosed() throws Exception{
if (_ssearchafterad==Common.True) { 
// SearchByChassis does not show a progress dialog itself, so it is shown here. SearchByPlate shows
// its own.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Searching"));
_searchbychassis(mostCurrent._crypter.encrypt(mostCurrent._txtchassis.getText().trim()));
 }else {
_searchbyplate(mostCurrent._txtplate.getText());
 };
mostCurrent._interstitial.LoadAd();
return "";
}
/**
 * With a visible height of 600px and a 50px ad, the banner top becomes 550px. When the keyboard
 * closes and the height grows back, the banner moves down again.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
// Keeps the banner just above the soft keyboard
mostCurrent._banner.setTop(_newheight-clccode._adheight(mostCurrent.activityBA));
return "";
}
public static String  _lblprivacy_click() throws Exception{
// Opens the policy page in a browser through a phone intent started from processBA.
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser("https://policy-site.example/privacy"));
return "";
}
/**
 * Handles a button press on a material dialog by running a resumable sub with a null parent, which
 * works for the same static-access reason as the search buttons.
 */
public static void  _md_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
ResumableSub_md_ButtonPressed rsub = new ResumableSub_md_ButtonPressed(null,_dialog,_action);
rsub.resume(processBA, null);
}
public static class ResumableSub_md_ButtonPressed extends BA.ResumableSub {
public ResumableSub_md_ButtonPressed(main parent,MaterialDialogWrapper _dialog,String _action) {
this.parent = parent;
this._dialog = _dialog;
this._action = _action;
}
main parent;
MaterialDialogWrapper _dialog;
String _action;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// switchObjectToInt returns 0 when _action equals ACTION_POSITIVE, which leads to state 3. Any
// other action matches no case and leaves state 10, which ends the sub.
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
this.state = 3;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// The same ad-or-direct choice as the search buttons, using the dialog's tag as the plate.
if (parent.mostCurrent._interstitial.getReady()) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// The tag (set by _showresultdialog) is copied into the plate field, because _iad_adclosed reads
// the plate from _txtplate when the ad closes.
parent.mostCurrent._txtplate.setText(BA.ObjectToCharSequence(_dialog.getTag()));
_ssearchafterad = Common.False;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Searching"));
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 11;
return;
case 11:
this.state = 9;
parent.mostCurrent._interstitial.Show();
 if (true) break;

case 8:
this.state = 9;
// Without a ready ad, the tag is searched directly and _txtplate is left as it is.
_searchbyplate(BA.ObjectToString(_dialog.getTag()));
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Starts the chassis lookup with the already encrypted value. The caller is expected to have shown
 * the progress dialog, which every branch of the sub hides again.
 */
public static void  _searchbychassis(String _enc) throws Exception{
ResumableSub_SearchByChassis rsub = new ResumableSub_SearchByChassis(null,_enc);
rsub.resume(processBA, null);
}
public static class ResumableSub_SearchByChassis extends BA.ResumableSub {
public ResumableSub_SearchByChassis(main parent,String _enc) {
this.parent = parent;
this._enc = _enc;
}
main parent;
String _enc;
httpjob _j = null;
String _response = "";
JSONParser _parser = null;
Map _root = null;
String _rid = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
// The query filters the stored records on their data field and asks for an exact match on the
// quoted ciphertext (%22 is the URL-encoded double quote).
_j._download("https://YOUR_PROJECT_ID.firebaseio.com/car.json?orderBy=%22data%22&equalTo=%22"+_enc+"%22");
// Suspends until this job's jobdone event and resumes at state 13, where result[0] is the finished
// job.
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 13;
return;
case 13:
this.state = 1;
_j = (httpjob) result[0];
if (true) break;

case 1:
this.state = 12;
// A failed job, such as one with no connection, goes to state 11. A successful one is read as a
// string.
if (_j._success) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
_response = _j._getstring();
if (true) break;

case 4:
this.state = 9;
// A body of 5 characters or fewer is treated as no match, so both {} (2 characters) and null (4
// characters) lead to the not-found message.
if (_response.length()>5) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// Strips the outer wrapper object around the single matching record
_response = _response.substring(_response.indexOf("{",1));
// Example: {"k":{"a":1}} — indexOf("{",1) is 5, which gives {"a":1}}, and dropping the last
// character leaves {"a":1} for the parser.
_response = _response.substring(0,_response.length()-1);
_parser = new JSONParser();
_parser.Initialize(_response);
_root = new Map();
_root = _parser.NextObject();
// The value read from the parsed record is shown and passed on as the registration value in the
// result dialog.
_rid = BA.ObjectToString(_root.Get(""));
Common.ProgressDialogHide();
// The progress dialog is hidden first, so the result dialog is not drawn under it.
_showresultdialog(_rid);
 if (true) break;

case 8:
this.state = 9;
Common.ProgressDialogHide();
parent.mostCurrent._csb.Initialize();
parent.mostCurrent._csb.Typeface(_typeface.getObject()).Size(12).Color(Color.RED).Append(BA.ObjectToCharSequence("\u101a\u1001\u102f\u101b\u103d\u102c\u1031\u1016\u103c\u1031\u101e\u102c \u1001\u103a\u1000\u1039\u1005\u102e\u1014\u1036\u1015\u102b\u1010\u1039\u1021\u1010\u103c\u1000\u1039 \u1021\u1001\u103a\u1000\u1039\u1021\u101c\u1000\u1039\u1019\u103a\u102c\u1038 \u101b\u103d\u102c\u1019\u1031\u1010\u103c\u1094\u1015\u102b\u104b")).PopAll();
Common.Msgbox(BA.ObjectToCharSequence(parent.mostCurrent._csb.getObject()),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
parent.mostCurrent._csb.Initialize();
parent.mostCurrent._csb.Typeface(_typeface.getObject()).Size(12).Color(Color.RED).Append(BA.ObjectToCharSequence("")).PopAll();
Common.ProgressDialogHide();
Common.Msgbox(BA.ObjectToCharSequence(parent.mostCurrent._csb.getObject()),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
// Logs the failure in addition to the message box shown to the user.
Common.LogImpl("","no connection",0);
 if (true) break;

case 12:
this.state = -1;
// State 12 is reached from every branch, so the job is released after success, no match and
// failure alike.
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Runs the plate lookup. The plate may come from the text field, from _iad_adclosed or from a
 * dialog tag, and the sub trims and uppercases it itself.
 */
public static void  _searchbyplate(String _plate) throws Exception{
ResumableSub_SearchByPlate rsub = new ResumableSub_SearchByPlate(null,_plate);
rsub.resume(processBA, null);
}
public static class ResumableSub_SearchByPlate extends BA.ResumableSub {
public ResumableSub_SearchByPlate(main parent,String _plate) {
this.parent = parent;
this._plate = _plate;
}
main parent;
String _plate;
String _msg = "";
httpjob _j = null;
String _response = "";
JSONParser _parser = null;
Map _root = null;
MaterialDialogBuilderWrapper _dialog = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// Progress is shown at the start and is hidden in each of the three outcome states (52, 54 and
// 57).
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Searching"));
_msg = "";
_msg = _plate.toUpperCase();
if (true) break;

case 1:
// Picks the query key from the plate text
this.state = 38;
// The branches are tested in order and the first match wins. State 38 is preset, so text matching
// no branch goes on with _msg unchanged.
if (_msg.contains("")) {
this.state = 3;
}else if (_msg.contains("") || _msg.contains("") || _msg.contains("") || _msg.contains("") || _msg.contains("") || _msg.contains("") || _msg.contains("") || _msg.contains("")) {
this.state = 5;
}else if (_msg.contains("")) {
this.state = 7;
}else if (_msg.contains("")) {
this.state = 9;
}else if (_msg.contains("")) {
this.state = 11;
}else if (_msg.contains("")) {
this.state = 13;
}else if (_msg.contains("")) {
this.state = 15;
}else if (_msg.contains("")) {
this.state = 17;
}else if (_msg.contains("")) {
this.state = 19;
}else if (_msg.contains("")) {
this.state = 21;
}else if (_msg.contains("")) {
this.state = 23;
}else if (_msg.contains("")) {
this.state = 25;
}else if (_msg.contains("")) {
this.state = 27;
}else if (_msg.contains("")) {
this.state = 29;
}else if (_msg.contains("")) {
this.state = 31;
}else if (_msg.contains("")) {
this.state = 33;
}else if (_msg.contains("")) {
this.state = 35;
}else if (_msg.contains("")) {
this.state = 37;
}
if (true) break;

case 3:
this.state = 38;
_msg = "";
 if (true) break;

case 5:
this.state = 38;
// This branch sets the key to TAXI, which is one of the values state 39 accepts for the primary
// URL parts.
_msg = "TAXI";
 if (true) break;

case 7:
this.state = 38;
_msg = "";
 if (true) break;

case 9:
this.state = 38;
_msg = "";
 if (true) break;

case 11:
this.state = 38;
_msg = "";
 if (true) break;

case 13:
this.state = 38;
_msg = "";
 if (true) break;

case 15:
this.state = 38;
_msg = "";
 if (true) break;

case 17:
this.state = 38;
_msg = "";
 if (true) break;

case 19:
this.state = 38;
_msg = "";
 if (true) break;

case 21:
this.state = 38;
_msg = "";
 if (true) break;

case 23:
this.state = 38;
_msg = "";
 if (true) break;

case 25:
this.state = 38;
_msg = "";
 if (true) break;

case 27:
this.state = 38;
_msg = "";
 if (true) break;

case 29:
this.state = 38;
_msg = "";
 if (true) break;

case 31:
this.state = 38;
_msg = "";
 if (true) break;

case 33:
this.state = 38;
_msg = "";
 if (true) break;

case 35:
this.state = 38;
_msg = "";
 if (true) break;

case 37:
this.state = 38;
_msg = "";
 if (true) break;

case 38:
this.state = 39;
// The key, quoted query value and number are stored in static fields and then read back when the
// URL is built.
_skey = _msg;
// Example: " ab1234 " becomes %22AB1234%22.
_queryvalue = "%22"+_plate.trim().toUpperCase()+"%22";
_snumber = _plate.toUpperCase().trim();
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
if (true) break;

case 39:
this.state = 46;
// A listed key, or a 7-character plate such as ABC1234, selects the primary prefix and suffix.
// Anything else uses the default pair. Both URLs have the form prefix + key + suffix + query
// value.
if (_skey.equals("") || _skey.equals("") || _skey.equals("") || _skey.equals("") || _skey.equals("") || _skey.equals("") || _skey.equals("") || _skey.equals("") || _skey.equals("") || _skey.equals("") || _skey.equals("") || _skey.equals("") || _skey.equals("") || _skey.equals("") || _skey.equals("TAXI") || _skey.equals("") || _skey.equals("")) { 
this.state = 41;
}else if(_snumber.length()==7) { 
this.state = 43;
}else {
this.state = 45;
}if (true) break;

case 41:
this.state = 46;
_j._download(_sprimaryprefix+_skey+_sprimarysuffix+_queryvalue);
 if (true) break;

case 43:
this.state = 46;
_j._download(_sprimaryprefix+_skey+_sprimarysuffix+_queryvalue);
 if (true) break;

case 45:
this.state = 46;
_j._download(_sdefaultprefix+_skey+_sdefaultsuffix+_queryvalue);
 if (true) break;

case 46:
this.state = 47;
// Suspends until this job's jobdone event. Resuming at state 59 replaces _j with the finished job
// taken from result[0].
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 59;
return;
case 59:
this.state = 47;
_j = (httpjob) result[0];
if (true) break;

case 47:
this.state = 58;
if (_j._success) { 
this.state = 49;
}else {
this.state = 57;
}if (true) break;

case 49:
this.state = 50;
// The record is re-initialized before parsing, so fields from an earlier hit do not carry over
// into this one.
mostCurrent._cardata.Initialize();
_response = _j._getstring();
if (true) break;

case 50:
this.state = 55;
// As in the chassis search, a body of 5 characters or fewer, such as {} or null, shows the
// not-found dialog instead of details.
if (_response.length()>5) { 
this.state = 52;
}else {
this.state = 54;
}if (true) break;

case 52:
this.state = 55;
// Strips the outer object the same way as SearchByChassis: it starts at the second { and drops the
// final character.
_response = _response.substring(_response.indexOf("{",1));
_response = _response.substring(0,_response.length()-1);
_parser = new JSONParser();
_parser.Initialize(_response);
_root = new Map();
_root = _parser.NextObject();
mostCurrent._cardata.reg_no = BA.ObjectToString(_root.Get("reg_no"));
mostCurrent._cardata.make_model = BA.ObjectToString(_root.Get("make_model"));
// JSON key type fills ttype, and m_year below fills myear. The other keys map to fields of the
// same name.
mostCurrent._cardata.ttype = BA.ObjectToString(_root.Get("type"));
mostCurrent._cardata.colour = BA.ObjectToString(_root.Get("colour"));
mostCurrent._cardata.engine = BA.ObjectToString(_root.Get("engine"));
mostCurrent._cardata.engine_no = BA.ObjectToString(_root.Get("engine_no"));
mostCurrent._cardata.ep = BA.ObjectToString(_root.Get(""));
mostCurrent._cardata.gear = BA.ObjectToString(_root.Get("gear"));
mostCurrent._cardata.wheel = BA.ObjectToString(_root.Get("wheel"));
mostCurrent._cardata.fuel = BA.ObjectToString(_root.Get("fuel"));
mostCurrent._cardata.myear = BA.ObjectToString(_root.Get("m_year"));
mostCurrent._cardata.location = BA.ObjectToString(_root.Get("location"));
mostCurrent._cardata.d_e = BA.ObjectToString(_root.Get(""));
mostCurrent._cardata.name = BA.ObjectToString(_root.Get("name"));
mostCurrent._cardata.qtr = BA.ObjectToString(_root.Get(""));
mostCurrent._cardata.rd_st = BA.ObjectToString(_root.Get(""));
mostCurrent._cardata.payload = BA.ObjectToString(_root.Get("payload"));
// The record is handed over through dtl's static field before that activity starts. Both names
// then point to the same object, so the next plate search's Initialize resets what dtl sees.
dtl._vehicledata = mostCurrent._cardata;
Common.StartActivity(processBA,dtl.getObject());
// The progress dialog is hidden after StartActivity is called.
Common.ProgressDialogHide();
 if (true) break;

case 54:
this.state = 55;
_dialog = new MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"");
mostCurrent._csb.Initialize();
// The not-found text quotes the current _txtplate content, uppercased and trimmed, rather than the
// _plate argument.
mostCurrent._csb.Size(13).Typeface(_typeface.getObject()).Color(-14765715).Bold().Append(BA.ObjectToCharSequence("\u1040\u1019\u1039\u1038\u1014\u100a\u1039\u1038\u1015\u102b\u1010\u101a\u1039 ! \n")).Pop().Pop().Pop().Pop().Size(11).Typeface(_typeface.getObject()).Color(Color.DKGRAY).Append(BA.ObjectToCharSequence(""+mostCurrent._txtplate.getText().toUpperCase().trim()+" \u1021\u1010\u103c\u1000\u1039 \u1021\u1001\u103a\u1000\u1039\u1021\u101c\u1000\u1039\u1019\u103a\u102c\u1038 \u101b\u103d\u102c\u1019\u1031\u1010\u103c\u1094\u1015\u102b\u104b")).PopAll();
_dialog.Content(BA.ObjectToCharSequence(mostCurrent._csb.getObject()));
_dialog.Build();
_dialog.Show();
Common.ProgressDialogHide();
 if (true) break;

case 55:
this.state = 58;
 if (true) break;

case 57:
this.state = 58;
_dialog = new MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"");
mostCurrent._csb.Initialize();
mostCurrent._csb.Size(13).Typeface(_typeface.getObject()).Color(Color.RED).Bold().Append(BA.ObjectToCharSequence("")).PopAll();
_dialog.Content(BA.ObjectToCharSequence(mostCurrent._csb.getObject()));
_dialog.Build();
_dialog.Show();
Common.ProgressDialogHide();
 if (true) break;

case 58:
this.state = -1;
// State 58 is reached from every outcome, so the job is released once per search.
_j._release();
if (true) break;

            }
        }
    }
}
/**
 * Shows a centered dialog with the found value in large bold type. The same value is set as the
 * dialog tag and as the positive button text, so the button handler can read it back with getTag
 * and search it as a plate.
 */
public static String  _showresultdialog(String _rid) throws Exception{
MaterialDialogBuilderWrapper _dialog = null;
_dialog = new MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"");
mostCurrent._csb.Initialize();
mostCurrent._csb.Typeface(_typeface.getObject()).Size(12).Color(Color.DKGRAY).Append(BA.ObjectToCharSequence("\u101e\u1004\u1039\u101b\u103d\u102c\u1031\u1016\u103c\u1031\u101e\u102c \u1001\u103a\u1000\u1039\u1005\u102e\u1014\u1036\u1015\u102b\u1010\u1039 \u108f\u103d\u1004\u1039\u1037 \u1000\u102d\u102f\u1000\u1039\u100a\u102e\u101e\u100a\u1039\u1037\n\u101c\u102d\u102f\u1004\u1039\u1005\u1004\u1039\u1014\u1036\u1015\u102b\u1010\u1039\u1019\u103d\u102c\n")).Pop().Pop().Pop().Color(-14765715).Size(25).Bold().Append(BA.ObjectToCharSequence(_rid)).Pop().Pop().Size(12).Typeface(_typeface.getObject()).Color(Color.DKGRAY).Append(BA.ObjectToCharSequence("\n\u103b\u1016\u1005\u1039\u1015\u102b\u101e\u100a\u1039\u104b")).PopAll();
_dialog.Tag(_rid);
_dialog.Content(BA.ObjectToCharSequence(mostCurrent._csb.getObject()));
_dialog.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER);
mostCurrent._csb.Initialize();
mostCurrent._csb.Typeface(_typeface.getObject()).Size(12).Color(Color.RED).Append(BA.ObjectToCharSequence(_rid+"")).PopAll();
_dialog.PositiveText(BA.ObjectToCharSequence(mostCurrent._csb.getObject()));
_dialog.ButtonStackedGravity(MaterialDialogBuilderWrapper.GRAVITY_END);
// Buttons are forced into a stacked layout and aligned to the end edge.
_dialog.ForceStacking(Common.True);
_dialog.Show();
return "";
}
/**
 * Builds page 1: a title label, the chassis field 50dip down, a Search button with event name
 * btnSearch2 (routed to _btnsearch2_click) and a disclaimer from 183dip down. The wrapper
 * _txtchassis must already exist from _globals.
 */
public static PanelWrapper  _buildchassispage() throws Exception{
PanelWrapper _pnl = null;
LabelWrapper _lbl = null;
_pnl = new PanelWrapper();
_lbl = new LabelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._csb.Initialize();
mostCurrent._csb.Append(BA.ObjectToCharSequence("")).Color(-14765715).Bold().Append(BA.ObjectToCharSequence(" '\u1001\u103a\u1000\u1039\u1005\u102e\u1014\u1036\u1015\u102b\u1010\u1039' ")).Pop().Pop().Append(BA.ObjectToCharSequence("")).PopAll();
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._csb.getObject()));
_lbl.setTypeface(_typeface.getObject());
_lbl.setTextSize(10f);
_lbl.setTextColor(Color.GRAY);
_lbl.setGravity(Gravity.CENTER);
_pnl.AddView(_lbl.getObject(),Common.DipToCurrent(10),Common.DipToCurrent(10),Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(20),Common.DipToCurrent(40));
mostCurrent._txtchassis.Initialize(mostCurrent.activityBA,"");
// The field background is set from a packed ARGB color int.
mostCurrent._txtchassis.setColor(285212672);
mostCurrent._txtchassis.setGravity(Gravity.CENTER);
mostCurrent._txtchassis.setTextColor(-14765715);
mostCurrent._txtchassis.setHint("");
mostCurrent._txtchassis.setHintColor(Color.LTGRAY);
mostCurrent._txtchassis.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_pnl.AddView(mostCurrent._txtchassis.getObject(),Common.DipToCurrent(20),Common.DipToCurrent(50),Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(40),Common.DipToCurrent(50));
StateListDrawable _statedrawable = new StateListDrawable();
ColorDrawable _clr = new ColorDrawable();
ColorDrawable _clr2 = new ColorDrawable();
_clr.Initialize(-14539469,0);
_clr2.Initialize(Color.BLACK,0);
_statedrawable.Initialize();
// A StateListDrawable uses the first state that matches, so the pressed state is added before the
// catch-all. In the reverse order the pressed color would never appear.
_statedrawable.AddState(android.R.attr.state_pressed, _clr2.getObject());
_statedrawable.AddCatchAllState(_clr.getObject());
ButtonWrapper _btn = new ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"btnSearch2");
_btn.setText(BA.ObjectToCharSequence("Search"));
_btn.setBackground(_statedrawable.getObject());
_btn.setTextColor(Color.WHITE);
// The button is centered: left = 50%x − 75dip, half of its 150dip width. On a 360dip screen: 180 −
// 75 = 105dip.
_pnl.AddView(_btn.getObject(),Common.PerXToCurrent(50f,mostCurrent.activityBA)-Common.DipToCurrent(75),Common.DipToCurrent(113),Common.DipToCurrent(150),Common.DipToCurrent(45));
LabelWrapper _disclaimer = new LabelWrapper();
_disclaimer.Initialize(mostCurrent.activityBA,"");
_disclaimer.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
_disclaimer.setTypeface(_typeface.getObject());
_disclaimer.setTextColor(Color.GRAY);
mostCurrent._csb.Initialize();
mostCurrent._csb.Bold().Color(-14765715).Append(BA.ObjectToCharSequence("")).Pop().Pop();
mostCurrent._csb.VerticalAlign(Common.DipToCurrent(3)).Append(BA.ObjectToCharSequence("\n\u1001\u103a\u1000\u1039\u1005\u102e\u1014\u1036\u1015\u102b\u1010\u1039 \u103b\u1016\u1004\u1039\u1037\u101b\u103d\u102c\u103b\u1001\u1004\u1039\u1038\u101c\u102f\u1015\u1039\u1004\u1014\u1039\u1038\u1005\u1025\u1039\u1019\u103d\u102c BETA \u1021\u1006\u1004\u1039\u1037\u101e\u102c\u101b\u103d\u102d\u1031\u101e\u1038\u1015\u102b\u101e\u103b\u1016\u1004\u1039\u1037\n\u101a\u1001\u102f Application \u101b\u1032\u1095 Data\u1010\u103c\u1004\u1039\u101b\u103d\u102d\u1031\u101e\u102c\u1021\u1001\u103a\u1000\u1039\u1021\u101c\u1000\u1039\u1019\u103a\u102c\u1038\u1000\u102d\u102f\u101e\u102c \u1031\u1016\u102c\u1039\u103b\u1015\u1031\u1015\u1038\u108f\u102d\u102f\u1004\u1039\u1025\u102e\u1038\u1019\u103d\u102c\u103b\u1016\u1005\u1039\u1015\u102b\u1010\u101a\u1039\u104b\n\n\u1001\u103a\u1000\u1039\u1005\u102e\u1014\u1036\u1015\u102b\u1010\u1039\u101b\u102d\u102f\u1000\u1039\u1011\u100a\u1039\u1037\u101b\u102c\u1010\u103c\u1004\u1039 \u1005\u102c\u101c\u1036\u102f\u1038\u1021\u1031\u101e\u1038\u1021\u1080\u1000\u102e\u1038\u1019\u103a\u102c\u1038 \u1019\u103d\u1014\u1039\u1031\u1021\u102c\u1004\u1039\u101b\u102d\u102f\u1000\u1039\u1011\u100a\u1039\u1037\u1031\u1015\u1038\u101b\u1015\u102b\u1019\u100a\u1039\u104b")).PopAll();
_disclaimer.setText(BA.ObjectToCharSequence(mostCurrent._csb.getObject()));
_disclaimer.setTextSize(10f);
// The padding array is left, top, right, bottom, which gives the disclaimer text 25dip side
// margins.
_disclaimer.setPadding(new int[]{Common.DipToCurrent(25),0,Common.DipToCurrent(25),Common.DipToCurrent(0)});
// The disclaimer starts 20dip below the button's bottom (113 + 45 + 25 = 183dip) and is 100%y −
// 20dip tall, so it may run past the pager and be clipped.
_pnl.AddView(_disclaimer.getObject(),0,Common.DipToCurrent(183),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(20));
return _pnl;
}
public static String  _pager_pagechanged(int _pos) throws Exception{
// Highlights the tab label of the selected page
switch (_pos) {
// Page 0 (plate) is selected: the left tab gets the bold colored style and the right tab is greyed
// out. Case 1 swaps the two styles.
case 0: {
mostCurrent._csb.Initialize();
mostCurrent._csb.Typeface(_typeface.getObject()).Bold().Color(-14765715).Append(BA.ObjectToCharSequence("")).Pop().Pop().Pop().Typeface(_typeface.getObject()).Color(Color.BLACK).Append(BA.ObjectToCharSequence(" \u1014\u1036\u1015\u102b\u1010\u1039\u103b\u1016\u1004\u1039\u1037\u101b\u103d\u102c\u101b\u1014\u1039")).PopAll();
mostCurrent._labelleft.setText(BA.ObjectToCharSequence(mostCurrent._csb.getObject()));
mostCurrent._csb.Initialize();
mostCurrent._csb.Typeface(_typeface.getObject()).Color(Color.LTGRAY).Append(BA.ObjectToCharSequence("")).Pop().Pop().Typeface(_typeface.getObject()).Color(Color.LTGRAY).Append(BA.ObjectToCharSequence(" \u1014\u1036\u1015\u102b\u1010\u1039\u103b\u1016\u1004\u1039\u1037\u101b\u103d\u102c\u101b\u1014\u1039")).PopAll();
mostCurrent._labelright.setText(BA.ObjectToCharSequence(mostCurrent._csb.getObject()));
 break; }
case 1: {
mostCurrent._csb.Initialize();
mostCurrent._csb.Typeface(_typeface.getObject()).Color(Color.LTGRAY).Append(BA.ObjectToCharSequence("")).Pop().Pop().Typeface(_typeface.getObject()).Color(Color.LTGRAY).Append(BA.ObjectToCharSequence(" \u1014\u1036\u1015\u102b\u1010\u1039\u103b\u1016\u1004\u1039\u1037\u101b\u103d\u102c\u101b\u1014\u1039")).PopAll();
mostCurrent._labelleft.setText(BA.ObjectToCharSequence(mostCurrent._csb.getObject()));
mostCurrent._csb.Initialize();
mostCurrent._csb.Typeface(_typeface.getObject()).Bold().Color(-14765715).Append(BA.ObjectToCharSequence("")).Pop().Pop().Pop().Typeface(_typeface.getObject()).Color(Color.BLACK).Append(BA.ObjectToCharSequence(" \u1014\u1036\u1015\u102b\u1010\u1039\u103b\u1016\u1004\u1039\u1037\u101b\u103d\u102c\u101b\u1014\u1039")).PopAll();
mostCurrent._labelright.setText(BA.ObjectToCharSequence(mostCurrent._csb.getObject()));
 break; }
// Positions other than 0 and 1 change nothing. Only two pages are added in _activity_create.
default:
 break;
}
return "";
}
/**
 * Builds page 0 with the same layout as the chassis page, but it uses _txtplate and event name
 * btnSearch1 (routed to _btnsearch1_click), and gives its disclaimer 10dip side padding.
 */
public static PanelWrapper  _buildplatepage() throws Exception{
PanelWrapper _pnl = null;
LabelWrapper _lbl = null;
_pnl = new PanelWrapper();
_lbl = new LabelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._csb.Initialize();
mostCurrent._csb.Append(BA.ObjectToCharSequence("")).Color(-14765715).Bold().Append(BA.ObjectToCharSequence(" '\u101c\u102d\u102f\u1004\u1039\u1005\u1004\u1039\u1014\u1036\u1015\u102b\u1010\u1039' ")).Pop().Pop().Append(BA.ObjectToCharSequence("")).PopAll();
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._csb.getObject()));
_lbl.setTypeface(_typeface.getObject());
_lbl.setTextSize(10f);
_lbl.setTextColor(Color.GRAY);
_lbl.setGravity(Gravity.CENTER);
_pnl.AddView(_lbl.getObject(),Common.DipToCurrent(10),Common.DipToCurrent(10),Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(20),Common.DipToCurrent(40));
mostCurrent._txtplate.Initialize(mostCurrent.activityBA,"");
mostCurrent._txtplate.setColor(285212672);
mostCurrent._txtplate.setGravity(Gravity.CENTER);
mostCurrent._txtplate.setTextColor(-14765715);
mostCurrent._txtplate.setHint("");
mostCurrent._txtplate.setHintColor(Color.LTGRAY);
mostCurrent._txtplate.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_pnl.AddView(mostCurrent._txtplate.getObject(),Common.DipToCurrent(20),Common.DipToCurrent(50),Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(40),Common.DipToCurrent(50));
StateListDrawable _statedrawable = new StateListDrawable();
ColorDrawable _clr = new ColorDrawable();
ColorDrawable _clr2 = new ColorDrawable();
_clr.Initialize(-14539469,0);
_clr2.Initialize(Color.BLACK,0);
_statedrawable.Initialize();
_statedrawable.AddState(android.R.attr.state_pressed, _clr2.getObject());
_statedrawable.AddCatchAllState(_clr.getObject());
ButtonWrapper _btn = new ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"btnSearch1");
_btn.setText(BA.ObjectToCharSequence("Search"));
_btn.setBackground(_statedrawable.getObject());
_btn.setTextColor(Color.WHITE);
_pnl.AddView(_btn.getObject(),Common.PerXToCurrent(50f,mostCurrent.activityBA)-Common.DipToCurrent(75),Common.DipToCurrent(113),Common.DipToCurrent(150),Common.DipToCurrent(45));
LabelWrapper _disclaimer = new LabelWrapper();
_disclaimer.Initialize(mostCurrent.activityBA,"");
_disclaimer.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
_disclaimer.setTypeface(_typeface.getObject());
_disclaimer.setTextColor(Color.GRAY);
mostCurrent._csb.Initialize();
// The spans pushed before the last Append are popped at the end of this chain, so the plain text
// appended next does not inherit them.
mostCurrent._csb.Append(BA.ObjectToCharSequence("\u1005\u1005\u1039\u108f\u102d\u102f\u1004\u1039\u1031\u101e\u102c ")).Bold().Color(-14765715).Append(BA.ObjectToCharSequence("'\u101c\u102d\u102f\u1004\u1039\u1005\u1004\u1039\u1014\u1036\u1015\u102b\u1010\u1039'")).Pop().Pop().Append(BA.ObjectToCharSequence("")).VerticalAlign(Common.DipToCurrent(2)).Bold().Size(11).Append(BA.ObjectToCharSequence("")).Pop().Pop().Pop();
mostCurrent._csb.Append(BA.ObjectToCharSequence("\n\n"));
mostCurrent._csb.Append(BA.ObjectToCharSequence("\u1019\u103d\u1010\u1039\u1001\u103a\u1000\u1039\u104b   \u104b\u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039\u1016\u103c\u1004\u1039\u1037\u1011\u102c\u1038\u101b\u1014\u1039\u101c\u102d\u102f\u1021\u1015\u1039\u1015\u102b\u1019\u100a\u1039\u104b"));
// PopAll closes any spans still open after the three separate Append calls.
mostCurrent._csb.Append(BA.ObjectToCharSequence("\n\nDISCLAIMER\nThis app isn't affiliated with any government organizations and\nnot represent the government entity")).PopAll();
_disclaimer.setText(BA.ObjectToCharSequence(mostCurrent._csb.getObject()));
_disclaimer.setTextSize(10f);
_disclaimer.setPadding(new int[]{Common.DipToCurrent(10),0,Common.DipToCurrent(10),Common.DipToCurrent(0)});
_pnl.AddView(_disclaimer.getObject(),0,Common.DipToCurrent(183),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(20));
return _pnl;
}

/**
 * Called from afterFirstLayout before _globals. The flag makes it run once per process, even when
 * several activity instances are created. Checked exceptions are rethrown as RuntimeException
 * because this method declares none.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		// main's own globals come first, so _typeface and the URL parts are set before any later
		// code in this process reads them.
		main._process_globals();
		starter._process_globals();
		clccode._process_globals();
		dtl._process_globals();
		httputils2service._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}

/**
 * Sets the process-wide values: the typeface loaded from assets, the URL prefixes and suffixes,
 * the initial key and query value, and the crypter key and IV. Each value is produced by BA.__b
 * from the given bytes. _snumber starts empty until a plate search fills it.
 */
public static String  _process_globals() throws Exception{
_typeface = new TypefaceWrapper();
_typeface.setObject(TypefaceWrapper.LoadFromAssets(BA.__b(new byte[]{}, 602243)));
_sdefaultprefix = BA.__b(new byte[]{}, 348411);
_sdefaultsuffix = BA.__b(new byte[]{}, 467954);
_skey = BA.__b(new byte[]{}, 71024);
_queryvalue = BA.__b(new byte[]{}, 425499);
_snumber = "";
_sprimaryprefix = BA.__b(new byte[]{}, 848113);
_sprimarysuffix = BA.__b(new byte[]{}, 412106);
_seridkey = BA.__b(new byte[]{}, 973301);
_serivv = BA.__b(new byte[]{}, 998356);
return "";
}
/**
 * Jobs are created with main as their target, so jobdone events are raised for this module.
 * Handling this event keeps them from being reported as missing.
 */
public static void  _jobdone(httpjob _hj) throws Exception{
// Results are handled by the Wait For calls in the resumable subs
}
}
