/*
 * A class with no members, extending only Object and doing nothing.
 */
package com.bravimex.vietnam.dps.web;

public class WebViewUtils {}
