/*
 * Two orientations; DeviceUtils maps every non-landscape configuration to portrait.
 */
package com.bravimex.vietnam.dps.model;

public enum Orientation {
	PORTRAIT,
	LANDSCAPE
}
