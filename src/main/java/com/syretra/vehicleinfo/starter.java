/*
 * A Service with no work: onBind returns null, so binding to it yields no interface, and
 * _process_globals sets nothing.
 */
package com.syretra.vehicleinfo;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// The Starter service: StarterHelper starts it before main's first layout; the app gives it no work of its own.
public class starter extends Service {
public static String  _process_globals() throws Exception{
return "";
}
@Override
public IBinder onBind(Intent intent) {
return null;
}
}
