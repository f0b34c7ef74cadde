package com.bravimex.vietnam.dps.jsapi;

import javax.inject.Inject;

/**
 * A service of the Reading API, offered to the page as "transactionService".
 */
public class TransactionApi extends JsApiService {

	@Inject
	public TransactionApi() {
	}

	@Override
	public String getName() {
		return "transactionService";
	}
}
