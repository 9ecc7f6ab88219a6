/*
 * Bundles many small callback adapters into one class, where the int kind, fixed at construction,
 * and the untyped target together decide what each interface method does. Constructors either take
 * a target from the caller or build one from the kind, such as a 118-entry element table, a view
 * helper chosen by API level, or an ad request config. Most methods cast target to the one type
 * they expect and forward to it, so a holder works only for the methods that match how it was
 * built; any other pairing fails with ClassCastException. The two menu hover methods share a
 * Handler token scheme, and the stream encoder borrows a pooled buffer and hands it back.
 */
package app.util;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.i4_2;
import androidx.appcompat.widget.o4_2;
import androidx.appcompat.widget.r2_2;
import androidx.drawerlayout.widget.DrawerLayout;

import accessibility.ViewCommand;
import ads.AdRequestConfig;
import adsource.AdComponentFactory;
import async.CompletableResult;
import banner.BannerComponent;
import billing.BillingOutcome;
import billing.PurchasesResult;
import cache.DigestHolder;
import chemistry.ElementInfo;
import connection.FailureListener;
import connection.ReportCallbacks;
import connection.ServiceClient;
import encoding.EncodeOptions;
import encoding.Encoder;
import engine.EngineJob;
import engine.JobListener;
import engine.ResourceListener;
import entries.StyledEntry;
import executor.TaskExecutor;
import graphics.StyleExtractor;
import input.ContentInfoImpl;
import loader.ByteConverter;
import loader.DelegatingLoader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ModelLoader;
import loader.UriFetcherFactory;
import loader.UriModelLoader;
import menu.HoverRunnable;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuInfo;
import menu.MenuModel;
import menu.PopupMenuController;
import pool.ObjectFactory;
import pools.ObjectPool;
import recycle.ArrayPool;
import status.ConnectionStatus;
import toolbar.ToolbarListener;
import view.Api29Impl;
import view.Api30Impl;
import view.LegacyImpl;
import view.MenuObserver;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.s01;
import com.google.android.gms.internal.ads.u5_2;
import com.google.android.gms.internal.ads.ub1;
import com.google.android.gms.internal.ads.w5_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shared implementation of several callbacks; {@code kind} selects which behaviour a method performs.
 */
public final class PolymorphicHolder implements r2_2, MenuCallback, StyleExtractor, ViewCommand, ObjectFactory, ByteConverter, LoaderFactory, Encoder, UriFetcherFactory, com.bumptech.glide.manager.n_2, u5_2, s01, ReportCallbacks {
    /**
     * Selects the branch in the switch-based methods (create, toString, handleItemSelected,
     * notifyListeners, createLoader) and in the one-argument constructor; it cannot change after
     * construction.
     */
    public final int kind;
    /**
     * Untyped state that each method casts to its own expected type; it is public and non-final,
     * so code outside this class can replace it after construction.
     */
    public Object target;

    public PolymorphicHolder(int kind) {
        this.kind = kind;
        // Only the one-argument constructor builds its own target: kinds 18, 25, 23 and 7 get
        // specific objects, and every other kind gets an empty ArrayDeque.
        switch (kind) {
            case 18:
                // The DelegateHolder receives this holder, so the two reference each other;
                // createLoader for kind 18 later passes this DelegateHolder to a DelegatingLoader.
                target = new DelegateHolder(15, this);
                break;
            case 25:
                // The config starts with exactly one entry in deviceIds; addNetworkExtras can
                // remove that same string again, so the two literals must stay identical.
                target = new AdRequestConfig();
                ((AdRequestConfig) target).deviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            case 23: {
            // Each entry sits at index atomic number minus one; for example arr[25] is built with
            // number 26 and symbol "Fe", and arr[117] holds the last entry, number 118. Lookups by
            // number must subtract one.
            ElementInfo[] arr = new ElementInfo[118];
            target = arr;
            arr[0] = new ElementInfo("Hydrogen", "H", 1, 1.00794, "Other Nonmetal");
            arr[1] = new ElementInfo("Helium", "He", 2, 4.002602, "Noble Gas");
            arr[2] = new ElementInfo("Lithium", "Li", 3, 6.941, "Alkali Metal");
            arr[3] = new ElementInfo("Beryllium", "Be", 4, 9.012182, "Alkaline Earth Metal");
            arr[4] = new ElementInfo("Boron", "B", 5, 10.811, "Metalloid");
            arr[5] = new ElementInfo("Carbon", "C", 6, 12.0107, "Other Nonmetal");
            arr[6] = new ElementInfo("Nitrogen", "N", 7, 14.0067, "Other Nonmetal");
            arr[7] = new ElementInfo("Oxygen", "O", 8, 15.9994, "Other Nonmetal");
            arr[8] = new ElementInfo("Fluorine", "F", 9, 18.9984032, "Halogen");
            arr[9] = new ElementInfo("Neon", "Ne", 10, 20.1797, "Noble Gas");
            arr[10] = new ElementInfo("Sodium", "Na", 11, 22.98976928, "Alkali Metal");
            arr[11] = new ElementInfo("Magnesium", "Mg", 12, 24.305, "Alkaline Earth Metal");
            arr[12] = new ElementInfo("Aluminium", "Al", 13, 26.9815386, "Post-transition Metal");
            arr[13] = new ElementInfo("Silicon", "Si", 14, 28.0855, "Metalloid");
            arr[14] = new ElementInfo("Phosphorus", "P", 15, 30.973762, "Other Nonmetal");
            arr[15] = new ElementInfo("Sulfur", "S", 16, 32.065, "Other Nonmetal");
            arr[16] = new ElementInfo("Chlorine", "Cl", 17, 35.453, "Halogen");
            arr[17] = new ElementInfo("Argon", "Ar", 18, 39.948, "Noble Gas");
            arr[18] = new ElementInfo("Potassium", "K", 19, 39.0983, "Alkali Metal");
            arr[19] = new ElementInfo("Calcium", "Ca", 20, 40.078, "Alkaline Earth Metal");
            arr[20] = new ElementInfo("Scandium", "Sc", 21, 44.955912, "Transition Metal");
            arr[21] = new ElementInfo("Titanium", "Ti", 22, 47.867, "Transition Metal");
            arr[22] = new ElementInfo("Vanadium", "V", 23, 50.9415, "Transition Metal");
            arr[23] = new ElementInfo("Chromium", "Cr", 24, 51.9961, "Transition Metal");
            arr[24] = new ElementInfo("Manganese", "Mn", 25, 54.938045, "Transition Metal");
            arr[25] = new ElementInfo("Iron", "Fe", 26, 55.845, "Transition Metal");
            arr[26] = new ElementInfo("Cobalt", "Co", 27, 58.933195, "Transition Metal");
            arr[27] = new ElementInfo("Nickel", "Ni", 28, 58.6934, "Transition Metal");
            arr[28] = new ElementInfo("Copper", "Cu", 29, 63.546, "Transition Metal");
            arr[29] = new ElementInfo("Zinc", "Zn", 30, 65.38, "Transition Metal");
            arr[30] = new ElementInfo("Gallium", "Ga", 31, 69.723, "Post-transition Metal");
            arr[31] = new ElementInfo("Germanium", "Ge", 32, 72.64, "Metalloid");
            arr[32] = new ElementInfo("Arsenic", "As", 33, 74.9216, "Metalloid");
            arr[33] = new ElementInfo("Selenium", "Se", 34, 78.96, "Other Nonmetal");
            arr[34] = new ElementInfo("Bromine", "Br", 35, 79.904, "Halogen");
            arr[35] = new ElementInfo("Krypton", "Kr", 36, 83.798, "Noble Gas");
            arr[36] = new ElementInfo("Rubidium", "Rb", 37, 85.4678, "Alkali Metal");
            arr[37] = new ElementInfo("Strontium", "Sr", 38, 87.62, "Alkaline Earth Metal");
            arr[38] = new ElementInfo("Yttrium", "Y", 39, 88.90585, "Transition Metal");
            arr[39] = new ElementInfo("Zirconium", "Zr", 40, 91.224, "Transition Metal");
            arr[40] = new ElementInfo("Niobium", "Nb", 41, 92.90638, "Transition Metal");
            arr[41] = new ElementInfo("Molybdenum", "Mo", 42, 95.96, "Transition Metal");
            arr[42] = new ElementInfo("Technetium", "Tc", 43, 98.0, "Transition Metal");
            arr[43] = new ElementInfo("Ruthenium", "Ru", 44, 101.07, "Transition Metal");
            arr[44] = new ElementInfo("Rhodium", "Rh", 45, 102.9055, "Transition Metal");
            arr[45] = new ElementInfo("Palladium", "Pd", 46, 106.42, "Transition Metal");
            arr[46] = new ElementInfo("Silver", "Ag", 47, 107.8682, "Transition Metal");
            arr[47] = new ElementInfo("Cadmium", "Cd", 48, 112.411, "Transition Metal");
            arr[48] = new ElementInfo("Indium", "In", 49, 114.818, "Post-transition Metal");
            arr[49] = new ElementInfo("Tin", "Sn", 50, 118.71, "Post-transition Metal");
            arr[50] = new ElementInfo("Antimony", "Sb", 51, 121.76, "Metalloid");
            arr[51] = new ElementInfo("Tellurium", "Te", 52, 127.6, "Metalloid");
            arr[52] = new ElementInfo("Iodine", "I", 53, 126.90447, "Halogen");
            arr[53] = new ElementInfo("Xenon", "Xe", 54, 131.293, "Noble Gas");
            arr[54] = new ElementInfo("Caesium", "Cs", 55, 132.9054519, "Alkali Metal");
            arr[55] = new ElementInfo("Barium", "Ba", 56, 137.327, "Alkaline Earth Metal");
            arr[56] = new ElementInfo("Lanthanum", "La", 57, 138.90547, "Lanthanide");
            arr[57] = new ElementInfo("Cerium", "Ce", 58, 140.116, "Lanthanide");
            arr[58] = new ElementInfo("Praseodymium", "Pr", 59, 140.90765, "Lanthanide");
            arr[59] = new ElementInfo("Neodymium", "Nd", 60, 144.242, "Lanthanide");
            arr[60] = new ElementInfo("Promethium", "Pm", 61, 145.0, "Lanthanide");
            arr[61] = new ElementInfo("Samarium", "Sm", 62, 150.36, "Lanthanide");
            arr[62] = new ElementInfo("Europium", "Eu", 63, 151.964, "Lanthanide");
            arr[63] = new ElementInfo("Gadolinium", "Gd", 64, 157.25, "Lanthanide");
            arr[64] = new ElementInfo("Terbium", "Tb", 65, 158.92535, "Lanthanide");
            arr[65] = new ElementInfo("Dysprosium", "Dy", 66, 162.5, "Lanthanide");
            arr[66] = new ElementInfo("Holmium", "Ho", 67, 164.93032, "Lanthanide");
            arr[67] = new ElementInfo("Erbium", "Er", 68, 167.259, "Lanthanide");
            arr[68] = new ElementInfo("Thulium", "Tm", 69, 168.93421, "Lanthanide");
            arr[69] = new ElementInfo("Ytterbium", "Yb", 70, 173.045, "Lanthanide");
            arr[70] = new ElementInfo("Lutetium", "Lu", 71, 174.9668, "Lanthanide");
            arr[71] = new ElementInfo("Hafnium", "Hf", 72, 178.49, "Transition Metal");
            arr[72] = new ElementInfo("Tantalum", "Ta", 73, 180.94788, "Transition Metal");
            arr[73] = new ElementInfo("Tungsten", "W", 74, 183.84, "Transition Metal");
            arr[74] = new ElementInfo("Rhenium", "Re", 75, 186.207, "Transition Metal");
            arr[75] = new ElementInfo("Osmium", "Os", 76, 190.23, "Transition Metal");
            arr[76] = new ElementInfo("Iridium", "Ir", 77, 192.217, "Transition Metal");
            arr[77] = new ElementInfo("Platinum", "Pt", 78, 195.084, "Transition Metal");
            arr[78] = new ElementInfo("Gold", "Au", 79, 196.966569, "Transition Metal");
            arr[79] = new ElementInfo("Mercury", "Hg", 80, 200.59, "Transition Metal");
            arr[80] = new ElementInfo("Thallium", "Tl", 81, 204.3833, "Post-transition Metal");
            arr[81] = new ElementInfo("Lead", "Pb", 82, 207.2, "Post-transition Metal");
            arr[82] = new ElementInfo("Bismuth", "Bi", 83, 208.9804, "Post-transition Metal");
            arr[83] = new ElementInfo("Polonium", "Po", 84, 209.0, "Metalloid");
            arr[84] = new ElementInfo("Astatine", "At", 85, 210.0, "Halogen");
            arr[85] = new ElementInfo("Radon", "Rn", 86, 222.0, "Noble Gas");
            arr[86] = new ElementInfo("Francium", "Fr", 87, 223.0, "Alkali Metal");
            arr[87] = new ElementInfo("Radium", "Ra", 88, 226.0, "Alkaline Earth Metal");
            arr[88] = new ElementInfo("Actinium", "Ac", 89, 227.0, "Actinide");
            arr[89] = new ElementInfo("Thorium", "Th", 90, 232.03806, "Actinide");
            arr[90] = new ElementInfo("Protactinium", "Pa", 91, 231.03588, "Actinide");
            arr[91] = new ElementInfo("Uranium", "U", 92, 238.02891, "Actinide");
            arr[92] = new ElementInfo("Neptunium", "Np", 93, 237.0, "Actinide");
            arr[93] = new ElementInfo("Plutonium", "Pu", 94, 244.0, "Actinide");
            arr[94] = new ElementInfo("Americium", "Am", 95, 243.0, "Actinide");
            arr[95] = new ElementInfo("Curium", "Cm", 96, 247.0, "Actinide");
            arr[96] = new ElementInfo("Berkelium", "Bk", 97, 247.0, "Actinide");
            arr[97] = new ElementInfo("Californium", "Cf", 98, 251.0, "Actinide");
            arr[98] = new ElementInfo("Einsteinium", "Es", 99, 252.0, "Actinide");
            arr[99] = new ElementInfo("Fermium", "Fm", 100, 257.0, "Actinide");
            arr[100] = new ElementInfo("Mendelevium", "Md", 101, 258.0, "Actinide");
            arr[101] = new ElementInfo("Nobelium", "No", 102, 259.0, "Actinide");
            arr[102] = new ElementInfo("Lawrencium", "Lr", 103, 262.0, "Actinide");
            arr[103] = new ElementInfo("Rutherfordium", "Rf", 104, 261.0, "Transition Metal");
            arr[104] = new ElementInfo("Dubnium", "Db", 105, 262.0, "Transition Metal");
            arr[105] = new ElementInfo("Seaborgium", "Sg", 106, 266.0, "Transition Metal");
            arr[106] = new ElementInfo("Bohrium", "Bh", 107, 264.0, "Transition Metal");
            arr[107] = new ElementInfo("Hassium", "Hs", 108, 277.0, "Transition Metal");
            arr[108] = new ElementInfo("Meitnerium", "Mt", 109, 268.0, "Transition Metal");
            arr[109] = new ElementInfo("Darmstadtium", "Ds", 110, 271.0, "Transition Metal");
            arr[110] = new ElementInfo("Roentgenium", "Rg", 111, 272.0, "Transition Metal");
            arr[111] = new ElementInfo("Copernicium", "Cn", 112, 285.0, "Transition Metal");
            arr[112] = new ElementInfo("Nihonium", "Nh", 113, 284.0, "Post-transition Metal");
            arr[113] = new ElementInfo("Flerovium", "Fl", 114, 289.0, "Post-transition Metal");
            arr[114] = new ElementInfo("Moscovium", "Mc", 115, 288.0, "Post-transition Metal");
            arr[115] = new ElementInfo("Livermorium", "Lv", 116, 292.0, "Post-transition Metal");
            arr[116] = new ElementInfo("Tennessine", "Ts", 117, 294.0, "Halogen");
            arr[117] = new ElementInfo("Oganesson", "Og", 118, 294.0, "Noble Gas");
                break;
            }
            case 7:
                int sdkInt = android.os.Build.VERSION.SDK_INT;
                // Picks the newest helper the running platform supports: SDK 31 or 30 gives
                // Api30Impl, 29 gives Api29Impl, and 28 or lower gives LegacyImpl.
                target = (sdkInt >= 30) ? new Api30Impl() : (sdkInt >= 29) ? new Api29Impl() : new LegacyImpl();
                break;
            default:
                // Any kind not listed above lands here, including kinds whose methods expect some
                // other target type.
                target = new ArrayDeque();
                break;
        }
    }

    /**
     * Callers pass a target that matches the casts in the methods they will call on this kind, for
     * example an ActionMenuView for kind 3 or an o4_2 for kind 15.
     */
    public PolymorphicHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public BannerComponent a_6() {
        // Builds through the factory's own environment with "BANNER" as the type and null for the
        // remaining arguments, then creates the wrapped component and casts it to a banner.
        AdComponentFactory factory = (AdComponentFactory) this.target;
        return (BannerComponent) factory.createComponent(factory.environment, null, "BANNER", null, null).component.create();
    }

    @Override
    public Class getDataClass() {
        // Matches wrapBytes, which produces exactly this type from a byte array.
        return java.nio.ByteBuffer.class;
    }

    /**
     * Cancels only the delayed hover tasks that k posted with this same menuModel as their token,
     * and leaves tasks for other menus pending.
     */
    @Override
    public void c(MenuModel menuModel, MenuItem item) {
        ((PopupMenuController) this.target).handler.removeCallbacksAndMessages(menuModel);
    }

    /**
     * Reads the code straight from the entry; a non-StyledEntry argument throws
     * ClassCastException.
     */
    @Override
    public int getCode(Object obj) {
        return ((StyledEntry) obj).code;
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createUriFetcher(Uri uri) {
        // Works only when target holds a ContentResolver; each call makes a new fetcher for the
        // given uri.
        return new com.bumptech.glide.load.data.n_2((ContentResolver) this.target, uri);
    }

    @Override
    public boolean closeDrawerIfOpen(View view) {
        // The method returns false when the static check m fails or when h reports 2 for the view;
        // only otherwise does it call c on the drawer layout and report true.
        boolean condition1 = DrawerLayout.m(view);
        boolean obj1 = false;
        if (!condition1 || ((androidx.drawerlayout.widget.DrawerLayout) this.target).h(view) == 2) {
            return obj1;
        }
        ((androidx.drawerlayout.widget.DrawerLayout) this.target).c(view);
        return true;
    }

    @Override
    public Object create() {
        // Kind 15 builds an engine job from fields of target; every other kind yields a fresh
        // SHA-256 digest holder.
        switch (this.kind) {
            case 15: {
                // The seven arguments come from fields s through y of the o4_2 target, in that
                // order, so each field must already hold the type cast here.
                TaskExecutor executor1 = (TaskExecutor) ((androidx.appcompat.widget.o4_2) this.target).s;
                TaskExecutor executor2 = (TaskExecutor) ((androidx.appcompat.widget.o4_2) this.target).t;
                TaskExecutor executor3 = (TaskExecutor) ((androidx.appcompat.widget.o4_2) this.target).u;
                TaskExecutor executor4 = (TaskExecutor) ((androidx.appcompat.widget.o4_2) this.target).v;
                JobListener jobListener = (JobListener) ((androidx.appcompat.widget.o4_2) this.target).w;
                ResourceListener resourceListener = (ResourceListener) ((androidx.appcompat.widget.o4_2) this.target).x;
                return new EngineJob(executor1, executor2, executor3, executor4, jobListener, resourceListener, (ObjectPool) ((androidx.appcompat.widget.o4_2) this.target).y);
            }
            default: {
                try {
                    // getInstance returns a new MessageDigest on each call, so every pooled
                    // DigestHolder gets its own digest state.
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // The checked exception becomes unchecked, so callers of create need no throws
                    // clause.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 21:
                // Kind 21 appends the target inside braces after the default Object text; all
                // other kinds use the plain default.
                return super.toString() + "{fragment=" + ((com.bumptech.glide.manager.u_2) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Passes the event unchanged to c on the os target.
     */
    @Override
    public void h(w5_2 event) {
        ((os) this.target).c(event);
    }

    @Override
    public Object wrapBytes(byte[] bytes) {
        // ByteBuffer.wrap shares the array rather than copying it, so later writes to bytes show
        // through the returned buffer.
        return java.nio.ByteBuffer.wrap(bytes);
    }

    /**
     * Cancels pending hover work and, if the hovered menu is shown, posts a delayed task for the menu after it.
     */
    @Override
    public void k(MenuModel menuModel, MenuEntry item) {
        Handler handler = ((PopupMenuController) this.target).handler;
        // A null token clears every pending callback on this handler, not just those for
        // menuModel.
        handler.removeCallbacksAndMessages(null);
        int size = ((PopupMenuController) this.target).shownMenus.size();
        int index = 0;
        // Linear search by identity for the shown menu whose menu is menuModel; index becomes -1
        // if none matches.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menuModel == ((MenuInfo) ((PopupMenuController) this.target).shownMenus.get(index)).menu) {
                break;
            }
            index++;
        }
        // When the menu is not shown nothing is posted, although the handler was already cleared
        // above.
        if (index == -1) {
            return;
        }
        // Moves to the entry after the match; for example with three shown menus and a match at
        // index 1, nextInfo is the entry at index 2, and a match at index 2 gives null.
        index++;
        MenuInfo nextInfo = index < ((PopupMenuController) this.target).shownMenus.size() ? (MenuInfo) ((PopupMenuController) this.target).shownMenus.get(index) : null;
        HoverRunnable hoverRunnable = new HoverRunnable(this, nextInfo, item, menuModel, 0);
        // The deadline is 200 ms ahead on the uptime clock, and posting with menuModel as token
        // lets c cancel it later.
        long time = android.os.SystemClock.uptimeMillis() + 200L;
        ((PopupMenuController) this.target).handler.postAtTime(hoverRunnable, menuModel, time);
    }

    @Override
    public boolean handleItemSelected(MenuModel menuModel, MenuItem item) {
        boolean result;
        switch (this.kind) {
            // Kind 3 treats target as an ActionMenuView and routes through its S listener, which
            // must be a DelegateHolder wrapping a Toolbar.
            case 3: {
                androidx.appcompat.widget.q_2 clickListener = ((androidx.appcompat.widget.ActionMenuView) this.target).S;
                if (clickListener != null) {
                    DelegateHolder holder = (DelegateHolder) clickListener;
                    boolean handled;
                    // The Toolbar's b0.u gets the first chance; if it returns true, the toolbar
                    // listener below is skipped.
                    if (((Toolbar) holder.target).b0.u(item)) {
                        handled = true;
                    } else {
                        // Falls back to the owning ActionBarHost window callback with feature id
                        // 0; a missing listener counts as not handled.
                        i4_2 toolbarListener = ((Toolbar) holder.target).d0_3;
                        handled = toolbarListener != null ? ((ActionBarHost) ((ToolbarListener) toolbarListener).owner).windowCallback.onMenuItemSelected(0, item) : false;
                    }
                    if (handled) {
                        result = true;
                        break;
                    }
                }
                // Reached when S is null or neither path handled the item.
                result = false;
                break;
            }
            default:
                // The other kinds treat target as a Toolbar and defer entirely to its j0 callback;
                // with no callback the result is false.
                MenuCallback mOnMenuItemClickListener = ((androidx.appcompat.widget.Toolbar) this.target).j0;
                result = true;
                if (mOnMenuItemClickListener == null || !mOnMenuItemClickListener.handleItemSelected(menuModel, item)) {
                    result = false;
                    break;
                }
                break;
        }
        return result;
    }

    @Override
    public void notifyListeners(MenuModel menuModel) {
        switch (this.kind) {
            // Kind 3 forwards to the ActionMenuView's N callback, if set.
            case 3:
                MenuCallback menuCallback = ((androidx.appcompat.widget.ActionMenuView) this.target).N;
                if (menuCallback != null) {
                    menuCallback.notifyListeners(menuModel);
                }
                break;
            default:
                androidx.appcompat.widget.n_2 presenter = ((Toolbar) this.target).s.L;
                // Observers are notified unless the presenter exists and its m() returns true; a
                // null presenter always lets them run.
                if (!(presenter != null && presenter.m())) {
                    // The list is copy-on-write, so observers added or removed while this loop
                    // runs do not disturb the iteration.
                    for (MenuObserver observer : (CopyOnWriteArrayList<MenuObserver>) ((Toolbar) this.target).b0.u) {
                        observer.onMenuChanged(menuModel);
                    }
                }
                // The toolbar's own j0 callback is notified in both cases, after any observers.
                MenuCallback toolbarCallback = ((androidx.appcompat.widget.Toolbar) this.target).j0;
                if (toolbarCallback != null) {
                    toolbarCallback.notifyListeners(menuModel);
                }
        }
    }

    public PolymorphicHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 8;
        // SDK 25 and above gets ContentInfoImpl; older platforms get the d_2 fallback built from
        // the same three arguments.
        this.target = android.os.Build.VERSION.SDK_INT >= 25 ? new ContentInfoImpl(uri, clipDescription, uri2) : new androidx.activity.result.d_2(uri, clipDescription, uri2, 5, 0);
    }

    @Override
    public ModelLoader createLoader(LoaderRegistry registry) {
        switch (this.kind) {
            // Kind 18 relies on the DelegateHolder made by the one-argument constructor; the
            // registry argument is not used by either branch.
            case 18:
                return new DelegatingLoader(1, (DelegateHolder) this.target);
            default:
                // Hands this holder to the loader rather than building a new factory.
                return new UriModelLoader(this);
        }
    }

    @Override
    public boolean encodeStreamToFile(Object obj, File file, EncodeOptions options) {
        boolean encoded;
        java.io.InputStream stream = (java.io.InputStream) obj;
        // Borrows a 64 KiB buffer from the pool; every exit path below puts it back, so the pool
        // never loses it.
        byte[] buffer = (byte[]) ((ArrayPool) this.target).get(65536, byte[].class);
        java.io.OutputStream fileOutputStream = null;
        try {
            fileOutputStream = new java.io.FileOutputStream(file);
            // Copies in chunks of at most 65536 bytes; for a 150,000-byte stream the reads could
            // be 65536, 65536 and 18928, then -1 ends the loop.
            do {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            } while (true);
            // Closing inside the try means a failing flush or close also counts as an IOException
            // and gives false.
            fileOutputStream.close();
            encoded = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for the "StreamEncoder" tag.
            if (android.util.Log.isLoggable("StreamEncoder", 3)) {
                android.util.Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            // The output stream is closed quietly here because the method already reports failure
            // by returning false.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e2) {
                }
            }
            encoded = false;
            ((ArrayPool) this.target).put(buffer);
            return encoded;
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e3) {
                }
            }
            ((ArrayPool) this.target).put(buffer);
            throw th;
        }
        try {
            fileOutputStream.close();
        } catch (IOException e4) {
        }
        ((ArrayPool) this.target).put(buffer);
        // The input stream is left open; whoever supplied it stays responsible for closing it, and
        // options are ignored.
        return encoded;
    }

    @Override
    public boolean isReady(Object obj) {
        return ((StyledEntry) obj).ready;
    }

    /**
     * Sets kind 13 and ignores the source argument.
     */
    public PolymorphicHolder(ub1 source) {
        this.kind = 13;
    }

    public void addNetworkExtras(Bundle bundle) {
        AdRequestConfig config = (AdRequestConfig) this.target;
        String name = AdMobAdapter.class.getName();
        // Extras are keyed by the adapter's class name, so a second call replaces the earlier
        // bundle.
        config.extras.putBundle(name, bundle);
        // getBoolean yields false when the key is absent, so the preset device id is removed only
        // when the bundle sets this flag to true.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            ((AdRequestConfig) this.target).deviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    public void onPurchasesUpdated(BillingOutcome billingResult, ArrayList list) {
        // Pairs the billing outcome with the list and completes the pending result, waking
        // whatever waits on it.
        PurchasesResult result = new PurchasesResult(billingResult, list);
        ((CompletableResult) this.target).complete(result);
    }

    @Override
    public void onResult(ConnectionStatus status) {
        ServiceClient client;
        FailureListener listener;
        // Status code 0 leads to the service request; any other code goes to the failure listener.
        if (status.code == 0) {
            client = (ServiceClient) this.target;
            // Requests the service with a null first argument and the client's own scopes.
            client.requestService(null, client.scopes());
        } else {
            // With no failure listener set, a non-zero status is dropped without any other effect.
            listener = ((ServiceClient) this.target).failureListener;
            if (listener != null) {
                listener.onFailed(status);
            }
        }
    }
}
