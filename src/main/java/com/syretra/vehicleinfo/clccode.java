/*
 * Maps the current configuration's screen height in dp to a banner height in pixels.
 */
package com.syretra.vehicleinfo;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class clccode {
public static String  _process_globals() throws Exception{
return "";
}
public static int  _adheight(BA _ba) throws Exception{
// The smart banner's height by the screen's height: 32dip up to 400dip, 50dip up to 720dip, 90dip above
int _screenheight = _ba.context.getResources().getConfiguration().screenHeightDp;
// Bounds are inclusive: a screen exactly 400dp high still gets 32dip, and one of 720dp gets 50dip.
if (_screenheight<=400) { 
return Common.DipToCurrent(32);
}else if (_screenheight<=720) { 
return Common.DipToCurrent(50);
};
return Common.DipToCurrent(90);
}
}
