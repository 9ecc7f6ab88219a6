package app.premium;

/**
 * The user's premium status as the screens see it (the same status object is called
 * pro.ProStatus in some screens). isPro is true only while the premium_version row says entitled.
 */
public final class PremiumStatus {
    public final boolean isPro;

    public PremiumStatus(boolean isPro) {
        this.isPro = isPro;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PremiumStatus && ((PremiumStatus) other).isPro == isPro;
    }

    @Override
    public int hashCode() {
        return isPro ? 1 : 0;
    }

    @Override
    public String toString() {
        return "PremiumStatus(isPro=" + isPro + ")";
    }
}
