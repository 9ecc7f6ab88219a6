package com.synorio.chemistry.billing.localdb;

import android.content.Context;

import callbacks.OpenDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import intrinsics.KotlinChecks;

import migration.SchemaMigration;

import storage.DatabaseConfig;
import storage.OpenHelperCallback;
import storage.TableChangeTracker;

import dao.PremiumDao;

import sqlite.HelperConfiguration;
import sqlite.OpenHelper;

public final class LocalBillingDatabase_Impl extends LocalBillingDatabase {
  /**
   * volatile so the unlocked read in getPremiumDao sees a fully built instance once another thread
   * has published it.
   */
  public volatile PremiumDao _premiumDao;

  @Override
  public final OpenHelper createOpenHelper(final DatabaseConfig config) {
    final OpenHelperCallback _openCallback = new OpenHelperCallback(config, new OpenDelegate(this, 2, 1), "1e22a3551050e92023b949769600fd00", "cf6a6e60d03e6371de58a0fc4df70494");
    final Context context = config.context;
    KotlinChecks.checkNotNullParameter(context, "context");
    final HelperConfiguration _sqliteConfig = new HelperConfiguration(context, config.name, _openCallback, false);
    final OpenHelper _helper = config.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final TableChangeTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the premium_version table is tracked for changes; there are no shadow tables or views.
    return new TableChangeTracker(this, _shadowTablesMap, _viewTables, "premium_version");
  }

  @Override
  public final List<SchemaMigration> createAutoMigrations(
      LinkedHashMap autoMigrationSpecs
      ) {
    // No automatic migrations are declared, so the list is always empty.
    return Arrays.asList(new SchemaMigration[0]);
  }

  @Override
  public final Set<Class<?>> getRequiredAutoMigrationSpecs() {
    final Set<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PremiumDao is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(PremiumDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked creation: a fast path without the lock, then a recheck under the lock, so
   * concurrent first calls share one PremiumDao.
   */
  @Override
  public final PremiumDao getPremiumDao() {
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
}
