/*
 * Carries an ad request's bundles, app and package info, ids, token, resource list, signal data
 * and two flags. writeToParcel flattens them into a Parcel as id-tagged fields, all written
 * between a begin-header call and a finish-header call.
 */
package app.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AdRequestParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ParcelableCreator(7);
    public final Bundle extras;
    public final AdInfo request;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final PackageInfo packageInfo;
    public final String adUnitId;
    public final String sessionId;
    /**
     * token and signal are not final, so unlike the other fields they can be replaced after
     * construction.
     */
    public String token;
    public final boolean debugEnabled;
    public final boolean testMode;
    public final List resources;
    public final Bundle options;
    public SignalData signal;

    /**
     * Arguments are stored as given, with no null checks. The parameter order differs from the
     * field order: adUnitId comes fourth and resources fifth, after applicationInfo.
     */
    public AdRequestParcel(Bundle bundle, AdInfo adInfo, ApplicationInfo applicationInfo, String adUnitId, List resources, PackageInfo packageInfo, String packageName, String sessionId, SignalData signal, String token, boolean debugEnabled, boolean testMode, Bundle options) {
        this.extras = bundle;
        this.request = adInfo;
        this.adUnitId = adUnitId;
        this.applicationInfo = applicationInfo;
        this.resources = resources;
        this.packageInfo = packageInfo;
        this.packageName = packageName;
        this.sessionId = sessionId;
        this.signal = signal;
        this.token = token;
        this.debugEnabled = debugEnabled;
        this.testMode = testMode;
        this.options = options;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned position must be passed to finishObjectHeader at the end, and every field
        // write has to fall between these two calls.
        int position = AppHolder.beginObjectHeader(out, 20293);
        AppHolder.writeBundle(out, 1, this.extras);
        AppHolder.writeParcelable(out, 2, this.request, flags);
        AppHolder.writeParcelable(out, 3, this.applicationInfo, flags);
        AppHolder.writeString(out, 4, this.adUnitId);
        AppHolder.writeList(out, 5, this.resources);
        AppHolder.writeParcelable(out, 6, this.packageInfo, flags);
        AppHolder.writeString(out, 7, this.packageName);
        // Ids run 1 to 7, then 9 to 14, and no 8 is written. Each id tags its value in the parcel,
        // so the ids must stay in step with the reading side.
        AppHolder.writeString(out, 9, this.sessionId);
        AppHolder.writeParcelable(out, 10, this.signal, flags);
        AppHolder.writeString(out, 11, this.token);
        // Booleans use no dedicated writer here. A header for id 12 with size 4 is written, then
        // the flag goes out as an int: 1 for true, 0 for false.
        AppHolder.writeFixedSizeHeader(out, 12, 4);
        out.writeInt(this.debugEnabled ? 1 : 0);
        AppHolder.writeFixedSizeHeader(out, 13, 4);
        out.writeInt(this.testMode ? 1 : 0);
        AppHolder.writeBundle(out, 14, this.options);
        AppHolder.finishObjectHeader(out, position);
    }
}
