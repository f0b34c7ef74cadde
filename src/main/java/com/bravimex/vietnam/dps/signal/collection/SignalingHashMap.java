/*
 * A class with no members; it neither maps nor signals anything.
 */
package com.bravimex.vietnam.dps.signal.collection;

public class SignalingHashMap {}
