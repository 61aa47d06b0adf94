/*
 * Holds one download and its outcome. _download stores the link and hands the job to
 * httputils2service, whose callback reaches _complete on the main thread. _complete stores the
 * success flag, error and bytes, then raises jobdone with the job as sender. _getstring decodes
 * _response as UTF-8, and _release drops it, after which _getstring throws on the null array.
 */
package com.syretra.vehicleinfo;

import anywheresoftware.b4a.BA;

import java.nio.charset.StandardCharsets;

public class httpjob {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public String _link = "";
public byte[] _response = null;
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
ba = _ba;
_jobname = _name;
return "";
}
public String  _download(String _link) throws Exception{
this._link = _link;
httputils2service._submitjob(this);
return "";
}
public String  _complete(boolean _ok,String _error,byte[] _data) throws Exception{
// Raises JobDone with the job as sender: the Wait For in the caller resumes with it
_success = _ok;
_errormessage = _error;
_response = _data;
ba.raiseEvent(this,"jobdone",this);
return "";
}
public String  _getstring() throws Exception{
return new String(_response,StandardCharsets.UTF_8);
}
public String  _release() throws Exception{
_response = null;
return "";
}
}
