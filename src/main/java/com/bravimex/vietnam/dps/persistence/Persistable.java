package com.bravimex.vietnam.dps.persistence;

/**
 * Marker interface for persistable class models.
 */
public interface Persistable {

}
