/*
 * Room open-helper delegate for LocalBillingDatabase's single premium_version table.
 * createAllTables builds the table and records Room's identity hash. onValidateSchema compares the
 * table found in the file with the expected columns. dropAllTables, onCreate and onOpen each pass
 * the event to the database's registered callbacks, and they skip that step when the callback list
 * is null.
 */
package callbacks;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.synorio.chemistry.billing.localdb.LocalBillingDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Creates, opens and checks the schema of LocalBillingDatabase: the one table premium_version.
 * kind is the shrinker's id for this delegate (1); there is no other kind.
 */
public final class OpenDelegate extends RoomOpenHelper.Delegate {
  /**
   * Source of the callback list and of the open handling run in onOpen.
   */
  public final LocalBillingDatabase_Impl database;

  public OpenDelegate(LocalBillingDatabase_Impl database, int version, int kind) {
    // The version goes to Room, which compares it with the version stored in the file to decide
    // whether a migration is needed.
    super(version);
    this.database = database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    // entitled holds the boolean as an INTEGER, and id is the primary key. IF NOT EXISTS makes a
    // repeated run harmless.
    db.execSQL("CREATE TABLE IF NOT EXISTS `premium_version` (`entitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on id 42 keeps a single hash row, which Room reads back when the database
    // opens.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e22a3551050e92023b949769600fd00')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    // Only premium_version is dropped; the callbacks are told afterwards that the migration was
    // destructive.
    db.execSQL("DROP TABLE IF EXISTS `premium_version`");
    List<? extends RoomDatabase.Callback> callbacks = database.getCallbacks();
    // getCallbacks can be null when no callback was registered, hence the check.
    if (callbacks != null) {
      for (RoomDatabase.Callback callback : callbacks) {
        callback.onDestructiveMigration(db);
      }
    }
  }

  @Override
  public void onCreate(SupportSQLiteDatabase db) {
    List<? extends RoomDatabase.Callback> callbacks = database.getCallbacks();
    if (callbacks != null) {
      for (RoomDatabase.Callback callback : callbacks) {
        callback.onCreate(db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    // The database's own open handling runs before the callbacks, so they see a database that is
    // already set up.
    database.onDatabaseOpened(db);
    List<? extends RoomDatabase.Callback> callbacks = database.getCallbacks();
    if (callbacks != null) {
      for (RoomDatabase.Callback callback : callbacks) {
        callback.onOpen(db);
      }
    }
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase db) {
    // Room's helper removes the FTS sync triggers before migrations run.
    DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    // Expected columns: entitled is not null and not in the key (position 0), and id is not null
    // and is the sole primary key column (position 1).
    HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
    columns.put("entitled", new TableInfo.Column("entitled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // The two empty sets mean no foreign keys and no indices are expected.
    TableInfo expected = new TableInfo("premium_version", columns, new HashSet<>(0), new HashSet<>(0));
    TableInfo existing = TableInfo.read(db, "premium_version");
    // Any difference in columns, types, nullability, key position, foreign keys or indices fails
    // validation, and the message shows both the expected and the found table.
    if (!expected.equals(existing)) {
      return new RoomOpenHelper.ValidationResult(false, "premium_version(PremiumVersion).\n Expected:\n" + expected + "\n Found:\n" + existing);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
