package com.synorio.chemistry.billing.localdb;

/**
 * The one row of the Room table premium_version (entitled INTEGER NOT NULL, id INTEGER NOT NULL,
 * PRIMARY KEY(id)): entitled is true once the pro version has been bought.
 */
public final class PremiumVersion {
    public static final int ID = 1;

    public boolean entitled;

    public int id = ID;

    public PremiumVersion(boolean entitled) {
        this.entitled = entitled;
    }
}
