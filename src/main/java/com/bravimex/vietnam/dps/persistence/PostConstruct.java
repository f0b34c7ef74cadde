/*
 * Lets a cached object ask ModelObjectCache.put to inject it and then call postConstruct.
 */
package com.bravimex.vietnam.dps.persistence;

public interface PostConstruct {

	public boolean shouldPostConstruct();

	public void postConstruct();
}
