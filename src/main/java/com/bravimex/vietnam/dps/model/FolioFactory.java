/*
 * Declares an empty class with no factory methods or other members.
 */
package com.bravimex.vietnam.dps.model;

public class FolioFactory {}
