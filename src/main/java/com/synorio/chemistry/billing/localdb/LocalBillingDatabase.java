/*
 * Abstract Room database whose only exposed data access is PremiumDao.
 */
package com.synorio.chemistry.billing.localdb;

import androidx.room.RoomDatabase;

import dao.PremiumDao;

public abstract class LocalBillingDatabase extends RoomDatabase {
	public abstract PremiumDao getPremiumDao();
}
