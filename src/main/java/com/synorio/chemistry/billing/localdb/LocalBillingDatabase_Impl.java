/*
 * Concrete Room database for LocalBillingDatabase, with the single table premium_version.
 * createOpenHelper builds the SQLite helper around a RoomOpenHelper whose delegate is given this
 * instance. onDatabaseOpened then stores the opened database and starts the invalidation tracker,
 * which watches premium_version by name. getPremiumDao builds its DAO once and reuses it, and
 * clearAllTables empties the table.
 */
package com.synorio.chemistry.billing.localdb;

import android.content.Context;

import callbacks.OpenDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import checks.KotlinChecks;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import dao.PremiumDao;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class LocalBillingDatabase_Impl extends LocalBillingDatabase {
  public volatile PremiumDao _premiumDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenDelegate(this, 2, 1), "1e22a3551050e92023b949769600fd00", "cf6a6e60d03e6371de58a0fc4df70494");
    final Context context = config.context;
    KotlinChecks.checkNotNullParameter(context, "context");
    // The actual helper comes from config.sqliteOpenHelperFactory, so the factory set on the
    // builder decides which SQLite implementation opens the file named config.name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker knows only the premium_version
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "premium_version");
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs
      ) {
    // No automatic migrations are declared, so this list is empty.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PremiumDao is registered as needing no type converters.
    _typeConvertersMap.put(PremiumDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final PremiumDao getPremiumDao() {
    // Double-checked locking: the volatile read skips the lock once the DAO exists. The second
    // check, inside the lock, stops two threads that race past the first check from each creating
    // a DAO.
    if (_premiumDao != null) {
      return _premiumDao;
    } else {
      synchronized(this) {
        if(_premiumDao == null) {
          _premiumDao = new PremiumDao(this);
        }
        return _premiumDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Must be called off the main thread; Room's assertion rejects a main-thread call.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in a transaction, so if it throws before setTransactionSuccessful,
      // endTransaction rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `premium_version`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These run in finally, whether or not the delete succeeded. A full WAL checkpoint writes
      // the logged changes into the main file, and its cursor is closed at once. VACUUM runs only
      // when no transaction is open, because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /** The open delegate (callbacks.OpenDelegate) hands the opened database back here. */
  public final void onDatabaseOpened(final SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  /** The callbacks given to the database builder, for the open delegate. */
  public final List<? extends RoomDatabase.Callback> getCallbacks() {
    return mCallbacks;
  }
}
