/*
 * Performs an httpjob's download on a thread of its own and returns the result through the main
 * thread's handler, which calls the job's _complete.
 */
package com.syretra.vehicleinfo;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class httputils2service {
public static String  _process_globals() throws Exception{
return "";
}
public static void  _submitjob(final httpjob _job) throws Exception{
// The request runs off the main thread; the job completes on the main thread.
// The system property vehicleinfo.server, where set, takes each request, with the link's path and query.
new Thread(() -> {
boolean _ok = false;
String _error = "";
byte[] _data = null;
try {
URL _url = new URL(_job._link);
String _server = System.getProperty("vehicleinfo.server");
// getFile gives the link's path and query, so only scheme, host and port change; a malformed link
// fails earlier, in the URL constructor above.
if (_server != null) _url = new URL(_server + _url.getFile());
HttpURLConnection _conn = (HttpURLConnection) _url.openConnection();
// Any status outside 200 to 299 fails the job, with the code and reason as the error text.
if (_conn.getResponseCode() / 100 != 2) throw new IOException(_conn.getResponseCode() + " " + _conn.getResponseMessage());
try (InputStream _in = _conn.getInputStream()) { _data = _in.readAllBytes(); }
_ok = true;
} catch (Exception e) {
_error = String.valueOf(e.getMessage());
}
final boolean _success = _ok;
final String _errormessage = _error;
final byte[] _response = _data;
BA.handler.post(() -> {
try {
_job._complete(_success,_errormessage,_response);
} catch (Exception e) {
// Runnable cannot throw checked exceptions, so a failure in _complete is rethrown unchecked on the
// main thread.
throw new RuntimeException(e);
}
});
}).start();
}
}
