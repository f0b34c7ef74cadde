/*
 * Declares a class with no fields or methods; it has no behavior.
 */
package com.bravimex.vietnam.dps.library.operation;

public class LoadPreview {}
