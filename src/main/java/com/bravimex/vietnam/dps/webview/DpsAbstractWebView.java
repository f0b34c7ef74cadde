/*
 * Declares a class with no members; it extends no view type.
 */
package com.bravimex.vietnam.dps.webview;

public class DpsAbstractWebView {}
