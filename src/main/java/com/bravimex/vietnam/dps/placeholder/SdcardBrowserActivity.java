/*
 * A class with no members that extends only Object, not Activity.
 */
package com.bravimex.vietnam.dps.placeholder;

public class SdcardBrowserActivity {}
