/*
 * Enumerates three marketplace values plus NONE for no marketplace.
 */
package com.bravimex.vietnam.dps.library.model;

public enum Marketplace {
    AMAZON,
	GOOGLE,
	SAMSUNG,
	NONE
}
