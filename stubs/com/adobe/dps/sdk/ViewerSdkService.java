// Plain stand-in for the outside viewer SDK service, which can't be had here. No members: the app
// only lists it and its binder among the injected types.
package com.adobe.dps.sdk;

public class ViewerSdkService {

	public static class SdkBinder {}
}
