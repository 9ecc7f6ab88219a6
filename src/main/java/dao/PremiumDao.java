/*
 * Room data-access object for the premium_version row. insert writes through a prepared INSERT OR
 * REPLACE inside a transaction. getPremiumVersion returns a Flow that runs its query again
 * whenever Room marks premium_version as changed. PremiumVersion.ID keys both the rows written and
 * the row read, so the table behaves as a single entitlement row.
 */
package dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.synorio.chemistry.billing.localdb.PremiumVersion;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads and writes the premium_version row of LocalBillingDatabase.
 */
public final class PremiumDao {
    public final RoomDatabase __db;

    /**
     * The statement text is prepared once; bind fills it for each entity.
     */
    public final EntityInsertionAdapter<PremiumVersion> __insertionAdapterOfPremiumVersion;

    public PremiumDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPremiumVersion = new EntityInsertionAdapter<PremiumVersion>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `premium_version` (`entitled`,`id`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PremiumVersion entity) {
                // The boolean is stored as 1 or 0 to suit the NOT NULL INTEGER column.
                statement.bindLong(1, entity.entitled ? 1 : 0);
                // id defaults to PremiumVersion.ID, so a write replaces the row with that id.
                statement.bindLong(2, entity.id);
            }
        };
    }

    /** Writes the row, replacing the one with the same id. */
    public void insert(PremiumVersion premiumVersion) {
        // Room throws here if the call is made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPremiumVersion.insert(premiumVersion);
            // Without this, endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /** The row, or null while there is none; emits again whenever the table changes. */
    public Flow<PremiumVersion> getPremiumVersion() {
        // false means the query is not wrapped in a transaction. The table list tells Room which
        // changes run the query again and emit.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"premium_version"}, () -> {
            // try-with-resources closes the cursor even if reading throws.
            try (Cursor cursor = __db.query("SELECT `entitled`, `id` FROM `premium_version` WHERE `id` = ?", new Object[] {PremiumVersion.ID})) {
                // An empty table emits null, for example before the first insert.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                // Any nonzero value in column 0 reads as entitled.
                PremiumVersion row = new PremiumVersion(cursor.getInt(0) != 0);
                row.id = cursor.getInt(1);
                return row;
            }
        });
    }
}
