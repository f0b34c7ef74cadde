/*
 * Declares an empty public class, with no fields, constructors or methods.
 */
package com.bravimex.vietnam.dps.analytics;

public class AnalyticsAppStartCloseMonitor {}
