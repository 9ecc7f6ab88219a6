package com.synorio.chemistry.billing.localdb;

import storage.BaseDatabase;

import dao.PremiumDao;

/**
 * Abstract database exposing a single DAO; LocalBillingDatabase_Impl supplies it.
 */
public abstract class LocalBillingDatabase extends BaseDatabase {
	public abstract PremiumDao getPremiumDao();
}
