/*
 * A class without members; it holds no state and converts nothing.
 */
package com.bravimex.vietnam.dps.webview;

public class JavascriptEventToViewerGesture {}
